package com.calnotro.wrapandroid;

import java.util.ArrayList;
import java.util.Hashtable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers getCurrent on the script class "ActivityClass": of the activity objects not yet
 * freed, the one made last. The host sets its "AndroidObject" to its Activity.
 */
public class ActivityClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		final ArrayList<String> LiveIDs = new ArrayList<String>();
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init ActivityClass");
		Service._GetObject("ActivityClass")._Assign(new StarObjectClass() {
			public Object[] _OnCreate(Hashtable Ev) {
				LiveIDs.add(((StarObjectClass) Ev.get("_DesObject"))._GetStr("_ID"));
				return null;
			}

			public Object[] _OnDestroy(Hashtable Ev) {
				LiveIDs.remove(((StarObjectClass) Ev.get("_DesObject"))._GetStr("_ID"));
				return null;
			}

			public StarObjectClass getCurrent(StarObjectClass self) {
				return LiveIDs.isEmpty() ? null : Service._GetObjectEx(LiveIDs.get(LiveIDs.size() - 1));
			}
		});
		return true;
	}
}
