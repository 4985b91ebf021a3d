/*
 * Declares a wrapper without state of its own; the constructor only forwards its arguments to
 * BasicWrapObject.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELayerDrawable extends BasicWrapObject {
	public StarCLELayerDrawable(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
