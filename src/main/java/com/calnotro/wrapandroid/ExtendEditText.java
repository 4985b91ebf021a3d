/*
 * An EditText that stands in for a script object, reached through its _ID. It serves as its own
 * Android object and refuses replacement. It keeps an integer-keyed tag table where null removes
 * an entry, and holds referenced wrappers in a list. On garbage collection it frees the script
 * object while linked.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.EditText;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class ExtendEditText extends EditText implements BasicAndroidInterface {

    /**
     * Wrappers in this list stay reachable as long as the field does; the list is only ever added
     * to.
     */
    private List<Object> RefList;
    private final StarSrvGroupClass SrvGroup;
    private final StarServiceClass Service;
    /**
     * The script object is kept by ID and looked up through the service, so GetStarObject and
     * finalize resolve it fresh on every call.
     */
    private String StarObjectID; 
    SparseArray<Object> TagObject; 
    private boolean FreeStarObjectWithGC; 
 
    public ExtendEditText(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc)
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
     * The field is its own Android object, so a replacement only prints an error.
     */
    public void SetAndroidObject(Object object){ SrvGroup._PrintError(1, "EditTextClass not support SetAndroidObject");}
    public void ToWeakReference() {}  
    public StarObjectClass GetStarObject() { return Service._GetObjectEx(StarObjectID); }
    public void SetInternalTag(int id, Object object) {
    	if(TagObject == null)TagObject = new SparseArray<Object>();
    	// A null object deletes the id's entry, so GetInternalTag then returns null for it. The
    	// table is created even when the first call is a delete.
    	if(object == null)TagObject.delete(id);
    	else ((SparseArray<Object>)TagObject).append(id, object);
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
     * UnLink and Link toggle whether finalize frees the script object, and the default is true.
     */
    public void UnLink() {
    	FreeStarObjectWithGC = false; 
    }
    public void Link() {
    	FreeStarObjectWithGC = true; 
    }
    /**
     * The script object is freed only if the ID still resolves and the field has not been
     * unlinked.
     */
    protected void finalize() {
    	StarObjectClass selfObject = Service._GetObjectEx(StarObjectID);
    	if(selfObject != null && FreeStarObjectWithGC){
    		selfObject._Free();
    	}
    }
}
