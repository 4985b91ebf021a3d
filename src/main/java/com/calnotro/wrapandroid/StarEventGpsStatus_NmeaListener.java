/*
 * Forwards each received NMEA sentence to a script-side object that is looked up by its saved
 * "_ID" on every callback. The timestamp and the raw sentence string are passed to
 * "onNmeaReceived" unchanged and in that order. The event is dropped when the service is null or
 * the object is not found.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.location.GpsStatus;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventGpsStatus_NmeaListener implements GpsStatus.NmeaListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventGpsStatus_NmeaListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onNmeaReceived(long timestamp, String nmea) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        self._ProcessEvent("onNmeaReceived", timestamp, nmea);
    }
}
