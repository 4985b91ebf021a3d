/*
 * Wraps a ToggleButton for scripts without changing its toggle behaviour. The class only keeps the
 * script object's _ID, a lazily created tag array, a list of referenced wrappers, and the flag
 * that decides whether finalize frees the script object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ToggleButton;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

/**
 * A ToggleButton that is its own Android object. Its garbage collection frees the script object
 * whose id is StarObjectID.
 */
class StarCLEExtendToggleButton extends ToggleButton implements BasicAndroidInterface {
  /**
   * Used only to print the SetAndroidObject error.
   */
  private final StarSrvGroupClass srvGroup;
  private final StarServiceClass service;
  /**
   * Only the _ID is kept, and the script object is looked up from it on each use.
   */
  private String StarObjectID;
  
  	SparseArray<Object>   TagObject;
	//RefList
	private  List<Object>   RefList;
  private boolean FreeStarObjectWithGC;
    
  public StarCLEExtendToggleButton(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc) 
  {
    super(ctx);
    srvGroup = ssgc;
    service = ssc;
    // In_Object is read once for its _ID and not stored.
    StarObjectID =  In_Object._GetStr("_ID");
    RefList = null;
    TagObject = null;
    FreeStarObjectWithGC = true;
  }
  
  @Override
  public Object GetAndroidObject()
  {
   // The view itself is the Android object the script side works with.
   return this;
  }
  @Override
  public void SetAndroidObject(Object object)
  {
    // The view is fixed at construction, so replacing it only prints an error.
    srvGroup._PrintError(1,"ToggleButtonClass not support SetAndroidObject");
  }
  @Override
  public void ToWeakReference()
  {
  }
  
  @Override
  public StarObjectClass GetStarObject()
  {
    // Looked up by _ID on each call rather than held.
    return service._GetObjectEx(StarObjectID);
  }
  
    @Override
	public void SetInternalTag(int Index,Object object)
	{
	if(TagObject==null)
	TagObject = new SparseArray<Object>();
	// The array is created on the first write. A null object removes the tag at Index.
	if(object==null)
	TagObject.delete(Index);
	else
	TagObject.append(Index,object);
	}
	@Override	
	public Object GetInternalTag(int Index)
	{
	// Reads made before any write return null.
	if(TagObject==null) return null;
	// SparseArray.get gives null for an Index never set or already deleted.
	return TagObject.get(Index);
	}
	@Override
	public void SetRef(BasicAndroidInterface object)
	{
	// Null is ignored. References are only added and are held for the view's lifetime.
	if(object==null) return;
    if(RefList==null)
	RefList = new ArrayList<Object>();
    RefList.add(object);
	}
  
    @Override
	public void UnLink()
	{
	  // While unlinked, finalize leaves the script object alive.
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
     // Nothing is freed if the lookup finds no object or the view was unlinked.
     StarObjectClass self = service._GetObjectEx(StarObjectID);
     if((self!=null)&&this.FreeStarObjectWithGC)
         self._Free();
  }
  
  
}
