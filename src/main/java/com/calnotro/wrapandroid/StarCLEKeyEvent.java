/*
 * Wraps nothing new at construction but keeps a public star object reference, menuitemobject,
 * which starts null; finalize frees it with _Free only if it was set.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEKeyEvent extends BasicWrapObject {
	public StarObjectClass menuitemobject;

	public StarCLEKeyEvent(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		menuitemobject=null;
	}
	protected void finalize() {
		if(menuitemobject!=null)
		{
			menuitemobject._Free();
		}
	}
}
