/*
 * Wraps a new Matrix, which the Android graphics library creates as the identity transform, stored
 * as the wrapped object after the base constructor.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.Matrix;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMatrix extends BasicWrapObject {
	public StarCLEMatrix(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new Matrix();
	}	
}
