/*
 * A DigitalClock that stands in for a script object, reached through its _ID. It serves as its own
 * Android object and keeps an integer-keyed tag table plus a list of referenced wrappers. When it
 * is garbage collected, it frees the script object unless UnLink was called.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.DigitalClock;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class ExtendDigitalClock extends DigitalClock implements BasicAndroidInterface {

    /**
     * Wrappers in this list stay reachable for as long as the clock does, and entries are only
     * ever added.
     */
    private List<Object> RefList;
    private final StarSrvGroupClass SrvGroup;
    private final StarServiceClass Service;
    /**
     * The script object is kept by ID, not by reference, and is looked up through the service each
     * time it is needed.
     */
    private String StarObjectID; 
    SparseArray<Object> TagObject; 
    private boolean FreeStarObjectWithGC; 
 
    public ExtendDigitalClock(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc)
    {
    	super(ctx);
    	SrvGroup = ssgc;
    	Service = ssc;
    	StarObjectID = In_Object._GetStr("_ID");
    	RefList = null; 
    	TagObject = null; 
  	FreeStarObjectWithGC = true;
    }
    
    //Implement functions 
    public Object GetAndroidObject(){return this;}
    /**
     * The clock is its own Android object, so a replacement is refused with an error message.
     */
    public void SetAndroidObject(Object object){ SrvGroup._PrintError(1, "DigitalClockClass not support SetAndroidObject");}
    public void ToWeakReference() {}  
    public StarObjectClass GetStarObject() { return Service._GetObjectEx(StarObjectID); }
    /**
     * The table is created on first use. append replaces the value for a repeated id, and a null
     * object is stored as given.
     */
    public void SetInternalTag(int id, Object object) {
    	if(TagObject == null)TagObject = new SparseArray<Object>();
    	((SparseArray<Object>)TagObject).append(id, object);
    } 
    public Object GetInternalTag(int id) {
    	if(TagObject == null) return null;
    	else return TagObject.get(id);
    }
    public void SetRef(BasicAndroidInterface object){
	if(object==null)return;
	if(RefList==null) RefList = new ArrayList<Object>();
	RefList.add(object); 
    }
    /**
     * UnLink and Link toggle whether finalize frees the script object. The constructor starts it
     * as true.
     */
    public void UnLink() {
    	FreeStarObjectWithGC = false; 
    }
    public void Link() {
    	FreeStarObjectWithGC = true; 
    }
    /**
     * Frees the script object only if the ID still resolves and the clock is linked.
     */
    protected void finalize() {
    	StarObjectClass selfObject = Service._GetObjectEx(StarObjectID);
    	if(selfObject != null && FreeStarObjectWithGC){
    		selfObject._Free();
    	}
    }
}
