/*
 * Forwards a radio group's checked-change callback to a script object found by "_ID" at each
 * event.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.RadioGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Hands a change of the checked button to the script object as onCheckedChanged(radioButton),
 * the checked button's script object (null once none is checked).
 */
class StarEventRadioGroup_OnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventRadioGroup_OnCheckedChangeListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        // The checked id is turned back into a view by findViewById and then into its script
        // object by GetStarObject, which only finds existing wrappers and makes none. A checkedId
        // of -1, sent when the check is cleared, makes findViewById return null, so null is
        // passed.
        if (self != null)
            self._ProcessEvent("onCheckedChanged", ViewClass.GetStarObject(Service, group.findViewById(checkedId)));
    }
}
