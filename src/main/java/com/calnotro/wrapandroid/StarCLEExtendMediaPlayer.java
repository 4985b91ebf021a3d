/*
 * Subclasses MediaPlayer so that the player is itself the BasicAndroidInterface kept in a script
 * object's "AndroidObject" slot: GetAndroidObject returns this, and SetAndroidObject only reports
 * an error. The script object is held by its "_ID" string and looked up through the service when
 * needed. On finalization the player stops if it is playing and frees that script object, unless
 * UnLink has cleared the flag.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.SparseArray;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendMediaPlayer extends MediaPlayer implements BasicAndroidInterface
{
	private String StarObjectID;
	private List<Object> RefList;
	private boolean FreeStarObjectWithGC;
	/**
	 * Created on the first SetInternalTag call; a null tag deletes the index, and append replaces
	 * any existing entry at that index.
	 */
	SparseArray<Object> TagObject;
	private final StarSrvGroupClass srvGroup;
	private final StarServiceClass service;

	public StarCLEExtendMediaPlayer(Context context, 
		StarObjectClass In_Object, StarSrvGroupClass srvGroup, StarServiceClass service)
	{
		super();
		this.srvGroup = srvGroup;
		this.service = service;
		StarObjectID=In_Object._GetStr("_ID");
		RefList = null;
		TagObject=null;
		FreeStarObjectWithGC=true;
	}
	public Object GetAndroidObject()
	{
		return(this);
	}

	public void SetAndroidObject(Object handle)
	{
	    srvGroup._PrintError(1, "MediaPlayerClass not support SetAndroidObject");
	}
	public void ToWeakReference()
	{
		return;
	}

	public StarObjectClass GetStarObject()
	{
	    return(service._GetObjectEx(this.StarObjectID));
	}
	public void SetInternalTag(int Index, Object objTag)
	{
		if(TagObject==null)
		{
			TagObject=new SparseArray<Object>();
		}
		if(objTag==null)
		{
			TagObject.delete(Index);
		}
		else
		{
		    TagObject.append(Index, objTag);
		}
	}
	public Object GetInternalTag(int Index)
	{
		if(TagObject==null)
		{
			return(null);
		}
		return(TagObject.get(Index));
	}	
	/**
	 * Null is ignored and duplicates are kept. The list only grows, so every object added here
	 * stays strongly reachable for as long as the player is.
	 */
	public void SetRef(BasicAndroidInterface objRef)
	{
		if(objRef==null)
		{
			return;
		}
		if(RefList==null)
		{
			RefList=new ArrayList<Object>();
		}
		RefList.add(objRef);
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
		// A released player throws on isPlaying, and has nothing left to stop.
		try
		{
			if (this.isPlaying()) 
			{
				this.stop();
			}
		}
		catch (IllegalStateException e)
		{
		}
		StarObjectClass self = service._GetObjectEx(this.StarObjectID);
		// The flag starts true; MediaPlayerClass.create clears it through UnLink when it hands
		// self to a wrapper, so the script object then outlives this player.
		if(self!=null && FreeStarObjectWithGC)
		{				
		    self._Free();
		}		
		// MediaPlayer's own finalize releases the native player.
		super.finalize();
	}
}
