/*
 * Lets a script answer a page's alert or confirm box. confirm and cancel both unwrap the JsResult
 * held by the StarCLEJsResult in the object's AndroidObject slot and pass the choice back to the
 * page. The wrapper is made empty when the object is created.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.webkit.JsResult;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers the script class "JsResultClass": the answer that a script's onJsAlert or onJsConfirm
 * gives to the page, kept in a StarCLEJsResult.
 */
public class JsResultClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init JsResultClass");
		Service._GetObject("JsResultClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				StarCLEJsResult wrapobject = new StarCLEJsResult((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}

			public void confirm(StarObjectClass self) {
				JsResult result = (JsResult) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// Does nothing when the wrapper holds no result yet.
				if (result != null)
					result.confirm();
			}

			public void cancel(StarObjectClass self) {
				JsResult result = (JsResult) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// Same unwrapping as confirm; a missing result is skipped rather than reported.
				if (result != null)
					result.cancel();
			}
		});
		return true;
	}
}
