/*
 * Backs a script object with an empty TypedValue, a holder that resource lookups fill in when it
 * is passed to them as an output argument.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.TypedValue;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLETypedValue extends BasicWrapObject
{
	public StarCLETypedValue(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = new TypedValue();
	}
}
