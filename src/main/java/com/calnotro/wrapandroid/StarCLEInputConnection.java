/*
 * Declares a wrapper whose constructor only hands the context, star object and service to
 * BasicWrapObject and adds no state.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEInputConnection extends BasicWrapObject {
	public StarCLEInputConnection(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
