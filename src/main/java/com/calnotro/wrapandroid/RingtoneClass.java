/*
 * Init logs its step through DumpInformation and assigns to the script class RingtoneClass an
 * onCreateAndroid handler that builds each object's Android wrapper.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers onCreateAndroid on the script class "RingtoneClass": each object keeps its Ringtone in a
 * StarCLERingtone, which its creator fills.
 */
public class RingtoneClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		// The final local is the Service that the anonymous handler captures and passes to every
		// wrapper it builds.
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init RingtoneClass");
		Service._GetObject("RingtoneClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				// getActivity is called on self, and that activity's AndroidObject is cast to
				// Activity, so a value of another type makes the cast throw.
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				StarCLERingtone wrapobject = new StarCLERingtone((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}
		});
		// Init always returns true.
		return true;
	}
}
