/*
 * Registers script-side behaviour for objects of the service class named ComposePathEffectClass,
 * which combine two Android path effects into one. Creating an instance attaches a
 * StarCLEComposePathEffect bound to the activity. ComposePathEffect takes the native PathEffect
 * out of the outer and inner objects, composes them, and writes the result into the first
 * argument's wrapper. All three arguments must already hold a wrapper under "AndroidObject".
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.PathEffect;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ComposePathEffectClass {
		
	public static boolean	Init(StarServiceClass In_Service, 
									StarSrvGroupClass In_SrvGroup, 
									boolean In_DumpInformationFlag)
	{	
    	final StarSrvGroupClass SrvGroup = In_SrvGroup;
    	final StarServiceClass Service = In_Service;
    	final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init ComposePathEffectClass");

        Service._GetObject("ComposePathEffectClass")._Assign(new StarObjectClass(){

            public void onCreateAndroid(StarObjectClass In_ThisObject) {
            	StarObjectClass Parent =(StarObjectClass)In_ThisObject._Get("_Parent");
				// The activity comes from this object's own getActivity call, and its native
				// Activity is read from the same "AndroidObject" key that the new wrapper is then
				// stored under.
				StarObjectClass AndroidContext = (StarObjectClass)In_ThisObject._Call("getActivity", new Object[0]);
				StarCLEComposePathEffect	NewAndroidObject = new StarCLEComposePathEffect((Activity) WrapAndroidClass.GetAndroidObject(AndroidContext, "AndroidObject"), In_ThisObject,  Service);
				WrapAndroidClass.SetAndroidObject(In_ThisObject,"AndroidObject", NewAndroidObject);
            }

   public StarObjectClass ComposePathEffect(StarObjectClass In_PathEffect, StarObjectClass In_PathEffectOuter, StarObjectClass In_PathEffectInner)
   	{
    // Outer is applied to the path that inner produces, so swapping the two arguments gives a
    // different effect.
    android.graphics.ComposePathEffect result = new android.graphics.ComposePathEffect(
    	(PathEffect)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_PathEffectOuter, "AndroidObject")).GetAndroidObject(), 
    	(PathEffect)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_PathEffectInner, "AndroidObject")).GetAndroidObject());

    	((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_PathEffect, "AndroidObject")).SetAndroidObject(result);

      // The target object itself is returned, now backed by the newly composed effect.
      return In_PathEffect;
    }
  });	

  		return true;	
	}

}
