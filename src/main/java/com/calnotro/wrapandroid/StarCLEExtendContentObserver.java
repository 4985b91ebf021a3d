/*
 * An Android ContentObserver that forwards deliverSelfNotifications and onChange to a script
 * object. It stores only that object's "_ID" and looks it up again through Service._GetObjectEx on
 * each use, so after the object is freed the callbacks return false or do nothing. For
 * BasicAndroidInterface it keeps tags in a lazily created SparseArray and references in a lazily
 * created list, plus a flag that decides whether finalize frees the script object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.util.SparseArray;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendContentObserver extends ContentObserver implements BasicAndroidInterface
{
	private final StarSrvGroupClass SrvGroup;
	private final StarServiceClass Service;

	private String StarObjectID;

	//for common use...
	SparseArray<Object> TagObject;
	private boolean FreeStarObjectWithGC;
	private List<Object> RefList;

	public StarCLEExtendContentObserver(Context ctx, StarObjectClass In_Object, StarSrvGroupClass srvGroup, StarServiceClass service)
	{
		// new Handler() binds to the Looper of the constructing thread, so notifications are
		// delivered on that thread; constructing on a thread without a Looper throws.
		super(new Handler());

		SrvGroup = srvGroup;
		Service = service;
		// Keeping the ID rather than the object means every later use must look the object up and
		// handle null.
		StarObjectID = In_Object._GetStr("_ID");
		RefList = null;
		TagObject = null;
		FreeStarObjectWithGC = true;
	}

	@Override
	public Object GetAndroidObject()
	{
		return this;
	}

	@Override
	public void SetAndroidObject(Object object)
	{
		// The wrapped value is always this observer itself, so a set request only reports an error
		// at level 1 and changes nothing.
		SrvGroup._PrintError(1, "ContentObserverClass not support SetAndroidObject");
	}

	@Override
	public void ToWeakReference()
	{
	}


	@Override
	public StarObjectClass GetStarObject()
	{
		return Service._GetObjectEx(StarObjectID);
	}

	@Override
	public void SetInternalTag(int tagIndex, Object tagObj)
	{
		// The tag array is created on the first set, so GetInternalTag returns null until then.
		if(TagObject == null)
		{
			TagObject = new SparseArray<Object>();
		}

		if(tagObj == null)
		{
			// Passing a null tag removes that index instead of storing null.
			TagObject.delete(tagIndex);
		}
		else
		{
			TagObject.append(tagIndex, tagObj);
		}

	}

	@Override
	public Object GetInternalTag(int tagIndex)
	{
		if(TagObject == null)
		{
			return null;
		}
		return TagObject.get(tagIndex);
	}

	@Override
	public void SetRef(BasicAndroidInterface object)
	{
		if(object == null)
		{
			return;
		}

		if(RefList == null)
		{
			RefList = new ArrayList<Object>();
		}
		// Nothing ever removes entries, so each added object stays strongly reachable for as long
		// as this observer is; adding the same object twice keeps two entries.
		RefList.add(object);
	}

	@Override
	public void UnLink()
	{
		// Clearing the flag stops finalize from freeing the script object; Link sets it again.
		FreeStarObjectWithGC = false;
	}

	@Override
	public void Link()
	{
		FreeStarObjectWithGC = true;
	}

	@Override
	protected void finalize()
	{
		// The script object is freed only if it still exists and the observer is linked.
		StarObjectClass targetObject = Service._GetObjectEx(StarObjectID);
		if((targetObject != null) && (FreeStarObjectWithGC))
		{
			targetObject._Free();
		}
	}

	public boolean deliverSelfNotifications()
	{
		StarObjectClass targetObject = Service._GetObjectEx(StarObjectID);
		if(targetObject == null)
		{
			return false;
		}
		// _Tobool converts whatever the script method returns into the boolean the framework
		// needs.
		return targetObject._Tobool(targetObject._Call("deliverSelfNotifications"));
	}

	public void onChange(boolean selfChange)
	{
		StarObjectClass targetObject = Service._GetObjectEx(StarObjectID);
		if(targetObject == null)
		{
			return;
		}
		targetObject._Call("onChange", selfChange);
	}

}
