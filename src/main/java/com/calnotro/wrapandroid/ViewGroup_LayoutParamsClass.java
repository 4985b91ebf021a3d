/*
 * Connects the script class "ViewGroup_LayoutParamsClass" to Android ViewGroup.LayoutParams.
 * onCreateAndroid creates a StarCLEViewGroup_LayoutParams holder under "AndroidObject", and the
 * script then calls ViewGroup_LayoutParams(w, h) to create and store the params. height and width
 * change the stored params in place and return self so calls can be chained, and they do nothing
 * until the params exist.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ViewGroup_LayoutParamsClass
{
    public static boolean Init( final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        SrvGroup = In_SrvGroup;
        Service = In_Service;
        DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ViewGroup_LayoutParamsClass" );

        StarObjectClass star_object = Service._GetObject("ViewGroup_LayoutParamsClass");
        star_object._Assign(new StarObjectClass() {


            // The holder starts empty; params are set only by the constructor method below.
            public void onCreateAndroid(StarObjectClass self) {
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");

                StarObjectClass act_object = (StarObjectClass) self._Call("getActivity");

                WrapAndroidClass.SetAndroidObject(self, "AndroidObject",
                        new StarCLEViewGroup_LayoutParams((Activity)WrapAndroidClass.GetAndroidObject(act_object, "AndroidObject"), self, Service));
            }

            // Replaces any earlier params with new ones of width w and height h and returns self,
            // for example ViewGroup_LayoutParams(100, 200).height(300) gives 100 by 300.
            public StarObjectClass ViewGroup_LayoutParams(StarObjectClass self, int w, int h)
            {
                ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(w,h);
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(params);
                return self;
            }

            public StarObjectClass height(StarObjectClass self, int h){
                ViewGroup.LayoutParams params=(ViewGroup.LayoutParams)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // Before ViewGroup_LayoutParams has run there are no params, so the value is
                // dropped and self is still returned.
                if(params==null)return self;
                params.height=h;
                return self;
            }

            public StarObjectClass width(StarObjectClass self, int w){
                ViewGroup.LayoutParams params=(ViewGroup.LayoutParams)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // The same rule as height: with no params the width is ignored.
                if(params==null)return self;
                params.width=w;
                return self;
            }
        });

        return true;
    }

    /**
     * Set by Init and used by onCreateAndroid when it builds the holder.
     */
    private static StarSrvGroupClass SrvGroup;
    private static StarServiceClass Service;
    private static boolean DumpInformationFlag;
}
