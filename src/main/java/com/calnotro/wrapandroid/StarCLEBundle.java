/*
 * Subclasses BasicWrapObject without additions; the constructor forwards context, script object
 * and service to the superclass unchanged.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEBundle extends BasicWrapObject{

	public StarCLEBundle(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
	}

}
