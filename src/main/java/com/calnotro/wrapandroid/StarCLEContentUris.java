/*
 * Sets wrapobject to a ContentUris instance created with its public constructor, after
 * BasicWrapObject's constructor receives context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.ContentUris;
import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEContentUris extends BasicWrapObject{

	public StarCLEContentUris(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new ContentUris();
	}

}
