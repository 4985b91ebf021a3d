/*
 * Builds a wrapper that, once the base constructor has run, stores a freshly created empty Intent
 * as its wrapped object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.content.Intent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEIntent extends BasicWrapObject {
	public StarCLEIntent(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new Intent();
	}
}
