/*
 * Extends BasicWrapView without adding members; the constructor simply hands the context, script
 * object and service to the base class.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLERadioGroup extends BasicWrapView{
				 					
				public StarCLERadioGroup(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
		    	{
		    		 super(ctx, In_Object, In_Service);
		    	}  
	    
}
