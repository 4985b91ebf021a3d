/*
 * On creation of a FileOutputStreamClass object, onCreateAndroid looks up the activity object with
 * getActivity, reads the Activity out of its AndroidObject slot, and places a
 * StarCLEFileOutputStream made of that Activity, the object and the service into the new object's
 * AndroidObject slot.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers onCreateAndroid on the script class "FileOutputStreamClass": each object keeps its file output stream in a
 * StarCLEFileOutputStream, which its creator fills.
 */
public class FileOutputStreamClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init FileOutputStreamClass");
		Service._GetObject("FileOutputStreamClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// No file is opened here; the wrapper starts empty and the stream is set into it
				// later.
				StarCLEFileOutputStream wrapobject = new StarCLEFileOutputStream((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}
		});
		return true;
	}
}
