/*
 * Wraps a new MaskFilter made with its no-argument constructor, assigned as the wrapped object
 * once the base constructor has run.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.MaskFilter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMaskFilter extends BasicWrapObject {
	public StarCLEMaskFilter(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new MaskFilter();
	}	
}
