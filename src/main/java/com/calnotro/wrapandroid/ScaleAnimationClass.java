/*
 * Exposes Android's ScaleAnimation to the StarCore scripting service by assigning an anonymous
 * method object to the service object named ScaleAnimationClass. onCreateAndroid first stores a
 * StarCLEScaleAnimation wrapper under the instance's AndroidObject. One of the three
 * constructor-style methods must then build the platform animation and place it inside that
 * wrapper. initialize reads the animation back out and does nothing if none has been built yet.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.ScaleAnimation;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ScaleAnimationClass {

    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ScaleAnimationClass");

        Service._GetObject("ScaleAnimationClass")._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass _ClassObject) {
                StarObjectClass _ObjectBase = (StarObjectClass) _ClassObject._Get("_Parent");
                StarObjectClass _classobject = (StarObjectClass) _ClassObject._Call("getActivity");
                StarCLEScaleAnimation scaleanimation=new StarCLEScaleAnimation((Activity)WrapAndroidClass.GetAndroidObject(_classobject, "AndroidObject"), _ClassObject, Service);
                WrapAndroidClass.SetAndroidObject(_ClassObject, "AndroidObject", scaleanimation);
            }

            // fromX and toX are scale factors, where 1 is the view's own size, so 1 to 2 doubles
            // the width over the animation. Without a pivot, the view scales from its top-left
            // corner. The instance is returned so calls can be chained.
            public StarObjectClass ScaleAnimation(StarObjectClass _ClassObject, float  fromX, float  toX, float  fromY, float  toY){
                ScaleAnimation scaleanimation = new ScaleAnimation(fromX, toX, fromY, toY);
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).SetAndroidObject(scaleanimation);
                return _ClassObject;
            }

            // pivotX and pivotY are absolute pixel offsets from the view's left and top edges.
            public StarObjectClass ScaleAnimation1(StarObjectClass _ClassObject, float  fromX, float  toX, float  fromY, float  toY, float pivotX, float pivotY){
                ScaleAnimation scaleanimation = new ScaleAnimation(fromX, toX, fromY, toY, pivotX, pivotY);
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).SetAndroidObject(scaleanimation);
                return _ClassObject;
            }

            // Each pivot type selects how its value is read. For example, RELATIVE_TO_PARENT with
            // 0.5 puts the x pivot at 200 once initialize passes a parentWidth of 400.
            public StarObjectClass ScaleAnimation2(StarObjectClass _ClassObject, float  fromX, float  toX, float  fromY, float  toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue){
                ScaleAnimation scaleanimation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).SetAndroidObject(scaleanimation);
                return _ClassObject;
            }


            // The sizes go straight to the platform, which resolves relative pivots from them. If
            // no constructor method has run, the wrapper holds no animation and the call returns
            // without effect.
            public void initialize(StarObjectClass _ClassObject,int width, int height, int parentWidth, int parentHeight){
                ScaleAnimation scaleanimation=(ScaleAnimation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(scaleanimation==null)
                    return;
                scaleanimation.initialize(width, height, parentWidth, parentHeight);
            }
        });


        return true;
    }

}
