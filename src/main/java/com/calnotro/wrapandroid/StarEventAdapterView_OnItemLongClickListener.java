/*
 * Forwards long clicks to a script object found by "_ID" at each event, and turns the script's
 * answer into the boolean Android uses to decide whether the press was handled.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Hands an item long click to the script object as onItemLongClick(view, position, id); its first
 * result says whether the click is consumed.
 */
class StarEventAdapterView_OnItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventAdapterView_OnItemLongClickListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        // With no script object the press is reported as not handled, so Android goes on with its
        // own handling.
        if (self == null)
            return false;
        Object[] Result = self._ProcessEvent("onItemLongClick", ViewClass.viewToStarObject(Service, view, true), position, id);
        // A null result array means no answer came back; only element 0 is read, converted by
        // _Tobool, and any further results are ignored.
        if (Result != null)
            return self._Tobool(Result[0]);
        return false;
    }
}
