/*
 * Registers an onCreateAndroid handler on the service object "FrameLayoutClass", so that creating
 * a script object of that class builds an Android frame layout and stores it under the
 * "AndroidObject" key. The handler reads "iswrapobject" from the object's class. When that value
 * is 0 it builds a StarCLEExtendFrameLayout and, if the object has a parent, shows it as the
 * activity's content view or adds it to the parent's ViewGroup. Otherwise it builds a
 * StarCLEFrameLayout and attaches it nowhere. Init returns true once the handler is assigned.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class FrameLayoutClass
{

    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
    {
      // The arguments are copied into final locals because the anonymous StarObjectClass below
      // captures them.
      final StarSrvGroupClass SrvGroup = In_SrvGroup;
      final StarServiceClass Service = In_Service;
      final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init FrameLayoutClass" );

        Service._GetObject("FrameLayoutClass")._Assign( new StarObjectClass(){
            public void onCreateAndroid(StarObjectClass self)
            {
                // Parent may be null; the layout is then created but not added to any view.
                StarObjectClass parent = (StarObjectClass)self._Get( "_Parent" );

                StarObjectClass activity = (StarObjectClass)self._Call("getActivity" );


                // The class object is looked up by the instance's "_ClassID", so the wrap-object
                // flag comes from the class, not the instance.
                StarObjectClass classobject=Service._GetObjectEx(self._GetStr("_ClassID"));

                // non-wrap objects get the extended layout and are attached to their parent
                if( classobject._GetNameInt("iswrapobject", 0)==0 ) {
                    StarCLEExtendFrameLayout button = new StarCLEExtendFrameLayout((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);

                    if (parent != null) {
                        // This is a reference comparison. When the parent is the activity object
                        // itself, the layout replaces the whole content view. Any other parent
                        // must hold a BasicAndroidInterface whose wrapped object is a ViewGroup.
                        if (activity == parent) {
                            Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            android_activity.setContentView(button);
                        } else {
                            BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            ViewGroup android_viewgroup = (ViewGroup) androidinterface.GetAndroidObject();
                            android_viewgroup.addView(button);
                        }

                        // decAndroidRef is called only after the layout has been attached to a
                        // parent; a parentless layout skips it.
                        self._Call("decAndroidRef");
                    }
                }else{
                    // The wrap-object branch passes no SrvGroup and never attaches the layout to a
                    // parent.
                    StarCLEFrameLayout button = new StarCLEFrameLayout((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self,Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);
                }
            }

        } );
        
        return true;
    }
}
