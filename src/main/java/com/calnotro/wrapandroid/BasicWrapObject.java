/*
 * Pairs a script object, remembered only by its "_ID" string, with an Android object that is set
 * later through SetAndroidObject. GetStarObject looks the script object up again by that ID on
 * each call. finalize frees the script object when the Java wrapper is collected, unless UnLink
 * was called. SetRef keeps other wrappers reachable for as long as this one, and internal tags
 * store extra objects by integer key.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.util.ArrayList;
import java.util.List;

public class BasicWrapObject  implements BasicAndroidInterface
{
    StarServiceClass Service;
    public String StarObjectID;
    Object wrapobject;
    private List<Object> RefList;
    private boolean FreeStarObjectWithGC; // GC 时是否释放StarObject
    SparseArray<Object> TagObject;

    public BasicWrapObject(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        wrapobject = null;
        Service = In_Service;
        RefList = null;

        FreeStarObjectWithGC = true;
        TagObject = null;
    }

    public Object GetAndroidObject() {
        return wrapobject;
    }
    public void SetAndroidObject(Object In_Object) {
        wrapobject = In_Object;
    }
    public void ToWeakReference() {
    }
    public StarObjectClass GetStarObject() { return Service._GetObjectEx(StarObjectID); }

    public void SetInternalTag(int Index,Object ObjectToSet)
    {
        // The tag table is created on first use. A null value deletes the key, and
        // SparseArray.append replaces any value already stored under the same key.
        if ( TagObject == null ) TagObject = new SparseArray(); // key, object
        if ( ObjectToSet == null) {
            TagObject.delete(Index);
        } else {
            TagObject.append(Index,ObjectToSet);
        }
    }
    public Object GetInternalTag(int Index)
    {
        if ( TagObject == null ) return null;
        return TagObject.get(Index);
    }

    public void SetRef(BasicAndroidInterface object) {
        if (RefList == null) RefList = new ArrayList<Object>();
        RefList.add(object);
    }
    public void UnLink() {
        FreeStarObjectWithGC = false;
    }
    public void Link() {
        FreeStarObjectWithGC = true;
    }
    /**
     * Runs when the wrapper is collected; Link and UnLink decide whether the script object is
     * freed here.
     */
    protected void finalize() {
        StarObjectClass Object = Service._GetObjectEx(StarObjectID);
        if (Object != null) {
            if ( FreeStarObjectWithGC == true ) Object._Free(); // call Free() event
        }
    }
}
