/*
 * A Spinner that is its own Android object and is tied to a star object by ID. It keeps optional
 * tag and reference storage, and on finalization it frees the star object unless UnLink has been
 * called more recently than Link. SetAndroidObject only reports an error, and ToWeakReference does
 * nothing.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.Spinner;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendSpinner extends Spinner implements BasicAndroidInterface {

    /**
     * Only the ID is held; GetStarObject and finalize resolve it through the service each time,
     * which gives null once the object is gone.
     */
    private String StarObjectID;
    private final StarSrvGroupClass SrvGroup;
    private final StarServiceClass Service;

    /**
     * Created on the first non-null SetInternalTag and left null until then, so GetInternalTag
     * returns null without allocating anything.
     */
    SparseArray<Object> TagObject;
    private List<Object> RefList;
    private boolean FreeStarObjectWithGC;

    public StarCLEExtendSpinner(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc) {
        super(ctx);
        SrvGroup = ssgc;
        Service = ssc;
        StarObjectID = In_Object._GetStr("_ID");
        RefList = null;
        TagObject = null;
        FreeStarObjectWithGC = true;
    }

    public Object GetAndroidObject() {
        return this;
    }

    public void SetAndroidObject(Object object) {
        SrvGroup._PrintError(1, "SpinnerClass not support SetAndroidObject");
    }

    public void ToWeakReference() {
    }

    public StarObjectClass GetStarObject() {
        return Service._GetObjectEx(StarObjectID);
    }

    /**
     * A null object removes the tag for that id; otherwise the object is stored under the id,
     * replacing any earlier entry.
     */
    public void SetInternalTag(int id, Object object) {
        if (TagObject == null) {
            TagObject = new SparseArray<Object>();
        }
        if (object == null) {
            TagObject.delete(id);
        } else {
            TagObject.append(id, object);
        }
    }

    public Object GetInternalTag(int id) {
        if (TagObject == null) return null;
        return TagObject.get(id);
    }

    /**
     * Null is ignored. Each added object stays reachable for as long as this spinner does, and
     * adding the same object twice stores it twice.
     */
    public void SetRef(BasicAndroidInterface object) {
        if (object == null) return;
        if (RefList == null) {
            RefList = new ArrayList<Object>();
        }
        RefList.add(object);
    }

    /**
     * Clearing the flag keeps finalize from freeing the star object; Link restores the default of
     * freeing it.
     */
    public void UnLink() {
        FreeStarObjectWithGC = false;
    }

    public void Link() {
        FreeStarObjectWithGC = true;
    }

    /**
     * Frees the star object only when it still exists and the link flag is set, which is the case
     * from construction onward.
     */
    protected void finalize() {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self != null && FreeStarObjectWithGC) {
            self._Free();
        }
    }

}
