/*
 * Registers script-side behaviour for objects of the service class named ComposeShaderClass, which
 * blend two Android shaders. Creating an instance attaches a StarCLEComposeShader bound to the
 * activity. ComposeShader takes the native Shader out of the two source objects, combines them
 * with a Porter-Duff mode given by name, and stores the result in the first argument's wrapper.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ComposeShaderClass {
		
	public static boolean	Init(StarServiceClass In_Service, 
									StarSrvGroupClass In_SrvGroup, 
									boolean In_DumpInformationFlag)
	{	
    	final StarSrvGroupClass SrvGroup = In_SrvGroup;
    	final StarServiceClass Service = In_Service;
    	final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init ComposeShaderClass");

        Service._GetObject("ComposeShaderClass")._Assign(new StarObjectClass(){

            public void onCreateAndroid(StarObjectClass In_ThisObject) {
            	StarObjectClass Parent =(StarObjectClass)In_ThisObject._Get("_Parent");
				StarObjectClass AndroidContext = (StarObjectClass)In_ThisObject._Call("getActivity", new Object[0]);
				// The native Activity is read from the activity object's "AndroidObject" slot. The
				// new wrapper is stored under the same key, where ComposeShader later looks for
				// it.
				StarCLEComposeShader	NewAndroidObject = new StarCLEComposeShader((Activity) WrapAndroidClass.GetAndroidObject(AndroidContext, "AndroidObject"), In_ThisObject,  Service);
				WrapAndroidClass.SetAndroidObject(In_ThisObject,"AndroidObject", NewAndroidObject);
            }

   public StarObjectClass ComposeShader(StarObjectClass In_Shader, StarObjectClass In_shaderA, StarObjectClass In_shaderB, String In_mode)
    {
    // The mode string must exactly match a PorterDuff.Mode constant name, such as "SRC_OVER".
    // valueOf throws IllegalArgumentException for any other name and NullPointerException for
    // null, and both happen before the target wrapper is touched.
    android.graphics.ComposeShader result = new android.graphics.ComposeShader( 
    (Shader)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_shaderA, "AndroidObject")).GetAndroidObject(), 
    (Shader)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_shaderB, "AndroidObject")).GetAndroidObject(), 
    PorterDuff.Mode.valueOf(In_mode));

    	((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Shader, "AndroidObject")).SetAndroidObject(result);

      // Returns the caller's target object rather than a new one, so it can be chained.
      return In_Shader;
    }
  });	

  		return true;	
	}

}
