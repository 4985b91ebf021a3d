/*
 * Turns Android sensor callbacks into script events on the object whose _ID was captured at
 * construction. Each callback looks that object up through the service, reuses or recreates a
 * SensorClass or SensorEventClass script wrapper, points the wrapper at the Android object for the
 * duration of _ProcessEvent, then clears it. The two wrappers are cached between callbacks and
 * freed in finalize.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLESensorEventListener implements SensorEventListener{
	
		StarServiceClass Service;	
		
		/**
		 * Only the ID is kept, so each callback re-resolves the object and returns quietly once
		 * the service no longer finds it.
		 */
		public String		StarObjectID;	
		StarObjectClass 	StarSensor;
		StarObjectClass 	StarSensorEvent;
		
	    public StarCLESensorEventListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
	    {
	    	StarObjectID = In_Object._GetStr("_ID");
	    	Service = In_Service;
	    	StarSensor = null;
	    	StarSensorEvent = null;
	      	    	
	    } 
	    
	    @Override
		protected void finalize()
		{		  
		   if(StarSensor!=null)
			   StarSensor._Free();	
		   StarSensor = null;
		   if(StarSensorEvent!=null)
			   StarSensorEvent._Free();		    
		   StarSensorEvent = null;
		}
	    
	    public void onAccuracyChanged(Sensor sensor, int accuracy)
	    {
	    	 // Without a service no wrapper can be created or looked up, so the callback is
	    	 // dropped.
	    	 if(Service == null)
	    		 return;
	    	 
	    	 // A cached wrapper is reused until the script side reports it invalid, so one
	    	 // instance serves many callbacks.
	    	 if(StarSensor==null || !StarSensor._Getbool("_IsValid")) 
	    	   StarSensor = Service._GetObject("SensorClass")._New();	
	    	 
	    	 StarObjectClass selfobject = Service._GetObjectEx(StarObjectID);
	    	 if(selfobject == null) return;
	    		    	 
	    	 // The wrapper holds the sensor only while the event is being processed
	    	 BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarSensor, "AndroidObject");	    		    	  
	    	 androidinterface.SetAndroidObject(sensor);   
	    	 
	    	 selfobject._ProcessEvent("onAccuracyChanged", StarSensor, accuracy);
	    	 
	    	 androidinterface.SetAndroidObject(null);	    	 
	    } 
	    
	    public void onSensorChanged(SensorEvent event)
	    {
	    	 if(Service == null)
	    		 return;
	    	 
	    	 if(StarSensorEvent==null || !StarSensorEvent._Getbool("_IsValid")) 
		    	    StarSensorEvent = Service._GetObject("SensorEventClass")._New();		    	     	 
	    	 
	    	 StarObjectClass selfobject = Service._GetObjectEx(StarObjectID);
	    	 if(selfobject == null) return;
	    		    	 
	    	 // The wrapper holds the event only while it is being processed
	    	 BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarSensorEvent, "AndroidObject");	    		    	  
	    	 androidinterface.SetAndroidObject(event);   
	    	 
	    	 selfobject._ProcessEvent("onSensorChanged", StarSensorEvent);
	    	 
	    	 androidinterface.SetAndroidObject(null);
	    }
}
