/*
 * Passes the context, star object and service to BasicWrapObject and then wraps the alarm service
 * obtained from the context.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAlarmManager extends BasicWrapObject{

	public StarCLEAlarmManager(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject = ctx.getSystemService(Context.ALARM_SERVICE);
	}	

}
