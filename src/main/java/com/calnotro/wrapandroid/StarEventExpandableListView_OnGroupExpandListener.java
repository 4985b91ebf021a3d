/*
 * Passes group-expand notifications from an expandable list to a script-side object. The object is
 * re-resolved by the "_ID" saved at construction on every callback, and the event is dropped when
 * the service is null or the ID no longer resolves. The expanded group's position is the sole
 * argument of "onGroupExpand".
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.ExpandableListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventExpandableListView_OnGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    StarServiceClass Service;
    public String StarObjectID;

    public StarEventExpandableListView_OnGroupExpandListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null) {
            return;
        }
        self._ProcessEvent("onGroupExpand", groupPosition);
    }
}
