/*
 * Declares a wrapper with no extra members; its constructor only forwards the context, star object
 * and service to BasicWrapObject.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELocationProvider extends BasicWrapObject {
	public StarCLELocationProvider(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
