/*
 * Declares a plain wrapper whose constructor hands its three arguments to BasicWrapObject and sets
 * no wrapped object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEOutputStream extends BasicWrapObject {
	public StarCLEOutputStream(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
