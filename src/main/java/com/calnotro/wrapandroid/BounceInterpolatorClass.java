/*
 * Lets scripts use Android's BounceInterpolator through "BounceInterpolatorClass" objects.
 * onCreateAndroid stores the wrapper under "AndroidObject", and getInterpolation reads the
 * interpolator back from that wrapper to evaluate the curve.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.BounceInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class BounceInterpolatorClass {
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		//init BounceInterpolatorClass
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		//dump class information
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init BounceInterpolatorClass");

		StarObjectClass BounceInterpolatorConstructService;
		BounceInterpolatorConstructService = Service._GetObject("BounceInterpolatorClass");
		BounceInterpolatorConstructService._Assign(new StarObjectClass(){
				public void onCreateAndroid(StarObjectClass self) {
					StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
					StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
					StarCLEBounceInterpolator interpolator = new StarCLEBounceInterpolator((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
					WrapAndroidClass.SetAndroidObject(self, "AndroidObject", interpolator);
				}

				// Maps animation progress to the bounce curve. Android's curve starts at 0 for
				// input 0 and ends at 1 for input 1. When the wrapper holds no interpolator, the
				// method returns 0, the same value as the start of the curve.
				public float getInterpolation(StarObjectClass self, float input) {
					BounceInterpolator interpolator = (BounceInterpolator) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (interpolator == null) {
						return 0;
					}

					return interpolator.getInterpolation(input);
				}

			});
		return true;
	}
}
