/*
 * Creating an InterpolatorClass object stores a StarCLEInterpolator, built from the owning
 * Activity, the object and the service, in its AndroidObject slot. The static helper does the
 * reverse: it wraps an existing Android interpolator in a new script object of the best-matching
 * declared class.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers onCreateAndroid on the script class "InterpolatorClass": each object keeps its
 * interpolator in a StarCLEInterpolator.
 */
public class InterpolatorClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init InterpolatorClass");
		Service._GetObject("InterpolatorClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				StarCLEInterpolator wrapobject = new StarCLEInterpolator((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
			}
		});
		return true;
	}

	/** Wraps the interpolator in an object of the class named after its type, else InterpolatorClass. */
	public static StarObjectClass objectToStarObjectWithClass(StarSrvGroupClass SrvGroup, StarServiceClass Service, Object Interpolator, StarObjectClass Parent) {
		// classNameOf calls getClass on the interpolator, so a null must return before it.
		if (Interpolator == null)
			return null;
		// The class search climbs from the interpolator's own type through its superclasses, so a
		// declared script class for a concrete interpolator wins over InterpolatorClass.
		return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, ObjectBaseClass.classNameOf(Service, Interpolator, "InterpolatorClass"), Interpolator, Parent);
	}
}
