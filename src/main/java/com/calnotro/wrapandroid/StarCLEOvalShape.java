/*
 * Wraps a new OvalShape made with its no-argument constructor, stored as the wrapped object once
 * the base constructor has run.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.shapes.OvalShape;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEOvalShape extends BasicWrapObject {
	public StarCLEOvalShape(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new OvalShape();
	}
}
