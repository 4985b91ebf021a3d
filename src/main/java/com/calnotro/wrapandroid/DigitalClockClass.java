/*
 * Registers how a script DigitalClockClass object builds its Android view. Init logs a message and
 * assigns an onCreateAndroid handler to the service's DigitalClockClass object. When an object of
 * that class is created, the handler builds either an ExtendDigitalClock attached to the parent or
 * an unattached StarCLEDigitalClock, and stores the result under the object's AndroidObject key.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class DigitalClockClass {
    
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        // Final copies let the anonymous handler below capture the arguments.
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init DigitalClockClass");
        //initial value or function
        Service._GetObject("DigitalClockClass")._Assign(new StarObjectClass(){
       	 public void onCreateAndroid(StarObjectClass self){
       		StarObjectClass parent = (StarObjectClass)self._Get("_Parent"); 
   		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    		StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
    		// The class object is found through the instance's _ClassID, and its iswrapobject
    		// value, read with default 0, picks the branch: 0 builds and attaches a real widget,
    		// while any other value stores a StarCLEDigitalClock wrapper.
    		if(classobject._GetNameInt("iswrapobject",0)==0)
    		{
	    		ExtendDigitalClock button = new ExtendDigitalClock((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),self, SrvGroup, Service);
		    	WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);
			if(parent != null)
			{
				// This is a reference comparison. When the parent is the activity itself, the
				// clock becomes the whole content view; otherwise the parent's wrapped object must
				// be a ViewGroup, which receives the clock as a child.
				if(activity==parent)
				{
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
		    			android_activity.setContentView(button);
				}else{
					ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
					android_viewgroup.addView(button); 
				}
				// This call is made only after the clock has been attached to a parent.
				self._Call("decAndroidRef");
			}
    		}
    		else {
	    		StarCLEDigitalClock button = new StarCLEDigitalClock((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),self, Service);
		    	WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);    		
    		}
    	}
        });
        return true;
    }

    
}
