/*
 * Runs the BasicWrapObject constructor and then stores a new default AccelerateInterpolator as the
 * object it wraps.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAccelerateInterpolator extends BasicWrapObject{

	public StarCLEAccelerateInterpolator(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject = new AccelerateInterpolator();
	}	

}
