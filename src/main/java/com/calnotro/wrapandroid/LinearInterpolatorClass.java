/*
 * Gives scripts access to an Android LinearInterpolator through the StarCore class object named
 * LinearInterpolatorClass. onCreateAndroid stores a StarCLELinearInterpolator wrapper, built from
 * the instance's activity, under AndroidObject. getInterpolation later reads the interpolator held
 * by that wrapper and returns its result.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class LinearInterpolatorClass
{
    @SuppressWarnings({"unchecked","rawtypes"})
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LinearInterpolatorClass");
        StarObjectClass LinearInterpolatorClass = In_Service._GetObject("LinearInterpolatorClass");

        //------ create new class ------//
        LinearInterpolatorClass._Assign(
                new StarObjectClass(){
                    public void onCreateAndroid(StarObjectClass CLE_LinearInterpolator)
                    {
                        //get parent
                        StarObjectClass self = (StarObjectClass) CLE_LinearInterpolator._Get("_Parent");

                        //get activity
                        StarObjectClass MySuper = (StarObjectClass)CLE_LinearInterpolator._Call("getActivity");

                        //set object
                        StarCLELinearInterpolator Object = new StarCLELinearInterpolator((Activity)WrapAndroidClass.GetAndroidObject(MySuper, "AndroidObject"), CLE_LinearInterpolator, Service);
                        // getInterpolation finds the wrapper under this key, so this step has to
                        // come first.
                        WrapAndroidClass.SetAndroidObject(CLE_LinearInterpolator, "AndroidObject", Object);
                    }

                    public float getInterpolation(StarObjectClass CLE_LinearInterpolator, float input)
                    {
                        //processing interface variable here
                        android.view.animation.LinearInterpolator Object = (android.view.animation.LinearInterpolator) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(CLE_LinearInterpolator, "AndroidObject")).GetAndroidObject();
                        // When the wrapper holds no interpolator, the call yields 0 for any input
                        // instead of failing.
                        if(Object == null) return (float)0;

                        //set return value
                        float MyResult =        (float)Object.getInterpolation(input);

                        //return result
                        return MyResult;
                    }

                }
        );

        //---------- return result ------//
        return true;
    }
}
