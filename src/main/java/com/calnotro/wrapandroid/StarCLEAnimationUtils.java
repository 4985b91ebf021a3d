/*
 * Runs the BasicWrapObject constructor and then stores a new AnimationUtils instance as the object
 * this wrapper holds.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.AnimationUtils;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAnimationUtils extends BasicWrapObject{

	public StarCLEAnimationUtils(Context ctx , StarObjectClass In_Object, StarServiceClass In_Service){
		super(ctx, In_Object, In_Service );
		wrapobject = new AnimationUtils();
	}
	
}
