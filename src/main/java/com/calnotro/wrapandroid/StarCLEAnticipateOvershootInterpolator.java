/*
 * After the BasicWrapObject constructor runs, stores a new AnticipateOvershootInterpolator built
 * with its no-argument constructor as the wrapped object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.AnticipateOvershootInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAnticipateOvershootInterpolator extends BasicWrapObject{

	public StarCLEAnticipateOvershootInterpolator(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject = new AnticipateOvershootInterpolator();
	}	

}
