/*
 * Publishes ExpandableListView to the scripting layer on the "ExpandableListViewClass" service
 * object, first storing its constant values and then assigning the script-callable methods.
 * onCreateAndroid picks the Android object: a class not flagged iswrapobject gets a
 * StarCLEExtendExpandableListView that is attached to the parent activity or layout, while a
 * flagged class gets a StarCLEExpandableListView. Most methods recover the ExpandableListView from
 * the "AndroidObject" entry and forward the call, returning false, 0 or null, or doing nothing,
 * when the view is absent. Setters that take another wrapped object keep it alive through SetRef
 * on this view and then call decAndroidRef on the argument.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ExpandableListViewClass
{
   	/**
   	 * Returns true unconditionally; the constants are set before the methods are assigned, so they
   	 * are readable as soon as Init finishes.
   	 */
   	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass  In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service   = In_Service;
		final boolean    DumpInformationFlag = In_DumpInformationFlag;  
	
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ExpandableListViewClass");
		
		StarObjectClass ClassObject;
		
		//wrap ExpandableListView
		
		//define ExpandableListViewClass
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ExpandableListViewClass constants");
		
		ClassObject = Service._GetObject("ExpandableListViewClass");
		
		// The values mirror the ExpandableListView constants of the same names, so scripts can
		// compare them against the results of getPackedPositionType and getChildIndicator-style
		// calls.
		ClassObject._Set("CHILD_INDICATOR_INHERIT",-1);
		ClassObject._Set("PACKED_POSITION_TYPE_CHILD",1);
		ClassObject._Set("PACKED_POSITION_TYPE_GROUP",0);
		ClassObject._Set("PACKED_POSITION_TYPE_NULL",2);
		// Kept as a long, 4294967295, so it compares equal to packed positions that the methods
		// below return as long.
		ClassObject._Set("PACKED_POSITION_VALUE_NULL",(long)0xffffffffl);
		
        Service._GetObject("ExpandableListViewClass")._Assign(new StarObjectClass(){           
            public void onCreateAndroid(StarObjectClass self) 
            {  
			    StarObjectClass starobject_activity;			    
            
                StarObjectClass ParentObject;

                ParentObject = (StarObjectClass)self._Get("_Parent");
                starobject_activity = (StarObjectClass)self._Call("getActivity");
                
                //check ParentObject is wrap?
                StarObjectClass ClassObject;

                // The script class of this instance, found by _ClassID, decides which Android
                // class is built; a class without the iswrapobject name reads as 0 and takes the
                // extend branch.
                ClassObject = Service._GetObjectEx(self._GetStr("_ClassID"));
                if(ClassObject._GetNameInt("iswrapobject",0) == 0)
                {                
                    StarCLEExtendExpandableListView ExtendObject = new StarCLEExtendExpandableListView((Activity)WrapAndroidClass.GetAndroidObject(starobject_activity,"AndroidObject"),self, SrvGroup, Service);                
                    
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", ExtendObject);                
                    
                    // Only a view that has a parent is attached; a parentless view stays detached
                    // and keeps its script reference count.
                    if(ParentObject!=null)
                    {
                        // When the parent is the activity itself, the list becomes the activity's
                        // whole content view; any other parent must unwrap to a ViewGroup, which
                        // the list is appended to.
                        if(starobject_activity == ParentObject)
                        {
                            Activity activity = (Activity)WrapAndroidClass.GetAndroidObject(ParentObject, "AndroidObject");
                            activity.setContentView(ExtendObject);
                        }
                        else
                        {
                            ViewGroup layoutObject = (ViewGroup) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ParentObject, "AndroidObject")).GetAndroidObject();
                            layoutObject.addView(ExtendObject);
                        }
            
                        // Reached only after the view has been attached to the activity or layout.
                        self._Call("decAndroidRef");
                    }
                }
                else
                {
                    // This branch neither attaches the view to the parent nor calls decAndroidRef.
                    StarCLEExpandableListView android_object = new StarCLEExpandableListView((Activity)WrapAndroidClass.GetAndroidObject(starobject_activity, "AndroidObject"), self, Service);
				    
				    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", android_object);
                }                
				
			}; 
			
			public boolean collapseGroup(StarObjectClass self, int groupPos) 
            {                
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // Same guard in each forwarding method: with no Android view, the call reports
                // false, 0 or null instead of throwing.
                if (listview == null) return false;
			    return listview.collapseGroup(groupPos);
			};
			
			public boolean expandGroup(StarObjectClass self, int groupPos) 
            {                
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return false;
			    return listview.expandGroup(groupPos);
			};
			
			public StarObjectClass getExpandableListAdapter(StarObjectClass self, String ClassName) 
            {                
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return null;                
				ExpandableListAdapter adapter = listview.getExpandableListAdapter();
			    // A list with no expandable adapter answers null; otherwise the adapter is wrapped
			    // as a script object of the requested ClassName.
			    if(adapter ==null) return null;			    
			    return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, ClassName, adapter, null);            
			};
			
			public long getExpandableListPosition(StarObjectClass self, int flatListPosition) 
            {         
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return 0;
			    // Converts a flat row index into the packed long that the getPackedPosition
			    // helpers below decode; the view answers PACKED_POSITION_VALUE_NULL for a flat
			    // position it cannot map.
			    return listview.getExpandableListPosition(flatListPosition);
			};
			
			public int getFlatListPosition(StarObjectClass self, long packedPosition) 
            {         
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return 0;
			    return listview.getFlatListPosition(packedPosition);
			};
			
			// The packed-position helpers call static ExpandableListView methods, so they ignore
			// self and work even when no Android view exists. For example, packing group 2, child
			// 3 with getPackedPositionForChild and decoding the result gives group 2, child 3 and
			// type 1, PACKED_POSITION_TYPE_CHILD.
			public int getPackedPositionChild(StarObjectClass self, long packedPosition) 
            {                
			    return ExpandableListView.getPackedPositionChild(packedPosition);
			};
			
			public long getPackedPositionForChild(StarObjectClass self, int groupPosition, int childPosition) 
            {                
			    return ExpandableListView.getPackedPositionForChild(groupPosition, childPosition);
			};
			
			// A position packed for a group only decodes to type 0, PACKED_POSITION_TYPE_GROUP,
			// and getPackedPositionChild answers -1 for it.
			public long getPackedPositionForGroup(StarObjectClass self, int groupPosition) 
            {                
			    return ExpandableListView.getPackedPositionForGroup(groupPosition);
			};
			
			public int getPackedPositionGroup(StarObjectClass self, long packedPosition) 
            {                
			    return ExpandableListView.getPackedPositionGroup(packedPosition);
			};
			
			public int getPackedPositionType(StarObjectClass self, long packedPosition) 
            {                
			    return ExpandableListView.getPackedPositionType(packedPosition);
			};
			
			public long getSelectedId(StarObjectClass self) 
            {                
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return 0;
			    return listview.getSelectedId();
			};
			
			// The result is a packed position, to be decoded with the helpers above, not a flat
			// row index.
			public long getSelectedPosition(StarObjectClass self) 
            {         
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return 0;
			    return listview.getSelectedPosition();
			};
			
			public boolean isGroupExpanded(StarObjectClass self, int groupPosition) 
            {                
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return false;
			    return listview.isGroupExpanded(groupPosition);
			};
			
			public boolean performItemClick(StarObjectClass self, StarObjectClass v, int position, long id) 
            {                 
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
			    // The clicked view must be a wrapped script view; it is unwrapped before the
			    // Android call, and a null v returns false without touching the list.
			    if(listview == null || v == null) return false;     
                View view = (View) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(v, "AndroidObject")).GetAndroidObject();			    
			    return listview.performItemClick(view, position, id);
			};
						
			public void setAdapter(StarObjectClass self, StarObjectClass adapter) 
            {            
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
			    if(listview == null || adapter == null) return;
			    
			    // The adapter argument must be a wrapped object whose Android object implements
			    // ExpandableListAdapter, or the cast below throws.
			    BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(adapter, "AndroidObject");
			    
			    listview.setAdapter((ExpandableListAdapter)obj.GetAndroidObject());
			    
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(obj);
				
				// The script reference is released only after SetRef, so the list view already
				// holds the wrapper when the count drops.
				adapter._Call("decAndroidRef");
				
			};
			
			// A separate name lets scripts reach the ListAdapter overload of setAdapter, which the
			// script side cannot select by argument type; the reference handling matches
			// setAdapter.
			public void setAdapter1(StarObjectClass self, StarObjectClass listadapter) 
            {            
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
			    if(listview == null || listadapter == null) return;
			    
			    BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(listadapter, "AndroidObject");
			    
			    listview.setAdapter((ListAdapter)obj.GetAndroidObject());
			    
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(obj);
				
				listadapter._Call("decAndroidRef");
			};
			
			public void setChildDivider(StarObjectClass self, StarObjectClass childDivider) 
            {              
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
			    if(listview == null || childDivider == null) return;
								
			    BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(childDivider, "AndroidObject");
			    
			    // The argument must unwrap to a Drawable; like the adapter, it is kept through
			    // SetRef before its script reference is released.
			    listview.setChildDivider((Drawable)obj.GetAndroidObject());
			   
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(obj);
				childDivider._Call("decAndroidRef");
			};
			
			public void setChildIndicator(StarObjectClass self, StarObjectClass childIndicator) 
            {				
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
			    if(listview == null || childIndicator == null) return;
				
			    BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(childIndicator, "AndroidObject");
			    // Same unwrap, SetRef and decAndroidRef order as setChildDivider, applied to the
			    // child indicator drawable.
			    listview.setChildIndicator((Drawable)obj.GetAndroidObject());
				
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(obj);
				childIndicator._Call("decAndroidRef");
			};
			
			public void setChildIndicatorBounds(StarObjectClass self, int left, int right) 
            {                 
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return;
			    // left and right are forwarded unchanged; no range check is made here.
			    listview.setChildIndicatorBounds(left, right);
			};
			
			public void setGroupIndicator(StarObjectClass self, StarObjectClass groupIndicator) 
            {             
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
			    if(listview == null || groupIndicator == null) return;
				
				BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(groupIndicator, "AndroidObject");
			    // Same unwrap, SetRef and decAndroidRef order as the other drawable setters.
			    listview.setGroupIndicator((Drawable)obj.GetAndroidObject());
				
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(obj);
				groupIndicator._Call("decAndroidRef");
			};
			
			public void setIndicatorBounds(StarObjectClass self, int left, int right) 
            {            
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return;
			    listview.setIndicatorBounds(left, right);
			};
			
			// The listener methods take no callback argument: each listener is built from self and
			// the current activity, so events are delivered back to this script object, and
			// calling again replaces the previous listener on the view.
			public void setOnChildClickListener(StarObjectClass self) 
            {          
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return;
                
			    // The activity is looked up again on each call through the script object's
			    // getActivity method.
			    StarObjectClass parent = (StarObjectClass)self._Call("getActivity");
			    Activity activity  = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");			    
			    listview.setOnChildClickListener(new StarEventExpandableListView_OnChildClickListener(activity, self, Service));
			};
			
			public void setOnGroupClickListener(StarObjectClass self) 
            {             
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return;
                			    
			    StarObjectClass parent = (StarObjectClass)self._Call("getActivity");
			    Activity activity  = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");			    
			    listview.setOnGroupClickListener(new StarEventExpandableListView_OnGroupClickListener(activity, self, Service));
			};
			
			public void setOnGroupCollapseListener(StarObjectClass self) 
            {                
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return;
                			    
			    StarObjectClass parent = (StarObjectClass)self._Call("getActivity");
			    Activity activity  = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");			    
			    listview.setOnGroupCollapseListener(new StarEventExpandableListView_OnGroupCollapseListener(activity, self, Service));  
			};
			
			public void setOnGroupExpandListener(StarObjectClass self) 
            {             
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return;
                
			    StarObjectClass parent = (StarObjectClass)self._Call("getActivity");
			    Activity activity  = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");			    
			    listview.setOnGroupExpandListener(new StarEventExpandableListView_OnGroupExpandListener(activity, self, Service));    
			};
			
			public void setOnItemClickListener(StarObjectClass self) 
            {             
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return;
                
			    StarObjectClass parent = (StarObjectClass)self._Call("getActivity");
			    Activity activity  = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");			    
			    // Item clicks use the general AdapterView listener class rather than an
			    // expandable-list one.
			    listview.setOnItemClickListener(new StarEventAdapterView_OnItemClickListener(activity, self, Service));                
			}; 
			
			public boolean setSelectedChild(StarObjectClass self, int groupPosition, int childPosition, boolean shouldExpandGroup) 
            {                 
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
			    if (listview == null) return false;
			    // With shouldExpandGroup true the group is expanded first if needed; the boolean
			    // result comes straight from the Android call.
			    return listview.setSelectedChild(groupPosition, childPosition, shouldExpandGroup);
			};
			
			public void setSelectedGroup(StarObjectClass self, int groupPosition) 
            {            
				ExpandableListView listview = (ExpandableListView) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (listview == null) return;
			    // Returns nothing, unlike setSelectedChild, because the Android method returns
			    // void.
			    listview.setSelectedGroup(groupPosition);
			};
        });
		
		return true;
	}	
}
