/*
 * Attaches Java methods to the script class "ListActivityClass" that forward to the Android
 * ListActivity. Each forwarding method calls "getCurrent" on self to find the current activity
 * object, reads its "AndroidObject" slot as a ListActivity, and makes the matching platform call.
 * When there is no current object they return null, 0 or nothing. _OnCreate and _OnDestroy only
 * read "_DesObject" from the event and return null, and onListItemClick always returns false
 * without touching the activity.
 */
package com.calnotro.wrapandroid;

import android.app.ListActivity;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Hashtable;

public class ListActivityClass {
    
    private static WifiManager.WifiLock mWifiLock;
    static boolean opened = false;
    
    
    public static boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag) {
    	WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ListActivityClass");
    	
    	StarObjectClass ObjectTemp;
    	ObjectTemp = Service._GetObject("ListActivityClass");
    	ObjectTemp._Assign(new StarObjectClass() {
        public Object[] _OnCreate(Hashtable Ev) {
            StarObjectClass self = (StarObjectClass)Ev.get("_DesObject");
            return null;
        }

        public Object[] _OnDestroy(Hashtable Ev) {
            StarObjectClass self = (StarObjectClass)Ev.get("_DesObject");
            return null;
        }

		// Returns null when there is no current activity or no list view; otherwise the platform
		// ListView is wrapped as a "ListViewClass" script object.
		public StarObjectClass getListView(StarObjectClass self) {
			StarObjectClass CurObject;
			CurObject = (StarObjectClass)self._Call("getCurrent");
			if(CurObject == null) {
				return null;
			}	
			ListActivity android_ListActivity = (ListActivity)WrapAndroidClass.GetAndroidObject(CurObject, "AndroidObject");

            View obj = android_ListActivity.getListView();
            if(obj == null)
                return null;
            return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ListViewClass", obj, true);
		}

		// Returns 0 when there is no current activity, which a caller cannot tell apart from a
		// real item ID of 0.
		public long getSelectedItemId(StarObjectClass self) {
			StarObjectClass CurObject;
			CurObject = (StarObjectClass)self._Call("getCurrent");
			if(CurObject == null) {
				return 0;
			}	
			ListActivity android_ListActivity = (ListActivity)WrapAndroidClass.GetAndroidObject(CurObject, "AndroidObject");

			return android_ListActivity.getSelectedItemId();
		}

		// As with the ID, the 0 returned without a current activity looks the same as position 0.
		public int getSelectedItemPosition(StarObjectClass self) {
			StarObjectClass CurObject;
			CurObject = (StarObjectClass)self._Call("getCurrent");
			if(CurObject == null) {
				return 0;
			}	
			ListActivity android_ListActivity = (ListActivity)WrapAndroidClass.GetAndroidObject(CurObject, "AndroidObject");

			return android_ListActivity.getSelectedItemPosition();
		}

		public void onContentChanged(StarObjectClass self) {
			StarObjectClass CurObject;
			CurObject = (StarObjectClass)self._Call("getCurrent");
			if(CurObject == null) {
				return;
			}	
			ListActivity android_ListActivity = (ListActivity)WrapAndroidClass.GetAndroidObject(CurObject, "AndroidObject");

			android_ListActivity.onContentChanged();
		}

		public boolean onListItemClick(StarObjectClass self, StarObjectClass l, StarObjectClass v, int position, long id) {
			return false;
		}

		// Does nothing if there is no current activity or the adapter is null. The adapter's
		// wrapped object must be a ListAdapter. Its wrapper is stored under "adapter" on the
		// current activity object before decAndroidRef is called on the adapter.
		public void setListAdapter(StarObjectClass self, StarObjectClass adapter) {
			StarObjectClass CurObject;
			CurObject = (StarObjectClass)self._Call("getCurrent");
			if(CurObject == null || adapter == null) {
				return;
			}	
			ListActivity android_ListActivity = (ListActivity)WrapAndroidClass.GetAndroidObject(CurObject, "AndroidObject");

			BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(adapter, "AndroidObject");
			android_ListActivity.setListAdapter((ListAdapter)obj.GetAndroidObject());			
			CurObject._Set("adapter", obj);
			adapter._Call("decAndroidRef");
		}

		public void setSelection(StarObjectClass self, int position) {
			StarObjectClass CurObject;
			CurObject = (StarObjectClass)self._Call("getCurrent");
			if(CurObject == null) {
				return;
			}	
			ListActivity android_ListActivity = (ListActivity)WrapAndroidClass.GetAndroidObject(CurObject, "AndroidObject");

			android_ListActivity.setSelection(position);
		}
                });
                
		return true;
    }
}
