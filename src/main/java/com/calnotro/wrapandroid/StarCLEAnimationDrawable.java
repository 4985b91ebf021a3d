/*
 * Runs the BasicWrapObject constructor and then wraps a new, empty AnimationDrawable that has no
 * frames yet.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAnimationDrawable extends BasicWrapObject{

	public StarCLEAnimationDrawable(Context ctx , StarObjectClass In_Object, StarServiceClass In_Service){
		super(ctx, In_Object, In_Service );
		wrapobject = new AnimationDrawable();
	}
	
}
