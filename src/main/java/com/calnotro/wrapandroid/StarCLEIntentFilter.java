/*
 * Wraps a newly created empty IntentFilter and holds an optional star object in bundleobject,
 * which starts null and is freed with _Free when this wrapper is finalized.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.content.IntentFilter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEIntentFilter extends BasicWrapObject {
	StarObjectClass bundleobject;
	public StarCLEIntentFilter(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new IntentFilter();
		bundleobject=null;
	}

	protected void finalize() {
		if(bundleobject!=null)
		{
			bundleobject._Free();
		}
	}
}
