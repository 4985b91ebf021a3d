/*
 * Backs a script object with a UriMatcher whose root code is NO_MATCH, so any URI that matches no
 * added pattern yields NO_MATCH.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.content.UriMatcher;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEUriMatcher extends BasicWrapObject
{
	public StarCLEUriMatcher(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = new UriMatcher(UriMatcher.NO_MATCH);
	}
}
