/*
 * Wraps a new Configuration, stored in wrapobject after the superclass constructor runs and then
 * reset to default field values with setToDefaults.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.content.res.Configuration;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEConfiguration extends BasicWrapObject{

	public StarCLEConfiguration(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new Configuration();
		((Configuration)wrapobject).setToDefaults();
	}

}
