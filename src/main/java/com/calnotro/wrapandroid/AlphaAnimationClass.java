/*
 * Attaches handlers to the service object "AlphaAnimationClass" that wrap
 * android.view.animation.AlphaAnimation. onCreateAndroid stores a StarCLEAlphaAnimation wrapper
 * under "AndroidObject". The AlphaAnimation method then creates the actual Android animation and
 * sets it into that wrapper. The two query methods return false until that has happened.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AlphaAnimationClass {
    public static boolean Init(final StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		final StarSrvGroupClass SrvGroup  = In_SrvGroup;
		final StarServiceClass  Service   = In_Service;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AlphaAnimationClass");

		In_Service._GetObject("AlphaAnimationClass")._Assign(new StarObjectClass()
		{
			public void onCreateAndroid(StarObjectClass self)
            {
				StarObjectClass ParentObj = (StarObjectClass) self._Get("_Parent");
				StarObjectClass ActivityObj = (StarObjectClass) self._Call("getActivity");
				StarCLEAlphaAnimation TempObj = new StarCLEAlphaAnimation((Activity) WrapAndroidClass.GetAndroidObject(ActivityObj, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", TempObj);
            }

			// Acts as the script-side constructor and replaces any animation set earlier. For
			// example, fromAlpha 1.0 and toAlpha 0.0 fades from fully opaque to fully transparent.
			// It relies on onCreateAndroid having stored the wrapper.
			public StarObjectClass AlphaAnimation(StarObjectClass self, float fromAlpha, float toAlpha)
            {
                android.view.animation.AlphaAnimation tempapi = new android.view.animation.AlphaAnimation(fromAlpha, toAlpha);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(tempapi);
				return self;
            }
			
			
			// The false returned for a missing animation looks the same to the caller as a real
			// false from Android.
			public boolean willChangeBounds(StarObjectClass self)
            {
				android.view.animation.AlphaAnimation AndroidObj = (android.view.animation.AlphaAnimation) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return false;
                }
                return AndroidObj.willChangeBounds();
            }		

			public boolean willChangeTransformationMatrix(StarObjectClass self)
            {
				android.view.animation.AlphaAnimation AndroidObj = (android.view.animation.AlphaAnimation) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return false;
                }
                return AndroidObj.willChangeTransformationMatrix();
            }		
        });
		return true;
    }
}
