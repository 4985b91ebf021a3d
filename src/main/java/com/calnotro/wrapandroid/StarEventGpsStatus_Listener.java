/*
 * Relays GPS status changes to a script-side object, which is re-resolved by its saved "_ID" on
 * each callback. The integer event code is forwarded unchanged as the only argument of
 * "onGpsStatusChanged". Nothing happens when the service is null or the object cannot be found.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.location.GpsStatus;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventGpsStatus_Listener implements GpsStatus.Listener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventGpsStatus_Listener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        self._ProcessEvent("onGpsStatusChanged", event);
    }
}
