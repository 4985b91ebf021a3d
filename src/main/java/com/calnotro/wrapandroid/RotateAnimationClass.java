/*
 * Exposes Android's RotateAnimation to the StarCore scripting service by assigning an anonymous
 * method object to the service object named RotateAnimationClass. onCreateAndroid first stores a
 * StarCLERotateAnimation wrapper under the instance's AndroidObject. One of the three
 * constructor-style methods must then build the platform animation and place it inside that
 * wrapper. initialize reads the animation back out and does nothing if none has been built yet.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.RotateAnimation;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class RotateAnimationClass {

    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init RotateAnimationClass");

        Service._GetObject("RotateAnimationClass")._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass _ClassObject) {
                StarObjectClass _ObjectBase = (StarObjectClass) _ClassObject._Get("_Parent");
                StarObjectClass _classobject = (StarObjectClass) _ClassObject._Call("getActivity");
                StarCLERotateAnimation rotateanimation=new StarCLERotateAnimation((Activity)WrapAndroidClass.GetAndroidObject(_classobject, "AndroidObject"), _ClassObject, Service);
                WrapAndroidClass.SetAndroidObject(_ClassObject, "AndroidObject", rotateanimation);
            }

            // Each constructor-style method replaces whatever animation the wrapper held and
            // returns the same script instance, so a script can chain further calls on it. Without
            // pivot arguments, the rotation turns about the view's top-left corner.
            public StarObjectClass RotateAnimation(StarObjectClass _ClassObject, float fromDegrees, float  toDegrees){
                RotateAnimation rotateanimation = new RotateAnimation(fromDegrees, toDegrees);
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).SetAndroidObject(rotateanimation);
                return _ClassObject;
            }

            // pivotX and pivotY are absolute pixel offsets from the view's left and top edges.
            public StarObjectClass RotateAnimation1(StarObjectClass _ClassObject, float fromDegrees, float  toDegrees, float pivotX, float pivotY){
                RotateAnimation rotateanimation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).SetAndroidObject(rotateanimation);
                return _ClassObject;
            }

            // Each pivot type selects how its value is read. For example, RELATIVE_TO_SELF with
            // 0.5 on a view 200 pixels wide places the x pivot at 100 once initialize supplies
            // that width.
            public StarObjectClass RotateAnimation2(StarObjectClass _ClassObject, float fromDegrees, float  toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue){
                RotateAnimation rotateanimation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).SetAndroidObject(rotateanimation);
                return _ClassObject;
            }

            // The sizes go straight to the platform, which resolves relative pivots from them. If
            // no constructor method has run, the wrapper holds no animation and the call returns
            // without effect.
            public void initialize(StarObjectClass _ClassObject,int width, int height, int parentWidth, int parentHeight){
                RotateAnimation rotateanimation=(RotateAnimation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(rotateanimation==null)
                    return;
                rotateanimation.initialize(width, height, parentWidth, parentHeight);
            }

        });


        return true;
    }

}
