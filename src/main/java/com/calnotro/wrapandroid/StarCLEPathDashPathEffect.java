/*
 * Declares a wrapper adding nothing to BasicWrapObject; its constructor passes the context, star
 * object and service through unchanged.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEPathDashPathEffect extends BasicWrapObject {
	public StarCLEPathDashPathEffect(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}	
}
