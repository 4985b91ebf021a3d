/*
 * An AbsoluteLayout subclass linked to its script object by "_ID", with the same tag, reference
 * and link handling as the seek bar wrapper, plus touch forwarding. onInterceptTouchEvent hands
 * each event to the script's own onInterceptTouchEvent, but only when a class other than
 * ViewGroupClass defines that method. One lazily created MotionEventClass object is reused for
 * every event and holds the Android event only during the script call. finalize frees the script
 * object when it is still linked, and frees the event wrapper whenever one was made.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendAbsoluteLayout extends AbsoluteLayout implements BasicAndroidInterface {
    //-----------------------------------------------------------------------------
    private String StarObjectID;
    /**
     * Created on the first non-null SetRef; keeps the added objects reachable while the layout
     * lives.
     */
    private List<Object> RefList;
    private boolean FreeStarObjectWithGC;

    //-----------------------------------------------------------------------------
    SparseArray<Object> TagObject;

    //-----------------------------------------------------------------------------
    private StarObjectClass StarMotionEvent;   //lazy construction when needed

    //-----------------------------------------------------------------------------
    private final StarSrvGroupClass srvGroup;
    private final StarServiceClass service;

    /**
     * Only the _ID is kept. The motion event wrapper starts null and is built on the first
     * forwarded touch.
     */
    public StarCLEExtendAbsoluteLayout(Context ctx, StarObjectClass In_Object,final StarSrvGroupClass ssgc, StarServiceClass ssc){
        super(ctx);
        this.srvGroup=ssgc;
        this.service = ssc;
        StarObjectID = In_Object._GetStr("_ID");
        RefList = null;
        FreeStarObjectWithGC = true;
        TagObject = null;
        StarMotionEvent = null;
    }

    // Force normal interface
    public Object GetAndroidObject(){
        return this;
    }
    /**
     * The layout is its own Android object, so replacing it is refused with an error and nothing
     * changes.
     */
    public void SetAndroidObject(Object object){
        srvGroup._PrintError(1, "AbsoluteLayoutClass not support SetAndroidObject");
    }
    public void ToWeakReference(){

        return ;
    }

    public StarObjectClass GetStarObject(){
        return service._GetObjectEx(StarObjectID);
    }

    public void SetInternalTag(int id, Object object){
        if(TagObject == null) {
            TagObject = new SparseArray<Object>();
        }
        if(object == null)
            TagObject.delete(id);
        else
            TagObject.append(id,object);
    }

    public Object GetInternalTag(int id){
        if(TagObject == null)
            return null;
        return TagObject.get(id);
    }

    public void SetRef(BasicAndroidInterface object){
        if(object == null)
            return;

        if(RefList == null){
            RefList = new ArrayList<Object>();
        }
        RefList.add(object);
    }

    public void UnLink(){
        FreeStarObjectWithGC = false;
    }

    public void Link(){
        FreeStarObjectWithGC = true;
    }

    /**
     * Freeing the script object depends on the link flag set by UnLink and Link.
     */
    protected void finalize(){
        StarObjectClass tmp_thisobject = service._GetObjectEx(StarObjectID);
        if(tmp_thisobject != null && FreeStarObjectWithGC)
            tmp_thisobject._Free();

        // The event wrapper belongs to this layout, so it is freed regardless of the link flag.
        if(StarMotionEvent != null)
            StarMotionEvent._Free();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a live script object, the plain ViewGroup behaviour applies.
        StarObjectClass tmp_thisobject = service._GetObjectEx(StarObjectID);
        if(tmp_thisobject == null) return super.onInterceptTouchEvent(ev);

        // only forward to the script when it overrides onInterceptTouchEvent
        StarObjectClass tmp_userdefinedclass = tmp_thisobject._DefinedClass("onInterceptTouchEvent");
        StarObjectClass tmp_basicclass = service._GetObject("ViewGroupClass");
        // The _ID strings are compared to tell whether the defining class is ViewGroupClass
        // itself. A match means the Android default is used.
        if(tmp_userdefinedclass._GetStr("_ID").equals(tmp_basicclass._GetStr("_ID"))){
            return super.onInterceptTouchEvent(ev);
        }else{
            // use lazy object construction
            if(StarMotionEvent == null){
                StarObjectClass tmp_motioneventclass = service._GetObject("MotionEventClass");
                // Built once, then reused for every later event until finalize frees it.
                StarMotionEvent = tmp_motioneventclass._New();
            }

            ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(ev);
            // The Android event sits in the wrapper only for this call and is cleared right after,
            // so the wrapper does not hold it once the script returns.
            boolean Result = tmp_thisobject._Tobool(tmp_thisobject._Call("onInterceptTouchEvent", StarMotionEvent));
            ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(null);
            // A true result from the script intercepts the event. On false, AbsoluteLayout's own
            // logic still decides; if that also returns false, the event goes on to the child.
            if(Result)
                return true;

            return super.onInterceptTouchEvent(ev);
        }

    }


}
