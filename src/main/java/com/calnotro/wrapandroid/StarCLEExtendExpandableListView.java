/*
 * An ExpandableListView subclass that serves as its own Android object for a script wrapper. It
 * keeps only the script object's _ID and resolves it through the service when needed, stores tag
 * values in a lazily created SparseArray, and holds strong references to objects passed to SetRef
 * so they live as long as the view. When collected, it frees the linked script object unless
 * UnLink was called, and frees its cached motion-event wrapper. onInterceptTouchEvent hands
 * touches to a script override when the script class defines one.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendExpandableListView extends ExpandableListView implements BasicAndroidInterface
{
	/**
	 * Only the ID is kept; GetStarObject and finalize look it up each time, and the lookup yields
	 * null once the script object is gone.
	 */
	private String StarObjectID;
	/**
	 * A MotionEvent script wrapper created on the first intercepted touch and reused for each
	 * later one.
	 */
	private StarObjectClass StarMotionEvent;

	private final StarSrvGroupClass SrvGroup;
	private final StarServiceClass Service;
	
	SparseArray<Object> TagObject;
    
	private List<Object> RefList;
	
	/**
	 * Starts true; Link and UnLink toggle whether finalize frees the script object.
	 */
	private boolean FreeStarObjectWithGC;
		
	public StarCLEExtendExpandableListView(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc)
	{
		super(ctx);
		
		SrvGroup = ssgc;
		Service = ssc;
		
		StarObjectID=In_Object._GetStr("_ID");
		RefList = null;
		TagObject = null;
		
		FreeStarObjectWithGC=true;
		
		StarMotionEvent = null;
	}
	
	public Object GetAndroidObject()
	{
	    return this;
	}
	
	public void SetAndroidObject(Object object)
	{
	    // The view itself is the Android object, so a replacement is reported as an error and
	    // ignored.
	    SrvGroup._PrintError(1,"ExpandableListViewClass not support SetAndroidObject");
	}

	public void ToWeakReference()
	{
	    //not support
	}
	
	public StarObjectClass GetStarObject()
	{
	    return Service._GetObjectEx(StarObjectID);
	}
	
    public void SetInternalTag(int Key, Object object)
	{
	    if(TagObject == null) TagObject = new SparseArray<Object>();
	    
	    // A null object removes the key. append works as an insert and behaves like put when the
	    // key already exists or is smaller than the largest key.
	    if(object==null)
	    {
	        TagObject.delete(Key);
	    }
	    else
	    {
	        TagObject.append(Key, object);
	    }
	}
	
    public Object GetInternalTag(int Key)
	{
	    if(TagObject == null) return null;
	    return TagObject.get(Key);
	}
	
	public void SetRef(BasicAndroidInterface object)
	{
	    // Null is ignored, and the list is created on first use; duplicates are added again rather
	    // than merged.
	    if(object==null) return;
	    if(RefList==null)
	    {
	        RefList = new ArrayList<Object>();
	    }
	    RefList.add(object);
	}
	
	public void UnLink()
	{
	    FreeStarObjectWithGC = false;
	}
	
	public void Link()
	{
	    FreeStarObjectWithGC = true;
	}
	
	protected void finalize() 
    {
        StarObjectClass starobject;
        
        starobject = Service._GetObjectEx(StarObjectID);
        // The script object is freed only when it still exists and the view has not been unlinked.
        if(starobject!=null && FreeStarObjectWithGC == true)
        {
            starobject._Free();
        }
		
		if(StarMotionEvent!=null)
		{
			StarMotionEvent._Free();
		}
    }	
	
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		StarObjectClass CurStarObject = Service._GetObjectEx(StarObjectID);
		if(CurStarObject == null)
			return super.onInterceptTouchEvent(ev);
	    // _DefinedClass names the class that supplies onInterceptTouchEvent; if that is
	    // ViewGroupClass, the script has no override and the Android default runs.
	    StarObjectClass NewStarObject = CurStarObject._DefinedClass("onInterceptTouchEvent");    
	    StarObjectClass BaseStarObject = Service._GetObject("ViewGroupClass");
	    
		if(NewStarObject._GetStr("_ID").equals(BaseStarObject._GetStr("_ID")))
	    {
	        return super.onInterceptTouchEvent(ev);
        }
		
		if(StarMotionEvent == null)
		{
			StarMotionEvent = Service._GetObject("MotionEventClass")._New();
		}
		
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(ev);
		// The event is set into the reused wrapper only for this script call and cleared right
		// after, so the wrapper does not hold the event past this touch.
		Object Obj = CurStarObject._Call("onInterceptTouchEvent", StarMotionEvent);
		boolean Result = CurStarObject._Tobool(Obj);
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(null);
		
		// A script result of true intercepts the touch; false still lets the base class decide.
		if(Result==true)	
			return true;
		
		return super.onInterceptTouchEvent(ev);
	}		
}
