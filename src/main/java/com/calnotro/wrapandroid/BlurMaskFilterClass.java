/*
 * Exposes Android's BlurMaskFilter to script objects of "BlurMaskFilterClass". onCreateAndroid
 * stores a wrapper under "AndroidObject", and BlurMaskFilter later puts the built filter into that
 * wrapper.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.BlurMaskFilter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class BlurMaskFilterClass {
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,
			boolean In_DumpInformationFlag) {
		// init BlurMaskFilterClass
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		// dump class information
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init BlurMaskFilterClass");

		StarObjectClass BlurMaskFilterConstructService;
		BlurMaskFilterConstructService = Service._GetObject("BlurMaskFilterClass");
		BlurMaskFilterConstructService._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				StarCLEBlurMaskFilter filter = new StarCLEBlurMaskFilter(
						(Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", filter);
			}

			public StarObjectClass BlurMaskFilter(StarObjectClass self, float radius, String style) {
				// Blur.valueOf requires the exact enum name (NORMAL, SOLID, OUTER or INNER). Any
				// other string, including a different letter case, throws IllegalArgumentException
				// before the wrapper is touched. A radius of 5 with "NORMAL" builds a normal blur
				// of radius 5.
				BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.valueOf(style));
				((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject"))
						.SetAndroidObject(filter);
				return self;
			}

		});
		return true;
	}
}
