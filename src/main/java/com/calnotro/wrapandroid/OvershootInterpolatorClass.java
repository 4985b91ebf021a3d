/*
 * Wraps android.view.animation.OvershootInterpolator for script callers. The OvershootInterpolator
 * method builds an interpolator with the given tension and stores it in the instance's
 * AndroidObject wrapper, returning self so construction can be chained. getInterpolation then
 * reads it back, and it returns 0.0 until that has happened.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.OvershootInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class OvershootInterpolatorClass {
    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag ){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init OvershootInterpolatorClass");

        StarObjectClass NEWOvershootInterpolatoruCalss = Service._GetObject("OvershootInterpolatorClass");
        NEWOvershootInterpolatoruCalss._Assign( new StarObjectClass( ){
            //----------------------------------- basic interface
            public void onCreateAndroid( StarObjectClass self ) {
                StarObjectClass oParent=(StarObjectClass)self._Get("_Parent" );
                StarObjectClass oActivity=(StarObjectClass)self._Call("getActivity");
                StarCLEOvershootInterpolator cleOvershootInterpolator = new StarCLEOvershootInterpolator((Activity)WrapAndroidClass.GetAndroidObject(oActivity,"AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", cleOvershootInterpolator );
            }

            //----------------------------------------- function interface
            public StarObjectClass OvershootInterpolator(StarObjectClass self, float tension ){
                // Tension controls how far the curve passes 1.0 before settling; 0 gives no
                // overshoot, and larger values overshoot further.
                OvershootInterpolator overshootInterpolator =  new OvershootInterpolator( tension );
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject( overshootInterpolator );
                return self;
            }

            public float getInterpolation(StarObjectClass self, float input ){
                OvershootInterpolator overshootInterpolator =(OvershootInterpolator)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( overshootInterpolator==null ) {
                    return 0.0f;
                }

                // For tension 2 and input 0.5, t = 0.5 - 1 = -0.5, and t*t*((2+1)*t + 2) + 1 =
                // 0.25*0.5 + 1 = 1.125, which is past the end value; input 1.0 always maps to 1.0.
                return overshootInterpolator.getInterpolation(input );
            }
        });

        return true;
    }
}
