/*
 * Declares a wrapper with no fields or methods of its own; its constructor only forwards its three
 * arguments to BasicWrapObject.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEInputStream extends BasicWrapObject {
	public StarCLEInputStream(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
