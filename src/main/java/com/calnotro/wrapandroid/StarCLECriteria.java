/*
 * Wraps a new Criteria with its default settings, stored in wrapobject after the superclass
 * constructor takes context, object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.location.Criteria;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLECriteria extends BasicWrapObject{

	public StarCLECriteria(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new Criteria();
	}

}
