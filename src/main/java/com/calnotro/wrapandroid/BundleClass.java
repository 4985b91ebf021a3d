/*
 * For each new BundleClass object, onCreateAndroid gets the activity object through getActivity,
 * pulls the Activity from its AndroidObject slot, and stores a StarCLEBundle made of that
 * Activity, the object and the service in the new object's AndroidObject slot.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers onCreateAndroid on the script class "BundleClass": each object keeps its Bundle in a
 * StarCLEBundle, which its creator fills.
 */
public class BundleClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init BundleClass");
		Service._GetObject("BundleClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// Starts as an empty wrapper, to be filled with the Bundle afterwards.
				StarCLEBundle wrapobject = new StarCLEBundle((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}
		});
		return true;
	}
}
