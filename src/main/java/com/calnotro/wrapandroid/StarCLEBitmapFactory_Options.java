/*
 * Builds a BasicWrapObject whose wrapped object is a fresh BitmapFactory.Options, set in the
 * constructor right after the superclass constructor receives context, object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEBitmapFactory_Options extends BasicWrapObject{

	public StarCLEBitmapFactory_Options(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new BitmapFactory.Options();
	}

}
