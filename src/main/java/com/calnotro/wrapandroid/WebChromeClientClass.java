/*
 * Binds the script class "WebChromeClientClass" to Android by assigning an anonymous
 * StarObjectClass to it. onCreateAndroid creates a StarCLEWebChromeClient from the activity's
 * Android object, the script object and the service, and stores it under "AndroidObject" without
 * attaching it to anything. The other methods are default callbacks that do nothing. The onJs
 * methods and onJsTimeout return false.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class WebChromeClientClass {
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(SrvGroup, In_DumpInformationFlag, "init WebChromeClientClass");
		
		Service._GetObject("WebChromeClientClass")
		._Assign(new StarObjectClass(){
			//===interface define
			public void onCreateAndroid(StarObjectClass self){
				//=====init Android Object
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				// The activity script object's "AndroidObject" must be an Activity, or this cast
				// throws ClassCastException.
				StarCLEWebChromeClient client = new StarCLEWebChromeClient((Activity)WrapAndroidClass.GetAndroidObject(activity,
					"AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", client);
			}
			//===interface define
			public void doUpdateVisitedHistory (StarObjectClass self, StarObjectClass view, String url, boolean isReload) {
			}

			public void onCloseWindow (StarObjectClass self, StarObjectClass window) {
			}

			public void onConsoleMessage (StarObjectClass self, String message, int lineNumber, String sourceID) {
			}

			public void onGeolocationPermissionsHidePrompt (StarObjectClass self) {
			}

			public void onHideCustomView (StarObjectClass self) {
			}

			// The default alert handler returns false.
			public boolean onJsAlert (StarObjectClass self, StarObjectClass view, String url, String message, StarObjectClass result) {
				//service code start
				 return false;
				//service code end
			}

			// The default before-unload handler returns false.
			public boolean onJsBeforeUnload (StarObjectClass self, StarObjectClass view, String url, String message, StarObjectClass result) {
				//service code start
				 return false;
				//service code end
			}

			// The default confirm handler returns false.
			public boolean onJsConfirm (StarObjectClass self, StarObjectClass view, String url, String message, StarObjectClass result) {
				//service code start
				 return false;
				//service code end
			}

			// The default prompt handler returns false whatever defaultValue is.
			public boolean onJsPrompt (StarObjectClass self, StarObjectClass view, String url, String message, String defaultValue, StarObjectClass result) {
				//service code start
				 return false;
				//service code end
			}

			// The default timeout handler returns false.
			public boolean onJsTimeout (StarObjectClass self) {
				//service code start
				 return false;
				//service code end
			}

			public void onProgressChanged (StarObjectClass self, StarObjectClass view, int newProgress) {
			}

			public void onReceivedIcon (StarObjectClass self, StarObjectClass view, StarObjectClass icon) {
			}

			public void onReceivedTitle (StarObjectClass self, StarObjectClass view, String title) {
			}

			public void onReceivedTouchIconUrl (StarObjectClass self, StarObjectClass view, String url, boolean precomposed) {
			}

			public void onRequestFocus (StarObjectClass self, StarObjectClass view) {
			}		
		});
		// Init returns true on every path that completes.
		return true;
	}
}
