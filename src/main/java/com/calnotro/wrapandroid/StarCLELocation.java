/*
 * Declares a plain wrapper whose constructor passes the context, star object and service to
 * BasicWrapObject unchanged.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELocation extends BasicWrapObject {
	public StarCLELocation(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
