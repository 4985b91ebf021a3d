/*
 * Holds two optional star object references, menuitemobject and submenuobject, which start null
 * and may be set by other code; finalize checks and frees each one separately with _Free, so a
 * null first reference does not stop the second from being freed.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMenu extends BasicWrapObject {
	public StarObjectClass menuitemobject;
	public StarObjectClass submenuobject;
	public StarCLEMenu(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		menuitemobject=null;
		submenuobject=null;
	}
	protected void finalize() {
		if(menuitemobject!=null)
		{
			menuitemobject._Free();
		}
		if(submenuobject!=null)
		{
			submenuobject._Free();
		}
	}
}
