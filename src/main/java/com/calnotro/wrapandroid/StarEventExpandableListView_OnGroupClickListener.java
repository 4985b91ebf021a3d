/*
 * Bridges group-header clicks in an expandable list to a script-side object, which is found by the
 * "_ID" saved at construction. onGroupClick re-resolves that object and wraps the clicked view. It
 * raises "onGroupClick" with the view, the group position and the id, and returns the handler's
 * first result as a boolean.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventExpandableListView_OnGroupClickListener implements ExpandableListView.OnGroupClickListener {

    StarServiceClass Service;
    public String StarObjectID;

    public StarEventExpandableListView_OnGroupClickListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (Service == null) {
            return false;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return false;
        // A view that cannot be wrapped stops the event here, and false is reported.
        StarObjectClass myview = ViewClass.viewToStarObject(Service, v, true);
        if (myview == null)
            return false;
        Object[] Result = self._ProcessEvent("onGroupClick", myview, groupPosition, id);
        // When the handler returns nothing, false is returned; otherwise Result[0] decides, and
        // true marks the click as consumed.
        if (Result != null) {
            return self._Tobool(Result[0]);
        }
        return false;
    }
}
