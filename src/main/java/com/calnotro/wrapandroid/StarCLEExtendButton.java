/*
 * A Button that serves as its own Android object for a script object, which it keeps only as an ID
 * and resolves through the service on each use. Internal tags live in a SparseArray made on first
 * use, SetRef keeps strong references to other wrappers for as long as the button lives, and
 * finalize frees the script object unless UnLink was called after the last Link.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.Button;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendButton  extends Button  implements BasicAndroidInterface{
	private String StarObjectID;
	SparseArray<Object>	TagObject;
	private		boolean FreeStarObjectWithGC;
	private final StarSrvGroupClass srvGroup;
	private final StarServiceClass service;

	public Object  GetAndroidObject() {
		return this;
	}
	/**
	 * The button is its own Android object and cannot be replaced, so this only reports an error.
	 */
	public void  SetAndroidObject( Object object) {
		this.srvGroup._PrintError( 1, "ButtonClass not support SetAndroidObject");
	}
	public  void ToWeakReference(){
	}
	public  StarObjectClass  GetStarObject(){
		return service._GetObjectEx( StarObjectID);
	};
	public  void SetInternalTag( int index, Object object){
		if( TagObject == null )
			TagObject = new SparseArray<Object>();
		// A null object removes the tag at index instead of storing null.
		if( object == null )
			TagObject.delete( index);
		else
			TagObject.append( index, object);
	}		
	public  Object  GetInternalTag( int index){
		if( TagObject == null )
			return null;
		return TagObject.get( index);
	}
	public  void  SetRef( BasicAndroidInterface object ){
		if( object == null )
			return;
		if( RefList == null )
			RefList = new ArrayList<Object>();
		RefList.add( object);
	}
	public void UnLink(){
		FreeStarObjectWithGC = false;
	}	
	public  void Link(){
		FreeStarObjectWithGC = true;
	}

	// frees the script object together with the view, unless unlinked
	@Override
	protected void  finalize(){
		// Nothing is freed when the ID no longer resolves to an object.
		StarObjectClass pThis = service._GetObjectEx( StarObjectID );
		if( pThis != null ) {
			if( FreeStarObjectWithGC )
				pThis._Free();
		}
	}
	private List<Object> RefList;
	public StarCLEExtendButton( Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc) {
		super( ctx);
		srvGroup = ssgc;
		service = ssc;
		StarObjectID = In_Object._GetStr("_ID");
		RefList = null;
		TagObject = null;
		FreeStarObjectWithGC = true;
	}
}
