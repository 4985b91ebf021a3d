/*
 * Lets scripts use android.content.UriMatcher through the service object "UriMatcherClass".
 * onCreateAndroid installs the wrapper, UriMatcher puts a matcher inside it, addURI registers
 * patterns, and match or match1 look up their codes. Calls need that order, since addURI does
 * nothing and both match methods return 0 until a matcher is wrapped.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.UriMatcher;
import android.net.Uri;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class UriMatcherClass {
	/**
	 * Sends the init message through WrapAndroidClass.DumpInformation, then binds the methods
	 * below to "UriMatcherClass" and returns true.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		StarSrvGroupClass SrvGroup = In_SrvGroup;
		StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init UriMatcherClass");
	    Service._GetObject("UriMatcherClass")._Assign(
			new StarObjectClass(){
				public void onCreateAndroid(StarObjectClass my_this) {
					// look up parent and activity
					StarObjectClass android_this = (StarObjectClass)my_this._Get("_Parent");
					StarObjectClass activity = (StarObjectClass)my_this._Call("getActivity");
					
					// create java object
		            StarCLEUriMatcher star_object = new StarCLEUriMatcher(
		            		(Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),
							my_this, Service );
					
					// add java object to "my_this"
					WrapAndroidClass.SetAndroidObject(my_this, "AndroidObject", star_object);
				}

				// Replaces any earlier matcher with a new one whose root Uri maps to code, so
				// patterns added before this call are dropped.
				public StarObjectClass UriMatcher(StarObjectClass my_this, int code) {
					UriMatcher myobject;
					myobject = new UriMatcher(code);
					BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject");
		            obj.SetAndroidObject(myobject);
					return my_this;
				}

				public void addURI(StarObjectClass my_this, String authority, String path,
						int code) {
					UriMatcher myobject = (UriMatcher)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return ;
		            myobject.addURI(authority, path, code);
				}

				// Parses the string before matching. It returns 0 when no matcher is wrapped,
				// which can't be told apart from a registered code 0, while an unmatched Uri gives
				// UriMatcher.NO_MATCH, which is -1.
				public int match(StarObjectClass my_this, String uri) {
					UriMatcher myobject = (UriMatcher)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return 0;
		            return myobject.match(Uri.parse(uri));
				}

				// Same lookup for a Uri held in uri's "AndroidObject" wrapper; a null uri gives 0.
				public int match1(StarObjectClass my_this, StarObjectClass uri) {
					UriMatcher myobject = (UriMatcher)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null || uri == null)
						return 0;
		            return myobject.match((Uri)(
		            		(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri,"AndroidObject")
		            		).GetAndroidObject());
				}
			}
		);
			
		return true;
    }

}
