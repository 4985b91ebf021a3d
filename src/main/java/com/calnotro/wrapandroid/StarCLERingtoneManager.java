/*
 * Wraps an Android RingtoneManager built from the constructor's own context; the base constructor
 * runs first, as Java requires, and the manager is then stored as the wrapped object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.RingtoneManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLERingtoneManager extends BasicWrapObject{
				 					
				public StarCLERingtoneManager
				(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
		    	{
				 	   super(ctx, In_Object, In_Service); 				 	  
				 	   this.wrapobject = new RingtoneManager(ctx); 
		    	}    
}
