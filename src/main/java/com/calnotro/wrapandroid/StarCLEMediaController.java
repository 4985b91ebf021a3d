/*
 * Declares a view wrapper on BasicWrapView; the constructor forwards the context, star object and
 * service and sets nothing more.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMediaController extends BasicWrapView {
	public StarCLEMediaController(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}	
}
