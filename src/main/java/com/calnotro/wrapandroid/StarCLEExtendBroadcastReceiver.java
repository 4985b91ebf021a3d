/*
 * Acts as an Android BroadcastReceiver on behalf of a script object and forwards each broadcast to
 * that object's "onReceive". It holds only the script object's ID and resolves it on every use, so
 * it finds null once the object is gone. The wrapper is its own Android object and cannot be
 * replaced.
 */
package com.calnotro.wrapandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendBroadcastReceiver extends BroadcastReceiver
		implements BasicAndroidInterface {
	/**
	 * The script object is looked up through this ID with _GetObjectEx instead of being held by
	 * reference.
	 */
	private String StarObjectID;
	private List<Object> RefList;
	SparseArray<Object> TagObject;
	private boolean FreeStarObjectWithGC;
	private final StarSrvGroupClass srvGroup;
	private final StarServiceClass service;

	public StarObjectClass intentobject = null;

	public StarCLEExtendBroadcastReceiver(Context context, StarObjectClass object,
			StarSrvGroupClass ssgc, StarServiceClass ssc) {
		srvGroup = ssgc;
		service = ssc;

		StarObjectID = object._GetStr("_ID");
		RefList = null;
		TagObject = null;
		FreeStarObjectWithGC = true;
	}

	public Object GetAndroidObject() {
		return this;
	}

	public void SetAndroidObject(Object object) {
		srvGroup._PrintError(1, "BroadcastReceiverClass not support SetAndroidObject");
	}

	public void ToWeakReference() {
	}

	public StarObjectClass GetStarObject() {
		return service._GetObjectEx(StarObjectID);
	}

	/**
	 * A null object deletes the tag at that index. Otherwise append stores the object, replacing
	 * any existing entry under the same key.
	 */
	public void SetInternalTag(int index, Object object) {
		if (TagObject == null) {
			TagObject = new SparseArray<Object>();
		}
		if (object == null) {
			TagObject.delete(index);
		} else {
			TagObject.append(index, object);
		}
	}

	public Object GetInternalTag(int index) {
		if (TagObject == null) {
			return null;
		}
		return TagObject.get(index);
	}

	/**
	 * Keeps other wrappers strongly reachable for as long as this receiver lives. Null is ignored,
	 * and a duplicate is added again.
	 */
	public void SetRef(BasicAndroidInterface object) {
		if (object == null) {
			return;
		}
		if (RefList == null) {
			RefList = new ArrayList<Object>();
		}
		RefList.add(object);
	}

	public void UnLink() {
		FreeStarObjectWithGC = false;
	}

	public void Link() {
		FreeStarObjectWithGC = true;
	}

	/**
	 * Frees the script object only while it is linked, because UnLink clears FreeStarObjectWithGC.
	 * The cached intent wrapper is always freed.
	 */
	protected void finalize() {
		final StarObjectClass self;

		self = service._GetObjectEx(StarObjectID);
		if (self != null && FreeStarObjectWithGC) {
			self._Free();
		}
		if (intentobject != null) {
			intentobject._Free();
		}
	}

	public void onReceive(Context context, Intent intent) {
		StarObjectClass self;

		self = service._GetObjectEx(StarObjectID);
		// The intent wrapper is created once and reused. It is also created anew whenever the
		// script object cannot be found.
		if (intentobject == null || self == null) {
			intentobject = service._GetObject("IntentClass")._New();
		}
		// the intent is wrapped only for the duration of the script callback
		BasicAndroidInterface basicobject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(intentobject,
				"AndroidObject");
		basicobject.SetAndroidObject(intent);
		if (self != null) {
			self._Call("onReceive", new Object[] { intentobject });
		}
		basicobject.SetAndroidObject(null);
	}
}
