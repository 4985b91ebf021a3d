/*
 * A RadioGroup subclass with the same ID lookup, tag storage, reference list and finalize-time
 * freeing as the extended radio button, plus touch interception that defers to the script. When
 * the script class overrides onInterceptTouchEvent, each intercepted event is passed through a
 * single reused MotionEventClass script object. That object is also freed at finalization.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.RadioGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendRadioGroup extends RadioGroup implements BasicAndroidInterface
{
	private String StarObjectID;
	private final StarSrvGroupClass SrvGroup;
	private final StarServiceClass Service;
	SparseArray<Object> TagObject;
	private List<Object> RefList;
	private boolean FreeStarObjectWithGC;

	/**
	 * Created lazily on the first event routed to the script and reused for every later event.
	 */
	private StarObjectClass StarMotionEvent;

	public StarCLEExtendRadioGroup( Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc )
	{
		super( ctx );

		SrvGroup = ssgc;
		Service = ssc;
		StarObjectID = In_Object._GetStr("_ID");
		RefList = null;
		TagObject = null;
		StarMotionEvent = null;

		FreeStarObjectWithGC = true;
	}

	public Object GetAndroidObject()
	{
		return this;
	}

	public void SetAndroidObject( Object object )
	{
		SrvGroup._PrintError( 1, "RadioGroupClass not support SetAndroidObject" );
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

	protected void finalize()
	{
		StarObjectClass self = Service._GetObjectEx( StarObjectID );
		if( self!=null && FreeStarObjectWithGC )
		{
			self._Free();
		}

		// The cached motion-event object is freed even when the group was unlinked and its own
		// script object is kept.
		if( StarMotionEvent!=null ) StarMotionEvent._Free();
	}

	public boolean onInterceptTouchEvent( MotionEvent ev )
	{
		StarObjectClass self = Service._GetObjectEx( StarObjectID );
		// If the script object no longer exists, Android's default interception runs.
		if( self == null )
			return super.onInterceptTouchEvent( ev );

		// If the class defining onInterceptTouchEvent is the base ViewGroupClass, the script has
		// not overridden it. Android's default handling is then used without any script call.
		StarObjectClass definedclass = self._DefinedClass( "onInterceptTouchEvent" );
		StarObjectClass basicclass = Service._GetObject( "ViewGroupClass" );
		if( definedclass._GetStr("_ID").equals( basicclass._GetStr("_ID") ) )
		{
			return super.onInterceptTouchEvent( ev );
		}

		if( StarMotionEvent==null )
		{
			StarMotionEvent = Service._GetObject( "MotionEventClass" )._New();
		}
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( StarMotionEvent, "AndroidObject" )).SetAndroidObject( ev );
		// The native event is lent to the wrapper only for the duration of the script call and
		// cleared afterwards. This keeps the reused wrapper from holding an event after it is
		// handed back.
		boolean Result = self._Tobool( self._Call("onInterceptTouchEvent",StarMotionEvent) );
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( StarMotionEvent, "AndroidObject" )).SetAndroidObject( null );

		// A true result from the script intercepts the touch. False still lets Android's own
		// interception logic decide.
		if( Result ) return true;
		return super.onInterceptTouchEvent( ev );
	}
	
	
};
