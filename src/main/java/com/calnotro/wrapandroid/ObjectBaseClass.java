/*
 * The base of the non-view script classes, whose onCreateAndroid gives each object a plain
 * BasicWrapObject built from the owning Activity, the object and the service.
 * objectToStarObjectWithClass turns an existing Android object into a new script object by
 * creating an instance of the chosen class and filling its wrapper. classNameOf picks that class
 * from the Java type, so callers get the most specific declared class.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * The base of the non-view script classes: a class that defines no onCreateAndroid gets a plain
 * BasicWrapObject, so every object has a wrapper for its Android object.
 */
public class ObjectBaseClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init ObjectBaseClass");
		Service._GetObject("ObjectBaseClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				BasicWrapObject wrapobject = new BasicWrapObject((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}
		});
		return true;
	}

	/**
	 * A new script object of the class, under Parent, wrapping the Android object; null for a null
	 * object. The class is marked "iswrapobject" while it is made, so it stores a bare wrapper.
	 */
	public static StarObjectClass objectToStarObjectWithClass(StarSrvGroupClass SrvGroup, StarServiceClass Service, String ClassName, Object AndroidObject, StarObjectClass Parent) {
		if (AndroidObject == null)
			return null;
		StarObjectClass classobject = Service._GetObject(ClassName);
		// Reset to 0 straight after _New, so only objects made through this method see the flag.
		classobject._SetNameInt("iswrapobject", 1, true);
		// With no Parent, the object has no activity ancestor, so its getActivity falls back to
		// the current activity.
		StarObjectClass result = Parent == null ? classobject._New() : classobject._New(Parent);
		classobject._SetNameInt("iswrapobject", 0, true);
		((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(result, "AndroidObject")).SetAndroidObject(AndroidObject);
		return result;
	}

	/** The declared class named after the object's own type or one it extends, else Fallback. */
	static String classNameOf(StarServiceClass Service, Object AndroidObject, String Fallback) {
		// The exact type is tried first and then each superclass, so the most specific declared
		// class wins. The loop ends after java.lang.Object, whose name is tried as ObjectClass.
		for (Class<?> type = AndroidObject.getClass(); type != null; type = type.getSuperclass()) {
			if (Service._GetObject(type.getSimpleName() + "Class") != null)
				return type.getSimpleName() + "Class";
		}
		return Fallback;
	}
}
