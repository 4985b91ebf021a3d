/*
 * Keeps an optional star object in the public submenuobject field, null at construction; when this
 * wrapper is finalized it is freed with _Free if set.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMenuItem extends BasicWrapObject {
	public StarObjectClass submenuobject;
	public StarCLEMenuItem(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		submenuobject=null;
	}
	protected void finalize() {
		if(submenuobject!=null)
		{
			submenuobject._Free();
		}
	}
}
