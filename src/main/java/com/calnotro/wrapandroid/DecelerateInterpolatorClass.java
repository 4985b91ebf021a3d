/*
 * Registers script-callable methods on the service object "DecelerateInterpolatorClass" that wrap
 * Android's DecelerateInterpolator. onCreateAndroid puts a StarCLEDecelerateInterpolator holder,
 * tied to the activity, under the "AndroidObject" key of self. DecelerateInterpolator then stores
 * a real interpolator through that holder, and getInterpolation reads it back to compute values.
 * The two later methods cast the "AndroidObject" entry to BasicAndroidInterface, so
 * onCreateAndroid must run first.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.DecelerateInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class DecelerateInterpolatorClass {
	/**
	 * Logs the init step, then attaches the method block to the service's class object and returns
	 * true.
	 */
	public static  boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
   {
   	
       StarSrvGroupClass SrvGroup = In_SrvGroup;
       StarServiceClass Service = In_Service;

       boolean DumpInformationFlag = In_DumpInformationFlag;

       WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,  "init DecelerateInterpolatorClass" );

       // StarObjectClass Class as follows
       StarObjectClass ObjectClass = Service._GetObject("DecelerateInterpolatorClass");

       // class public functions as following box
       ObjectClass._Assign(new StarObjectClass() 
       {
		
       	public void onCreateAndroid(final StarObjectClass self)
    	{
    		StarObjectClass ParentObject;
    		StarObjectClass ActivityObject;
    		
    		ParentObject =(StarObjectClass) self._Get("_Parent");
    		
    		// The activity comes from the script-side getActivity call, and its Android object
    		// must be an Activity for the cast below.
    		ActivityObject =(StarObjectClass) self._Call("getActivity", new Object[0]);
    		StarCLEDecelerateInterpolator StarCLEDecelerateInterpolator_Instance = new StarCLEDecelerateInterpolator((Activity) WrapAndroidClass.GetAndroidObject(ActivityObject, "AndroidObject"), self, Service);
    		WrapAndroidClass.SetAndroidObject(self, "AndroidObject", StarCLEDecelerateInterpolator_Instance);
    	}

    	// Creates the wrapped DecelerateInterpolator with the given factor
    	public StarObjectClass DecelerateInterpolator(final StarObjectClass self, float In_factor)
    	{
    		StarObjectClass  	 In_self;
    			
    		In_self = self;
    		    
    		// With factor 1.0 the curve is 1 - (1 - x)^2; larger factors decelerate more sharply.
    		android.view.animation.DecelerateInterpolator Instance = new android.view.animation.DecelerateInterpolator( In_factor );
    		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_self, "AndroidObject")).SetAndroidObject(Instance);
    		return self;
    	}

    	// Returns 0 when no interpolator has been created yet
    	public float getInterpolation(final StarObjectClass self, float In_input)
    	{
    		StarObjectClass  In_self;
    		    
    		float tempFloat;
    			
    		In_self = self;
    		    
    		android.view.animation.DecelerateInterpolator Instance = (android.view.animation.DecelerateInterpolator)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_self, "AndroidObject")).GetAndroidObject();
    		// The holder exists but may still be empty if DecelerateInterpolator was never called.
    		if(Instance == null)
    		{
    			return 0;
    		}
    		    
    		// For example, with factor 1.0 an input of 0.5 gives 1 - 0.5 * 0.5 = 0.75.
    		tempFloat = Instance.getInterpolation(In_input);

    		return tempFloat;
    	}
	   
       });


       return true;

   }
}
