/*
 * Relays a sliding drawer's close notification to a script-side object that is re-resolved by the
 * "_ID" captured at construction. "onDrawerClosed" is raised with no arguments. The event is
 * dropped when the service is null or the ID no longer resolves.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.SlidingDrawer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventOnDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventOnDrawerCloseListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onDrawerClosed() {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        self._ProcessEvent("onDrawerClosed");
    }
}
