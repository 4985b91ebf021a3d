/*
 * A ViewSwitcher subclass that the script class binds to when it is not a wrapped object. It
 * stores only the script object's ID and looks the object up through the service on every use. It
 * lets a script-defined onInterceptTouchEvent take part in touch interception. Finalization frees
 * the script object unless UnLink was called, and also frees the cached event wrapper.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.ViewSwitcher;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

//extend ViewSwitcher for support touch event
class StarCLEExtendViewSwitcher extends ViewSwitcher implements BasicAndroidInterface {
	//===BasicAndroidInterface===
	private String StarObjectID;
	/**
	 * Holds objects passed to SetRef so they stay reachable as long as this view is. The list is
	 * created on the first non-null add.
	 */
	private List<Object> RefList;
	private final StarSrvGroupClass srvGroup;
	private final StarServiceClass service;
	/**
	 * Maps tag IDs to objects. It is created on the first SetInternalTag call, so GetInternalTag
	 * returns null until then.
	 */
	SparseArray<Object> TagObject;	
	/**
	 * Decides whether finalize frees the script object. UnLink clears it and Link sets it again.
	 */
	private boolean FreeStarObjectWithGC;
	//===BasicAndroidInterface===

	private StarObjectClass StarMotionEvent;
	public StarCLEExtendViewSwitcher(Context context, StarObjectClass In_Object, StarSrvGroupClass In_SrvGroup, StarServiceClass In_Service) {
		super(context);
		//===BasicAndroidInterface===
		srvGroup = In_SrvGroup;
		service = In_Service;		
		// Only the ID is kept. GetStarObject, finalize and onInterceptTouchEvent resolve it
		// through _GetObjectEx each time, and can get null once the object is gone.
		StarObjectID = In_Object._GetStr("_ID");
		RefList = null;
		TagObject = null;
		//===end
		StarMotionEvent = null;
		FreeStarObjectWithGC=true;
	}
	public Object GetAndroidObject()
	{
		return this;
	}
	public void SetAndroidObject(Object object)
	{
		// GetAndroidObject always returns this view itself, so the wrapped object cannot be
		// swapped and the call only reports an error.
		srvGroup._PrintError(1, "ViewSwitcherClass not support SetAndroidObject");
	}
	public void ToWeakReference()
	{

	}
	public StarObjectClass GetStarObject()
	{
		return service._GetObjectEx(StarObjectID);
	}
	public void SetInternalTag(int tagID, Object object)
	{
		if (TagObject==null)
			TagObject = new SparseArray<Object>();
		// A null object removes the tag. Storing under an existing ID replaces its value.
		if (object==null)
			TagObject.delete(tagID);
		else
			TagObject.append(tagID, object);
	}
	public Object GetInternalTag(int tagID)
	{
		if (TagObject==null)
			return null;
		return TagObject.get(tagID);
	}
	public void SetRef(BasicAndroidInterface object)
	{
		if (object==null)
			return;
		if (RefList==null)
			RefList = new ArrayList<Object>();
		RefList.add(object);
	}
	//===end
	public void UnLink()
	{
		FreeStarObjectWithGC = false;
	}
	public void Link()
	{
		FreeStarObjectWithGC = true;
	}
	protected void finalize() { 
		// The script object is freed only while FreeStarObjectWithGC is true. The event wrapper
		// belongs to this view and is freed regardless.
		StarObjectClass obj = service._GetObjectEx(StarObjectID);
			if (obj != null && FreeStarObjectWithGC) 
				obj._Free(); 
			if (StarMotionEvent != null)
				StarMotionEvent._Free(); 
		}    

	  @Override    
  public boolean onInterceptTouchEvent(MotionEvent ev) {
		  StarObjectClass obj = service._GetObjectEx(StarObjectID); 
		if (obj == null)
			return super.onInterceptTouchEvent(ev);
		// If the class that defines onInterceptTouchEvent is ViewGroupClass itself, the script has
		// no override, and the default runs without building a wrapper.
		StarObjectClass fun = obj._DefinedClass("onInterceptTouchEvent");
		StarObjectClass basic_fun = service._GetObject("ViewGroupClass");
			if (fun._GetStr("_ID").equals(basic_fun._GetStr("_ID")))
				return super.onInterceptTouchEvent(ev);
			// One MotionEventClass wrapper is created on first use and reused for every later
			// event.
			if (StarMotionEvent ==null)
			{
				StarMotionEvent = service._GetObject("MotionEventClass")._New();
			}
		  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(ev);
			// The wrapper points at ev only for the length of the script call, then is cleared. A
			// false result falls back to the ViewSwitcher default, so the script can add
			// interception but not suppress it.
			boolean Result = obj._Tobool(obj._Call("onInterceptTouchEvent", StarMotionEvent));
			((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(null);
			//=====
		  if (Result)
			  return true;
		  else
			  return super.onInterceptTouchEvent(ev);
	  }
	  
	  
}
