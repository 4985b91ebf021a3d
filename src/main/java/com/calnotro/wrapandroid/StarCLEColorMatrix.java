/*
 * Holds a new ColorMatrix in wrapobject, which Android initializes to identity, after the
 * superclass constructor runs with context, object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.ColorMatrix;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEColorMatrix extends BasicWrapObject{

	public StarCLEColorMatrix(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new ColorMatrix();
	}

}
