/*
 * Lets a script object take part in a ViewAnimator's touch interception and ties the object's
 * lifetime to the view. The object is held only by _ID and looked up in GetStarObject, finalize
 * and onInterceptTouchEvent. Interception calls the script only when the class defining
 * onInterceptTouchEvent is not ViewGroupClass. The event is passed through a MotionEventClass
 * wrapper that is created once, attached to the event for the call and detached after it.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.ViewAnimator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

//StarCLEExtendViewAnimator

class StarCLEExtendViewAnimator extends ViewAnimator implements BasicAndroidInterface
{

	private final StarSrvGroupClass srvGroup;	 
	private final StarServiceClass service;	 
	/**
	 * Only the _ID is kept, and the view's own script object is never stored in a field.
	 */
	private String StarObjectID;
	/**
	 * Created on the first SetInternalTag and null until then, so reads return null.
	 */
	SparseArray<Object> TagObject;
	private List<Object> RefList;
	private boolean FreeStarObjectWithGC; //true, will free StarObject with GC
	private StarObjectClass StarMotionEvent; //reused wrapper passed to onInterceptTouchEvent

	public StarCLEExtendViewAnimator(Context context, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc)
	{
		super(context);
		srvGroup = ssgc;
		service = ssc;
		// In_Object is read only for its _ID.
		this.StarObjectID = In_Object._GetStr("_ID");
		this.RefList = null;
		this.TagObject = null;
		this.FreeStarObjectWithGC = true;
		this.StarMotionEvent=null;
	}

	/* BasicAndroidInterface */
	public Object GetAndroidObject(){
		return this;
	}
	public void SetAndroidObject(Object objectValue){
		// Always refused with an error, since GetAndroidObject returns this view itself.
		srvGroup._PrintError(1,"ViewAnimatorClass not support SetAndroidObject");
		return;
	}
	public void ToWeakReference(){
		return;	  //not supported
	}
	public StarObjectClass GetStarObject(){
		// Looked up by _ID on every call.
		return service._GetObjectEx(this.StarObjectID);
	}
	/**
	 * A null value deletes key, and a key already present is overwritten.
	 */
	public void SetInternalTag(int key, Object objectValue){
		if(TagObject==null)
			TagObject = new SparseArray<Object>();
		if(objectValue==null)
			TagObject.delete(key);
		else
			TagObject.append(key, objectValue);
	}
	public Object GetInternalTag(int key){
		if(TagObject==null)
			return null;
		return TagObject.get(key);
	}
	public void SetRef(BasicAndroidInterface object){
		if(object==null)
			return;
		if(RefList==null)
			RefList = new ArrayList<Object>();
		// Entries are only added, never removed, so each referenced wrapper stays reachable as
		// long as this view.
		this.RefList.add(object);
	}
	public void UnLink(){
		// Leaves the script object alive when the view is collected, and Link restores freeing.
		this.FreeStarObjectWithGC = false;
	}
	public void Link(){
		this.FreeStarObjectWithGC = true;
	}


	//finalize, free the StarObjectClass
	protected void finalize(){
		StarObjectClass StarObject =  service._GetObjectEx(this.StarObjectID);
		// The script object is freed only while linked; after UnLink it is left for its owner to
		// free. The event wrapper is always freed.
		if(StarObject!=null && this.FreeStarObjectWithGC)
		{
           StarObject._Free();
		}
		if(StarMotionEvent!=null)
			this.StarMotionEvent._Free();
	}



	/////////    onInterceptTouchEvent
	//
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) 
    {
		StarObjectClass StarObject =  null;
		StarObjectClass starObjectClass = null;
		StarObjectClass basicStarObjectClass = null;
		boolean Result;

		StarObject =  service._GetObjectEx(this.StarObjectID);
		// A missing script object leaves the decision to ViewAnimator without creating a wrapper.
		if(StarObject == null) return super.onInterceptTouchEvent(ev);

		//is the handler overridden by a script class?
		starObjectClass = StarObject._DefinedClass("onInterceptTouchEvent");
		basicStarObjectClass = service._GetObject("ViewGroupClass");
		// A class ID equal to the one of ViewGroupClass means no script overrides the handler, so
		// the event goes straight to the framework without wrapping.
		if(starObjectClass._GetStr("_ID").equals(basicStarObjectClass._GetStr("_ID")))
			return super.onInterceptTouchEvent(ev);	//basic class, directly call 
		
		// The wrapper is created on the first event the script handles and reused afterwards, and
		// finalize frees it.
		if(this.StarMotionEvent==null)
			this.StarMotionEvent = service._GetObject("MotionEventClass")._New();
		
		//make event valid
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(this.StarMotionEvent, "AndroidObject")).SetAndroidObject(ev);
		
		// _Tobool converts whatever the script returns, and the wrapper is detached right after,
		// before the result is acted on.
		Result = StarObject._Tobool(StarObject._Call("onInterceptTouchEvent", this.StarMotionEvent));

		//set invalid
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(this.StarMotionEvent, "AndroidObject")).SetAndroidObject(null);
		// A script returning false does not consume the event; the framework then decides.
		if(Result)
			return true;

		//if no consuming, call super method
		return super.onInterceptTouchEvent(ev);
    }
}
