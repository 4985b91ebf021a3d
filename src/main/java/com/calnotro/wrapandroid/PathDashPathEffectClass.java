/*
 * Builds an android.graphics.PathDashPathEffect from script arguments and stores it in the
 * AndroidObject wrapper of the calling instance. That wrapper is created by onCreateAndroid and
 * must exist before the constructor method runs.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class PathDashPathEffectClass {
    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag ){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init PathDashPathEffectClass");

        StarObjectClass NEWPathDashPathEffectCalss = Service._GetObject("PathDashPathEffectClass");
        NEWPathDashPathEffectCalss._Assign( new StarObjectClass( ){
            //----------------------------------- basic interface
            public void onCreateAndroid( StarObjectClass self ) {
                StarObjectClass oParent=(StarObjectClass)self._Get("_Parent" );
                StarObjectClass oActivity=(StarObjectClass)self._Call("getActivity");
                // The wrapper is stored under AndroidObject, where the constructor method later
                // places the effect.
                StarCLEPathDashPathEffect clePathDashPathEffect = new StarCLEPathDashPathEffect((Activity)WrapAndroidClass.GetAndroidObject(oActivity,"AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", clePathDashPathEffect );
            }

            //----------------------------------------- function interface
            public StarObjectClass PathDashPathEffect(StarObjectClass self, StarObjectClass shape, float advance, float phase, String style ){
                // shape must wrap a Path, which is stamped along the drawn path every advance
                // pixels, starting phase pixels in. style must be an exact enum constant name such
                // as TRANSLATE, ROTATE or MORPH; otherwise valueOf throws IllegalArgumentException
                // and nothing is stored.
                PathDashPathEffect pathDashPathEffect =  new PathDashPathEffect( (Path)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(shape,"AndroidObject")).GetAndroidObject(),advance,phase, PathDashPathEffect.Style.valueOf(style));
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(pathDashPathEffect);
                // Returning self lets the caller use the configured object directly.
                return self;
            }


        });

        return true;
    }
}
