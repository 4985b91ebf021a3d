/*
 * Exposes an Android Cursor to a script service: Init gives the service object "CursorClass" an
 * object whose methods receive the script instance as self. onCreateAndroid builds a StarCLECursor
 * for the instance's activity and stores it under the "AndroidObject" key. Every other method
 * reads that wrapper back, takes the Cursor it holds and forwards the call, returning a fixed 0,
 * false or null (or doing nothing) when no Cursor is held. Observers and Bundles cross the
 * boundary as script objects whose own "AndroidObject" wrapper carries the Android instance.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Bundle;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class CursorClass {
	static StarObjectClass StarAnimation;

	/**
	 * Copies the parameters into finals so the anonymous object can capture them, passes the flag
	 * and a message to WrapAndroidClass.DumpInformation, then assigns the methods; it returns true
	 * once that is done.
	 */
	public static boolean Init(StarServiceClass In_Service,
			StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {

		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,
				"init CursorClass");
		Service._GetObject("CursorClass")._Assign(
		new StarObjectClass() {
			// Has to run before the other methods, because they cast whatever is under
			// "AndroidObject" to BasicAndroidInterface and call it; their null checks cover only
			// the Cursor inside, not a missing wrapper. The activity comes from the instance's own
			// getActivity script call, unwrapped from that object's "AndroidObject".
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass) self
						._Get("_Parent");
				StarObjectClass activity = (StarObjectClass) self
						._Call("getActivity");
				/*
				 * bind self to android Object MainParent is activity
				 */
				StarCLECursor cursor = new StarCLECursor(
						(Activity) WrapAndroidClass.GetAndroidObject(activity,
								"AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", cursor);
			}

			public void close(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return ;
				}
				cursor.close();
			}
			
			public void deactivate(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return ;
				}
				cursor.deactivate();
			}
			
			// Copies the column's bytes into the caller's buffer: for a 5-byte blob, buf is
			// cleared and then written from offset 0 with length 5, and true is returned. A null
			// cursor, a null buf or a blob the cursor returns as null gives false before buf is
			// touched.
			public boolean getBlob(StarObjectClass self, int columnIndex, StarBinBufClass buf) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if ((cursor == null) || (buf == null)) {
					return false;
				}
				byte[] mybuf =  cursor.getBlob(columnIndex);
				if (mybuf == null ) {
					return false;  
				}
				buf._Clear();
				buf._Write(0, mybuf, mybuf.length);
				return true;
			}
			
			public int getColumnCount(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return 0;
				}
				return cursor.getColumnCount();
			}
			
			// Android returns -1 for a name it does not know; with no Cursor held, 0 comes back
			// instead.
			public int getColumnIndex(StarObjectClass self, String columnName) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return 0;
				}
				return cursor.getColumnIndex(columnName);
			}
			
			// For an unknown name the Cursor throws IllegalArgumentException, which is not caught
			// here and reaches the caller.
			public int getColumnIndexOrThrow(StarObjectClass self, String columnName) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return 0;
				}
				return cursor.getColumnIndexOrThrow(columnName);
			}
			
			public String getColumnName(StarObjectClass self, int columnIndex) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return null;
				}
				return cursor.getColumnName(columnIndex);
			}
			
			
			public int getCount(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return 0;
				}
				return cursor.getCount();
			}
			
			// Like the other typed getters, this reads the row the Cursor is on, so a move call
			// returning true has to come first; on an invalid row Android throws
			// CursorIndexOutOfBoundsException.
			public double getDouble(StarObjectClass self, int columnIndex) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null)  {
					return 0;
				}
				return cursor.getDouble(columnIndex);
			}
			
			// Wraps the cursor's extras Bundle in a new script "BundleClass" object, or returns null
			// when the cursor has no extras.
			public StarObjectClass getExtras(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null)  {
					return null;
				}
				Bundle bundle = cursor.getExtras();
				if (bundle == null) {
					return null;
				}
				StarObjectClass Mybundle = Service._GetObject("BundleClass")._New();
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Mybundle, "AndroidObject")).SetAndroidObject(bundle);
				return Mybundle;
			}
			
			public float getFloat(StarObjectClass self, int columnIndex) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null)  {
					return 0;
				}
				return cursor.getFloat(columnIndex);
			}
			
			public int getInt(StarObjectClass self, int columnIndex) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null)  {
					return 0;
				}
				return cursor.getInt(columnIndex);
			}
			
			public long getLong(StarObjectClass self, int columnIndex) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null)  {
					return 0;
				}
				return cursor.getLong(columnIndex);
			}
			
			// Android reports -1 before the first row and the row count after the last; with no
			// Cursor held, 0 comes back.
			public int getPosition(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null)  {
					return 0;
				}
				return cursor.getPosition();
			}
			
			// A null result means either that no Cursor is held or that the Cursor returned null
			// for the column.
			public String getString(StarObjectClass self, int columnIndex) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null)  {
					return null;
				}
				return cursor.getString(columnIndex);
			}
			
			public boolean getWantsAllOnMoveCalls(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.getWantsAllOnMoveCalls();
			}
			
			public boolean isAfterLast(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.isAfterLast();
			}
			
			public boolean isBeforeFirst(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.isBeforeFirst();
			}
			
			// With no Cursor held, this reports false rather than closed.
			public boolean isClosed(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.isClosed();
			}
			
			public boolean isFirst(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.isFirst();
			}
			
			public boolean isLast(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.isLast();
			}
			
			public boolean isNull(StarObjectClass self, int columnIndex) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.isNull(columnIndex);
			}
			
			// Moves relative to the current row. From position 2, an offset of -1 lands on 1;
			// Android returns false when the target falls outside 0 to count-1.
			public boolean move(StarObjectClass self, int offset) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.move(offset);
			}
			
			public boolean moveToFirst(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.moveToFirst();
			}
			
			public boolean moveToLast(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.moveToLast();
			}
			
			public boolean moveToNext(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.moveToNext();
			}
			
			// Unlike move, the position is absolute, so moveToPosition(0) is the same as
			// moveToFirst.
			public boolean moveToPosition(StarObjectClass self, int position) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.moveToPosition(position);
			}
			
			public boolean moveToPrevious(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.moveToPrevious();
			}
			
			// Registers the ContentObserver held by the observer's wrapper, records that wrapper
			// on this cursor's wrapper through SetRef, then calls the observer's decAndroidRef
			// script method. The observer object has to carry a ContentObserver under
			// "AndroidObject", or the cast fails.
			public void registerContentObserver(StarObjectClass self, StarObjectClass observer) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if ((cursor == null) || (observer == null)) {
					return ;
				}
				BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(observer,
						"AndroidObject");
				cursor.registerContentObserver((ContentObserver)(androidinterface.GetAndroidObject()));
				
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).SetRef(androidinterface);
				
				observer._Call("decAndroidRef");
			}
			
			// Follows the same steps as registerContentObserver but with a DataSetObserver, such
			// as StarCLEExtendDataSetObserver. Its Android callbacks then reach the observer's
			// onChanged and onInvalidated script methods.
			public void registerDataSetObserver(StarObjectClass self, StarObjectClass observer) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if ((cursor == null) || (observer == null)) {
					return ;
				}
				BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(observer,
						"AndroidObject");
				cursor.registerDataSetObserver((DataSetObserver)(androidinterface.GetAndroidObject()));
				
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).SetRef(androidinterface);
				
				observer._Call("decAndroidRef");
			}
			
			public boolean requery(StarObjectClass self) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null) {
					return false;
				}
				return cursor.requery();
			}
			
			// extras is not null-checked; its wrapper is unwrapped and passed to the Cursor as a
			// Bundle. A non-null reply is wrapped in a new script "BundleClass" object.
			public StarObjectClass respond(StarObjectClass self, StarObjectClass extras) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if (cursor == null)  {
					return null;
				}
				Bundle bundle = cursor.respond((Bundle)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(extras, "AndroidObject")).GetAndroidObject());
				if (bundle == null) {
					return null;
				}
				StarObjectClass Mybundle = Service._GetObject("BundleClass")._New();
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Mybundle, "AndroidObject")).SetAndroidObject(bundle);
				return Mybundle;
			}
			
			// Only removes the Android registration; it does not call SetRef or decAndroidRef.
			public void unregisterContentObserver(StarObjectClass self, StarObjectClass observer) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if ((cursor == null) || (observer == null)) {
					return ;
				}
				BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(observer,
						"AndroidObject");
				cursor.unregisterContentObserver((ContentObserver)(androidinterface.GetAndroidObject()));
			}
			
			public void unregisterDataSetObserver(StarObjectClass self, StarObjectClass observer) {
				Cursor cursor = (Cursor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,
						"AndroidObject")).GetAndroidObject();
				if ((cursor == null) || (observer == null)) {
					return ;
				}
				BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(observer,
						"AndroidObject");
				cursor.unregisterDataSetObserver((DataSetObserver)(androidinterface.GetAndroidObject()));
			}
			
			
			
		}
		);
		return true;
	}
	
}
