/*
 * Wraps a new, empty Path holding no contours, stored as the wrapped object once the base
 * constructor has run.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.Path;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEPath extends BasicWrapObject {
	public StarCLEPath(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new Path();
	}
}
