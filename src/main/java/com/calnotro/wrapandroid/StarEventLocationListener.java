/*
 * Adapts LocationListener callbacks to events on a script-side object identified by the "_ID"
 * stored at construction. Each of the four callbacks uses the same guard: it returns when there is
 * no service or the ID no longer resolves, and otherwise raises an event of the same name.
 * Provider callbacks pass the provider name as a string. Status changes also pass the status code
 * and the extras, wrapped as a star object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventLocationListener implements LocationListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventLocationListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        // Raised without arguments; the Location value is not forwarded to the handler.
        self._ProcessEvent("onLocationChanged");
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        self._ProcessEvent("onProviderDisabled", provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        self._ProcessEvent("onProviderEnabled", provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        // Wrap the extras in a temporary BundleClass object for the event, then detach it again
        StarObjectClass starextras = Service._GetObject("BundleClass")._New();
        ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(starextras, "AndroidObject")).SetAndroidObject(extras);
        // The link to extras is cleared as soon as _ProcessEvent returns, so the extras can be
        // reached through starextras only while this call is in progress.
        self._ProcessEvent("onStatusChanged", provider, status, starextras);
        ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(starextras, "AndroidObject")).SetAndroidObject(null);
    }
}
