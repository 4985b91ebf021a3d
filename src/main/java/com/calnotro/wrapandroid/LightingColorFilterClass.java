/*
 * Lets scripts build Android lighting colour filters through the StarCore class object named
 * LightingColorFilterClass. onCreateAndroid builds a StarCLELightingColorFilter wrapper from the
 * instance's activity and stores it under AndroidObject. The LightingColorFilter method must run
 * after that step, because it puts the new filter inside that same wrapper.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class LightingColorFilterClass
{
    @SuppressWarnings({"unchecked","rawtypes"})
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LightingColorFilterClass");
        StarObjectClass LightingColorFilterClass = In_Service._GetObject("LightingColorFilterClass");

        //------ create new class ------//
        LightingColorFilterClass._Assign(
                new StarObjectClass(){
                    public void onCreateAndroid(StarObjectClass CLE_LightingColorFilter)
                    {
                        //get parent
                        StarObjectClass self = (StarObjectClass) CLE_LightingColorFilter._Get("_Parent");

                        //get activity
                        StarObjectClass MySuper = (StarObjectClass)CLE_LightingColorFilter._Call("getActivity");

                        //set object
                        StarCLELightingColorFilter Object = new StarCLELightingColorFilter((Activity)WrapAndroidClass.GetAndroidObject(MySuper, "AndroidObject"), CLE_LightingColorFilter, Service);
                        WrapAndroidClass.SetAndroidObject(CLE_LightingColorFilter, "AndroidObject", Object);
                    }

                    public StarObjectClass LightingColorFilter(StarObjectClass CLE_LightingColorFilter, int mul, int add)
                    {
                        //processing interface construct here
                        android.graphics.LightingColorFilter Object = new android.graphics.LightingColorFilter(mul, add);

                        //store object
                        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(CLE_LightingColorFilter, "AndroidObject")).SetAndroidObject(Object);

                        //return result
                        return CLE_LightingColorFilter;
                    }
                }
        );

        //---------- return result ------//
        return true;
    }
}
