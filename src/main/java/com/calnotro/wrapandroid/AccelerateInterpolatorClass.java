/*
 * Gives AccelerateInterpolatorClass script objects an Android accelerate curve. onCreateAndroid
 * stores a StarCLEAccelerateInterpolator under "AndroidObject". The AccelerateInterpolator method
 * keeps that wrapper but swaps the interpolator it holds for one built with the given factor.
 * getInterpolation reads whichever interpolator the wrapper holds at call time, so a factor set
 * earlier changes later results.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.AccelerateInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AccelerateInterpolatorClass {

    public static boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup, final boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;
        final boolean DumpInformationFlag=In_DumpInformationFlag;

        // dump information
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init AccelerateInterpolatorClass");

        //AccelerateInterpolatorObject
        StarObjectClass AccelerateInterpolatorObject=Service._GetObject("AccelerateInterpolatorClass");

        // begin method code
        StarObjectClass AccelerateInterpolatorMethonObject = new StarObjectClass()
        {
            // override methods (weak)
            public void onCreateAndroid(StarObjectClass self) {
                // get run time informations
                StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");

                StarCLEAccelerateInterpolator accelerated_interpolator = new StarCLEAccelerateInterpolator((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self,Service);
                WrapAndroidClass.SetAndroidObject(self,"AndroidObject", accelerated_interpolator);
            }

            // replaces the wrapped interpolator with one using the given factor
            public StarObjectClass AccelerateInterpolator(StarObjectClass self, float factor){
                // Android computes input raised to 2×factor. Factor 1.0 gives input squared;
                // factor 1.5 with input 0.5 gives 0.5³ = 0.125.
                AccelerateInterpolator PAccelerateInterpolator = new AccelerateInterpolator(factor);
                ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(PAccelerateInterpolator);
                // Returning self lets the call be chained after creation.
                return self;
            }

            public float getInterpolation(StarObjectClass self,float input){
                // Returns 0.0f when the wrapper holds no interpolator.
                AccelerateInterpolator PAccelerateInterpolator = (AccelerateInterpolator) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAccelerateInterpolator == null)
                    return 0.0f;

                return PAccelerateInterpolator.getInterpolation(input);
            }

        };

        //SetProperty
        AccelerateInterpolatorObject._Assign(AccelerateInterpolatorMethonObject);

        return true;
    }

}
