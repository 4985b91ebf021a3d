/*
 * Links Android views and script objects in both directions. Init gives "ViewClass" an
 * onCreateAndroid that wraps each object in an empty StarCLEView, and a setOnLongClickListener
 * that hooks the wrapped view. The static helpers go from a view back to its script object. They
 * reuse a wrapper found on the view or its tag, and otherwise ask ObjectBaseClass to make a new
 * one.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.View;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * The base of the view script classes: a class that defines no onCreateAndroid gets a bare
 * StarCLEView, into which its caller puts the view. The static helpers find or make the script
 * object behind an Android view.
 */
public class ViewClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init ViewClass");
		Service._GetObject("ViewClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				StarCLEView view = new StarCLEView((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", view);
			}

			// Each call installs a new listener, which raises the script's onLongClick event.
			public void setOnLongClickListener(StarObjectClass self) {
				// The wrapper stored by onCreateAndroid gives the view; while no view has been put
				// in it yet this is null, and the call does nothing.
				View view = (View) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (view == null)
					return;
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// The listener is built from the activity's Android Activity, self and Service.
				// Android keeps a single long-click listener per view, so a second call replaces
				// the first.
				view.setOnLongClickListener(new StarEventOnLongClickListener((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service));
			}
		});
		return true;
	}

	/** The script object behind the view: the view itself or its tag is its wrapper; else null. */
	public static StarObjectClass GetStarObject(StarServiceClass Service, View AndroidView) {
		// The view itself is tested first, then its tag; instanceof is false for null, so a null
		// view reaches the final return without a separate check.
		if (AndroidView instanceof BasicAndroidInterface)
			return ((BasicAndroidInterface) AndroidView).GetStarObject();
		if (AndroidView != null && AndroidView.getTag() instanceof BasicAndroidInterface)
			return ((BasicAndroidInterface) AndroidView.getTag()).GetStarObject();
		return null;
	}

	/** As viewToStarObjectWithClass, with the class named after the view's own type. */
	public static StarObjectClass viewToStarObject(StarServiceClass Service, View AndroidView, boolean HasParent) {
		if (AndroidView == null)
			return null;
		// The group comes from the service's "_ServiceGroup" field, and the class name from
		// ObjectBaseClass.classNameOf, given the view and "ViewClass".
		return viewToStarObjectWithClass((StarSrvGroupClass) Service._Get("_ServiceGroup"), Service,
				ObjectBaseClass.classNameOf(Service, AndroidView, "ViewClass"), AndroidView, HasParent);
	}

	/**
	 * The script object behind the view, or a new object of the class wrapping it. HasParent says
	 * whether the view already hangs in a parent; the wrapper reads that from the view itself and
	 * then keeps it weakly.
	 */
	public static StarObjectClass viewToStarObjectWithClass(StarSrvGroupClass SrvGroup, StarServiceClass Service, String ClassName, View AndroidView, boolean HasParent) {
		if (AndroidView == null)
			return null;
		// An existing wrapper always wins, so repeated calls for one view return the same script
		// object, and ClassName is then not used.
		StarObjectClass StarObject = GetStarObject(Service, AndroidView);
		if (StarObject != null)
			return StarObject;
		// Only a view with no wrapper on itself or its tag reaches here; the new object is made by
		// ObjectBaseClass with the given class name.
		return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, ClassName, AndroidView, null);
	}
}
