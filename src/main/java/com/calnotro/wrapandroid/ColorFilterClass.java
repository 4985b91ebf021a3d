/*
 * Creating a ColorFilterClass object stores a StarCLEColorFilter, built from the owning Activity,
 * the object and the service, in its AndroidObject slot. The static helper goes the other way: it
 * wraps an existing Android colour filter in a new script object of the best-matching declared
 * class.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers onCreateAndroid on the script class "ColorFilterClass": each object keeps its
 * colour filter in a StarCLEColorFilter.
 */
public class ColorFilterClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init ColorFilterClass");
		Service._GetObject("ColorFilterClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				StarCLEColorFilter wrapobject = new StarCLEColorFilter((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}
		});
		return true;
	}

	/** Wraps the colour filter in an object of the class named after its type, else ColorFilterClass. */
	public static StarObjectClass objectToStarObjectWithClass(StarSrvGroupClass SrvGroup, StarServiceClass Service, Object ColorFilter, StarObjectClass Parent) {
		// classNameOf calls getClass, so the null check has to come first.
		if (ColorFilter == null)
			return null;
		// The class search climbs from the filter's own type through its superclasses, so a
		// subclass with its own declared script class wins over ColorFilterClass.
		return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, ObjectBaseClass.classNameOf(Service, ColorFilter, "ColorFilterClass"), ColorFilter, Parent);
	}
}
