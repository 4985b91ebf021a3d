/*
 * An AbsSeekBar subclass that ties an Android seek bar to a script object. It keeps only the
 * object's "_ID" and looks the object up again through the service when needed. The
 * BasicAndroidInterface side returns the bar itself as the Android object and refuses
 * SetAndroidObject with a printed error. Tags and held references are built lazily. On
 * finalization the script object is freed unless UnLink was called.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.AbsSeekBar;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendAbsSeekBar extends AbsSeekBar implements BasicAndroidInterface {
    //-----------------------------------------------------------------------------
    private String StarObjectID;
    /**
     * Created on the first non-null SetRef. It holds the added objects, so they stay reachable as
     * long as this bar does.
     */
    private List<Object> RefList;
    /**
     * True from construction. UnLink and Link switch whether finalize frees the script object.
     */
    private boolean FreeStarObjectWithGC;

    //-----------------------------------------------------------------------------
    SparseArray<Object> TagObject;

    //-----------------------------------------------------------------------------
    private final StarSrvGroupClass srvGroup;
    private final StarServiceClass service;

    /**
     * Only the script object's _ID string is stored, not a reference to the object.
     */
    public StarCLEExtendAbsSeekBar(Context ctx, StarObjectClass In_Object,final StarSrvGroupClass ssgc, StarServiceClass ssc){
        super(ctx);
        this.srvGroup=ssgc;
        this.service = ssc;
        StarObjectID = In_Object._GetStr("_ID");
        RefList = null;
        TagObject = null;
        FreeStarObjectWithGC = true;
    }

    // Force normal interface
    public Object GetAndroidObject(){
        return this;
    }
    public void SetAndroidObject(Object object){
        srvGroup._PrintError(1, "AbsSeekBarClass not support SetAndroidObject");
    }
    public void ToWeakReference(){
        return ;
    }

    public StarObjectClass GetStarObject(){
        return service._GetObjectEx(StarObjectID);
    }

    /**
     * A null object removes the entry for id instead of storing null.
     */
    public void SetInternalTag(int id, Object object){
        if(TagObject == null) {
            TagObject = new SparseArray<Object>();
        }
        if(object == null)
            TagObject.delete(id);
        else
            TagObject.append(id,object);
    }

    public Object GetInternalTag(int id){
        if(TagObject == null)
            return null;
        return TagObject.get(id);
    }

    public void SetRef(BasicAndroidInterface object){
        if(object == null)
            return;

        if(RefList == null){
            RefList = new ArrayList<Object>();
        }
        RefList.add(object);
    }

    public void UnLink(){
        FreeStarObjectWithGC = false;
    }

    public void Link(){
        FreeStarObjectWithGC = true;
    }

    /**
     * The script object is looked up by ID because it may already be gone. It is freed only when
     * found and still linked.
     */
    protected void finalize(){
        StarObjectClass tmp_thisobject = service._GetObjectEx(StarObjectID);
        if(tmp_thisobject != null && FreeStarObjectWithGC)
            tmp_thisobject._Free();
    }

}
