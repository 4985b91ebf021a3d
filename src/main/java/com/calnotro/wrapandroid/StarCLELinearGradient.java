/*
 * Declares a plain wrapper; the constructor hands the context, star object and service to
 * BasicWrapObject and sets no wrapped object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELinearGradient extends BasicWrapObject {
	public StarCLELinearGradient(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}	
}
