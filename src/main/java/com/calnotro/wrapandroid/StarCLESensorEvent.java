/*
 * Holds a public StarSensor script object next to the base wrapper; it starts null and, once
 * something has assigned it, finalize releases it with _Free during garbage collection.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLESensorEvent extends BasicWrapObject{					
	
		public StarObjectClass	StarSensor;	
		
		public StarCLESensorEvent(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
		{
    		  super(ctx, In_Object, In_Service);
    		  StarSensor = null;
    	}    
		
		@Override
		protected void finalize()
		{		  
		   if(StarSensor!=null)
			   StarSensor._Free();		    
		}
	    		    
}
