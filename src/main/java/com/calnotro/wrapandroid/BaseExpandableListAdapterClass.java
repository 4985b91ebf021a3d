/*
 * Backs the script-side "BaseExpandableListAdapterClass" object of a StarCore service with an
 * Android BaseExpandableListAdapter. When a script instance is created, onCreateAndroid builds a
 * Java adapter bound to the owning activity and stores it under "AndroidObject". Every other
 * callback reads that stored object back, unwraps it through BasicAndroidInterface, and forwards
 * the call to the Android adapter. Views and observers are unwrapped from their script objects on
 * the way in, and returned views are wrapped again as "ViewClass" objects. When the unwrapped
 * adapter is null, a callback returns a neutral 0, false or null, or does nothing.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class BaseExpandableListAdapterClass
{

    /**
     * Attaches the callbacks to the service's class object and always returns true. The only work
     * done now is the information dump and the _Assign call; everything else runs later, when the
     * script invokes a callback.
     */
    public static boolean Init( StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
    {
        // These final locals are captured by the anonymous callback object. onCreateAndroid and
        // the view callbacks still read them long after Init has returned.
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init BaseExpandableListAdapterClass");
        // The anonymous object's methods become the Java side of the service object found here by
        // name. Each method receives the calling script instance as self.
        In_Service._GetObject("BaseExpandableListAdapterClass")._Assign(new StarObjectClass() {
            // Chooses which Java adapter backs self. The activity's stored "AndroidObject" is cast
            // to Activity, so getActivity must yield a script object whose Android object is an
            // Activity.
            public void onCreateAndroid(StarObjectClass self) {
                StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
                // The class object of self is looked up by its "_ClassID". Its "iswrapobject"
                // value picks the adapter kind, and 0 is also the default when the value is not
                // set.
                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
                if (classobject._GetNameInt("iswrapobject", 0) == 0) {
                    // A value of 0 builds the extending adapter, which forwards Android's adapter
                    // calls back into this script object. Only this kind receives SrvGroup.
                    StarCLEExtendBaseExpandableListAdapter adapter = new StarCLEExtendBaseExpandableListAdapter((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                    // Every other callback in this object reads the adapter back from this
                    // "AndroidObject" slot.
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", adapter);
                } else {
                    StarCLEBaseExpandableListAdapter adapter = new StarCLEBaseExpandableListAdapter((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", adapter);
                }
                return;
            }

            public boolean areAllItemsEnabled(StarObjectClass self) {
                // GetAndroidObject on the stored wrapper yields the real Android adapter. For
                // StarCLEExtendBaseExpandableListAdapter it returns the wrapper itself.
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (adapter == null)
                    return false;
                return adapter.areAllItemsEnabled();
            }

            // The script side receives an int here, while Android's getChild returns an Object.
            // Only Integer values pass through. For example, an adapter returning Integer 7 gives
            // 7, while a String or null gives 0.
            public int getChild(StarObjectClass self, int groupPosition, int childPosition) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (adapter == null)
                    return 0;
                Object object = adapter.getChild(groupPosition, childPosition);
                if (object == null)
                    return 0;
                if ( object instanceof Integer )
                    return (Integer) object;
                return 0;
            }

            public long getChildId(StarObjectClass self, int groupPosition, int childPosition) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (adapter == null)
                    return 0;
                return adapter.getChildId(groupPosition, childPosition);
            }

            // Converts the script-side convertView and parent to Android View and ViewGroup, and a
            // null argument stays null. The view the adapter produces is returned as a new
            // "ViewClass" script object, and a null view returns null.
            public StarObjectClass getChildView(StarObjectClass self, int groupPosition, int childPosition, boolean isLastChild, StarObjectClass convertView, StarObjectClass parent) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (adapter == null)
                    return null;
                android.view.View myconvertView = null;
                android.view.ViewGroup myparent = null;
                if ( convertView != null ) {
                    // The convertView script object must carry an Android View under
                    // "AndroidObject", or this cast fails.
                    myconvertView = (android.view.View) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(convertView, "AndroidObject")).GetAndroidObject();
                }
                if ( parent != null ) {
                    // The parent must wrap an Android ViewGroup, not just a View.
                    myparent = (android.view.ViewGroup) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
                }
                android.view.View ret = adapter.getChildView( groupPosition, childPosition, isLastChild, myconvertView, myparent );
                if (ret == null )
                    return null;
                return ViewClass.viewToStarObjectWithClass( SrvGroup, Service, "ViewClass", ret, true );
            }

            public int getChildrenCount(StarObjectClass self, int groupPosition) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (adapter == null)
                    return 0;
                return adapter.getChildrenCount(groupPosition);
            }

            public int getChildType(StarObjectClass self, int groupPosition, int childPosition) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (adapter == null)
                    return 0;
                return adapter.getChildType(groupPosition, childPosition);
            }

            public int getChildTypeCount(StarObjectClass self) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (adapter == null)
                    return 0;
                return adapter.getChildTypeCount();
            }

            // Forwards unchanged. For the extending adapter without a script override, this
            // becomes Android's default packing of both IDs into one long.
            public long getCombinedChildId(StarObjectClass self, long groupId, long childId) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return 0;
                return adapter.getCombinedChildId( groupId, childId );
            }

            public long getCombinedGroupId(StarObjectClass self, long groupId) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return 0;
                return adapter.getCombinedGroupId( groupId );
            }

            // Same Integer-only rule as getChild: any non-Integer group object, or null, comes
            // back as 0.
            public int getGroup(StarObjectClass self, int groupPosition) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return 0;
                Object object = adapter.getGroup(groupPosition);
                if (object == null)
                    return 0;
                if ( object instanceof Integer )
                    return (Integer) object;
                return 0;
            }

            public int getGroupCount(StarObjectClass self) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return 0;
                return adapter.getGroupCount();
            }

            public long getGroupId(StarObjectClass self, int groupPosition) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return 0;
                return adapter.getGroupId(groupPosition);
            }

            // Mirrors getChildView, without the child position and isLastChild arguments. The
            // produced Android view is again wrapped as a "ViewClass" script object.
            public StarObjectClass getGroupView(StarObjectClass self, int groupPosition, boolean isExpanded, StarObjectClass convertView, StarObjectClass parent) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return null;
                android.view.View myconvertView = null;
                android.view.ViewGroup myparent = null;
                if ( convertView != null ) {
                    myconvertView = (android.view.View) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(convertView, "AndroidObject")).GetAndroidObject();
                }
                if ( parent != null ) {
                    myparent = (android.view.ViewGroup) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
                }
                android.view.View ret = adapter.getGroupView( groupPosition, isExpanded, myconvertView, myparent );
                if (ret == null )
                    return null;
                // The script caller always receives a fresh wrapper from
                // viewToStarObjectWithClass, not the convertView object it passed in.
                return ViewClass.viewToStarObjectWithClass( SrvGroup, Service, "ViewClass", ret, true );
            }

            public boolean hasStableIds(StarObjectClass self) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return false;
                return adapter.hasStableIds();
            }

            public boolean isChildSelectable(StarObjectClass self, int groupPosition, int childPosition) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return false;
                return adapter.isChildSelectable(groupPosition, childPosition);
            }

            public int getGroupType(StarObjectClass self, int groupPosition) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return 0;
                return adapter.getGroupType(groupPosition);
            }

            public int getGroupTypeCount(StarObjectClass self) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return 0;
                return adapter.getGroupTypeCount();
            }

            // With no adapter this answers false, whereas the Java adapter itself reports true
            // when its script object cannot be found.
            public boolean isEmpty(StarObjectClass self) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return false;
                return adapter.isEmpty();
            }

            // Forwarding lets every DataSetObserver registered on the Android adapter, such as the
            // list view, refresh.
            public void notifyDataSetChanged(StarObjectClass self) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return;
                adapter.notifyDataSetChanged();
            }

            public void notifyDataSetInvalidated(StarObjectClass self) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return;
                adapter.notifyDataSetInvalidated();
            }

            // Does nothing on this side; the Android adapter is not called.
            public void onGroupCollapsed(StarObjectClass self, int groupPosition) {
            }

            // Also a no-op here. Only the Java adapter's own onGroupExpanded reaches a script
            // override.
            public void onGroupExpanded(StarObjectClass self, int groupPosition) {
            }

            // The observer script object is unwrapped to the Android DataSetObserver it carries,
            // and that observer is registered on the Android adapter.
            public void registerDataSetObserver(StarObjectClass self, StarObjectClass observer) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return;
                adapter.registerDataSetObserver( (android.database.DataSetObserver) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(observer, "AndroidObject")).GetAndroidObject());
            }

            // Unregistering works on the unwrapped Android observer, so it must be the same
            // observer instance that was registered.
            public void unregisterDataSetObserver(StarObjectClass self, StarObjectClass observer) {
                android.widget.BaseExpandableListAdapter adapter = (android.widget.BaseExpandableListAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if ( adapter == null )
                    return;
                adapter.unregisterDataSetObserver( (android.database.DataSetObserver) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(observer, "AndroidObject")).GetAndroidObject());
            }
        }
        );
        return true;
    }

}
