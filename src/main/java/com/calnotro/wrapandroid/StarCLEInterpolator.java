/*
 * Declares a plain wrapper: the constructor passes the context, star object and service to
 * BasicWrapObject and nothing more.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEInterpolator extends BasicWrapObject {
	public StarCLEInterpolator(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
