/*
 * Passes the context, script object and service to BasicWrapObject; no wrapped Android object is
 * assigned in this constructor.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLERemoteViews extends BasicWrapObject{
				 					
				public StarCLERemoteViews
				(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
		    	{
		    		 super(ctx, In_Object, In_Service);
		    	}   
}
