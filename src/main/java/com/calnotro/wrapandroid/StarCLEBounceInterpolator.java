/*
 * Gives BasicWrapObject a new default BounceInterpolator as its wrapobject, assigned after the
 * superclass constructor has received context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.BounceInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEBounceInterpolator extends BasicWrapObject{

	public StarCLEBounceInterpolator(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new BounceInterpolator();
	}

}
