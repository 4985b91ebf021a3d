/*
 * Declares a wrapper with no extra state; its constructor simply forwards the context, star object
 * and service to BasicWrapObject.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEJsPromptResult extends BasicWrapObject {
	public StarCLEJsPromptResult(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}	
}
