/*
 * Gives each script instance of "ImageButtonClass" an Android ImageButton, created when
 * onCreateAndroid runs and stored under "AndroidObject". The instance's class decides the backing
 * type. When "iswrapobject" is 0 or absent, a StarCLEExtendImageButton is built and attached to
 * the parent: as the activity's content view when the parent is the activity, otherwise as a child
 * of the parent's ViewGroup. A non-zero value builds a plain StarCLEImageButton without attaching
 * it. No other script methods are registered here.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ImageButtonClass{
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,
	boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ImageButtonClass");
			
		In_Service._GetObject("ImageButtonClass")._Assign(new StarObjectClass() {
		
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
                // The class object is looked up by the instance's "_ClassID"; a missing
                // "iswrapobject" counts as 0.
                if (classobject._GetNameInt("iswrapobject",0)==0) {
                    StarCLEExtendImageButton imagebutton = new StarCLEExtendImageButton((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", imagebutton);
                    if (parent != null) {
                        // Identity comparison: the button becomes the whole content view only when
                        // the parent is the very activity object.
                        if (activity == parent) {
                            Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            android_activity.setContentView(imagebutton);
                        } else {
                            // The parent's stored object must implement BasicAndroidInterface and
                            // unwrap to a ViewGroup.
                            ViewGroup android_viewgroup = (ViewGroup) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
                            android_viewgroup.addView(imagebutton);
                        }
                        // decAndroidRef is called only after the button has been attached to a
                        // parent.
                        self._Call("decAndroidRef");
                    }
                }else{
                    // Wrap case: the button is created and stored but left unattached.
                    StarCLEImageButton imagebutton = new StarCLEImageButton((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", imagebutton);
                }
			}
			
					
		});
		
		return true;
	};

};
