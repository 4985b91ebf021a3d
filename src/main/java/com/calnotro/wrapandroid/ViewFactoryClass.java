/*
 * Attaches a single handler, onCreateAndroid, to the script class ViewFactoryClass and returns
 * true after logging when the dump flag is set. When that handler runs, it builds a
 * StarCLEViewFactory for the activity returned by the script's getActivity and stores it under the
 * AndroidObject key.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ViewFactoryClass {

    public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;
        boolean DumpInformationFlag=In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ViewFactoryClass");

        final StarObjectClass WrapObject=Service._GetObject("ViewFactoryClass");
        WrapObject._Assign(new StarObjectClass() {

            public void onCreateAndroid(StarObjectClass self)
            {
                StarObjectClass parent=(StarObjectClass) self._Get("_Parent");
                StarObjectClass parentobject=(StarObjectClass)self._Call("getActivity");
                // The activity is the Android object stored on the getActivity result; the wrapper
                // also receives self and the service.
                StarCLEViewFactory viewfactory=new StarCLEViewFactory((Activity)WrapAndroidClass.GetAndroidObject(parentobject,"AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", viewfactory);
            }

        }
        );

        return true;
    }
}
