/*
 * Wraps the context's system sensor service and builds a StarCLESensorEventListener from the same
 * script object and service, so its callbacks raise events on this wrapper's script object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLESensorManager extends BasicWrapObject{					
				
			public StarCLESensorEventListener listener;
		
			public StarCLESensorManager(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
	    	{
	    		 super(ctx, In_Object, In_Service);
	    		 this.wrapobject = ctx.getSystemService(Context.SENSOR_SERVICE); 
	    		 listener = new StarCLESensorEventListener(ctx, In_Object, In_Service);
	    	}    
   
}
