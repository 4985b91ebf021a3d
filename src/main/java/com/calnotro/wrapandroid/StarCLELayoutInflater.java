/*
 * Wraps the layout inflater of the given context, which must be an Activity; passing any other
 * kind of Context makes the cast throw ClassCastException.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELayoutInflater extends BasicWrapObject {
	public StarCLELayoutInflater(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=((Activity)ctx).getLayoutInflater();
	}
}
