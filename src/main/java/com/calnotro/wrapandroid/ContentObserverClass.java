/*
 * Sets up the "ContentObserverClass" prototype. onCreateAndroid creates a
 * StarCLEExtendContentObserver for the calling object and stores it as that object's
 * "AndroidObject". deliverSelfNotifications and onChange give the default bodies that the
 * observer's callbacks reach through _Call.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ContentObserverClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ContentObserverClass");
					
		{
			//create basic object prototype...
			StarObjectClass TempObj = Service._GetObject("ContentObserverClass");
			TempObj._Assign(new StarObjectClass() {
				
				public void onCreateAndroid(StarObjectClass caller) {
					StarObjectClass parent = (StarObjectClass)caller._Get("_Parent");
					// The calling object must answer getActivity; that activity's AndroidObject
					// becomes the observer's Context.
					StarObjectClass activity = (StarObjectClass)caller._Call("getActivity");
					StarCLEExtendContentObserver contentoObserver = new StarCLEExtendContentObserver((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), caller, SrvGroup, Service);
					WrapAndroidClass.SetAndroidObject(caller, "AndroidObject", contentoObserver);
				}
				
				// By default the observer does not ask to receive its own changes.
				public boolean deliverSelfNotifications(StarObjectClass caller) {
					return false;
				}
				
				// By default a change notification is accepted and ignored.
				public void onChange(StarObjectClass caller, final boolean selfChange) {
					
				}
				
			});
		}

		return true;
	}
	
}
