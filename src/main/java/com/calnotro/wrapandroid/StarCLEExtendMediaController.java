/*
 * Implements BasicAndroidInterface for a MediaController view that is its own Android object. It
 * keeps only the script object's ID and looks the object up through the service when needed.
 * Finalize frees that object unless UnLink has been called; Link turns the free back on.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.MediaController;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * MediaController bound to a star object; the star object is freed when this view is collected.
 * */
class StarCLEExtendMediaController extends MediaController implements BasicAndroidInterface
{
	/**
	 * Only the ID is kept, not the StarObjectClass, so this view holds no direct reference to the
	 * script object.
	 */
	private String StarObjectID;
	private final StarSrvGroupClass  srvGroup;
	private final StarServiceClass service;
	
	SparseArray<Object> TagObject;
	private java.util.List<Object> RefList; //for android object

	private boolean FreeStarObjectWithGC;

	public StarCLEExtendMediaController(Context p_context, StarObjectClass p_object, StarSrvGroupClass p_SrvGroup, StarServiceClass p_Service) {
        super(p_context);
        srvGroup = p_SrvGroup;
        service = p_Service;
        StarObjectID = p_object._GetStr("_ID");
		RefList = null;
	    TagObject = null;

		FreeStarObjectWithGC = true;
     }

	public StarCLEExtendMediaController(Context p_context, StarObjectClass p_object, boolean p_useFastForward, StarSrvGroupClass p_SrvGroup, StarServiceClass p_Service) {
        super(p_context, p_useFastForward);
        srvGroup = p_SrvGroup;
        service = p_Service;
        StarObjectID = p_object._GetStr("_ID");
		RefList = null;
	    TagObject = null;

		FreeStarObjectWithGC = true;
     }

	
    public Object GetAndroidObject()
    {
        return this;
    }

    /**
     * The view is the Android object and cannot be replaced, so this call only prints an error at
     * level 1.
     */
    public void SetAndroidObject(Object p_AndroidObject){
    	srvGroup._PrintError(1, "MediaControllerClass not support SetAndroidObject");  
    	return;
    }

    public void ToWeakReference()
    {
    }
    
    public StarObjectClass GetStarObject()
    {
    	return service._GetObjectEx(StarObjectID); 
    }
    
    /**
     * The tag array is created lazily on the first set; a null value deletes the entry instead of
     * storing null.
     */
    public void SetInternalTag(int p_TagID, Object p_object)
    {
        if(TagObject==null)
        {
            TagObject = new SparseArray<Object>();
        }
        if(p_object==null)
        {
            TagObject.delete(p_TagID);
        }else{
            TagObject.append(p_TagID, p_object);
        }
    }

	public Object GetInternalTag(int p_TagID)
    {
        if(TagObject == null) { return null; }
        return TagObject.get(p_TagID);
    }
    
    /**
     * References added here stay strongly held for as long as this view lives; a null ref is
     * ignored and a duplicate is stored again.
     */
    public void SetRef(BasicAndroidInterface p_ref)
    {
    	//add ref
    	if(p_ref==null)
    	{
    		return;
    	}
    	if(RefList==null) 
    	{
    		RefList = new java.util.ArrayList<Object>();;
    	}
    	RefList.add(p_ref);
    }
     
    public void UnLink(){ 
    	FreeStarObjectWithGC = false;
    }

	public void Link(){
		FreeStarObjectWithGC = true;
	}

	protected void finalize()
    {
		StarObjectClass object = service._GetObjectEx(StarObjectID);
    	// If the lookup returns null or the flag has been cleared by UnLink, the script object is
    	// left alone.
    	if((object != null)&& FreeStarObjectWithGC)
    	{ 
    	     object._Free();
    	}
    }  
}
