/*
 * Backs a script object with a Toast made by its bare constructor, so it has no view or text until
 * one is set.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.Toast;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEToast extends BasicWrapObject
{
	
	public StarCLEToast(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = new Toast(ctx);
	}
}
