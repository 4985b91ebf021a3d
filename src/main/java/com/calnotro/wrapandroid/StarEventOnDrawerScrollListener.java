/*
 * Relays a sliding drawer's scroll start and scroll end to a script-side object. Both callbacks
 * re-resolve the object by the "_ID" saved at construction and return early if the service is null
 * or the object is missing. Otherwise they raise "onScrollStarted" or "onScrollEnded" with no
 * arguments, so handlers can pair the two to bracket a drag.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.SlidingDrawer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventOnDrawerScrollListener implements SlidingDrawer.OnDrawerScrollListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventOnDrawerScrollListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onScrollEnded() {
        if (Service == null) {
            return;
        }
        StarObjectClass self =Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        self._ProcessEvent("onScrollEnded");
    }

    @Override
    public void onScrollStarted() {
        if (Service == null) {
            return;
        }
        StarObjectClass self =Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        self._ProcessEvent("onScrollStarted");
    }
}
