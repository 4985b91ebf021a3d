/*
 * Builds the script class "WebViewClass" on Android. Its onCreateAndroid always stores a
 * StarCLEWebView under the object's "AndroidObject". Unless the class is marked as a wrap object,
 * it also creates the WebView, places it in the script parent and puts it in the wrapper. The two
 * setters read the WebView back out of that wrapper and hand it the Android client kept by another
 * script object.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers the script class "WebViewClass": a WebView in the script's layout, and the two
 * functions that attach a script's chrome and page clients to it.
 */
public class WebViewClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init WebViewClass");
		Service._GetObject("WebViewClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// The object's class is found through its "_ClassID"; its "iswrapobject" number,
				// read with 0 as the default, decides below whether a WebView is made here.
				StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
				Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
				StarCLEWebView wrapview = new StarCLEWebView(android_activity, self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapview);
				// A wrapped object gets the WebView from its creator.
				if (classobject._GetNameInt("iswrapobject", 0) != 0)
					return;
				WebView webview = new WebView(android_activity);
				// With no parent, the WebView is made but put in no layout. When the parent is the
				// activity object, it becomes the whole content view; otherwise it is added to the
				// ViewGroup inside the parent's wrapper.
				if (parent != null) {
					if (activity == parent)
						android_activity.setContentView(webview);
					else
						((ViewGroup) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject()).addView(webview);
				}
				// A WebView in a parent is held there, so the wrapper then lets go of its own hold.
				wrapview.SetAndroidObject(webview);
			}

			public void setWebChromeClient(StarObjectClass self, StarObjectClass client) {
				WebView webview = (WebView) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (webview == null)
					return;
				// A null client clears the chrome client; otherwise the WebChromeClient is read
				// from the client object's "AndroidObject" wrapper.
				webview.setWebChromeClient(client == null ? null : (WebChromeClient) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(client, "AndroidObject")).GetAndroidObject());
			}

			public void setWebViewClient(StarObjectClass self, StarObjectClass client) {
				WebView webview = (WebView) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (webview == null)
					return;
				// A null client installs a plain WebViewClient rather than null, so the WebView
				// keeps loading followed links itself instead of handing them to another app.
				webview.setWebViewClient(client == null ? new WebViewClient() : (WebViewClient) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(client, "AndroidObject")).GetAndroidObject());
			}
		});
		return true;
	}
}
