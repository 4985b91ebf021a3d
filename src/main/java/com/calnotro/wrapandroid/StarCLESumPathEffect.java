/*
 * Passes the context, script object and service to BasicWrapObject and adds no state or wrapped
 * object of its own.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLESumPathEffect extends BasicWrapObject
{
	public StarCLESumPathEffect(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
	}
}
