/*
 * Routes a View click to a script-side event whose name is given at construction, so the same
 * class can back several buttons that each raise their own event. On each click the object is
 * re-resolved by its saved "_ID". It must also report "_IsValid" true before the stored event name
 * is raised with no arguments.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaController_PrevNextListener implements View.OnClickListener {

    private String EventName;
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaController_PrevNextListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service, String In_EventName) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
        EventName = In_EventName;
    }

    @Override
    public void onClick(View v) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return;
        self._ProcessEvent(EventName);
    }
}
