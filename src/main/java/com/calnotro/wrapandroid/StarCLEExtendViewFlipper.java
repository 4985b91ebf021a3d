/*
 * Subclasses ViewFlipper as the Android view behind a script-side ViewFlipperClass object, which
 * it reaches through the ID saved at construction and looks up again each time it needs it. Touch
 * interception is handed to the script's own onInterceptTouchEvent when the script class defines
 * one. The event is passed through a single reusable MotionEventClass wrapper. Tags and references
 * live in containers created on first use. finalize frees the script object unless UnLink has
 * cleared the garbage-collection flag.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendViewFlipper extends ViewFlipper implements BasicAndroidInterface {

    private final StarSrvGroupClass srvGroup;
    private final StarServiceClass service;
    /**
     * Only the ID is kept, so GetStarObject, finalize and onInterceptTouchEvent look the object up
     * each time and must cope with a null result.
     */
    private String StarObjectID;
    private List<Object> RefList;
    SparseArray<Object> TagObject;
    private boolean FreeStarObjectWithGC;
    /**
     * Created on the first intercepted touch that reaches a script override, reused for later
     * touches, and freed in finalize.
     */
    private StarObjectClass StarMotionEvent;//For onInterceptTouchEvent

    public StarCLEExtendViewFlipper(Context context,StarObjectClass In_Object,StarSrvGroupClass ssgc,StarServiceClass ssc)
    {
        super(context);

        srvGroup=ssgc;
        service=ssc;

        StarObjectID=In_Object._GetStr("_ID");
        RefList=null;
        TagObject=null;
        StarMotionEvent=null;
        FreeStarObjectWithGC=true;//default to auto terminated with Garbage Collection
    }

    @Override
    public Object GetAndroidObject() {
        return this;
    }

    @Override
    public void SetAndroidObject(Object object) {
        // Rejected with an error report because this view is itself the Android object and cannot
        // be swapped.
        srvGroup._PrintError(1, "ViewFlipperClass not support SetAndroidObject");
    }

    //-------------------------------------------------------------
    @Override
    public void ToWeakReference() {
    }

    @Override
    public StarObjectClass GetStarObject() {
        return service._GetObjectEx(StarObjectID);
    }

    @Override
    public void SetInternalTag(int Tag,Object tagobject)
    {
        if(TagObject==null){
            TagObject=new SparseArray<Object>();
        }

        // A null tagobject removes the key; otherwise append stores or replaces, e.g. setting tag
        // 3 to A and then to B leaves GetInternalTag(3) returning B.
        if(tagobject==null){
            TagObject.delete(Tag);
        }else
            TagObject.append(Tag,tagobject);
    }

    @Override
    public Object GetInternalTag(int Tag)
    {
        if(TagObject==null)return null;
        return TagObject.get(Tag);
    }

    @Override
    public void SetRef(BasicAndroidInterface object){
        // Null is ignored; the same object passed twice is appended twice, not deduplicated.
        if(object==null)return;
        if(RefList==null)RefList=new ArrayList<Object>();
        RefList.add(object);
    }

    @Override
    public void UnLink()
    {
        FreeStarObjectWithGC=false;
    }

    @Override
    public void Link()
    {
        FreeStarObjectWithGC=true;
    }


    @Override
    protected void finalize() {
        StarObjectClass star_object = service._GetObjectEx(StarObjectID);
        // After UnLink the script object outlives this view; Link turns freeing back on.
        if (star_object != null && FreeStarObjectWithGC) {
            star_object._Free();
        }
        if (StarMotionEvent !=null){
            StarMotionEvent._Free();
        }
    }


    //---------------------------------------------------------------------------
    @Override
    public boolean onInterceptTouchEvent (MotionEvent ev) {
        StarObjectClass star_object = service._GetObjectEx(StarObjectID);
        if(star_object==null)return super.onInterceptTouchEvent(ev);
        StarObjectClass definedClass = star_object._DefinedClass("onInterceptTouchEvent");
        StarObjectClass baseClass = service._GetObject("ViewGroupClass");
        // If onInterceptTouchEvent resolves to ViewGroupClass itself, the script has no override,
        // so the Java default runs and no wrapper is built.
        if(definedClass._GetStr("_ID").equals(baseClass._GetStr("_ID"))){
            return super.onInterceptTouchEvent(ev);
        }
        if (StarMotionEvent == null) {
            StarMotionEvent = service._GetObject("MotionEventClass")._New();
        }
        BasicAndroidInterface starobject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject");
        // The event is attached only for the script call and detached straight after it.
        starobject.SetAndroidObject(ev);
        boolean Result = star_object._Tobool(star_object._Call("onInterceptTouchEvent", new Object[]{StarMotionEvent}));
        ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(null);
        // A false from the script does not block interception; the default ViewFlipper decision
        // still applies.
        if (Result) return true;
        return super.onInterceptTouchEvent(ev);
    }

}
