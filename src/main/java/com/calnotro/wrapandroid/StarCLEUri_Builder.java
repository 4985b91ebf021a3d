/*
 * Backs a script object with an empty Uri.Builder; the scheme, path and query stay unset until the
 * script supplies them.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.net.Uri;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEUri_Builder extends BasicWrapObject
{
	public StarCLEUri_Builder(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = new Uri.Builder();
	}
}
