/*
 * Forwards a dialog's show callback to a script-side object. The constructor stores that object's
 * "_ID" and the service. On each show, onShow looks the object up again by that ID and raises
 * "onShow" with no arguments, but only if the object is found and its "_IsValid" flag is true.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.content.DialogInterface;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventDialogInterface_OnShowListener implements DialogInterface.OnShowListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventDialogInterface_OnShowListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return;
        self._ProcessEvent("onShow");
    }
}
