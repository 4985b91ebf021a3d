/*
 * Wraps a MenuInflater built from the given context, stored as the wrapped object after the base
 * constructor has run.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.MenuInflater;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMenuInflater extends BasicWrapObject {
	public StarCLEMenuInflater(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new MenuInflater(ctx);
	}
}
