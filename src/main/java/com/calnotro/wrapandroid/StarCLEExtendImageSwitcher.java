/*
 * An ImageSwitcher that acts as the Android view of a script object, keeping only that object's
 * "_ID" and looking it up through the service each time it is needed. SetRef keeps other wrappers
 * reachable for as long as this view lives. Integer-keyed tags are stored in a map created on
 * first use. On finalization the script object is freed unless UnLink was called. Touch
 * interception goes to the script's own onInterceptTouchEvent when its class overrides the
 * ViewGroupClass one, using a single reusable MotionEventClass object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendImageSwitcher extends ImageSwitcher implements BasicAndroidInterface {
	private String StarObjectID;
	private StarObjectClass StarMotionEvent;
	private List<Object> RefList;
	/**
	 * Stays null until the first SetInternalTag call; GetInternalTag treats null as having no
	 * tags.
	 */
	SparseArray<Object>  TagObject;
	private boolean FreeStarObjectWithGC;
	private final StarSrvGroupClass srvGroup;
	private final StarServiceClass service;
	
	public StarCLEExtendImageSwitcher(Context ctx,StarObjectClass In_Object,StarSrvGroupClass ssgc,StarServiceClass ssc) {
		super(ctx);
		
		srvGroup = ssgc;
		service = ssc;
		// Only the ID is kept, so each lookup can return null once the script object is gone;
		// finalize and onInterceptTouchEvent check for that.
		StarObjectID = In_Object._GetStr("_ID");
		
		RefList = null;
		TagObject = null;
		
		StarMotionEvent = null;
		FreeStarObjectWithGC = true;
	}

	public Object GetAndroidObject()
	{
		return this;
	}

	public void SetAndroidObject(Object In_Object)
	{
		// This wrapper is fixed to itself, so the call only reports an error and changes nothing.
		srvGroup._PrintError(1, "ImageSwitcherClass not support SetAndroidObject");
	}

	public void ToWeakReference()
	{
		//not need weakreference for android
		return;
	}

	public StarObjectClass GetStarObject()
	{
		return service._GetObjectEx(StarObjectID);
	}

	public void SetInternalTag(int ID,Object tag)
	{
		if(TagObject == null)
		{
			TagObject = new SparseArray<Object>();
		}
		// A null tag removes the key, e.g. SetInternalTag(5, null) deletes entry 5.
		if(tag == null)
		{
			TagObject.delete(ID);
		}
		else
		{
			TagObject.append(ID,tag);
		}
	}

	public Object GetInternalTag(int ID)
	{
		if(TagObject == null)
		{
			return null;
		}
		else
		{
			return TagObject.get(ID);
		}
	}
	
	public void SetRef(BasicAndroidInterface Object)
	{
		if(Object == null)
		{
			return;
		}
		
		if(RefList == null)
		{
			RefList = new ArrayList<Object>();
		}
		
		// Duplicates are kept and entries are never removed, so each referenced wrapper stays
		// reachable until this view is collected.
		RefList.add(Object);
	}
	
	
	public void UnLink()
	{
		// Controls only whether finalize frees the script object.
		FreeStarObjectWithGC = false;
	}
	
	public void Link()
	{
		FreeStarObjectWithGC = true;
	}

	
	protected void finalize()
	{
		StarObjectClass RefStarObject;
		RefStarObject = service._GetObjectEx(StarObjectID);
		
		if(RefStarObject!=null)
		{
			if(FreeStarObjectWithGC)
			{
				RefStarObject._Free();
			}
		}
		
		// Frees the cached motion event object, which is created only when a script handler was
		// called.
		if(StarMotionEvent !=null)
		{
			StarMotionEvent._Free();
		}
	}
	
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		StarObjectClass StarObject;
		StarObject = service._GetObjectEx(StarObjectID);
		if(StarObject == null) return super.onInterceptTouchEvent(ev);
		
		StarObjectClass  DefinedClass,DefinedClass2;
		DefinedClass = StarObject._DefinedClass("onInterceptTouchEvent");
			
		DefinedClass2 = service._GetObject("ViewGroupClass");
			
		//"onInterceptTouchEvent" is only defined by ViewGroupClass, so use the default handling
		if(DefinedClass._GetStr("_ID").equals(DefinedClass2._GetStr("_ID")))
		{
			return super.onInterceptTouchEvent(ev);
		}
		//else throw "onInterceptTouchEvent" to script
		
		
		if(StarMotionEvent ==null)
		{
			// Created once and reused for every later event.
			StarMotionEvent =service._GetObject("MotionEventClass")._New();
		}
		BasicAndroidInterface RefObject;
		RefObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject");
		// The wrapper points at the live event only during the script call and is cleared right
		// after.
		RefObject.SetAndroidObject(ev);
		
		
		Object  ResultObjects;
		boolean Result;
		ResultObjects = StarObject._Call("onInterceptTouchEvent",StarMotionEvent);

		Result = StarObject._Tobool(ResultObjects);

		RefObject.SetAndroidObject(null);
		
		// A true result from the script takes the event; false falls back to the default handling.
		if(Result)
		{
			return true;
		}
		//else continue process event for basicevent
		
		return super.onInterceptTouchEvent(ev);
	}

}
