/*
 * Implements an Android BaseExpandableListAdapter whose behaviour lives in a script object. It
 * keeps only that object's ID and resolves it through the service on every call.
 * AndroidBaseClass.IsFunctionOverride then decides whether the script class defines the method,
 * and either the script method runs or a fallback is used. The fallback is Android's superclass
 * default for areAllItemsEnabled, isEmpty and the type and combined-ID methods, and a fixed 0,
 * false or null for the rest. As a BasicAndroidInterface it also stores tags and references, and
 * its Link/UnLink flag decides whether finalize frees the script object.
 */
package com.calnotro.wrapandroid;

import android.util.SparseArray;

import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendBaseExpandableListAdapter extends android.widget.BaseExpandableListAdapter implements BasicAndroidInterface
{
    /**
     * Only the ID is held, and each method resolves the object again. Once the script object is
     * gone, the methods return their defaults.
     */
    private String StarObjectID;

    private final com.calnotro.www.starcore.StarServiceClass service;
    private final com.calnotro.www.starcore.StarSrvGroupClass srvGroup;

    /**
     * The wrapper is itself the Android adapter. This is what lets BaseExpandableListAdapterClass
     * cast the result to BaseExpandableListAdapter.
     */
    @Override
    public Object GetAndroidObject( )
    {
        return this;
    }
    /**
     * The backing adapter cannot be replaced: this only prints an error through the service group
     * and changes nothing.
     */
    @Override
    public void SetAndroidObject( Object object )
    {
        srvGroup._PrintError(1,"BaseExpandableListAdapterClass not support SetAndroidObject");
    }

    /**
     * Has nothing to weaken, since no separate Android object is held.
     */
    @Override
    public void ToWeakReference( )
    {
    }
    /**
     * Resolves by ID on each call, so the result can be null once the script object no longer
     * exists.
     */
    @Override
    public com.calnotro.www.starcore.StarObjectClass GetStarObject( )
    {
        return service._GetObjectEx(StarObjectID);
    }

    /**
     * A sparse map from int tag IDs to values, created on first use.
     */
    SparseArray<Object> TagObject;
    @Override
    public void SetInternalTag( int tagid, Object object )
    {
        if ( TagObject == null )
            TagObject = new SparseArray<>();
        // A null value removes the tag. SparseArray.append replaces an existing key, so setting
        // tag 5 to A and then to B makes a later get(5) return B.
        if ( object == null ) {
            TagObject.delete(tagid);
        }else {
            TagObject.append(tagid, object);
        }
    }
    @Override
    public Object GetInternalTag( int tagid )
    {
        // Before any tag has been set, every lookup returns null.
        if ( TagObject == null )
            return null;
        return TagObject.get(tagid);
    }

    /**
     * Holds strong references that keep the added objects reachable while this adapter lives. No
     * method of this class removes entries.
     */
    private List<Object> RefList;
    @Override
    public void SetRef( com.calnotro.wrapandroid.BasicAndroidInterface object )
    {
        // A null reference is ignored, and the list is only created once there is something to
        // add.
        if ( object == null )
            return;
        if ( RefList == null )
            RefList = new ArrayList<Object>();
        RefList.add(object);
    }


    /**
     * When true, garbage collection of this adapter also frees the script object. It starts true.
     */
    private boolean FreeStarObjectWithGC;

    public StarCLEExtendBaseExpandableListAdapter(android.content.Context ctx, com.calnotro.www.starcore.StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc) {
        super();
        srvGroup = ssgc;
        service = ssc;
        // The script object's "_ID" must be a String, or this cast fails.
        StarObjectID = (String)In_Object._Get("_ID");
        RefList = null;
        TagObject = null;

        FreeStarObjectWithGC = true;
    }

    //com.calnotro.wrapandroid.BasicAndroidInterface
    public void UnLink()
    {
        // UnLink lets this adapter be collected without freeing the script object, and Link
        // restores the default.
        FreeStarObjectWithGC = false;
    }
    public void Link()
    {
        FreeStarObjectWithGC = true;
    }

    protected void finalize( )
    {
        // Frees the script object only if it can still be found and the flag is set, so an already
        // freed object is left alone.
        com.calnotro.www.starcore.StarObjectClass self = service._GetObjectEx(StarObjectID);
        if ( self == null )
            return;
        if ( FreeStarObjectWithGC == true )
            self._Free();
    }

    //android.widget.BaseExpandableListAdapter
    @Override
    public boolean areAllItemsEnabled()
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return false;
        // Without a script override this returns Android's default, which reports true for
        // areAllItemsEnabled.
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "areAllItemsEnabled" ) == false )
            return super.areAllItemsEnabled( );
        return adapter._Callbool( "areAllItemsEnabled" );
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return null;
        // Without an override the child is null. With one, the script's raw return value is passed
        // straight to Android.
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getChild" ) == false )
            return null;
        return adapter._Call( "getChild", groupPosition, childPosition );
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getChildId" ) == false )
            return 0;
        // The script result may be any boxed number. For example, Integer 3 becomes 3L; a
        // non-numeric result fails the cast.
        return ((Number) adapter._Call( "getChildId", groupPosition, childPosition )).longValue();
    }

    @Override
    public android.view.View getChildView(int groupPosition, int childPosition, boolean isLastChild, android.view.View convertView, android.view.ViewGroup parent)
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getChildView" ) == false )
            return null;
        com.calnotro.www.starcore.StarObjectClass starconvertView;
        // The recycled Android view is mapped to its existing script object so the script can
        // reuse it, and null is passed as null.
        if ( convertView != null )
            starconvertView = ViewClass.GetStarObject(service, convertView);
        else
            starconvertView = null;
        com.calnotro.www.starcore.StarObjectClass starParent;
        if ( parent != null )
            starParent = ViewClass.GetStarObject(service, parent);
        else
            starParent = null;
        // The script's return value is treated as a view script object that carries an Android
        // View under "AndroidObject".
        com.calnotro.www.starcore.StarObjectClass view = (com.calnotro.www.starcore.StarObjectClass)adapter._Call( "getChildView", groupPosition, childPosition, isLastChild, starconvertView, starParent );
        com.calnotro.wrapandroid.BasicAndroidInterface androidinterface = (com.calnotro.wrapandroid.BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( view, "AndroidObject");
        // The Android view is read out before the wrapper is weakened and its Android reference
        // count lowered. The local reference therefore holds the view until it is returned.
        android.view.View androidview = (android.view.View)androidinterface.GetAndroidObject();
        androidinterface.ToWeakReference();
        view._Call( "decAndroidRef" );
        return androidview;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getChildrenCount" ) == false )
            return 0;
        // The script's int result is returned as the child count for that group.
        return adapter._Callint( "getChildrenCount", groupPosition );
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return null;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getGroup" ) == false )
            return null;

        // As with getChild, the script's object is returned unconverted.
        return adapter._Call( "getGroup", groupPosition );
    }

    @Override
    public int getGroupCount()
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getGroupCount" ) == false )
            return 0;
        // Without an override this reports 0 groups, so the expandable list shows nothing.
        return adapter._Callint( "getGroupCount" );
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getGroupId" ) == false )
            return 0;
        // Converted through Number, like getChildId.
        return ((Number) adapter._Call( "getGroupId", groupPosition )).longValue();
    }

    @Override
    public android.view.View getGroupView(int groupPosition, boolean isExpanded, android.view.View convertView, android.view.ViewGroup parent)
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getGroupView" ) == false )
            return null;
        com.calnotro.www.starcore.StarObjectClass starconvertView;
        if ( convertView != null )
            starconvertView = ViewClass.GetStarObject(service, convertView);
        else
            starconvertView = null;
        com.calnotro.www.starcore.StarObjectClass starParent;
        if ( parent != null )
            starParent = ViewClass.GetStarObject(service, parent);
        else
            starParent = null;
        // Follows the same wrap, call, unwrap and release sequence as getChildView, with
        // isExpanded passed instead of the child position and isLastChild.
        com.calnotro.www.starcore.StarObjectClass view = (com.calnotro.www.starcore.StarObjectClass)adapter._Call( "getGroupView", groupPosition, isExpanded, starconvertView, starParent );
        com.calnotro.wrapandroid.BasicAndroidInterface androidinterface = (com.calnotro.wrapandroid.BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( view, "AndroidObject");
        android.view.View androidview = (android.view.View)androidinterface.GetAndroidObject();
        androidinterface.ToWeakReference();
        view._Call( "decAndroidRef" );
        return androidview;
    }

    @Override
    public boolean hasStableIds()
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return false;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "hasStableIds" ) == false )
            return false;
        // Without an override, IDs are reported as unstable.
        return adapter._Callbool( "hasStableIds" );
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return false;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "isChildSelectable" ) == false )
            return false;
        return adapter._Callbool( "isChildSelectable", groupPosition, childPosition );
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getChildType" ) == false )
            return super.getChildType(groupPosition, childPosition);
        return adapter._Callint( "getChildType", groupPosition, childPosition );
    }

    @Override
    public int getChildTypeCount() {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getChildTypeCount" ) == false )
            return super.getChildTypeCount();
        return adapter._Callint( "getChildTypeCount" );
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        // Android's default packs both IDs into one long with the top bit set. For example, group
        // 2 and child 5 become 0x8000000200000005.
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getCombinedChildId" ) == false )
            return super.getCombinedChildId(groupId, childId);
        return ((Number) adapter._Call( "getCombinedChildId", groupId, childId )).longValue();
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        // Android's default shifts the group ID into the upper 32 bits. For example, group 2
        // becomes 0x0000000200000000.
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getCombinedGroupId" ) == false )
            return super.getCombinedGroupId(groupId);
        return ((Number) adapter._Call( "getCombinedGroupId", groupId )).longValue();
    }

    @Override
    public int getGroupType(int groupPosition) {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        // Android's default makes every group type 0, matching its single group type count.
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getGroupType" ) == false )
            return super.getGroupType(groupPosition);
        return adapter._Callint( "getGroupType", groupPosition );
    }

    @Override
    public int getGroupTypeCount() {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return 0;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "getGroupTypeCount" ) == false )
            return super.getGroupTypeCount();
        return adapter._Callint( "getGroupTypeCount" );
    }

    @Override
    public boolean isEmpty() {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        // A missing script object counts as empty.
        if ( adapter == null )
            return true;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "isEmpty" ) == false )
            return super.isEmpty();
        return adapter._Callbool( "isEmpty" );
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "onGroupCollapsed" ) == false )
            return;
        // Only a script override runs, and its int result is discarded. The superclass handler is
        // not called.
        adapter._Callint( "onGroupCollapsed", groupPosition );
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        com.calnotro.www.starcore.StarObjectClass adapter = service._GetObjectEx(StarObjectID);
        if ( adapter == null )
            return;
        if ( AndroidBaseClass.IsFunctionOverride( adapter, service, "BaseExpandableListAdapterClass", "onGroupExpanded" ) == false )
            return;
        // Like onGroupCollapsed, it forwards only to a script override and ignores the returned
        // value.
        adapter._Callint( "onGroupExpanded", groupPosition );
    }

}
