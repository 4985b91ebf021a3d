/*
 * Lets script callers draw an oval shape held in the StarCLEOvalShape wrapper onto a Canvas held
 * in another wrapped object. draw resolves both wrappers through their AndroidObject entries and
 * returns without drawing when the shape is missing. It passes the Paint from a third wrapped
 * object, or null when no paint object is given.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.RectShape;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class OvalShapeClass {
    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag ){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init OvalShapeClass");

        StarObjectClass NEWOvalShapeClassObject = Service._GetObject("OvalShapeClass");
        NEWOvalShapeClassObject._Assign( new StarObjectClass( ){
            //----------------------------------- basic interface
            public void onCreateAndroid( StarObjectClass self ) {
                StarObjectClass oParent=(StarObjectClass)self._Get("_Parent" );
                StarObjectClass oActivity=(StarObjectClass)self._Call("getActivity");
                StarCLEOvalShape cleOvalShape = new StarCLEOvalShape((Activity)WrapAndroidClass.GetAndroidObject(oActivity,"AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", cleOvalShape );
            }

            //----------------------------------------- function interface
            public void draw( StarObjectClass self, StarObjectClass oCanvas, StarObjectClass oPaint  ){
                StarCLEOvalShape ovalShape = (StarCLEOvalShape)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                StarCLECanvas canvas = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(oCanvas,"AndroidObject");

                // The canvas object must already wrap a Canvas, because only the shape side is
                // tested here.
                if( ovalShape==null || ovalShape.GetAndroidObject()==null ){
                    return;
                }

                if( oPaint!=null){
                    // oPaint must itself wrap a Paint; a non-null object without a wrapper fails
                    // at the cast or the call.
                    StarCLEPaint paint = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(oPaint,"AndroidObject");
                    ((RectShape)ovalShape.GetAndroidObject()).draw((Canvas)canvas.GetAndroidObject(), (Paint)paint.GetAndroidObject() );
                }else{
                    ((RectShape)ovalShape.GetAndroidObject()).draw((Canvas)canvas.GetAndroidObject(), null );
                }
            }


        });

        return true;
    }
}
