/*
 * Declares a wrapper with no state of its own; the constructor only forwards its arguments to
 * BasicWrapObject.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELocale extends BasicWrapObject {
	public StarCLELocale(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
