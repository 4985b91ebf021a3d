/*
 * Gives script objects read access to an android.util.DisplayMetrics. Init first stores four
 * density constants on the DisplayMetricsClass object. It then assigns a handler whose
 * onCreateAndroid puts a StarCLEDisplayMetrics wrapper under AndroidObject. The other methods each
 * read one public field of the wrapped DisplayMetrics, which DisplayClass.getMetrics can fill when
 * passed this object as outMetrics; each returns 0 when the wrapper holds nothing.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class DisplayMetricsClass {
    
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init DisplayMetricsClass");
        //set constant variable
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init DisplayMetricsClass constants");
        // These are plain values on the class object, in dpi, equal to the Android DisplayMetrics
        // densities. DENSITY_MEDIUM and DENSITY_DEFAULT are both 160. They are set before the
        // handler is assigned.
        StarObjectClass obj = Service._GetObject("DisplayMetricsClass"); 
        obj._Set("DENSITY_DEFAULT", 160);
        obj._Set("DENSITY_HIGH", 240);
        obj._Set("DENSITY_LOW", 120);
        obj._Set("DENSITY_MEDIUM", 160);
        
        //initial value or function
        Service._GetObject("DisplayMetricsClass")._Assign(new StarObjectClass(){
       	 public void onCreateAndroid(StarObjectClass self){
       		StarObjectClass parent = (StarObjectClass)self._Get("_Parent"); 
   		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    		StarCLEDisplayMetrics button = new StarCLEDisplayMetrics((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),self,Service);
   		WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);
    	}
        // density is the scale against 160 dpi: a 240 dpi screen gives 1.5, so 10 dp covers 15
        // pixels.
        public float density(StarObjectClass self){
    		DisplayMetrics button = (DisplayMetrics)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (float)button.density;
    	}        	
        // densityDpi is comparable to the DENSITY_ constants set in Init, for example 240 on a
        // DENSITY_HIGH screen.
        public int densityDpi(StarObjectClass self){
    		DisplayMetrics button = (DisplayMetrics)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (int)button.densityDpi;
    	}        	
        // heightPixels and widthPixels are absolute sizes in pixels, not in dp.
        public int heightPixels(StarObjectClass self){
    		DisplayMetrics button = (DisplayMetrics)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (int)button.heightPixels;
    	}        	
        // scaledDensity is density multiplied by the user's font scale: 1.5 × 1.15 gives 1.725. It
        // suits text sizes.
        public float scaledDensity(StarObjectClass self){
    		DisplayMetrics button = (DisplayMetrics)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (float)button.scaledDensity;
    	}        	
        public int widthPixels(StarObjectClass self){
    		DisplayMetrics button = (DisplayMetrics)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (int)button.widthPixels;
    	}        	
        // xdpi and ydpi are the physical pixels per inch along each axis, and they can differ from
        // densityDpi.
        public float xdpi(StarObjectClass self){
    		DisplayMetrics button = (DisplayMetrics)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (float)button.xdpi;
    	}        	
        public float ydpi(StarObjectClass self){
    		DisplayMetrics button = (DisplayMetrics)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return 0;
    		return (float)button.ydpi;
    	}        	
         });
         return true;
    }

    
}
