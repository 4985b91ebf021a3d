/*
 * Gives the script class BaseInputConnectionClass its Android side. onCreateAndroid creates a
 * StarCLEBaseInputConnection for the object and stores it under "AndroidObject", taking the
 * Activity from the object's getActivity call. The script's BaseInputConnection call then binds
 * that stored wrapper to a target view, so it has to come after onCreateAndroid.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class BaseInputConnectionClass {

    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {

        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init " + BaseInputConnectionClass.class.getSimpleName());

        StarObjectClass base_inputconnectionclass = Service._GetObject(BaseInputConnectionClass.class.getSimpleName());
        base_inputconnectionclass._Assign(new StarObjectClass() {

            public void onCreateAndroid(StarObjectClass self) {

                StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");

                StarCLEBaseInputConnection view = new StarCLEBaseInputConnection((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", view);
            }

            // Unwraps the target view's script object to its Android View and hands it, together
            // with fullEditor, to InitWrapObject. A missing wrapper or a null target returns null;
            // success returns self.
            public StarObjectClass BaseInputConnection(StarObjectClass self, StarObjectClass targetView, boolean fullEditor) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                StarCLEBaseInputConnection basei = (StarCLEBaseInputConnection)androidinterface;
                if ( basei == null) return null;

                if ( targetView == null) return null;
                BasicAndroidInterface interface2 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(targetView, "AndroidObject");
                basei.InitWrapObject((android.view.View) interface2.GetAndroidObject(), fullEditor);

                return self;
            }
        });
        return true;
    }
}
