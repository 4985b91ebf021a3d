/*
 * Backs a script object with a StarCLEMyViewFactory, built from this wrapper's own context, script
 * object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEViewFactory extends BasicWrapObject
{
	public StarCLEViewFactory(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = new StarCLEMyViewFactory(ctx, In_Object, In_Service);
	}
}
