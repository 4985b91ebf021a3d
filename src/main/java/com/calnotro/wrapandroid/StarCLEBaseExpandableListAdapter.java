/*
 * Forwards the context, star object and service to BasicWrapObject and sets no wrapobject in its
 * constructor.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEBaseExpandableListAdapter extends BasicWrapObject{

	public StarCLEBaseExpandableListAdapter(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}	

}
