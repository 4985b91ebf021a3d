/*
 * Wraps a new Android ShapeDrawable made with its no-argument constructor, stored as the wrapped
 * object after the base constructor has processed the context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEShapeDrawable extends BasicWrapObject{
				 					
				public StarCLEShapeDrawable(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
			    {
			    	 super(ctx, In_Object, In_Service);
			    	 this.wrapobject = new ShapeDrawable();
			    }   
}
