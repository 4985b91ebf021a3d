/*
 * Extends ZoomButton so the view carries the "_ID" of a script-side star object, and resolves that
 * object through the service each time it is needed instead of holding a reference to it. SetRef
 * keeps other wrappers strongly reachable for as long as this view lives. SetInternalTag stores
 * per-view values in a sparse map keyed by int. On finalization the star object is freed unless
 * UnLink was called after the last Link; a new instance starts linked.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ZoomButton;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendZoomButton extends ZoomButton implements BasicAndroidInterface {

    private final StarSrvGroupClass srvGroup;
    private final StarServiceClass service;
    private String StarObjectID;
    /**
     * Created lazily on the first non-null SetRef; entries are only ever added, never removed.
     */
    private List<com.calnotro.wrapandroid.BasicAndroidInterface> RefList;
    private boolean FreeStarObjectWithGC;

    SparseArray<Object> TagObject;

    public StarCLEExtendZoomButton(Context context, StarObjectClass In_Object, StarSrvGroupClass srvGroup, StarServiceClass service) {
        super(context);
        this.srvGroup = srvGroup;
        this.service = service;
        StarObjectID = In_Object._GetStr("_ID");
        RefList =null;
        TagObject=null;
        FreeStarObjectWithGC = true;
    }


    @Override
    public Object GetAndroidObject() {
        return this;
    }

    @Override
    public void SetAndroidObject(Object In_Object) {
        // The view itself is always its own Android object, so replacement is refused and only
        // error level 1 is reported.
        srvGroup._PrintError(1, "ZoomButtonClass not support SetAndroidObject");
    }

    @Override
    public void SetRef(BasicAndroidInterface In_StarAndroidObject) {
        if(In_StarAndroidObject == null)
            return;
        if(RefList == null)
            RefList = new ArrayList<BasicAndroidInterface>();
        RefList.add(In_StarAndroidObject);
    }

    @Override
    public void ToWeakReference() {

    }

    @Override
    public StarObjectClass GetStarObject() {
        return service._GetObjectEx(StarObjectID);
    }

    @Override
    public void SetInternalTag(int In_Tag, Object In_Object) {
        if(TagObject==null)
            TagObject = new SparseArray<Object>();

        // A null value deletes the key, so GetInternalTag then returns null, just as for a tag
        // that was never set.
        if(In_Object ==null)
            TagObject.delete(In_Tag);
        else
            TagObject.append(In_Tag, In_Object);
    }

    @Override
    public Object GetInternalTag(int In_Tag) {
        if(TagObject==null)
            return null;
        return TagObject.get(In_Tag);
    }


    @Override
    public void UnLink() {
        FreeStarObjectWithGC =false;
    }

    @Override
    public void Link() {
        FreeStarObjectWithGC =true;
    }


    @Override
    protected void finalize()
    {
        StarObjectClass starObject = service._GetObjectEx(StarObjectID);
        // Both conditions are needed: the ID may no longer resolve to an object, and an unlinked
        // view must leave its star object alive.
        if(starObject != null && FreeStarObjectWithGC)
            starObject._Free();
    }

}
