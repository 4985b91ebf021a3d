/*
 * Declares a plain wrapper whose constructor passes its three arguments straight to
 * BasicWrapObject and sets nothing else.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEJsResult extends BasicWrapObject {
	public StarCLEJsResult(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}	
}
