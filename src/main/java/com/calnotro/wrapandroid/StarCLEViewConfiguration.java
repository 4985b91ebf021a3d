/*
 * Backs a script object with the ViewConfiguration returned by ViewConfiguration.get, whose
 * values, such as touch slop, are scaled to the context's display density.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.ViewConfiguration;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEViewConfiguration extends BasicWrapObject
{
	public StarCLEViewConfiguration(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = ViewConfiguration.get(ctx);
	}
}
