/*
 * Maps a PathEffect instance to the script class that should wrap it, and registers the
 * PathEffectClass service object. objectToStarObjectWithClass tests the runtime type against six
 * concrete effects and hands the matching class name, with the object and its parent, to
 * ObjectBaseClass. Anything else uses the generic PathEffectClass name. Init attaches only
 * onCreateAndroid, so instances of the base class carry a wrapper but expose no drawing or
 * construction methods of their own.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.DiscretePathEffect;
import android.graphics.PathDashPathEffect;
import android.graphics.SumPathEffect;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class PathEffectClass {
    public static StarObjectClass objectToStarObjectWithClass(StarSrvGroupClass SrvGroup, StarServiceClass Service,
                                                              Object object, StarObjectClass oParentObject ){

        // None of the six types extends another, so the order of the tests doesn't change the
        // result; for example, a DashPathEffect matches only the third test and is wrapped as
        // DashPathEffectClass.
        if( object instanceof ComposePathEffect ){
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "ComposePathEffectClass", object, oParentObject );
        }else if( object instanceof CornerPathEffect ){
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "CornerPathEffectClass", object, oParentObject );
        }else if( object instanceof DashPathEffect ){
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "DashPathEffectClass", object, oParentObject );
        }else if( object instanceof DiscretePathEffect ){
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "DiscretePathEffectClass", object, oParentObject );
        }else if( object instanceof PathDashPathEffect ){
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "PathDashPathEffectClass", object, oParentObject );
        }else if( object instanceof SumPathEffect ){
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "SumPathEffectClass", object, oParentObject );
        }else {
            // A null object fails every instanceof test and also lands here.
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "PathEffectClass", object, oParentObject );
        }
    }

    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag ){
        // The parameters are copied into final locals so the anonymous object can capture them.
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init PathEffectClass");

        StarObjectClass NEWPathEffectCalss = Service._GetObject("PathEffectClass");
        NEWPathEffectCalss._Assign( new StarObjectClass( ){
            //----------------------------------- basic interface
            public void onCreateAndroid( StarObjectClass self ) {
                StarObjectClass oParent=(StarObjectClass)self._Get("_Parent" );
                StarObjectClass oActivity=(StarObjectClass)self._Call("getActivity");
                // The wrapper is stored under AndroidObject, and nothing in this class sets an
                // effect inside it.
                StarCLEPathEffect clePathEffect = new StarCLEPathEffect((Activity)WrapAndroidClass.GetAndroidObject(oActivity,"AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", clePathEffect );
            }

        });

        return true;
    }
}
