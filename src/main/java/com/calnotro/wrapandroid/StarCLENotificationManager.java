/*
 * Wraps the notification system service obtained from the given context, assigned as the wrapped
 * object after the base constructor runs.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLENotificationManager extends BasicWrapObject {
	public StarCLENotificationManager(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=ctx.getSystemService( Context.NOTIFICATION_SERVICE );
	}
}
