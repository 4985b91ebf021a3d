/*
 * A FrameLayout that serves as its own BasicAndroidInterface wrapper for a script object. It keeps
 * only the object's "_ID" and resolves the object through the service on each use. It holds a
 * lazily created tag map and reference list, and frees the script object in finalize unless UnLink
 * was called. Touch interception goes to the script object's onInterceptTouchEvent only when that
 * method is defined by a class other than ViewGroupClass. One reused MotionEvent script object
 * carries the Android event, which is set before the call and cleared after it.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendFrameLayout extends FrameLayout implements BasicAndroidInterface
{
    private final StarSrvGroupClass srvGroup;
    private final StarServiceClass service;
    /**
     * Only the ID is kept; _GetObjectEx lookups can return null, and finalize and
     * onInterceptTouchEvent check for that.
     */
    private String StarObjectID;
    //Tags
    SparseArray<Object> TagObject;
    /**
     * Filled by SetRef and only ever added to, so every object in it stays reachable as long as
     * this layout does.
     */
    private List<Object> RefList;
    /**
     * Set by Link and cleared by UnLink; finalize frees the script object only while it is true.
     */
    private boolean FreeStarObjectWithGC;

    /**
     * Created on the first forwarded intercept, reused for every later one, and freed in finalize.
     */
    private StarObjectClass StarMotionEvent;

    public StarCLEExtendFrameLayout(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc) {
        super(ctx);
        srvGroup =ssgc;
        service = ssc;
        StarObjectID = In_Object._GetStr("_ID");

        RefList = null;
        TagObject=null;

        StarMotionEvent=null;

        FreeStarObjectWithGC=true;
    }

    //interface
    public Object GetAndroidObject()
    {
        return this;
    }
    public void SetAndroidObject(Object object)
    {
       // The wrapped view is always this layout and cannot be replaced; the call only reports an
       // error at level 1.
       srvGroup._PrintError(1, "FrameLayoutClass not support SetAndroidObject" );
    }
    public void ToWeakReference()
    {
    }
    public StarObjectClass GetStarObject()
    {
        return service._GetObjectEx(StarObjectID);
    }
    public void SetInternalTag(int id, Object object)
    {
        // The map is created on first use; passing a null object removes the id instead of storing
        // null.
        if(TagObject == null )
            TagObject = new SparseArray<Object>();

        if( object == null )
          TagObject.delete(id);
        else
          TagObject.append(id, object);
    }
    public Object GetInternalTag(int id)
    {
        // Returns null for every id until a tag has been set.
        if(TagObject == null )
            return null;
        else
            return TagObject.get(id);
    }
    public void SetRef(BasicAndroidInterface object)
    {
        // Null is ignored; the same object can be added more than once.
        if(object == null)
            return;

        if(RefList == null )
            RefList = new ArrayList<Object>();

        RefList.add(object);
    }
    public void UnLink()
    {
      FreeStarObjectWithGC=false;
    }
    public void Link()
    {
        FreeStarObjectWithGC=true;
    }

    protected void finalize( )
    {
        // The script object is freed only if it still exists and the layout is linked. The cached
        // event object is freed in either case.
        StarObjectClass self=service._GetObjectEx(StarObjectID);
        if(self != null && FreeStarObjectWithGC)
           self._Free();

        if( StarMotionEvent!= null )
            StarMotionEvent._Free();
    }

    @Override
    public boolean onInterceptTouchEvent (MotionEvent ev){
        boolean Result = true;
        StarObjectClass self=service._GetObjectEx(StarObjectID);
        // If the script object is gone, interception falls back to FrameLayout's default.
        if(self == null) return super.onInterceptTouchEvent(ev);

        // handler not overridden by the script object: use the default behaviour
        StarObjectClass definedclass = self._DefinedClass("onInterceptTouchEvent");
        StarObjectClass basicclass= service._GetObject("ViewGroupClass");
        if (definedclass._GetStr("_ID").equals(basicclass._GetStr("_ID"))){
            return super.onInterceptTouchEvent( ev );
        }
        if( StarMotionEvent == null )
            StarMotionEvent = service._GetObject("MotionEventClass")._New();
        ( (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( StarMotionEvent, "AndroidObject" )).SetAndroidObject( ev );

        // Worked case: when the script returns true the touch is intercepted; when it returns
        // false the default decision still applies. A script can add interceptions but cannot
        // suppress the default ones.
        Result = self._Tobool(self._Call("onInterceptTouchEvent", StarMotionEvent));

        ( (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( StarMotionEvent, "AndroidObject" )).SetAndroidObject( null );

        // The Android event is detached from the shared wrapper right after the script call, so
        // the reused object does not hold this event beyond the call.
        if( Result )
            return true;
        else
            return super.onInterceptTouchEvent( ev );
    }
}
