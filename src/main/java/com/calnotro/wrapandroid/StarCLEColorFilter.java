/*
 * Wraps a plain ColorFilter instance in wrapobject, created in the constructor once the
 * BasicWrapObject superclass has received context, object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.ColorFilter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEColorFilter extends BasicWrapObject{

	public StarCLEColorFilter(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new ColorFilter();
	}

}
