/*
 * Ties a TwoLineListItem to its script object by _ID and lets the script take part in touch
 * interception. onInterceptTouchEvent looks the object up and checks whether the class defining
 * the handler differs from ViewGroupClass. If it does, the handler is called through one reused
 * MotionEventClass wrapper, and a missing object, a missing override or a false result leaves the
 * choice to TwoLineListItem.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.TwoLineListItem;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

/**
 * A TwoLineListItem that is its own Android object. It forwards onInterceptTouchEvent to the
 * script object and frees that object on garbage collection unless it is unlinked.
 */
class StarCLEExtendTwoLineListItem extends TwoLineListItem implements BasicAndroidInterface {
  private final StarSrvGroupClass srvGroup;
  private final StarServiceClass service;
  /**
   * Only the _ID is kept, and each use looks the script object up again.
   */
  private String StarObjectID;
  
  	SparseArray<Object>   TagObject;
	//RefList
	private  List<Object>   RefList;
  /**
   * True lets finalize free the script object, while UnLink clears it and Link sets it.
   */
  private boolean FreeStarObjectWithGC;
  /**
   * A single MotionEventClass script object, created on the first intercepted event and reused for
   * every later event. finalize frees it.
   */
  private StarObjectClass StarMotionEvent;
    
  public StarCLEExtendTwoLineListItem(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc) 
  {
    super(ctx);
    srvGroup = ssgc;
    service = ssc;
    // In_Object is read once for its _ID and not stored.
    StarObjectID =  In_Object._GetStr("_ID");
    RefList = null;
    TagObject = null;
    StarMotionEvent = null;
    FreeStarObjectWithGC = true;
  }
  
  @Override
  public Object GetAndroidObject()
  {
   return this;
  }
  @Override
  public void SetAndroidObject(Object object)
  {
    // The view is fixed at construction, so replacing it only prints an error.
    srvGroup._PrintError(1,"TwoLineListItemClass not support SetAndroidObject");
  }
  @Override
  public void ToWeakReference()
  {
  }
  
  @Override
  public StarObjectClass GetStarObject()
  {
    // Looked up by _ID on every call.
    return service._GetObjectEx(StarObjectID);
  }
  
    @Override
	public void SetInternalTag(int Index,Object object)
	{
	if(TagObject==null)
	TagObject = new SparseArray<Object>();
	// A null object removes the tag at Index.
	if(object==null)
	TagObject.delete(Index);
	else
	TagObject.append(Index,object);
	}
	@Override	
	public Object GetInternalTag(int Index)
	{
	// Before the first SetInternalTag there is no array, so every read gives null.
	if(TagObject==null) return null;
	return TagObject.get(Index);
	}
	@Override
	public void SetRef(BasicAndroidInterface object)
	{
	// Null is ignored. References are only added.
	if(object==null) return;
    if(RefList==null)
	RefList = new ArrayList<Object>();
    // Each call adds an entry, duplicates included.
    RefList.add(object);
	}
  
    @Override
	public void UnLink()
	{
	  // While unlinked, finalize leaves the script object alive, but the event wrapper is still
	  // freed.
	  FreeStarObjectWithGC = false;
	}
  @Override
	public void Link()
	{
	  FreeStarObjectWithGC = true;
	}
  @Override
  protected void finalize ()
  { 
     StarObjectClass self = service._GetObjectEx(StarObjectID);
     if((self!=null)&&this.FreeStarObjectWithGC)
         self._Free();
     // The event wrapper is freed even when the script object was unlinked.
     if(StarMotionEvent!=null)
      StarMotionEvent._Free();
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev)
  {
     StarObjectClass self = service._GetObjectEx(StarObjectID);
     // Without a script object the default decision applies, and no wrapper is created.
     if(self == null) return super.onInterceptTouchEvent(ev);
     // The defining class is compared by _ID with ViewGroupClass, and equal IDs mean the script
     // has no handler of its own.
     StarObjectClass defined_class = self._DefinedClass("onInterceptTouchEvent");
     StarObjectClass basic_class = service._GetObject("ViewGroupClass");
     // not overridden by the script class: keep the default behaviour
     if((defined_class._GetStr("_ID").equals(basic_class._GetStr("_ID"))))
         return super.onInterceptTouchEvent(ev);
     boolean bResult;
     // The wrapper is made once, on the first event the script handles, and kept for later events.
     if(StarMotionEvent==null)
     {
      StarMotionEvent = service._GetObject("MotionEventClass")._New();
     }
     ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent,"AndroidObject")).SetAndroidObject(ev);
     // ev is attached only for this call and detached right after, so the script wrapper never
     // refers to an event outside its dispatch.
     bResult = self._Tobool(self._Call("onInterceptTouchEvent",StarMotionEvent));
     ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent,"AndroidObject")).SetAndroidObject(null);
     // A true result from the script intercepts the event. A false result falls back to the
     // default decision.
     if(bResult) return true;
     return super.onInterceptTouchEvent(ev);
  }
  
}
