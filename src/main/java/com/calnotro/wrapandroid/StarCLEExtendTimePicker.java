/*
 * Extends TimePicker so an Android widget can stand for a scripted object held by the star
 * service, which it finds again by that object's "_ID" string on every use instead of holding it.
 * Through BasicAndroidInterface the wrapper layer reaches the widget, stores indexed tags on it
 * and keeps other wrappers reachable with SetRef. finalize frees the scripted object unless UnLink
 * was called, and also frees the reused motion-event object if one was made. Touch interception
 * goes to the scripted onInterceptTouchEvent only when a class other than ViewGroupClass defines
 * that method.
 */
package com.calnotro.wrapandroid;

import android.util.SparseArray;
import android.widget.TimePicker;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

class StarCLEExtendTimePicker extends TimePicker implements BasicAndroidInterface{
    
    /**
     * Only the ID is kept; each method looks the object up again and treats a null result as there
     * being no scripted object.
     */
    private String StarObjectID;
    SparseArray<Object> TagObject;
    /**
     * Created on the first non-null SetRef; holding the wrappers in this list keeps them reachable
     * for as long as this widget is.
     */
    private java.util.List<Object> RefList;
    /**
     * True by default; finalize frees the scripted object only while this is true.
     */
    private boolean FreeStarObjectWithGC;
    
    /**
     * Made on the first intercepted event and reused for every later one, then freed in finalize.
     */
    private StarObjectClass StarMotionEvent;
    
    private final StarSrvGroupClass srvGroup;
    private final StarServiceClass service;

    public StarCLEExtendTimePicker(android.content.Context ctx, StarObjectClass In_Object, 
                        StarSrvGroupClass ssgc, StarServiceClass ssc){
        super(ctx);
        srvGroup = ssgc;
        service = ssc;
        
        StarObjectID = In_Object._GetStr("_ID");
        RefList = null;
        TagObject = null;
        FreeStarObjectWithGC = true;
        StarMotionEvent = null;
    }

	public java.lang.Object GetAndroidObject(){
        return this;
    }
	public void SetAndroidObject(java.lang.Object In_AndroidObject){
        // The widget is this object itself, so it can't be swapped; the call only reports an error
        // through the service group and changes nothing.
        srvGroup._PrintError(1, "TimePickerClass not support SetAndroidObject");
    }
    public void ToWeakReference(){}
    public StarObjectClass GetStarObject(){
        return service._GetObjectEx(StarObjectID);
    }
    public void SetInternalTag(int In_Index, java.lang.Object In_Value){
        if(TagObject == null){
            TagObject = new SparseArray();
        }
        
        // A null value removes the index, so a tag can never hold null; a non-null value replaces
        // any earlier one at that index.
        if(In_Value == null){
            ((SparseArray)(TagObject)).delete(In_Index);
        }else{
            ((SparseArray)(TagObject)).append(In_Index, In_Value);
        }
    }
    
    public java.lang.Object GetInternalTag(int In_Index){
        if(TagObject == null){
            return null;
        }else{
            return ((SparseArray)(TagObject)).get(In_Index);
        }
    }
    
    public void SetRef(final BasicAndroidInterface In_Ref){
        if(In_Ref == null){
            return;
        }
        
        if(RefList == null){
            RefList = new java.util.ArrayList<Object>();
        }
        RefList.add(In_Ref);
    }
    public void UnLink(){
        FreeStarObjectWithGC = false;
    }
    public void Link(){
        FreeStarObjectWithGC = true;
    }
    
    @Override
    protected void finalize(){
        final StarObjectClass StarObjectPtr;
        StarObjectPtr = service._GetObjectEx(StarObjectID);
        if(StarObjectPtr != null && FreeStarObjectWithGC){
            StarObjectPtr._Free();
        }
        if(StarMotionEvent != null){
            StarMotionEvent._Free();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev){
            final StarObjectClass StarObject;
            StarObject = service._GetObjectEx(StarObjectID);
            if(StarObject == null){
                return super.onInterceptTouchEvent(ev);
            }
            final StarObjectClass FindDefinedClass;
            FindDefinedClass = StarObject._DefinedClass("onInterceptTouchEvent");
            final StarObjectClass ViewGroupClass;
            ViewGroupClass = service._GetObject("ViewGroupClass");
            // Equal IDs mean the script inherits the method unchanged from ViewGroupClass, so the
            // default handling runs without a script call.
            if(FindDefinedClass._GetStr("_ID").equals(ViewGroupClass._GetStr("_ID"))){
                return super.onInterceptTouchEvent(ev);
            }

            if(StarMotionEvent == null){
                StarMotionEvent = service._GetObject("MotionEventClass")._New(new Object[0]);
            }
            ((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject"))).SetAndroidObject(ev);
            boolean Result;
            Result = StarObject._Tobool(StarObject._Call("onInterceptTouchEvent", 
                new Object[]{StarMotionEvent}));
            ((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject"))).SetAndroidObject(null);
            // True means the script takes the touch; false falls back to the default decision.
            if(Result){
                return true;
            }else{
                return super.onInterceptTouchEvent(ev);
            }
    }
}
