/*
 * Wraps a new Canvas with no backing bitmap, stored in wrapobject after the superclass constructor
 * receives context, object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.Canvas;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLECanvas extends BasicWrapObject{

	public StarCLECanvas(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new Canvas();
	}

}
