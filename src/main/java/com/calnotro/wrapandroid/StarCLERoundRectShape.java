/*
 * Wraps an Android RoundRectShape created with null outer radii, inset and inner radii, which
 * gives square corners and no inner cut-out; it replaces the base class's wrapped object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.shapes.RoundRectShape;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLERoundRectShape extends BasicWrapObject{
				 					
				public StarCLERoundRectShape
			     (Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
			    {
		    	    super(ctx, In_Object, In_Service);
		    	    this.wrapobject = new RoundRectShape(null,null,null);
		    	}
}
