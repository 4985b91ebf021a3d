/*
 * Sets wrapobject to a new ColorDrawable built with the no-argument constructor, after
 * BasicWrapObject's constructor has taken context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEColorDrawable extends BasicWrapObject{

	public StarCLEColorDrawable(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new ColorDrawable();
	}

}
