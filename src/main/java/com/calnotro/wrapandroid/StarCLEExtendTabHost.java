/*
 * Acts as both the Android TabHost and its own holder for a script object, keeping only that
 * object's _ID and resolving it through the service on each use. The tag map and the reference
 * list are created on first use. When this host is collected, finalize frees the script object
 * unless UnLink has cleared the flag.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.widget.TabHost;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

/* StarCLE Extend TabHost                                                */

class StarCLEExtendTabHost extends TabHost implements BasicAndroidInterface
{
	private final StarServiceClass service;
	private final StarSrvGroupClass srvGroup;
	private String StarObjectID;
	SparseArray TagObject;
	private List<Object> RefList;
	private boolean FreeStarObjectWithGC;


	public StarCLEExtendTabHost(Context ctx,StarObjectClass In_Object,StarSrvGroupClass ssgc,StarServiceClass ssc)
	{
		super(ctx);
		srvGroup = ssgc;
		service = ssc;
		StarObjectID = In_Object._GetStr("_ID");
		RefList = null;
		TagObject = null;
		FreeStarObjectWithGC = true;
	}

	public Object GetAndroidObject()
	{
		return this;
	}
	public void SetAndroidObject(Object object)
	{
		// Reports an error and leaves GetAndroidObject returning this instance.
		srvGroup._PrintError(1,"TabHostClass not support SetAndroidObject");
	}
	public void ToWeakReference()
	{

	}

	public StarObjectClass GetStarObject()
	{
		return service._GetObjectEx(StarObjectID);
	}

	public void SetInternalTag(int id,Object object)
	{
		if(TagObject==null)
		{
			TagObject = new SparseArray();
		}
		// A null object removes the id, and append on an id already present overwrites it, so tags
		// 5→a then 5→b leave get(5) returning b.
		if(object==null)
		{
			TagObject.delete(id);
		}
		else
		{
			TagObject.append(id,object);
		}
	}
	public Object GetInternalTag(int id)
	{
		if(TagObject==null)
			return null;
		return TagObject.get(id);
	}

	public void SetRef(BasicAndroidInterface object)
	{
		if(object==null)
			return;
		if(RefList==null)
		{
			RefList = new ArrayList<Object>();
		}
		// Duplicates are kept, and each stored holder stays reachable for as long as this host
		// does.
		RefList.add(object);
	}

	public void UnLink()
	{
		FreeStarObjectWithGC = false;
	}
	public void Link()
	{
		FreeStarObjectWithGC = true;
	}

	protected void finalize()
	{
		StarObjectClass self = service._GetObjectEx(StarObjectID);
		// Frees only an object that can still be found by its ID, and only while linked.
		if(self!=null)
		{
			if(FreeStarObjectWithGC)
			{
				self._Free();
			}
		}
	}

}
