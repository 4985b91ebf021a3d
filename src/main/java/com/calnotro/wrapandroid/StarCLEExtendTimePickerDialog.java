/*
 * Extends TimePickerDialog so the dialog stands for a scripted object held by the star service,
 * found again by its "_ID" string on each use. It carries the same BasicAndroidInterface plumbing
 * as the extended time picker: indexed tags, references kept reachable by SetRef, and a flag that
 * decides whether finalize frees the scripted object. Time changes reported to the dialog go on to
 * the script's onTimeChanged.
 */
package com.calnotro.wrapandroid;

import android.app.TimePickerDialog;
import android.util.SparseArray;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

class StarCLEExtendTimePickerDialog extends TimePickerDialog implements BasicAndroidInterface{
    
    private String StarObjectID;
    SparseArray<Object> TagObject;
    private java.util.List<Object> RefList;
    private boolean FreeStarObjectWithGC;
    private final StarSrvGroupClass srvGroup;
    private final StarServiceClass service;

    public StarCLEExtendTimePickerDialog(android.content.Context ctx, 
                        StarObjectClass In_Object, 
                        TimePickerDialog.OnTimeSetListener In_Listener,
                        int hourOfDay, int minute, boolean is24HourView,
                        StarSrvGroupClass ssgc,  StarServiceClass ssc){
        // The listener, starting time and 24-hour flag go straight to the platform dialog; this
        // class keeps none of them.
        super(ctx, In_Listener, hourOfDay, minute, is24HourView);
        srvGroup = ssgc;
        service = ssc;
        
        StarObjectID = In_Object._GetStr("_ID");
        RefList = null;
        TagObject = null;
        // Freeing the scripted object on finalize stays on until UnLink turns it off.
        FreeStarObjectWithGC = true;
    }

	public java.lang.Object GetAndroidObject(){
        return this;
    }
	/**
	 * The dialog is this object itself, so replacing it is refused with an error report.
	 */
	public void SetAndroidObject(java.lang.Object In_AndroidObject){
        srvGroup._PrintError(1, "TimePickerDialogClass not support SetAndroidObject");
    }
    public void ToWeakReference(){}
    public StarObjectClass GetStarObject(){
        return service._GetObjectEx(StarObjectID);
    }
    public void SetInternalTag(int In_Index, java.lang.Object In_Value){
        if(TagObject == null){
            TagObject = new SparseArray();
        }
        
        // Null removes the index; any other value replaces the one stored there.
        if(In_Value == null){
            ((SparseArray)(TagObject)).delete(In_Index);
        }else{
            ((SparseArray)(TagObject)).append(In_Index, In_Value);
        }
    }
    
    public java.lang.Object GetInternalTag(int In_Index){
        if(TagObject == null){
            return null;
        }else{
            return ((SparseArray)(TagObject)).get(In_Index);
        }
    }
    
    public void SetRef(final BasicAndroidInterface In_Ref){
        if(In_Ref == null){
            return;
        }
        
        if(RefList == null){
            RefList = new java.util.ArrayList<Object>();
        }
        RefList.add(In_Ref);
    }
    public void UnLink(){
        FreeStarObjectWithGC = false;
    }
    public void Link(){
        FreeStarObjectWithGC = true;
    }
    
    @Override
    protected void finalize(){
        final StarObjectClass StarObjectPtr;
        StarObjectPtr = service._GetObjectEx(StarObjectID);
        if(StarObjectPtr != null && FreeStarObjectWithGC){
            StarObjectPtr._Free();
        }
    }

    /**
     * Overrides the dialog's own handler without calling super, passing hour and minute as boxed
     * integers; if the scripted object is gone the change is dropped.
     */
    public void onTimeChanged(android.widget.TimePicker view, int hourOfDay, int minute){
        final StarObjectClass StarObject;
        StarObject = service._GetObjectEx(StarObjectID);
        if(StarObject == null){
            return;
        } 
        StarObject._Call("onTimeChanged", new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)});
    }
    
}
