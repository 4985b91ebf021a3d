/*
 * Wraps a new Build instance; Build exposes its device information as static fields, so the
 * instance carries no state of its own.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.os.Build;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEOsBuild extends BasicWrapObject {
	public StarCLEOsBuild(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new Build();
	}
}
