/*
 * Subclasses ProgressDialog so that the dialog itself acts as the script object's Android wrapper.
 * It stores the script object's "_ID" string and looks the object up again through the service
 * when needed. Tags go into a SparseArray and SetRef entries into a list, both created on first
 * use. finalize frees the script object when the dialog is collected, unless UnLink has cleared
 * FreeStarObjectWithGC.
 */
package com.calnotro.wrapandroid;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.SparseArray;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendProgressDialog extends ProgressDialog implements BasicAndroidInterface{
	/**
	 * Holds wrappers passed to SetRef, such as drawables, so they stay reachable for as long as
	 * this dialog does.
	 */
	private List<Object> RefList;
	SparseArray<Object> TagObject;
	/**
	 * Only the ID string is kept, and every lookup goes back through service._GetObjectEx.
	 */
	private String StarObjectID;
	private boolean FreeStarObjectWithGC;

	private final StarSrvGroupClass srvGroup;
	private final StarServiceClass service;

	public StarCLEExtendProgressDialog(Context context, StarObjectClass In_Object, StarSrvGroupClass sg, StarServiceClass ss){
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
		// The dialog is its own Android object and cannot be swapped. The show methods therefore
		// rebind self to a different wrapper type instead.
		srvGroup._PrintError(1, "ProgressDialogClass not support SetAndroidObject");
	}
	@Override
	public void ToWeakReference(){}
	@Override
	public StarObjectClass GetStarObject(){ return service._GetObjectEx(StarObjectID);}
	@Override
	public void SetInternalTag(int tagid, Object V){
		if( TagObject == null )    TagObject = new SparseArray<Object>();
        if( V == null ){
			// Passing null removes the tag rather than storing null.
			TagObject.delete(tagid);
        }else{
			// SparseArray.append replaces an existing value under the same key, as put does.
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
		// The lookup returns null once the script object no longer exists, and then nothing is
		// freed.
		StarObjectClass obj=service._GetObjectEx(StarObjectID);
		if(obj!=null && FreeStarObjectWithGC)
			obj._Free();
	}
	
}
