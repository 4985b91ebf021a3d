/*
 * After the BasicWrapObject constructor runs, stores a newly built default
 * AccelerateDecelerateInterpolator as the wrapobject this wrapper holds.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAccelerateDecelerateInterpolator extends BasicWrapObject{

	public StarCLEAccelerateDecelerateInterpolator(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject = new AccelerateDecelerateInterpolator();
	}	

}
