/*
 * Keeps a ListView tied to its script object through the object's _ID: GetStarObject and
 * onInterceptTouchEvent look it up on each call, and finalize frees it while the view is linked.
 * The intercept path checks which class defines onInterceptTouchEvent and passes the event to the
 * script through one reused MotionEventClass wrapper. It falls back to ListView's decision
 * whenever the script object is absent, does not override the handler, or returns false.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView used for script-derived classes. It keeps only the script object's ID and looks the
 * object up by ID whenever it is needed.
 */
class  StarCLEExtendListView extends ListView implements BasicAndroidInterface
{

    private List<Object> RefList;
    /**
     * Created on the first event the script handles and reused for every later one, and finalize
     * frees it.
     */
    private StarObjectClass StarMotionEvent;
    private String StarObjectID;

    SparseArray<Object> TagObject;
    private boolean FreeStarObjectWithGC;

    private final StarServiceClass service;
    /**
     * Used only to print the SetAndroidObject error.
     */
    private final StarSrvGroupClass srvGroup;

    public  StarCLEExtendListView(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc)
    {
        super(ctx);

        srvGroup = ssgc;
        service = ssc;
        // Only the _ID is kept, and In_Object itself is not stored.
        StarObjectID = In_Object._GetStr("_ID");
        // Tags and references start unset and are allocated on first use.
        RefList = null;
        TagObject = null;
        // By default, finalize frees the script object. UnLink and Link turn this off and on.
        FreeStarObjectWithGC = true;

        StarMotionEvent = null;
    }

    public Object GetAndroidObject()
    {
        return this;
    }

    public void SetAndroidObject(Object object)
    {
        // Always rejected, because this view is its own Android object.
        this.srvGroup._PrintError(1, "ListViewClass not support SetAndroidObject");
    }

    public void ToWeakReference()
    {

    }

    public StarObjectClass GetStarObject()
    {
        // The object is looked up by _ID on every call rather than held.
        return this.service._GetObjectEx(StarObjectID);
    }

    public void SetInternalTag(int index, Object tagobject)
    {
        if(TagObject == null)
        {
            TagObject = new SparseArray<Object>();
        }

        // A null tag deletes the slot. A repeated index replaces the earlier tag.
        if(tagobject == null)
            TagObject.delete(index);
        else
            TagObject.append(index, tagobject);
    }


    public Object GetInternalTag(int index)
    {
        if(TagObject == null)
        {
            return null;
        }
        return TagObject.get(index);
    }


    /**
     * Null is ignored. Duplicates are added again, and nothing is ever removed from the list.
     */
    public void SetRef(BasicAndroidInterface object)
    {
        if(object == null)
            return;

        if(RefList == null)
        {
            RefList = new ArrayList<Object>();
        }

        RefList.add(object);
    }

    public void UnLink()
    {
        // Clearing this keeps the script object alive when the view is collected.
        FreeStarObjectWithGC = false;
    }

    public void Link()
    {
        FreeStarObjectWithGC = true;
    }

    /**
     * Frees the script object only if it still exists and the view is linked. The motion event
     * wrapper is always freed.
     */
    protected void finalize()
    {
        StarObjectClass myobject;

        myobject = service._GetObjectEx(StarObjectID);
        if((myobject != null) && FreeStarObjectWithGC)
            myobject._Free();

        if(StarMotionEvent != null)
            StarMotionEvent._Free();
    }



    public boolean onInterceptTouchEvent(android.view.MotionEvent event)
    {
        StarObjectClass defined_class;
        StarObjectClass android_class;

        //check if event defined
        StarObjectClass myobject = this.service._GetObjectEx(StarObjectID);
        // A script object that no longer exists leaves the decision to ListView.
        if(myobject == null) return super.onInterceptTouchEvent(event);
        // The class that defines onInterceptTouchEvent for this object is compared by _ID with
        // ViewGroupClass.
        defined_class = myobject._DefinedClass("onInterceptTouchEvent");
        //not overridden beyond the base ViewGroupClass: default handling
        android_class = this.service._GetObject("ViewGroupClass");
        // No script override means default handling, and no motion event wrapper is created.
        if(defined_class._GetStr("_ID").equals(android_class._GetStr("_ID")))
        {
            return super.onInterceptTouchEvent(event);
        }

        //motion event object
        if(StarMotionEvent == null)
        {
            // android_class is reused here for MotionEventClass, after its ViewGroupClass value
            // has served the check.
            android_class = this.service._GetObject("MotionEventClass");
            StarMotionEvent = android_class._New();
        }

        // The wrapper's AndroidObject is treated as a BasicAndroidInterface, so the event can be
        // attached and detached without making a new wrapper.
        BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject");
        androidinterface.SetAndroidObject(event);

        // _Tobool turns whatever the script returns into the boolean result.
        boolean result = (boolean)myobject._Tobool(myobject._Call("onInterceptTouchEvent",StarMotionEvent));
        // The event is attached only for the duration of the script call.
        androidinterface.SetAndroidObject(null);

        // A script result of true intercepts the event. False falls back to the default decision.
        if(result)
            return true;
        else
            return super.onInterceptTouchEvent(event);
    }

}
