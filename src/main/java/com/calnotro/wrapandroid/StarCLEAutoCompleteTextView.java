/*
 * Forwards the context, star object and service to BasicWrapView and adds no behaviour of its own.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAutoCompleteTextView extends BasicWrapView{

	public StarCLEAutoCompleteTextView(Context ctx , StarObjectClass In_Object, StarServiceClass In_Service){
		super(ctx, In_Object, In_Service );
	}
	
}
