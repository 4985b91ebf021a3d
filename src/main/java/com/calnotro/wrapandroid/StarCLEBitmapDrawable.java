/*
 * Runs the BasicWrapObject constructor and then wraps a new BitmapDrawable created without any
 * bitmap.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEBitmapDrawable extends BasicWrapObject{

	public StarCLEBitmapDrawable(Context ctx , StarObjectClass In_Object, StarServiceClass In_Service){
		super(ctx, In_Object, In_Service );
		wrapobject = new BitmapDrawable();
	}
	
}
