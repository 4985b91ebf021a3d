/*
 * Gives AccelerateDecelerateInterpolatorClass script objects an Android interpolator.
 * onCreateAndroid builds a StarCLEAccelerateDecelerateInterpolator with the activity found through
 * getActivity and stores it under "AndroidObject". getInterpolation later unwraps the Android
 * AccelerateDecelerateInterpolator through BasicAndroidInterface and forwards the input to it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AccelerateDecelerateInterpolatorClass {

    public static boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup, final boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;
        final boolean DumpInformationFlag=In_DumpInformationFlag;

        // dump information
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init AccelerateDecelerateInterpolatorClass");

        //AccelerateDecelerateInterpolatorObject
        StarObjectClass AccelerateDecelerateInterpolatorObject=Service._GetObject("AccelerateDecelerateInterpolatorClass");

        // begin method code
        StarObjectClass AccelerateDecelerateInterpolatorMethonObject = new StarObjectClass()
        {
            // override methods (weak)
            public void onCreateAndroid(StarObjectClass self) {
                // get run time informations
                StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");

                // The activity script object's Android object is cast to Activity and passed as
                // the context.
                StarCLEAccelerateDecelerateInterpolator accelerated_interpolator = new StarCLEAccelerateDecelerateInterpolator((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self,Service);
                WrapAndroidClass.SetAndroidObject(self,"AndroidObject", accelerated_interpolator);
            }

            // Android's curve is cos((t+1)π)/2 + 0.5, so t = 0 gives 0, t = 0.25 gives about
            // 0.146, t = 0.5 gives 0.5 and t = 1 gives 1. Change is slow at both ends. Returns
            // 0.0f when nothing is wrapped.
            public float getInterpolation(StarObjectClass self,float input){
                AccelerateDecelerateInterpolator PAccelerateDecelerateInterpolator = (AccelerateDecelerateInterpolator) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAccelerateDecelerateInterpolator == null)
                    return 0.0f;

                return PAccelerateDecelerateInterpolator.getInterpolation(input);
            }

        };

        //SetProperty
        AccelerateDecelerateInterpolatorObject._Assign(AccelerateDecelerateInterpolatorMethonObject);

        return true;
    }

}
