/*
 * BasicWrapView subclass with no members of its own; the constructor just forwards context, script
 * object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLECheckBox extends BasicWrapView{

	public StarCLECheckBox(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
	}

}
