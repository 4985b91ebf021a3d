/*
 * Stores in wrapobject the Object returned by the context's getSystemService for the connectivity
 * service, rather than a new instance, after super runs.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEConnectivityManager extends BasicWrapObject{

	public StarCLEConnectivityManager(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

}
