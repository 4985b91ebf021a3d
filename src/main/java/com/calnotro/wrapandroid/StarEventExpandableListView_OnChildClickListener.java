/*
 * Bridges child clicks in an expandable list to a script-side object, which is found through the
 * service by the "_ID" captured at construction. onChildClick resolves that object and wraps the
 * clicked Android view as a star object. It then raises "onChildClick" with the view, both
 * positions and the row id, and turns the first returned value into the boolean the list expects.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventExpandableListView_OnChildClickListener implements ExpandableListView.OnChildClickListener {

    StarServiceClass Service;
    public String StarObjectID;

    public StarEventExpandableListView_OnChildClickListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (Service == null) {
            return false;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null) {
            return false;
        }
        // If the clicked view cannot be wrapped, the event is not raised and false reports the
        // click as unhandled.
        StarObjectClass myview = ViewClass.viewToStarObject(Service, v, true);
        if (myview == null)
            return false;
        Object[] Result = self._ProcessEvent("onChildClick", myview, groupPosition, childPosition, id);
        // A null result falls through to false; otherwise Result[0], converted by _Tobool, decides
        // whether the click counts as consumed.
        if (Result != null) {
            return self._Tobool(Result[0]);
        }
        return false;
    }
}
