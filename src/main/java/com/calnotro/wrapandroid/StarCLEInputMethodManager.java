/*
 * Builds a wrapper whose wrapped object is fetched from the given context's system services by
 * name rather than created, after the base constructor has run.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Holds the context's input method service.
 */
class StarCLEInputMethodManager extends BasicWrapObject {
	public StarCLEInputMethodManager(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject = ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
