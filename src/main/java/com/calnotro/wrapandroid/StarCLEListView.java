/*
 * Declares a view wrapper on BasicWrapView whose constructor passes its three arguments on and
 * adds nothing else.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEListView extends BasicWrapView {
	public StarCLEListView(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
