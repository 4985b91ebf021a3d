/*
 * Wraps the default SmsManager returned by SmsManager.getDefault(), replacing the base class's
 * wrapped object after BasicWrapObject is built from the context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.telephony.SmsManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLESmsManager extends BasicWrapObject{
	 					
	        public StarCLESmsManager
	        (Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)	    		                
            {    	    
		        super(ctx, In_Object, In_Service);	
		        this.wrapobject = SmsManager.getDefault();
            }
}
