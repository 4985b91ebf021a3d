/*
 * Wraps a newly built Android PathEffect: after the BasicWrapObject constructor runs, the wrapped
 * object is replaced by a fresh PathEffect instance.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.PathEffect;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEPathEffect extends BasicWrapObject{
				 					
	    public StarCLEPathEffect(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
	    {
	    	 super(ctx, In_Object, In_Service);
	    	 this.wrapobject = new PathEffect();
	    }    
}
