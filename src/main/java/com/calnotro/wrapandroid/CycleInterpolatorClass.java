/*
 * Exposes android.view.animation.CycleInterpolator through the service object
 * "CycleInterpolatorClass". onCreateAndroid stores a StarCLECycleInterpolator wrapper under
 * "AndroidObject". The CycleInterpolator script method then creates the Android interpolator and
 * hands it to that wrapper, and getInterpolation forwards to it. Until the constructor method has
 * run, getInterpolation gives 0.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.CycleInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class CycleInterpolatorClass {

	/**
	 * Assigns the methods to the service object and then returns true.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag; 
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, 
				"init CycleInterpolatorClass");
	    Service._GetObject("CycleInterpolatorClass")._Assign(
		new StarObjectClass() {

			/* bind self to android Object
		 	 * MainParent is activity */
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				StarCLECycleInterpolator interpolator = new StarCLECycleInterpolator((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", interpolator);
			}

			// constructor CycleInterpolator(float)
			public StarObjectClass CycleInterpolator(StarObjectClass self, float cycles) {
				// Stores the new interpolator in the wrapper that onCreateAndroid created, and
				// returns self so script code can chain the call.
				CycleInterpolator interpolator = new CycleInterpolator(cycles);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(interpolator);
				return self;
			}
		
			// Android computes sin(2π·cycles·input); with cycles 1 and input 0.25, the result is
			// 1. Returns 0 while the wrapper holds no interpolator.
			public float getInterpolation(StarObjectClass self, float input) {
				CycleInterpolator interpolator =  (CycleInterpolator)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if (interpolator == null) {
					return 0; 
				} 
				return interpolator.getInterpolation(input);
			}
			
		}	
		);
	    return true;
	}
}
