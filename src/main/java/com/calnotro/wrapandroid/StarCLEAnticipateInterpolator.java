/*
 * After the BasicWrapObject constructor runs, stores a new AnticipateInterpolator built with its
 * default settings as the wrapobject.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.AnticipateInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAnticipateInterpolator extends BasicWrapObject{

	public StarCLEAnticipateInterpolator(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject = new AnticipateInterpolator();
	}	

}
