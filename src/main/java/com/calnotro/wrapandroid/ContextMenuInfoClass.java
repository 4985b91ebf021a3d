/*
 * Turns a Java context-menu info object into a star object of the matching class, and registers
 * the creation hook for "ContextMenuInfoClass". objectToStarObjectWithClass picks the class name
 * by runtime type and leaves the wrapping to ObjectBaseClass. onCreateAndroid stores a
 * StarCLEContextMenuInfo for the instance's activity under "AndroidObject".
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ContextMenuInfoClass {

	public static StarObjectClass objectToStarObjectWithClass( StarSrvGroupClass SrvGroup , StarServiceClass Service ,
															Object  obj ,
															StarObjectClass parentObj )
	{
		// The two list-specific info types are tested before the fallback. For example, an
		// AdapterContextMenuInfo becomes "AdapterContextMenuInfoClass". Any other object, null
		// included, fails both instanceof tests and gets the generic class.
		if (  obj instanceof android.widget.AdapterView.AdapterContextMenuInfo)
		{
			return  ObjectBaseClass.objectToStarObjectWithClass( SrvGroup, Service,
					"AdapterContextMenuInfoClass",
					obj,
					parentObj);
		}
		else if ( obj instanceof android.widget.ExpandableListView.ExpandableListContextMenuInfo)
		{
			return  ObjectBaseClass.objectToStarObjectWithClass( SrvGroup, Service,
					"ExpandableListContextMenuInfoClass",
					obj,
					parentObj);
		}
		else
		{
			return  ObjectBaseClass.objectToStarObjectWithClass( SrvGroup, Service,
					"ContextMenuInfoClass",
					obj,
					parentObj);
		}
	};

	public static boolean Init( final StarServiceClass Service , StarSrvGroupClass SrvGroup , boolean DumpInformationFlag )
	{
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag , "init ContextMenuInfoClass" );

		Service._GetObject("ContextMenuInfoClass")._Assign( new StarObjectClass() { 			//class ContextMenuInfo
			public void onCreateAndroid( StarObjectClass cls )
			{
				StarObjectClass	sobj;
				StarObjectClass	sobj_parent;
				StarCLEContextMenuInfo  androidobj;

				Activity		activity;

				sobj_parent = (StarObjectClass) cls._Get("_Parent");


				// The Activity is read from the wrapper of the object returned by getActivity, the
				// same way the other wrapped classes do it.
				sobj = (StarObjectClass) cls._Call("getActivity");
				activity = (Activity) WrapAndroidClass.GetAndroidObject( sobj, "AndroidObject");

				androidobj = new StarCLEContextMenuInfo( activity , cls , Service );

				WrapAndroidClass.SetAndroidObject( cls , "AndroidObject" , androidobj );
			};

		});

		return true;
	};
};
