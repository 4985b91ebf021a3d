/*
 * Wraps a new OvershootInterpolator built with its no-argument constructor, so it uses the default
 * tension; it becomes the wrapped object after the base constructor.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.OvershootInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEOvershootInterpolator extends BasicWrapObject {
	public StarCLEOvershootInterpolator(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new OvershootInterpolator();
	}
}
