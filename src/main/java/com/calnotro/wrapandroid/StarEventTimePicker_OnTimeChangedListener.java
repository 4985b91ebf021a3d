/*
 * Forwards a time picker's change callback to a script object fetched by its stored "_ID" each
 * time; a null from the lookup drops the event.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.TimePicker;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Hands a change of the picked time to the script object as onTimeChanged(hourOfDay, minute).
 */
class StarEventTimePicker_OnTimeChangedListener implements TimePicker.OnTimeChangedListener {
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventTimePicker_OnTimeChangedListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        // hourOfDay is in 24-hour form, 0 to 23, whatever the picker shows, and minute is 0 to 59;
        // the TimePicker itself is not passed.
        if (self != null)
            self._ProcessEvent("onTimeChanged", hourOfDay, minute);
    }
}
