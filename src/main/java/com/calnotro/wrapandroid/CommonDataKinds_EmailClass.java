/*
 * Exposes to scripts, through the service object "CommonDataKinds_EmailClass", the column names,
 * MIME types, type codes and content URIs of Android's ContactsContract.CommonDataKinds.Email.
 * None of these methods needs an Android holder on self. The URI getters build a new "UriClass"
 * object through the service and put the Android Uri inside it, and getTypeLabelResource forwards
 * a type code to Android.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class CommonDataKinds_EmailClass {

	static public boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init CommonDataKinds_EmailClass");
		Service._GetObject("CommonDataKinds_EmailClass")._Assign(new StarObjectClass(){
			// The string and int getters ignore self and return the Android constant directly, so
			// they work even on an object that never ran onCreateAndroid.
			public String TYPE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.TYPE;
			}
			public String LABEL(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.LABEL;
			}
			public String CONTENT_ITEM_TYPE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE;
			}
			public String CONTENT_TYPE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_TYPE;
			}
			public String DISPLAY_NAME(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.DISPLAY_NAME;
			}
			// These codes are the values stored in the column named by TYPE().
			public int TYPE_HOME(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.TYPE_HOME;
			}
			public int TYPE_MOBILE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.TYPE_MOBILE;
			}
			public int TYPE_OTHER(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.TYPE_OTHER;
			}
			public int TYPE_WORK(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Email.TYPE_WORK;
			}
			public StarObjectClass CONTENT_FILTER_URI(StarObjectClass self){
				// A fresh UriClass object is created with no constructor arguments on each call,
				// so two calls give two distinct wrappers around the same Uri.
				StarObjectClass Myuri = Service._GetObject("UriClass")._New(new Object[0]);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI);
				return Myuri;
			}
			public StarObjectClass CONTENT_LOOKUP_URI(StarObjectClass self){
				StarObjectClass Myuri = Service._GetObject("UriClass")._New(new Object[0]);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_LOOKUP_URI);
				return Myuri;
			}
			public StarObjectClass CONTENT_URI(StarObjectClass self){
				StarObjectClass Myuri = Service._GetObject("UriClass")._New(new Object[0]);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_URI);
				return Myuri;
			}
			// Returns an Android string resource id for a type code such as TYPE_HOME, for use as
			// a display label.
			public int getTypeLabelResource(StarObjectClass self,int type){
				return android.provider.ContactsContract.CommonDataKinds.Email.getTypeLabelResource(type);
			}
		});			
		return true;
	}
}
