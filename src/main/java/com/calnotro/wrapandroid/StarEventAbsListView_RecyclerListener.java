/*
 * Forwards the recycler callback to a script object that is looked up by its stored "_ID" on every
 * call, so an object that no longer exists simply misses the event.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Tells the script object, as onMovedToScrapHeap(view), that a row view went to the scrap heap.
 */
class StarEventAbsListView_RecyclerListener implements AbsListView.RecyclerListener {
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventAbsListView_RecyclerListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        // The view is wrapped only once the object is found, through viewToStarObject, which
        // reuses the view's script object or makes a new one.
        if (self != null)
            self._ProcessEvent("onMovedToScrapHeap", ViewClass.viewToStarObject(Service, view, true));
    }
}
