/*
 * Backs a script object with a StarCLEMyTabContentFactory, built from the same context, script
 * object and service that this wrapper receives.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLETabContentFactory extends BasicWrapObject
{
	public StarCLETabContentFactory(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = new StarCLEMyTabContentFactory(ctx, In_Object, In_Service);
		
	}
}
