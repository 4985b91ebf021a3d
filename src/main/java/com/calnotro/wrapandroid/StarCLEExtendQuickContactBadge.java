/*
 * Subclasses QuickContactBadge so that the badge view is itself the script object's Android
 * wrapper. It identifies its script object by the stored "_ID" and resolves it through the service
 * on demand. Internal tags live in a lazily created SparseArray, and objects given to SetRef in a
 * lazily created list that keeps them reachable. When the view is garbage-collected, finalize
 * frees the script object unless UnLink has turned that off.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.QuickContactBadge;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendQuickContactBadge extends QuickContactBadge implements BasicAndroidInterface{
	/**
	 * Objects added with SetRef, kept here so they are not collected while the badge lives.
	 */
	private List<Object> RefList;
	SparseArray<Object> TagObject;
	/**
	 * Stored as an ID and resolved through service._GetObjectEx each time it is needed.
	 */
	private String StarObjectID;
	private boolean FreeStarObjectWithGC;

	private final StarSrvGroupClass srvGroup;
	private final StarServiceClass service;

	public StarCLEExtendQuickContactBadge(Context context, StarObjectClass In_Object, StarSrvGroupClass sg, StarServiceClass ss){
		super(context);
		srvGroup=sg;
		service=ss;
		StarObjectID = In_Object._GetStr("_ID");
		RefList = null;
	    TagObject = null;
		FreeStarObjectWithGC=true;
	}
	
	//BasicAndroidInterface
	@Override
	public Object GetAndroidObject(){ return this;}
	@Override
	public void SetAndroidObject(Object androidobj){
		// Because the badge is its own Android object there is nothing to replace, so the call
		// only prints an error.
		srvGroup._PrintError(1, "QuickContactBadgeClass not support SetAndroidObject");
	}
	@Override
	public void ToWeakReference(){}
	@Override
	public StarObjectClass GetStarObject(){ return service._GetObjectEx(StarObjectID);}
	@Override
	public void SetInternalTag(int tagid, Object V){
		if( TagObject == null )    TagObject = new SparseArray<Object>();
        if( V == null ){
			// A null value deletes the tag for that id.
			TagObject.delete(tagid);
        }else{
			// SparseArray.append overwrites any value already stored under the same key.
			TagObject.append(tagid, V);
        }
	}

	@Override
	public Object GetInternalTag(int tagid){
		if( TagObject == null )    return null;
		return TagObject.get(tagid);
	}
	
	@Override
	public void SetRef(BasicAndroidInterface basicinterface){
		if(basicinterface == null)    return;
		if( RefList == null )    RefList = new ArrayList<Object>();
		RefList.add(basicinterface);
	}	
	@Override
	public void UnLink(){ FreeStarObjectWithGC=false;}
	@Override
	public void Link(){ FreeStarObjectWithGC=true;}
	@Override
	protected void finalize(){
		// The object is freed only if it still exists and Link is the last state set, which is
		// also the default.
		StarObjectClass obj=service._GetObjectEx(StarObjectID);
		if(obj!=null && FreeStarObjectWithGC)
			obj._Free();
	}
	
}
