/*
 * Starts wrapobject as a new, empty ContentValues, assigned after the superclass constructor takes
 * context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.ContentValues;
import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEContentValues extends BasicWrapObject{

	public StarCLEContentValues(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new ContentValues();
	}

}
