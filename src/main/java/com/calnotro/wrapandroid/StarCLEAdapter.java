/*
 * Passes the context, star object and service to BasicWrapObject and assigns no wrapobject of its
 * own.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAdapter extends BasicWrapObject{

	public StarCLEAdapter(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}	

}
