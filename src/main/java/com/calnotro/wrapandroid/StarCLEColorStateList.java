/*
 * Adds no state or behavior to BasicWrapObject; the constructor passes context, script object and
 * service to the superclass.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEColorStateList extends BasicWrapObject{

	public StarCLEColorStateList(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
	}

}
