/*
 * Adds to the BasicWrapObject base a menu-item script object field, which is freed when this
 * wrapper is finalized if it has been set.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLESubMenu extends BasicWrapObject
{
	public StarObjectClass menuitemobject;
	
	public StarCLESubMenu(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		menuitemobject = null;
	}
	
	/**
	 * Runs during garbage collection. It skips freeing while the field is still null, which is how
	 * the constructor leaves it.
	 */
	@Override
	protected void finalize() 
	{
		if(menuitemobject != null)
		{
			menuitemobject._Free();
		}
	}
}
