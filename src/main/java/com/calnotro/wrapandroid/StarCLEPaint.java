/*
 * Wraps a new Paint made with default settings, assigned as the wrapped object after the base
 * constructor has run.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.Paint;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEPaint extends BasicWrapObject {
	public StarCLEPaint(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new Paint();
	}
}
