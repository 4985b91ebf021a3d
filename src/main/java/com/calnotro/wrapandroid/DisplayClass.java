/*
 * Exposes read-only Display queries to script objects. onCreateAndroid stores a StarCLEDisplay
 * wrapper under AndroidObject. Each getter later unwraps that wrapper's Android object as a
 * Display and reads from it. When the wrapper holds no Display, every getter returns 0 and
 * getMetrics does nothing, so callers cannot tell an unset display from a real 0.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class DisplayClass {
    
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init DisplayClass");
        //initial value or function
        Service._GetObject("DisplayClass")._Assign(new StarObjectClass(){
       	 public void onCreateAndroid(StarObjectClass self){
       		StarObjectClass parent = (StarObjectClass)self._Get("_Parent"); 
   		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    		StarCLEDisplay button = new StarCLEDisplay((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),self,Service);
    		WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);
    	}
        // Every getter has the same shape: fetch the stored wrapper, cast its object to Display,
        // and return 0 on null before making the Android call.
        public int getDisplayId(StarObjectClass self){
    		Display button = (Display)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return button.getDisplayId();
    	}        	
        public int getHeight(StarObjectClass self){
    		Display button = (Display)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		// Display.getHeight and getWidth already return int, so the casts change nothing.
    		return (int)button.getHeight();
    	}        	
        // Fills a script DisplayMetricsClass object in place. The wrapped object of outMetrics
        // must be a DisplayMetrics, whose fields Display.getMetrics overwrites. If either side is
        // null, the method returns without changes.
        public void getMetrics(StarObjectClass self, StarObjectClass outMetrics){
    		Display button = (Display)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null || outMetrics == null)return ;
    		button.getMetrics((DisplayMetrics)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(outMetrics, "AndroidObject")).GetAndroidObject());
    	}        	
        public int getOrientation(StarObjectClass self){
    		Display button = (Display)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (int)button.getOrientation();
    	}        	
        public int getPixelFormat(StarObjectClass self){
    		Display button = (Display)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return button.getPixelFormat();
    	}        	
        // With no Display this returns 0.0, not a rate such as 60.0.
        public float getRefreshRate(StarObjectClass self){
    		Display button = (Display)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return button.getRefreshRate();
    	}        	
        // Rotation is one of Surface.ROTATION_0 to ROTATION_270, which is 0 to 3, so the 0
        // returned for a missing Display reads the same as ROTATION_0.
        public int getRotation(StarObjectClass self){
    		Display button = (Display)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (int)button.getRotation();
    	}        	
        public int getWidth(StarObjectClass self){
    		Display button = (Display)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (int)button.getWidth();
    	}        	
         });
         return true;
    }

    
}
