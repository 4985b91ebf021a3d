/*
 * Wraps a new Notification built with its no-argument constructor, so its fields hold defaults
 * until other code sets them.
 */
package com.calnotro.wrapandroid;

import android.app.Notification;
import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLENotification extends BasicWrapObject {
	public StarCLENotification(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new Notification();
	}
}
