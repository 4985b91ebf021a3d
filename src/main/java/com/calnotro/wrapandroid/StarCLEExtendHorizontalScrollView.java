/*
 * A HorizontalScrollView subclass that refers back to its script object only by ID and resolves it
 * through Service._GetObjectEx whenever needed. It keeps an internal tag table and a list of held
 * references, both created lazily on first use. finalize frees the script object unless UnLink
 * cleared the flag. onInterceptTouchEvent lets a script override of the handler force interception
 * by passing the Android event through a reused MotionEventClass instance.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendHorizontalScrollView extends HorizontalScrollView implements BasicAndroidInterface{
	
	/**
	 * Only the ID string is kept, so GetStarObject and finalize may get null once the script
	 * object no longer exists.
	 */
	private String StarObjectID;
	SparseArray<Object> TagObject;
	private List<Object>  RefList;
	private boolean FreeStarObjectWithGC;
	/**
	 * Created on the first touch event that reaches a script override, reused for later events,
	 * and freed in finalize.
	 */
	private StarObjectClass motionevent=null;
	private final StarSrvGroupClass SrvGroup;
	private final StarServiceClass Service;
			
	public StarCLEExtendHorizontalScrollView(Context ctx,StarObjectClass In_Object,StarSrvGroupClass ssgc,StarServiceClass ssc) {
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

	//AndroidObject set this function, but HorizontalScrollViewClass not support
	public void SetAndroidObject(Object object) {
		// The native view is this object itself, so replacing it is refused with a level-1 error
		// and nothing changes.
		SrvGroup._PrintError(1,"HorizontalScrollViewClass not support SetAndroidObject");
	};
	
	public void ToWeakReference(){
	};
	
	public StarObjectClass GetStarObject(){
		return Service._GetObjectEx(StarObjectID);
	};
	
	public void SetInternalTag(int id,Object object){
		// A null object removes the tag for that id; any other object is stored under it in the
		// lazily created SparseArray.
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
	
	public void SetRef(BasicAndroidInterface object){
		if(object==null) return;
		// Each non-null object is added again even if already present, and the list keeps every
		// added object reachable as long as this view is.
		if(RefList==null) RefList=new ArrayList<Object>();
        RefList.add(object);
	};
	
	public void UnLink(){
		// UnLink and Link toggle whether finalize frees the script object; the flag starts true.
		FreeStarObjectWithGC=false;
	};
	
	public void Link(){
		FreeStarObjectWithGC=true;
	};
	
	protected void finalize(){
		StarObjectClass self=Service._GetObjectEx(StarObjectID);
		if(self!=null && FreeStarObjectWithGC)
			self._Free();
		if(this.motionevent!=null){
			this.motionevent._Free();
		}
	};
	
	public boolean onInterceptTouchEvent(MotionEvent ev){
		StarObjectClass self=Service._GetObjectEx(StarObjectID);
		if(self == null) return super.onInterceptTouchEvent(ev);
		// The class that defines onInterceptTouchEvent for this object is compared by ID with
		// ViewGroupClass.
		StarObjectClass definedclass=self._DefinedClass("onInterceptTouchEvent");
		StarObjectClass basicclass=Service._GetObject("ViewGroupClass");
		//not overridden by the script object: use the default handling
		if(definedclass._GetStr("_ID").equals(basicclass._GetStr("_ID"))){
			return super.onInterceptTouchEvent(ev);
		};
		
		if(this.motionevent==null){
			this.motionevent=Service._GetObject("MotionEventClass")._New();
		};
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(this.motionevent,"AndroidObject")).SetAndroidObject(ev);
		boolean Result=self._Tobool(self._Call("onInterceptTouchEvent",this.motionevent));
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(this.motionevent,"AndroidObject")).SetAndroidObject(null);
		
		// A true result from the script forces interception; false falls back to the framework's
		// own decision, so the script can add interceptions but not suppress them.
		if(Result){
			return true;
		}else
			return super.onInterceptTouchEvent(ev);
	};
	
};
