/*
 * Sets up the script DiscretePathEffectClass object by assigning it a handler with two methods.
 * onCreateAndroid wraps the activity in a StarCLEDiscretePathEffect stored under AndroidObject.
 * DiscretePathEffect then builds the Android path effect and hands it to that stored wrapper, so
 * onCreateAndroid has to run first.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.DiscretePathEffect;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class DiscretePathEffectClass {
    
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init DiscretePathEffectClass");
        //initial value or function
        Service._GetObject("DiscretePathEffectClass")._Assign(new StarObjectClass(){
       	 public void onCreateAndroid(StarObjectClass self){
       		StarObjectClass parent = (StarObjectClass)self._Get("_Parent"); 
   		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    		StarCLEDiscretePathEffect button = new StarCLEDiscretePathEffect((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),self,Service);
   		WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);
    	}
        // segmentLength and deviation go straight to the Android constructor. The result replaces
        // the wrapper's held object, and self is returned so calls can be chained.
        public StarObjectClass DiscretePathEffect(StarObjectClass self, float segmentLength, float deviation){
        	DiscretePathEffect button = new DiscretePathEffect(segmentLength, deviation);
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(button);    
		return self;
    	}        	 
        });
        return true;
    }

    
}
