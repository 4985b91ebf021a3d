/*
 * Exposes android.graphics.DashPathEffect through the service object "DashPathEffectClass".
 * onCreateAndroid stores a StarCLEDashPathEffect wrapper under "AndroidObject". The DashPathEffect
 * method then turns a script parameter package of numbers into a float array and stores the
 * resulting effect in that wrapper.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.DashPathEffect;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class DashPathEffectClass {
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag; 
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, 
				"init DashPathEffectClass");
	    
		Service._GetObject("DashPathEffectClass")._Assign(
		new StarObjectClass() {

			/* bind self to android Object
		 	 * MainParent is activity */
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				StarCLEDashPathEffect effect = new StarCLEDashPathEffect((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", effect);
			}

			// Reads the package's "_Number" count and converts each item to a double, then narrows
			// it to float. For example, the package (10, 5) with phase 0 draws 10 on, 5 off,
			// repeating; the phase shifts where the pattern starts. Android throws
			// IllegalArgumentException for fewer than two intervals.
			public StarObjectClass DashPathEffect(StarObjectClass self, StarParaPkgClass intervals, float phase) {
				int num = (int)intervals._Getint("_Number");
				float[] myintervals = new float[num];
				int i;
				for (i=0; i<num; i++) {
					myintervals[i] = (float)intervals._Todouble(intervals._Get(i));
				}
				DashPathEffect effect = new DashPathEffect(myintervals, phase);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(effect);
				// Returns self so script code can chain the call.
				return self;
			}
		}	
		);
	    return true;
	}
}
