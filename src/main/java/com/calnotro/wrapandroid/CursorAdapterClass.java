/*
 * Registers the methods of a script-side class named "CursorAdapterClass" that forward calls to an
 * Android CursorAdapter. Each script object keeps a wrapper under the key "AndroidObject":
 * onCreateAndroid stores a StarCLECursorAdapter wrapper there, and the CursorAdapter method then
 * puts the real StarClassCursorAdapter inside that wrapper. Each later method unwraps self the
 * same way to reach the adapter, unwraps script views, cursors and parents to their Android
 * objects, makes the Android call, and wraps any returned view or cursor back into a script
 * object. The Activity, used as the Context, is fetched from the script object's getActivity call
 * each time it is needed.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class CursorAdapterClass
{
	
	/**
	 * Logs the init step, then attaches the bridged methods to the service object and always
	 * returns true; the anonymous methods capture SrvGroup and Service from these locals for
	 * wrapping results later.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		StarSrvGroupClass SrvGroup = In_SrvGroup;
		StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init CursorAdapterClass");
		
		// Each method below receives the script object as self, followed by the script arguments.
		Service._GetObject("CursorAdapterClass")._Assign(new StarObjectClass()
		{
			public void onCreateAndroid(StarObjectClass self)
			{
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				// Stores only the wrapper here; it holds the Activity, self and Service, but no
				// Android adapter until the CursorAdapter method runs.
				StarCLECursorAdapter cursoradapter = new StarCLECursorAdapter((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", cursoradapter);
			}
			
			public StarObjectClass CursorAdapter(StarObjectClass self, StarObjectClass c, boolean autoRequery)
			{
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
				// A null script cursor is passed on as a null Cursor, so the adapter starts with
				// no data.
				Cursor myc = null;
				if(c != null)
				{
					myc = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(c, "AndroidObject")).GetAndroidObject();
				}
				
				// autoRequery is handed unchanged to the Android adapter subclass.
				CursorAdapter cursoradapter = new StarClassCursorAdapter(android_activity, self, Service, myc, autoRequery);
				
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(cursoradapter);
				// Returns self so the script gets back the same object it called on.
				return self;
			}
			
			public void bindView(StarObjectClass self, StarObjectClass view, StarObjectClass cursor)
			{
				// Two-level lookup: "AndroidObject" gives the wrapper, and its GetAndroidObject
				// gives the CursorAdapter, which is null until the CursorAdapter method has run;
				// each method below starts this way and returns early on null.
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return;
				View myView = null;
				Cursor mycursor = null;
				// Null script arguments become null Android arguments instead of being skipped.
				if(view != null)
				{
					myView = (View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view, "AndroidObject")).GetAndroidObject();
				}
				if(cursor != null)
				{
					mycursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cursor, "AndroidObject")).GetAndroidObject();
				}
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
				
				// The Activity serves as the Context argument.
				adapter.bindView(myView, android_activity, mycursor);
			}
			
			public void changeCursor(StarObjectClass self, StarObjectClass cursor)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// A null cursor is ignored, so this method cannot detach the current cursor; with
				// a non-null cursor, Android's changeCursor closes the old one.
				if((adapter == null) || (cursor == null))
					return;
				Cursor mycursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cursor, "AndroidObject")).GetAndroidObject();
				adapter.changeCursor(mycursor);
			}
			
			public String convertToString(StarObjectClass self, StarObjectClass cursor)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if((adapter == null) || (cursor == null))
					return null;
				Cursor mycursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cursor, "AndroidObject")).GetAndroidObject();
				// The CharSequence from the adapter is turned into a plain String for the script;
				// a null result stays null.
				CharSequence str = adapter.convertToString(mycursor);
				if(str == null)
					return null;
				return str.toString();
			}
			
			public int getCount(StarObjectClass self)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// With no adapter yet, the count reads as 0, the same as an empty cursor.
				if(adapter == null)
					return 0;
				return adapter.getCount();
			}
			
			public StarObjectClass getCursor(StarObjectClass self)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return null;
				Cursor cursor = adapter.getCursor();
				// No cursor gives null rather than a wrapped empty object.
				if(cursor == null)
					return null;
				
				// The Android Cursor is wrapped as a script object of class "CursorClass".
				return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "CursorClass", cursor, null);
			}
			
			public StarObjectClass getDropDownView(StarObjectClass self, int position, StarObjectClass convertView, StarObjectClass parent)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return null;
				View myconvertView = null;
				ViewGroup myparent = null;
				if(convertView != null)
				{
					myconvertView = (View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(convertView, "AndroidObject")).GetAndroidObject();
				}
				if(parent != null)
				{
					myparent = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
				}
				
				// convertView may be null, in which case the adapter creates a fresh view.
				View ret = adapter.getDropDownView(position, myconvertView, myparent);
				if(ret == null)
					return null;
				// The returned Android view goes back to the script as a "ViewClass" object.
				return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ViewClass", ret, true);
			}
			
			public int getItem(StarObjectClass self, int position)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return 0;
				// Only an Integer item passes through; null or any other item type yields 0, which
				// cannot be told apart from a real 0.
				Object object = adapter.getItem(position);
				if(object == null)
					return 0;
				if(object instanceof Integer)
					return (Integer)object;
				return 0;
			}
			
			public int getItemId(StarObjectClass self, int position)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return 0;
				// The long row id is cut to its low 32 bits, so an id of 4294967297 comes back as
				// 1.
				return (int)adapter.getItemId(position);
			}
			
			public StarObjectClass getView(StarObjectClass self, int position, StarObjectClass convertView, StarObjectClass parent)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return null;
					
				View myconvertView = null;
				ViewGroup myparent = null;
				if(convertView != null)
				{
					myconvertView = (View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(convertView, "AndroidObject")).GetAndroidObject();
				}
				if(parent != null)
				{
					myparent = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
				}
				
				// Same conversion as getDropDownView, but for the main list view at this position.
				View ret = adapter.getView(position, myconvertView, myparent);
				if(ret == null)
					return null;
				return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ViewClass", ret, true);
			}
			
			public boolean hasStableIds(StarObjectClass self)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return false;
				// false when no adapter exists yet.
				return adapter.hasStableIds();
			}
			
			public StarObjectClass newDropDownView(StarObjectClass self, StarObjectClass cursor, StarObjectClass parent)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return null;
				ViewGroup myparent = null;
				Cursor mycursor = null;
				if(parent != null)
				{
					myparent = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
				}
				if(cursor != null)
				{
					mycursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cursor, "AndroidObject")).GetAndroidObject();
				}
				// The Activity is looked up again on every call rather than cached.
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
				
				// A null cursor or parent is passed straight to the adapter's newDropDownView.
				View ret = adapter.newDropDownView(android_activity, mycursor, myparent);
				if(ret == null)
					return null;
				return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ViewClass", ret, true);
			}
			
			public StarObjectClass newView(StarObjectClass self, StarObjectClass cursor, StarObjectClass parent)
			{
				CursorAdapter adapter = (CursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(adapter == null)
					return null;
				ViewGroup myparent = null;
				Cursor mycursor = null;
				if(parent != null)
				{
					myparent = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
				}
				if(cursor != null)
				{
					mycursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cursor, "AndroidObject")).GetAndroidObject();
				}
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
				
				// Creates a new item view through the adapter subclass, with the Activity as
				// Context; a null result returns null to the script.
				View ret = adapter.newView(android_activity, mycursor, myparent);
				if(ret == null)
					return null;
				return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ViewClass", ret, true);
			}
			
		});
		
		return true;
	}
}
