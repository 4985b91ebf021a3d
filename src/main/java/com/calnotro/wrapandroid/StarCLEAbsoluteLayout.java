/*
 * Passes the context, star object and service to BasicWrapView unchanged, with deprecation
 * warnings suppressed for the class.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

@SuppressWarnings("deprecation")
class StarCLEAbsoluteLayout extends BasicWrapView {

	public StarCLEAbsoluteLayout(Context ctx , StarObjectClass In_Object, StarServiceClass In_Service){
		super(ctx, In_Object, In_Service );
	}
	
}
