/*
 * Hooks the creation and freeing of activity script objects so that one shared slot names the
 * newest live activity, and getCurrent turns that id back into an object. Init must run before any
 * activity object is made, or the slot never sees it.
 */
package com.calnotro.wrapandroid;

import java.util.Hashtable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers getCurrent on the script class "ActivityClass": the activity object that was made
 * last and is not yet freed. The host sets its "AndroidObject" to its Activity.
 */
public class ActivityClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		// A one-element array, so the anonymous handlers can write the id through a final local.
		final String[] CurrentID = new String[1];
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init ActivityClass");
		Service._GetObject("ActivityClass")._Assign(new StarObjectClass() {
			public Object[] _OnCreate(Hashtable Ev) {
				CurrentID[0] = ((StarObjectClass) Ev.get("_DesObject"))._GetStr("_ID");
				return null;
			}

			public Object[] _OnDestroy(Hashtable Ev) {
				// Clearing only on a matching id means that freeing an older activity leaves a
				// newer current one in place.
				if (((StarObjectClass) Ev.get("_DesObject"))._GetStr("_ID").equals(CurrentID[0]))
					CurrentID[0] = null;
				return null;
			}

			public StarObjectClass getCurrent(StarObjectClass self) {
				return Service._GetObjectEx(CurrentID[0]);
			}
		});
		return true;
	}
}
