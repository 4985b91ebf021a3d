/*
 * Attaches to the script class "WebViewClientClass" an onCreateAndroid handler that wraps each new
 * object in a StarCLEWebViewClient. That wrapper is what WebViewClass's setWebViewClient later
 * reads back from "AndroidObject".
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers onCreateAndroid on the script class "WebViewClientClass": each object gets a
 * StarCLEWebViewClient, whose client hands the page's events to the script.
 */
public class WebViewClientClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init WebViewClientClass");
		Service._GetObject("WebViewClientClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// The Activity comes from the object's activity under "AndroidObject"; it is null
				// when no activity object or Activity is found.
				StarCLEWebViewClient client = new StarCLEWebViewClient((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", client);
			}
		});
		return true;
	}
}
