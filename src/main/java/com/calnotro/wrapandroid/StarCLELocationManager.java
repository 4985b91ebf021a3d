/*
 * Wraps the location system service taken from the context, and in the constructor creates three
 * listener objects, each from the same context, star object and service passed in, so all of them
 * share this wrapper's star object and service; they sit in public fields for other code to reach.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLELocationManager extends BasicWrapObject {
	public StarEventLocationListener locationlistener;
	public StarEventGpsStatus_Listener status_listener;
	public StarEventGpsStatus_NmeaListener status_nmealistener;
	public StarCLELocationManager(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);

		wrapobject=ctx.getSystemService( Context.LOCATION_SERVICE );
		status_listener = new StarEventGpsStatus_Listener(ctx,In_Object,In_Service);
		status_nmealistener = new StarEventGpsStatus_NmeaListener(ctx,In_Object,In_Service);
		locationlistener = new StarEventLocationListener(ctx,In_Object,In_Service);
	}
}
