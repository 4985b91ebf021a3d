/*
 * Android BaseAdapter whose behaviour comes from a script object. Each adapter callback looks the
 * object up by its stored "_ID" and asks AndroidBaseClass.IsFunctionOverride whether the script
 * defines that method under BaseAdapterClass. It then either calls the script method or falls
 * back. Views cross the boundary in both directions: Android views become script objects through
 * ViewClass.GetStarObject, and the views the script returns are unwrapped through their
 * "AndroidObject" wrappers. Tags, held references and freeing on GC work as in BasicWrapObject.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendBaseAdapter extends BaseAdapter implements BasicAndroidInterface {

    private final StarServiceClass service;
    private final StarSrvGroupClass srvGroup;
    private final boolean dumpInformationFlag;
    private String StarObjectID;
    private List<Object> RefList;
    SparseArray<Object> TagObject;
    /**
     * True by default; finalize frees the script object only while this is set, and UnLink clears
     * it.
     */
    private boolean FreeStarObjectWithGC; // GC 时是否释放StarObject

    /**
     * Returns the adapter itself, because the wrapper and the Android object are one and the same.
     * SetAndroidObject therefore only reports an error through the service group and changes
     * nothing.
     */
    public Object GetAndroidObject()
    {
        return this;
    }
    public void SetAndroidObject(Object object)
    {
        srvGroup._PrintError(1,"BaseAdapterClass not support SetAndroidObject");
    }
    public void ToWeakReference() {
    }
    public StarObjectClass GetStarObject() { return service._GetObjectEx(StarObjectID); }
    public void SetInternalTag(int Index,Object ObjectToSet)
    {
        if ( TagObject == null ) TagObject = new SparseArray(); // key, object
        if ( ObjectToSet == null) {
            ((SparseArray)TagObject).delete(Index);
        } else {
            ((SparseArray)TagObject).append(Index,ObjectToSet);
        }
    }
    public Object GetInternalTag(int Index)
    {
        if ( TagObject == null ) return null;
        return ((SparseArray)TagObject).get(Index);
    }
    /**
     * Null references are ignored. Others are held in RefList, so they stay reachable for as long
     * as this adapter.
     */
    public void SetRef(BasicAndroidInterface object) {
        if (object == null) return;
        if (RefList == null) RefList = new ArrayList<Object>();
        RefList.add(object);
    }

    /**
     * Keeps only the script object's ID, not the object, so each call fetches it again through
     * service._GetObjectEx.
     */
    public StarCLEExtendBaseAdapter(Context ctx, StarObjectClass In_Object, StarSrvGroupClass In_srvGroup, StarServiceClass In_Service, boolean In_DumpInformationFlag) {

        srvGroup = In_srvGroup;
        service = In_Service;
        dumpInformationFlag = In_DumpInformationFlag;

        StarObjectID = (String) In_Object._Get("_ID");
        RefList = null;
        TagObject = null;
        FreeStarObjectWithGC = true;
    }
    public void UnLink() {
        FreeStarObjectWithGC = false;
    }
    public void Link() {
        FreeStarObjectWithGC = true;
    }
    protected void finalize() {
        StarObjectClass Object = service._GetObjectEx(StarObjectID);
        if (Object != null) {
            if ( FreeStarObjectWithGC == true ) Object._Free(); // call Free() event
        }
    }

    /**
     * Every callback below starts the same way: fetch the script object by ID, then check for a
     * script override. A missing object gives a neutral value where the code checks for it. A
     * missing override falls back to BaseAdapter's own default where one exists.
     */
    public boolean areAllItemsEnabled() {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if (adapter == null) return false;

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "areAllItemsEnabled");
        if (flag == false)
            return super.areAllItemsEnabled();

        return adapter._Callbool("areAllItemsEnabled");
    }
    public boolean isEnabled(int position) {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if (adapter == null) return false;

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "isEnabled");
        if (flag == false)
            return super.isEnabled(position);

        return adapter._Callbool("isEnabled", position);
    }
    /**
     * Android views passed in are mapped to their script objects, with null staying null. The
     * script's getDropDownView result is unwrapped back to an Android View, and a result with no
     * "AndroidObject" wrapper yields null.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if (adapter == null) return null;

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "getDropDownView");
        if (flag == false)
            return super.getDropDownView(position, convertView, parent);

        StarObjectClass starconvertView = null;
        StarObjectClass starParent = null;

        if ( convertView != null ) starconvertView = ViewClass.GetStarObject(service, convertView);
        if ( parent != null ) starParent = ViewClass.GetStarObject(service, parent);

        StarObjectClass view = (StarObjectClass) adapter._Call("getDropDownView", position, starconvertView, starParent );

        BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(view, "AndroidObject");
        if (androidinterface == null) return null;

        View androidview = (android.view.View) androidinterface.GetAndroidObject();

        // The Android view is read before ToWeakReference and decAndroidRef run on the returned
        // wrapper, and it is handed back through the local variable.
        androidinterface.ToWeakReference();
        view._Call("decAndroidRef");
        return androidview;
    }

    /**
     * BaseAdapter supplies no count of its own, so without a script override the adapter reports 0
     * items. The script's result is converted with _Toint and passed to DumpInformation along with
     * the dump flag.
     */
    public int getCount() {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if (adapter == null) return 0;

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "getCount");
        if (flag == false) return 0;

        int Count = adapter._Toint(adapter._Call("getCount") );
        WrapAndroidClass.DumpInformation(srvGroup, dumpInformationFlag, "get Adapter count " + Count);
        return Count;
    }
    /**
     * The script's return value is handed to Android as it is. Without an override there is no
     * item, so null is returned.
     */
    public Object getItem(int position) {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if (adapter == null) return null;

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "getItem");
        if (flag == false) return null;

        return adapter._Call("getItem", position);
    }
    /**
     * The id comes back from the script as an int through _Toint and is widened to long, so ids
     * stay within int range. 0 is returned when there is no override.
     */
    public long getItemId(int position) {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "getItemId");
        if (flag == false) return 0;

        long value = (long) adapter._Toint(adapter._Call("getItemId", position));
        WrapAndroidClass.DumpInformation(srvGroup, dumpInformationFlag, "Adapter getItemId " + value + " position= " + position);
        return value;
    }
    public int getItemViewType(int position) {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "getItemViewType");
        if (flag == false)
            return super.getItemViewType(position);

        return adapter._Toint( adapter._Call("getItemViewType", position));
    }
    /**
     * Works like getDropDownView but has no fallback: BaseAdapter has no default getView, so a
     * script without getView gives null for each row.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "getView");
        if (flag == false) return null;

        StarObjectClass starconvertView = null;
        StarObjectClass starParent = null;

        if ( convertView != null ) starconvertView = ViewClass.GetStarObject(service, convertView);
        if ( parent != null ) starParent = ViewClass.GetStarObject(service, parent);

        StarObjectClass view = (StarObjectClass) adapter._Call("getView", position, starconvertView, starParent );

        BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(view, "AndroidObject");
        if (androidinterface == null) return null;

        View androidview = (android.view.View) androidinterface.GetAndroidObject();

        androidinterface.ToWeakReference();
        view._Call("decAndroidRef");
        return androidview;
    }
    /**
     * The script's type count is converted with _Toint; without an override, BaseAdapter's default
     * applies.
     */
    public int getViewTypeCount() {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "getViewTypeCount");
        if (flag == false) return super.getViewTypeCount();

        return adapter._Toint(adapter._Call("getViewTypeCount"));
    }
    public boolean hasStableIds() {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "hasStableIds");
        if (flag == false) return super.hasStableIds();

        return adapter._Callbool("hasStableIds");
    }
    /**
     * A missing script object counts as empty. Otherwise the script's isEmpty result is converted
     * with _Tobool, or BaseAdapter's default is used when there is no override.
     */
    public boolean isEmpty() {

        StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if (adapter == null) return true;

        boolean flag = AndroidBaseClass.IsFunctionOverride(adapter, service, "BaseAdapterClass", "isEmpty");
        if (flag == false) return super.isEmpty();

        return adapter._Tobool(adapter._Call("isEmpty"));
    }
}
