/*
 * Adapts Android's DatePickerDialog to BasicAndroidInterface and ties the dialog to a script
 * object by its _ID string, without holding the object itself. Each callback or lookup resolves
 * the ID through service._GetObjectEx and skips its work when that lookup gives null. Tags and
 * references are stored lazily. The Link/UnLink flag decides whether finalize frees the script
 * object when the dialog is collected.
 */
package com.calnotro.wrapandroid;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.SparseArray;
import android.widget.DatePicker;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendDatePickerDialog extends DatePickerDialog implements BasicAndroidInterface {
    private final StarServiceClass service;
    private final StarSrvGroupClass srvGroup;
    private String StarObjectID;
    SparseArray<Object> TagObject;
    private List<Object> RefList;
    private boolean FreeStarObjectWithGC;

    public StarCLEExtendDatePickerDialog(Context context, StarObjectClass In_Object, OnDateSetListener Callback, int year, int monthOfYear, int dayOfMonth, StarSrvGroupClass ssgc, StarServiceClass ssc) {
        super(context, Callback, year,monthOfYear,dayOfMonth);
        srvGroup=ssgc;
        service=ssc;

        StarObjectID=In_Object._GetStr("_ID");
        RefList=null;
        TagObject=null;
        // The dialog starts linked, so collecting it frees its script object unless UnLink is
        // called first.
        FreeStarObjectWithGC=true;
    }

    @Override
    public Object GetAndroidObject(){
        // The dialog is its own Android object; SetAndroidObject only reports an error because the
        // dialog cannot be replaced.
        return this;
    }

    @Override
    public void SetAndroidObject(Object In_Object) {
        srvGroup._PrintError(1,"DatePickerDialogClass not support SetAndroidObject");
    }
    @Override
    public void ToWeakReference(){

    };

    @Override
    public StarObjectClass GetStarObject(){
        return service._GetObjectEx(StarObjectID);
    }


    @Override
    public void SetInternalTag(int tagcode, Object obj){
        if(TagObject==null)TagObject=new SparseArray();
        // A null value removes the tag, and append on an existing key replaces its value.
        if(obj==null)TagObject.delete(tagcode);
        else TagObject.append(tagcode,obj);
    }

    @Override
    public Object GetInternalTag(int tagcode){
        if(TagObject==null)return null;
        return TagObject.get(tagcode);
    }

    @Override
    public void SetRef(BasicAndroidInterface refAndroid){
        if(refAndroid==null)return;
        if(RefList==null)RefList=new ArrayList<Object>();

        // References are only held, which keeps each added object reachable for the dialog's
        // lifetime; null is ignored.
        RefList.add(refAndroid);
    }

    @Override
    public void UnLink(){
        FreeStarObjectWithGC=false;
    }

    @Override
    public void Link(){
        FreeStarObjectWithGC=true;
    }

    @Override
    protected void finalize()
    {
        StarObjectClass StarObject=service._GetObjectEx(StarObjectID);
        if(StarObject!=null){
            if(FreeStarObjectWithGC)StarObject._Free();
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        StarObjectClass StarObject=service._GetObjectEx(StarObjectID);
        if(StarObject!=null){
            StarObject._Call("onDateChanged",year,month,day);
        }
    }

}
