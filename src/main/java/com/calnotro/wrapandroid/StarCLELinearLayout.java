/*
 * Declares a view wrapper built on BasicWrapView; its constructor only forwards the context, star
 * object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELinearLayout extends BasicWrapView {
	public StarCLELinearLayout(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
