/*
 * Connects an Android View to a scripting-side object that is known only by its ID string, and
 * looks that object up through the service each time it is needed. The view is held either
 * strongly or through a WeakReference, and a lazily built tag map and reference list are kept
 * alongside it. When the wrapper is finalized, the linked object is freed unless UnLink was
 * called.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BasicWrapView implements BasicAndroidInterface
{
    public String StarObjectID;
    StarServiceClass Service;
    Object wrapobject; /*View or WeakReference to it*/
    /**
     * Decides whether finalize frees the linked object; it starts true and is switched by Link and
     * UnLink.
     */
    private boolean FreeStarObjectWithGC;
    /**
     * Holds added wrappers strongly for as long as this wrapper lives; it is created on the first
     * non-null SetRef.
     */
    private List<Object> RefList;

    public BasicWrapView(Context _context,StarObjectClass In_Object, StarServiceClass In_Service)
    {
        // Only the ID is kept, so every later use resolves the object again through the service.
        StarObjectID = In_Object._GetStr("_ID");
        wrapobject = null;
        Service = In_Service;
        RefList = null;
        FreeStarObjectWithGC = true;
        TagObject = null;
    }

    @Override
    public Object GetAndroidObject() {

        if(wrapobject == null) {
            return null;
        }

        Object obj;

        if( wrapobject instanceof WeakReference) {

            // This gives null once the view has been collected, so callers must handle a null
            // result.
            obj = ((WeakReference) wrapobject).get();
        }
        else {
            obj = wrapobject;
        }

        return obj;
    }

    @Override
    public void SetAndroidObject(Object object) {

        //object is View object
        StarObjectClass StarObject =  Service._GetObjectEx(StarObjectID);

        if(object!=null) {
            ((View) object).setTag(this);

        }

        if(object!=null) {

            //use weak reference
            if(((View) object).getParent() != null) {

                // A view with a parent is kept alive by its hierarchy, so a weak reference is
                // enough here.
                wrapobject = new WeakReference(object);

                //decrease reference count
                StarObject._Call("decAndroidRef");
            }
            else {

                wrapobject = object;

            }
        }
        else{
            wrapobject = null;
        }

    }

    @Override
    public void ToWeakReference(){

        Object obj;

        if( (wrapobject != null) && !(wrapobject instanceof WeakReference)) {

            Service._GetObjectEx(StarObjectID);

            obj = wrapobject;

            wrapobject = new WeakReference(obj);

        }

        return;
    }

    @Override
    public StarObjectClass GetStarObject() {

        return Service._GetObjectEx(StarObjectID);
    }

    SparseArray<Object> TagObject;
    @Override
    public void SetInternalTag(int key, Object value) {

        if(TagObject==null) {
            TagObject = new SparseArray<>();
        }

        // Passing null removes the key instead of storing null.
        if(value == null ) {
            TagObject.delete(key);
        }
        else {
            TagObject.append(key, value);
        }
    }

    @Override
    public Object GetInternalTag(int key) {

        if(TagObject == null) {
            return null;
        }

        return TagObject.get(key);
    }

    @Override
    public void SetRef(BasicAndroidInterface value) {
        if(value == null) {
            return;
        }

        if(RefList==null)
        {
            RefList = new ArrayList<Object>();
        }

        RefList.add(value);
    }

    @Override
    public void UnLink() {
        FreeStarObjectWithGC = false;
    }

    @Override
    public void Link() {
        FreeStarObjectWithGC = true;
    }

    @Override
    protected void finalize() {

        StarObjectClass StarObject =  Service._GetObjectEx(StarObjectID);

        // The service may no longer know this ID, so free is called only when the lookup finds an
        // object.
        if(StarObject!=null) {

            if(FreeStarObjectWithGC) {

                //view object recycled, let's call free
                StarObject._Free();
            }
        }

    }
}
