/*
 * Forwards item clicks from an AdapterView to a script object looked up by its stored "_ID" at
 * each click; when the lookup gives null the click does nothing.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Hands an item click to the script object as onItemClick(view, position, id).
 */
class StarEventAdapterView_OnItemClickListener implements AdapterView.OnItemClickListener {
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventAdapterView_OnItemClickListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self == null)
            return;
        // The clicked row goes as its script object, found or made by viewToStarObject; position
        // and row id pass as they are, and the parent AdapterView is not sent.
        self._ProcessEvent("onItemClick", ViewClass.viewToStarObject(Service, view, true), position, id);
    }
}
