/*
 * Adapts Android's DataSetObserver to a script object. It keeps only the object's "_ID" and
 * resolves that ID through the service each time, so callbacks and finalization act only while the
 * object can still be found. onChanged and onInvalidated forward to the script methods of the same
 * names. SetRef keeps other wrappers reachable for as long as this observer lives.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.SparseArray;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

	class StarCLEExtendDataSetObserver extends DataSetObserver implements BasicAndroidInterface {
		private String StarObjectID;
		/**
		 * Created on the first non-null SetRef, so it stays null for an observer that never
		 * receives one.
		 */
		private List<Object> RefList;
		/**
		 * Set to true at construction; UnLink clears it and Link sets it again. finalize frees the
		 * script object only while it is true.
		 */
		private boolean FreeStarObjectWithGC;
		SparseArray<Object> TagObject;
		private final StarSrvGroupClass srvGroup;
		private final StarServiceClass service;

		public StarCLEExtendDataSetObserver(Context ctx,
				StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc) {
			srvGroup = ssgc;
			service = ssc;
			StarObjectID = In_Object._GetStr("_ID");
			RefList = null;
			TagObject = null;
			FreeStarObjectWithGC = true;
		}
		
		/**
		 * Returns itself, because this object is the DataSetObserver;
		 * CursorClass.registerDataSetObserver casts the result directly.
		 */
		public Object GetAndroidObject() {
			return this;
		}
		
		/**
		 * Reports error code 1 through the service group and changes nothing, since the observer
		 * is always this instance.
		 */
		public void SetAndroidObject(Object object) {
			// should not have set function, ignore it
			this.srvGroup._PrintError(1, "DataSetObserverClass not support SetAndroidObject");
		}
		
		public void ToWeakReference() {
		};
		
		public StarObjectClass GetStarObject() {
			return this.service._GetObjectEx(StarObjectID);
		}

		/**
		 * Creates the array on first use. A null object deletes the key; otherwise
		 * SparseArray.append stores it, overwriting a key that is already present.
		 */
		public void SetInternalTag(int key, Object object) {
			if (this.TagObject == null) {
				this.TagObject = new SparseArray<Object>();
			}
			if (object == null) {
				this.TagObject.delete(key);
			} else {
				this.TagObject.append(key, object);
			}
		}
		
		public Object GetInternalTag(int key) {
			if (this.TagObject == null) {
				return null; 
			} 
			return this.TagObject.get(key);
		}
		/**
		 * Ignores null. Adding the same object twice stores it twice.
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
		 * Frees the script object at garbage collection unless UnLink was called, and skips the
		 * step when the ID no longer resolves.
		 */
		protected void finalize() {
			StarObjectClass self = service._GetObjectEx(StarObjectID);
			if ((self != null) && (FreeStarObjectWithGC == true)) {
				self._Free();
			}
		}
		
		public void onInvalidated() {
			StarObjectClass self = service._GetObjectEx(StarObjectID);
			if (self == null) {
				return;
			}
			self._Call("onInvalidated");
		}
		
		public void onChanged() {
			StarObjectClass self = service._GetObjectEx(StarObjectID);
			if (self == null) {
				return;
			}
			self._Call("onChanged");
		}
		
		

	}
