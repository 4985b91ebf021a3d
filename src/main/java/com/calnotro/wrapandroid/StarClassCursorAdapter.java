/*
 * Fills a CursorAdapter's rows through its script object, and each override asks
 * AndroidBaseClass.scriptFor whether the script defines the method. callNewView and callBindView
 * wrap the cursor as a CursorClass object for one call and free it afterwards. callNewView also
 * takes the Android view out of the script view it gets back. StarClassResourceCursorAdapter
 * reuses both helpers.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * A CursorAdapter whose newView, bindView and newDropDownView come from its script object where
 * the script overrides them; the cursor goes to the script as a CursorClass object and views as
 * their script objects. CursorAdapter itself makes no views.
 */
class StarClassCursorAdapter extends CursorAdapter {
    private final StarServiceClass service;
    /**
     * Only the _ID is kept, and the adapter's script object is looked up on each callback.
     */
    private final String StarObjectID;

    public StarClassCursorAdapter(Context context, StarObjectClass In_Object, StarServiceClass In_Service, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        service = In_Service;
        StarObjectID = In_Object._GetStr("_ID");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        StarObjectClass self = AndroidBaseClass.scriptFor(service, StarObjectID, "CursorAdapterClass", "newView");
        // Without a script newView this returns null.
        return self == null ? null : callNewView(service, self, "newView", cursor, parent);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        StarObjectClass self = AndroidBaseClass.scriptFor(service, StarObjectID, "CursorAdapterClass", "newDropDownView");
        return self == null ? super.newDropDownView(context, cursor, parent) : callNewView(service, self, "newDropDownView", cursor, parent);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        StarObjectClass self = AndroidBaseClass.scriptFor(service, StarObjectID, "CursorAdapterClass", "bindView");
        // Without a script bindView the view is left unchanged.
        if (self != null)
            callBindView(service, self, view, cursor);
    }

    private static StarObjectClass cursorObject(StarServiceClass service, Cursor cursor) {
        // The service group comes from the service's _ServiceGroup value.
        return ObjectBaseClass.objectToStarObjectWithClass((StarSrvGroupClass) service._Get("_ServiceGroup"), service, "CursorClass", cursor, null);
    }

    /** The view that the script's newView or newDropDownView(cursor, parent) returns. */
    static View callNewView(StarServiceClass service, StarObjectClass self, String FunctionName, Cursor cursor, ViewGroup parent) {
        StarObjectClass starcursor = cursorObject(service, cursor);
        // The parent reaches the script as its own script object, found by
        // ViewClass.GetStarObject.
        StarObjectClass view = (StarObjectClass) self._Call(FunctionName, starcursor, ViewClass.GetStarObject(service, parent));
        // The cursor wrapper is freed right after the call, so the script must not keep it.
        if (starcursor != null)
            starcursor._Free();
        BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(view, "AndroidObject");
        // A returned object with no AndroidObject gives null.
        if (androidinterface == null)
            return null;
        View androidview = (View) androidinterface.GetAndroidObject();
        // The list holds the view from now on.
        androidinterface.ToWeakReference();
        // decAndroidRef is called on the returned script view after ToWeakReference, once its
        // Android view has been taken.
        view._Call("decAndroidRef");
        return androidview;
    }

    /** Hands the view and the cursor to the script's bindView(view, cursor). */
    static void callBindView(StarServiceClass service, StarObjectClass self, View view, Cursor cursor) {
        StarObjectClass starcursor = cursorObject(service, cursor);
        // The view is passed through ViewClass.viewToStarObject with true, and the cursor wrapper
        // is freed once bindView returns.
        self._Call("bindView", ViewClass.viewToStarObject(service, view, true), starcursor);
        if (starcursor != null)
            starcursor._Free();
    }
}
