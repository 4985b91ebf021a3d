/*
 * Declares a plain wrapper; the constructor forwards its three arguments to BasicWrapObject and
 * adds nothing.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLENetworkInfo extends BasicWrapObject {
	public StarCLENetworkInfo(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
