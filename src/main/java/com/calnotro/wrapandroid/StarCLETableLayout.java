/*
 * Passes the context, script object and service to BasicWrapView and adds no state of its own.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLETableLayout extends BasicWrapView
{
	public StarCLETableLayout(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
	}
}
