/*
 * Backs a script object with a new StateListDrawable. The drawable starts with no state entries,
 * so it has nothing to draw until states are added.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEStateListDrawable extends BasicWrapObject
{
	public StarCLEStateListDrawable(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = new StateListDrawable();
	}
}
