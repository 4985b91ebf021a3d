/*
 * Holds a default DecelerateInterpolator in wrapobject, assigned right after BasicWrapObject's
 * constructor has received context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEDecelerateInterpolator extends BasicWrapObject{

	public StarCLEDecelerateInterpolator(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new DecelerateInterpolator();
	}

}
