/*
 * A RadioButton subclass that links a native button to its script object. It stores only the
 * object's "_ID" and looks the object up through the service each time it is needed. It also keeps
 * lazily created per-id tags and a list of strong references. On garbage collection it frees the
 * script object unless UnLink has been called.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.RadioButton;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendRadioButton extends RadioButton implements BasicAndroidInterface
{
	private String StarObjectID;
	private final StarSrvGroupClass SrvGroup;
	private final StarServiceClass Service;
	/**
	 * Created on the first SetInternalTag call, so GetInternalTag must handle null.
	 */
	SparseArray<Object> TagObject;
	/**
	 * Objects added by SetRef stay reachable as long as this button does; nothing in this class
	 * removes them.
	 */
	private List<Object> RefList;
	private boolean FreeStarObjectWithGC;

	public StarCLEExtendRadioButton( Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc )
	{
		super( ctx );

		SrvGroup = ssgc;
		Service = ssc;
		StarObjectID = In_Object._GetStr("_ID");
		RefList = null;
		TagObject = null;
		FreeStarObjectWithGC = true;
	}

	public Object GetAndroidObject()
	{
		return this;
	}

	public void SetAndroidObject( Object object )
	{
		// The native object is this button itself; replacing it is not possible, and this call
		// only prints an error.
		SrvGroup._PrintError( 1, "RadioButtonClass not support SetAndroidObject" );
	}

	public void ToWeakReference()
	{

	}

	public StarObjectClass GetStarObject()
	{
		return Service._GetObjectEx( StarObjectID );
	}

	public void SetInternalTag( int id, Object object )
	{
		if( TagObject==null )
		{
			TagObject = new SparseArray();	
		}

		// A null value removes the tag for that id. Any other value stores it, overwriting an
		// existing entry for the same id.
		if( object==null )
		{
			((SparseArray)TagObject).delete(id);
		}
		else
		{
			((SparseArray)TagObject).append( id, object );
		}
	}

	public Object GetInternalTag( int id )
	{
		if( TagObject == null )return null;
		return TagObject.get(id);
	}

	public void SetRef( BasicAndroidInterface object )
	{
		if( object==null ) return;
		
		if( RefList==null )
		{
			RefList = new ArrayList<Object>();			
		}
		RefList.add( object );
		return;
	}

	public void UnLink()
	{
		FreeStarObjectWithGC=false;
	}

	public void Link()
	{
		FreeStarObjectWithGC=true;
	}

	/**
	 * Frees the script object only if it still exists and UnLink has not been called since
	 * construction or the last Link.
	 */
	protected void finalize()
	{
		StarObjectClass self = Service._GetObjectEx( StarObjectID );
		if( self!=null && FreeStarObjectWithGC )
		{
			self._Free();
		}
	}
};
