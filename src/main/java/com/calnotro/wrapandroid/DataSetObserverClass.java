/*
 * Gives the script class "DataSetObserverClass" an Android observer: onCreateAndroid stores a
 * StarCLEExtendDataSetObserver under "AndroidObject". That observer calls the instance's onChanged
 * and onInvalidated script methods when Android notifies it. Both methods defined here have empty
 * bodies.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class DataSetObserverClass {
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag; 
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, 
				"init DataSetObserverClass");
		Service._GetObject("DataSetObserverClass")._Assign(
		new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				// Unlike the other wrappers, this one also receives SrvGroup, which it uses to
				// report errors.
				StarCLEExtendDataSetObserver datasetobserver = new StarCLEExtendDataSetObserver((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", datasetobserver);
			}

			public void onChanged(StarObjectClass self) {
			}

			public void onInvalidated(StarObjectClass self) {
			}
		}
		);
	    return true;
	}
}
