/*
 * Gives AbsoluteLayoutClass script objects their Android view. onCreateAndroid reads the parent
 * and the activity, then picks a widget by the class object's "iswrapobject" value. A value of 0
 * builds a full StarCLEExtendAbsoluteLayout and places it under its parent; any other value builds
 * a StarCLEAbsoluteLayout. In both cases the widget is stored on self under "AndroidObject", where
 * wrapper methods look it up.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AbsoluteLayoutClass {

    public static boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup, final boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;
        final boolean DumpInformationFlag=In_DumpInformationFlag;

        // dump information
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init AbsoluteLayoutClass");

        //AbsoluteLayoutObject
        StarObjectClass AbsoluteLayoutObject=Service._GetObject("AbsoluteLayoutClass");

        // begin method code
        StarObjectClass AbsoluteLayoutMethonObject = new StarObjectClass()
        {
            // override methods (weak)
            public void onCreateAndroid(StarObjectClass self) {
                // get run time informations
                StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
                // The class object is looked up by the instance's _ClassID, so the iswrapobject
                // flag is read from the object's class, not from the instance.
                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));

                if (classobject._GetNameInt("iswrapobject", 0) == 0) {
                    StarCLEExtendAbsoluteLayout absoluteLayout = new StarCLEExtendAbsoluteLayout((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                    WrapAndroidClass.SetAndroidObject(self,"AndroidObject", absoluteLayout);
                    // With no parent, the layout is created and stored but not placed in any view
                    // hierarchy.
                    if(parent!=null){
                        // set content view if AbsoluteLayout is content of activity
                        if (activity == parent) {
                            // When the parent is the activity itself, the layout replaces the
                            // activity's whole content view.
                            Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            android_activity.setContentView(absoluteLayout);
                        }else{
                            // Otherwise the parent's stored interface must yield a ViewGroup, and
                            // the layout is appended as its last child.
                            ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent,"AndroidObject")).GetAndroidObject();
                            android_viewgroup.addView(absoluteLayout);
                        }

                        //dec ref, _Parent will auto not add object ref
                        self._Call("decAndroidRef");
                    }
                }
                // if the class is a wrap object, only wrap object information, status and event.
                else{
                    // Built with only the activity, self and Service, without SrvGroup.
                    StarCLEAbsoluteLayout absoluteLayout = new StarCLEAbsoluteLayout((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self,Service);
                    WrapAndroidClass.SetAndroidObject(self,"AndroidObject", absoluteLayout);
                }
            }

        };

        //SetProperty
        AbsoluteLayoutObject._Assign(AbsoluteLayoutMethonObject);

        return true;
    }

}
