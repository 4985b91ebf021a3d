/*
 * Wraps a new LinearInterpolator built with its no-argument constructor, assigned as the wrapped
 * object after the base constructor has run.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELinearInterpolator extends BasicWrapObject {
	public StarCLELinearInterpolator(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new LinearInterpolator();
	}
}
