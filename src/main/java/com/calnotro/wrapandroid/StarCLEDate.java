/*
 * Wraps a new Date holding the time at construction, set in wrapobject once the superclass
 * constructor has taken context, object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.util.Date;

class StarCLEDate extends BasicWrapObject{

	public StarCLEDate(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new Date();
	}

}
