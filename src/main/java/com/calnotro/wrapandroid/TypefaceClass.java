/*
 * Attaches to the script class "TypefaceClass" an onCreateAndroid handler that wraps each new
 * object in a StarCLETypeface. The wrapper gets the Android Activity read from the object's
 * activity under "AndroidObject".
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers onCreateAndroid on the script class "TypefaceClass": each object keeps its Typeface in a
 * StarCLETypeface, which its creator fills.
 */
public class TypefaceClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		// Service is copied into a final local so that the handler, which runs later once per
		// created object, can still reach it.
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init TypefaceClass");
		Service._GetObject("TypefaceClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// The activity's Java object is cast to Activity, so whatever is kept under
				// "AndroidObject" on the activity object must be an Activity or null.
				StarCLETypeface wrapobject = new StarCLETypeface((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}
		});
		return true;
	}
}
