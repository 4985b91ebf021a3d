package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers the script class "IterableObjectClass": each object keeps its iterable in a
 * StarCLEIterableObject, which its creator fills, and the script steps through it as through a
 * ListObjectClass object.
 */
public class IterableObjectClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init IterableObjectClass");
		Service._GetObject("IterableObjectClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				StarCLEIterableObject wrapobject = new StarCLEIterableObject((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}

			public boolean hasNext(StarObjectClass self) {
				StarCLEIterableObject target = (StarCLEIterableObject) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if (target == null)
					return false;
				// Iteration starts lazily on the first hasNext call.
				if (target.it == null)
					target.it = ((Iterable) target.GetAndroidObject()).iterator();
				return target.it.hasNext();
			}

			// After creation or reset, next starts the iterator itself when hasNext has not.
			public StarObjectClass next(StarObjectClass self, String ClassName) {
				StarCLEIterableObject target = (StarCLEIterableObject) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if (target == null)
					return null;
				if (target.it == null)
					target.it = ((Iterable) target.GetAndroidObject()).iterator();
				return ObjectBaseClass.objectToStarObjectWithClass(In_SrvGroup, Service, ClassName, target.it.next(), null);
			}

			public void reset(StarObjectClass self) {
				StarCLEIterableObject target = (StarCLEIterableObject) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if (target != null)
					target.it = null;
			}
		});
		return true;
	}
}
