/*
 * An Android BaseAdapter whose callbacks are answered by a script adapter object. That object is
 * looked up again on each call by its stored _ID through Service._GetObjectEx rather than held
 * directly. getView maps Android views to script objects and back. The BasicAndroidInterface
 * methods let AdapterClass and AdapterViewClass treat this adapter as its own Android object. Tags
 * and extra strong references live in containers created on first use, and finalize frees the
 * script object unless UnLink was called.
 */
package com.calnotro.wrapandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendAdapter extends BaseAdapter implements BasicAndroidInterface {

    private String StarObjectID;
    private final StarSrvGroupClass SrvGroup;
    private final StarServiceClass Service;
    private final boolean DumpInformationFlag;

    public StarCLEExtendAdapter(Context ctx,StarObjectClass In_Object,StarSrvGroupClass srvGroup,StarServiceClass service,boolean dumpInformationFlag){
        SrvGroup = srvGroup;
        Service = service;
        DumpInformationFlag = dumpInformationFlag;

        // Only the id is kept, so once the script object has been freed, later lookups return
        // null. getCount, getItem and isEmpty then fall back to 0, null and true.
        StarObjectID = In_Object._GetStr("_ID");
        RefList = null;
        TagObject = null;


        // Starts linked, so collecting this adapter also frees the script object until UnLink
        // turns that off.
        FreeStarObjectWithGC = true;
    }

    public Object GetAndroidObject() {
        return this;
    }

    public void SetAndroidObject(Object object){
        // This adapter is itself the Android object and cannot be swapped, so the call only prints
        // an error.
        SrvGroup._PrintError(1,"AdapterClass not support SetAndroidObject");
    }

    public void ToWeakReference(){
    }

    public StarObjectClass GetStarObject(){
        return Service._GetObjectEx(StarObjectID);
    }

    SparseArray<Object> TagObject;
    @SuppressLint("NewApi")
    public void SetInternalTag(int id,Object object){
        if( TagObject==null ){
            TagObject = new SparseArray<Object>();
        }
        // A null object removes the tag. SparseArray.append replaces an existing entry with the
        // same id.
        if( object == null ){
            TagObject.delete(id);
        }else
        {
            TagObject.append(id,object);
        }
    }

    @SuppressLint("NewApi")
    public Object GetInternalTag(int id){
        if( TagObject==null )
            return null;

        return TagObject.get(id);
    }
    private List<Object> RefList;
    /**
     * Holders added here stay strongly referenced for as long as this adapter lives. A null is
     * ignored, and duplicates are kept because the list is only ever appended to.
     */
    public void SetRef(BasicAndroidInterface object){
        if( object==null ){
            return;
        }

        if( RefList==null ){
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

    private boolean FreeStarObjectWithGC;
    @Override
    protected void finalize(){
        // Runs from the garbage collector's finalizer. The script object is freed only if it still
        // exists and the adapter is still linked.
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if( self != null ){
            if( FreeStarObjectWithGC )
                self._Free();
        }
    }
    public int getCount(){
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if( self==null )
            return 0;
        // The script's result is turned into an int by _Toint. With AdapterClass's own getCount
        // this is 0.
        int Count = self._Toint(self._Call("getCount"));

        WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"get Adapter count "+Count);
        return Count;
    }
    public Object getItem(int position){
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if( self==null )
            return null;

        // The script result is returned as it is, so Android receives whatever object the script
        // call produced.
        return self._Call("getItem",position);
    }
    public long getItemId(int position){
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        long value;
        // The script id goes through _Toint and is then widened to long, so it always passes
        // through an int.
        value =  (long)self._Toint(self._Call("getItemId",position));

        WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"Adapter getItemId "+value+" position= "+position);

        return value;
    }
    public int getItemViewType(int position){
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        return self._Toint(self._Call("getItemViewType",position));
    }
    public View getView(int position, View convertView, ViewGroup parent){
        StarObjectClass self = Service._GetObjectEx(StarObjectID);

        StarObjectClass starconvertView;
        // Views from Android are mapped back to their script objects by ViewClass.GetStarObject. A
        // null convertView (no recycled view) or a null parent stays null.
        if( convertView!=null )
            starconvertView = ViewClass.GetStarObject(Service,convertView);
        else
            starconvertView = null;

        StarObjectClass starParent;
        if( parent!=null )
            starParent = ViewClass.GetStarObject(Service,parent);
        else
            starParent = null;

        StarObjectClass view = (StarObjectClass)self._Call("getView",position,starconvertView,starParent);
        if( view==null )
            return null;

        //fetch view->Android view
        BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject");
        android.view.View androidview =  (View)androidinterface.GetAndroidObject();
        androidinterface.ToWeakReference();


        view._Call("decAndroidRef");
        return androidview;
    }//end get view
    public int getViewTypeCount(){
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        // Android requires at least 1 view type, which AdapterClass's default of 1 supplies.
        return self._Toint(self._Call("getViewTypeCount"));
    }
    public boolean isEmpty() {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if( self==null )
            return true;
        // Emptiness is derived from the script's getCount, not its isEmpty, so a script count of 0
        // makes this true.
        return self._Toint(self._Call("getCount")) == 0;
    }
}
