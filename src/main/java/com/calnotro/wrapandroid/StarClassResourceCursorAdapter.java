/*
 * Lets a script object supply rows for a layout-backed cursor adapter. Each override asks
 * AndroidBaseClass.scriptFor for a script definition and hands the call to the
 * StarClassCursorAdapter helpers when there is one. Otherwise it uses ResourceCursorAdapter's own
 * code.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ResourceCursorAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * A ResourceCursorAdapter whose newView, bindView and newDropDownView come from its script object
 * where the script overrides them; otherwise it inflates its layout as Android does.
 */
class StarClassResourceCursorAdapter extends ResourceCursorAdapter {
    private final StarServiceClass service;
    /**
     * Only the _ID is kept, and each callback looks the script object up again.
     */
    private final String StarObjectID;

    public StarClassResourceCursorAdapter(Context context, StarObjectClass In_Object, StarServiceClass In_Service, int layout, Cursor c, boolean autoRequery) {
        // layout is the resource that ResourceCursorAdapter inflates when the script does not make
        // the view.
        super(context, layout, c, autoRequery);
        service = In_Service;
        StarObjectID = In_Object._GetStr("_ID");
    }

    // ResourceCursorAdapterClass's own newView and newDropDownView call back into this adapter,
    // so only a definition below that class is the script's.
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        StarObjectClass self = AndroidBaseClass.scriptFor(service, StarObjectID, "ResourceCursorAdapterClass", "newView");
        // Without a script newView, the row comes from inflating layout.
        return self == null ? super.newView(context, cursor, parent) : StarClassCursorAdapter.callNewView(service, self, "newView", cursor, parent);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        StarObjectClass self = AndroidBaseClass.scriptFor(service, StarObjectID, "ResourceCursorAdapterClass", "newDropDownView");
        // The same fallback applies to drop-down rows, which ResourceCursorAdapter inflates from
        // its drop-down layout.
        return self == null ? super.newDropDownView(context, cursor, parent) : StarClassCursorAdapter.callNewView(service, self, "newDropDownView", cursor, parent);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        StarObjectClass self = AndroidBaseClass.scriptFor(service, StarObjectID, "CursorAdapterClass", "bindView");
        // Without a script bindView, the inflated row is left as it is.
        if (self != null)
            StarClassCursorAdapter.callBindView(service, self, view, cursor);
    }
}
