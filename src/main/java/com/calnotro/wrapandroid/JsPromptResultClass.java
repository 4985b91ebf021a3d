/*
 * Lets a script answer a web page's prompt. confirm unwraps the JsPromptResult from the wrapper in
 * the object's AndroidObject slot and passes the entered text back to the page; objects are built
 * with an empty StarCLEJsPromptResult on creation.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers the script class "JsPromptResultClass": the answer that a script's onJsPrompt gives,
 * with the text the user entered, kept in a StarCLEJsPromptResult.
 */
public class JsPromptResultClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init JsPromptResultClass");
		Service._GetObject("JsPromptResultClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				StarCLEJsPromptResult wrapobject = new StarCLEJsPromptResult((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}

			public void confirm(StarObjectClass self, String result) {
				JsPromptResult promptresult = (JsPromptResult) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// With no result in the wrapper, the answer is dropped and no error is raised.
				if (promptresult != null)
					promptresult.confirm(result);
			}
		});
		return true;
	}
}
