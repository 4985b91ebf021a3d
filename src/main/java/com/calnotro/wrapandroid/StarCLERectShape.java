/*
 * Wraps a default Android RectShape: once BasicWrapObject is built from the context, script object
 * and service, the wrapped object is set to a new RectShape.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.shapes.RectShape;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLERectShape extends BasicWrapObject{
				 					
				public StarCLERectShape
				(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
			    {
		    		 super(ctx, In_Object, In_Service);
		    		 this.wrapobject = new RectShape();
		    	}
}
