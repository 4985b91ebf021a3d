/*
 * An ImageButton subclass linked to its script object by ID, with the same lazily created tag
 * table, held-reference list and finalize-time freeing as the scroll view subclass. It adds no
 * touch hook. Its GetAndroidObject returns the button itself, and SetAndroidObject only reports an
 * error.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ImageButton;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendImageButton extends ImageButton implements BasicAndroidInterface{
	
	/**
	 * Only the ID is stored; GetStarObject returns null once the script object is gone.
	 */
	private String StarObjectID;
	SparseArray<Object> TagObject;
	private List<Object>  RefList;
	private boolean FreeStarObjectWithGC;
	private final StarSrvGroupClass SrvGroup;
	private final StarServiceClass Service;
			
	public StarCLEExtendImageButton(Context ctx, StarObjectClass In_Object,StarSrvGroupClass ssgc,StarServiceClass ssc) {
		super(ctx);
		SrvGroup = ssgc;
        Service = ssc;
		StarObjectID=In_Object._GetStr("_ID");
		RefList = null;
		TagObject=null;
		FreeStarObjectWithGC=true;
	};
	
	//AndroidObject query this function, should be return it self
	public Object GetAndroidObject() {
		return this;
	};

	//AndroidObject set this function, but ImageButtonClass not support
	public void SetAndroidObject(Object object) {
		// Logs a level-1 error and leaves the button unchanged.
		SrvGroup._PrintError(1,"ImageButtonClass not support SetAndroidObject");
	};
	
	public void ToWeakReference(){
	};
	
	public StarObjectClass GetStarObject(){
		return Service._GetObjectEx(StarObjectID);
	};
	
	public void SetInternalTag(int id,Object object){
		// The SparseArray is created on the first set; passing null deletes the entry for id.
		if(TagObject==null) TagObject=new SparseArray<Object>();
		if(object==null)
			TagObject.delete(id);
		else
			TagObject.append(id,object);
	};
	
	public Object GetInternalTag(int id){
		if(TagObject==null) return null;
		return TagObject.get(id);
	};
	
	/**
	 * Null references are ignored; duplicates are appended again and stay strongly held for the
	 * button's lifetime.
	 */
	public void SetRef(BasicAndroidInterface object){
		if(object==null) return;
		if(RefList==null) RefList=new ArrayList<Object>();
        RefList.add(object);
	};
	
	public void UnLink(){
		FreeStarObjectWithGC=false;
	};
	
	public void Link(){
		FreeStarObjectWithGC=true;
	};
	
	/**
	 * The script object is freed here only if it still resolves and Link is in effect, which is
	 * the default.
	 */
	protected void finalize(){
		StarObjectClass self=Service._GetObjectEx(StarObjectID);
		if(self!=null && FreeStarObjectWithGC)
			self._Free();
	};
	
};
