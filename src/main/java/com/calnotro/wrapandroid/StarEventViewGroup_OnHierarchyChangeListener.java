/*
 * Forwards a view group's child-added and child-removed callbacks to a script object, looked up by
 * its stored "_ID" on each event so that a vanished object just misses it. Both views go through
 * viewToStarObject, which reuses a view's existing script object or makes one. A child that never
 * had a wrapper therefore gets a new one at this point.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Hands a child added to or removed from the group to the script object as onChildViewAdded /
 * onChildViewRemoved(parent, child).
 */
class StarEventViewGroup_OnHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventViewGroup_OnHierarchyChangeListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self != null)
            self._ProcessEvent("onChildViewAdded", ViewClass.viewToStarObject(Service, parent, true), ViewClass.viewToStarObject(Service, child, true));
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self != null)
            self._ProcessEvent("onChildViewRemoved", ViewClass.viewToStarObject(Service, parent, true), ViewClass.viewToStarObject(Service, child, true));
    }
}
