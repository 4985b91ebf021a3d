/*
 * Exposes Android ResourceCursorAdapter to the script side by filling in the methods of the
 * service object named "ResourceCursorAdapterClass". onCreateAndroid stores a
 * StarCLEResourceCursorAdapter holder on self under "AndroidObject". The ResourceCursorAdapter
 * method then builds a StarClassResourceCursorAdapter and stores it in that holder. The remaining
 * methods fetch the adapter back and return quietly while none is stored. newView and
 * newDropDownView inflate a row for a cursor and return it wrapped as a "ViewClass" script object.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ResourceCursorAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ResourceCursorAdapterClass
{
	/**
	 * Logs the setup step, binds the implementations through _Assign and returns true; Service and
	 * SrvGroup are final because the anonymous methods use them.
	 */
	public static  boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ResourceCursorAdapterClass");
		//load class define
		StarObjectClass ResourceCursorAdapterClass = Service._GetObject("ResourceCursorAdapterClass");
		ResourceCursorAdapterClass._Assign(
			new StarObjectClass() 
			{
				public void onCreateAndroid(StarObjectClass self ) 
				{
					StarObjectClass _Parent = (StarObjectClass)self._Get("_Parent");
					{
						// The holder gets the Android Activity unwrapped from the script activity
						// object, plus self and Service, and is saved under "AndroidObject".
						StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
						StarCLEResourceCursorAdapter adapter = new StarCLEResourceCursorAdapter((Activity)WrapAndroidClass.GetAndroidObject (activity, "AndroidObject"), self, Service);
						WrapAndroidClass.SetAndroidObject (self, "AndroidObject", adapter);
					}
				}

				public StarObjectClass ResourceCursorAdapter(StarObjectClass self, int layout, StarObjectClass cursor, boolean autoRequery )
				{
					StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
					// A null cursor argument is passed on as a null Cursor rather than being
					// unwrapped.
					Cursor myc = null;
					if(cursor != null)
						myc = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cursor, "AndroidObject")).GetAndroidObject();

					// The adapter subclass receives self and Service as well as the layout, cursor
					// and autoRequery flag; it is stored inside the existing holder and self is
					// returned.
					ResourceCursorAdapter adapter = new StarClassResourceCursorAdapter (android_activity,self, Service, layout, myc, autoRequery);

					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(adapter);
					return self;
				}

				
				// Sets the layout resource used for drop-down rows; does nothing while no adapter
				// is stored.
				public void setDropDownViewResource(StarObjectClass self, int dropDownLayout )
				{
					ResourceCursorAdapter adapter = (ResourceCursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(adapter == null)
						return;
					adapter.setDropDownViewResource ( dropDownLayout );
				}
				public void setViewResource(StarObjectClass self, int layout )
				{
					ResourceCursorAdapter adapter = (ResourceCursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(adapter == null)
						return;
					adapter.setViewResource ( layout );
				}
				// Creates a drop-down row View for the cursor through the adapter, with the script
				// activity's Activity as context. A null cursor or parent is passed on as null,
				// and a null result is returned as null.
				public StarObjectClass newDropDownView(StarObjectClass self, StarObjectClass cursor, StarObjectClass parent )
				{
					ResourceCursorAdapter adapter = (ResourceCursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					ViewGroup myparent = null;
					Cursor mycursor = null;
					if(adapter == null)
						return null;
					if(parent != null)
						myparent = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
					if(cursor != null)
						mycursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cursor, "AndroidObject")).GetAndroidObject();

					StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
					View ret = adapter.newDropDownView(android_activity, mycursor, myparent);

                    if (ret == null)
                        return null;
                    // The row is wrapped as a "ViewClass" script object by
                    // viewToStarObjectWithClass, passing true.
                    return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ViewClass", ret, true);
				}
				// Same steps as newDropDownView, but creates a normal list row through
				// adapter.newView.
				public StarObjectClass newView(StarObjectClass self, StarObjectClass cursor, StarObjectClass parent )
				{
					ResourceCursorAdapter adapter = (ResourceCursorAdapter)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					ViewGroup myparent = null;
					Cursor mycursor = null;
					if(adapter == null)
						return null;
					if(parent != null)
						myparent = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
					if(cursor != null)
						mycursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cursor, "AndroidObject")).GetAndroidObject();

					StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
					View ret = adapter.newView(android_activity, mycursor, myparent);
                    if (ret == null)
                        return null;
                    return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ViewClass", ret, true);
				}


			}
		);
		// Returns true after the implementations are assigned.
		return true;
	}
}
