/*
 * Turns a view's long click into an "onLongClick" event on a script-side object that is
 * re-resolved by its saved "_ID". The event carries no arguments. The handler's first returned
 * value, converted by _Tobool, tells the view whether the long click was consumed.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventOnLongClickListener implements View.OnLongClickListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventOnLongClickListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public boolean onLongClick(View v) {
        if (Service == null) {
            return false;
        }
        StarObjectClass self =Service._GetObjectEx(StarObjectID);
        if (self == null)
            return false;
        Object[] Result = self._ProcessEvent("onLongClick");
        // A null result, a null service or an unresolved object all report false, meaning the long
        // click is not consumed.
        if (Result != null) {
            return self._Tobool(Result[0]);
        }
        return false;
    }
}
