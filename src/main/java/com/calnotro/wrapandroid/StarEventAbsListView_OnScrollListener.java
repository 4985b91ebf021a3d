/*
 * Forwards a list view's scroll callbacks to a script object that is found again by ID at each
 * event. The constructor reads the object's "_ID" once, and each callback asks Service for the
 * object, dropping the event when the lookup returns null. The listener therefore holds no
 * reference to the script object itself.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.AbsListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Hands scrolling of a list to the script object as onScroll and onScrollStateChanged.
 */
class StarEventAbsListView_OnScrollListener implements AbsListView.OnScrollListener {
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventAbsListView_OnScrollListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The three positions and counts pass on unchanged as ints; the AbsListView itself is not
        // forwarded, and neither is it in onScrollStateChanged.
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self != null)
            self._ProcessEvent("onScroll", firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self != null)
            self._ProcessEvent("onScrollStateChanged", scrollState);
    }
}
