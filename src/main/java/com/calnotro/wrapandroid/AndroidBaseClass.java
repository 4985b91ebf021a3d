/*
 * Gives every script object its Android lifecycle. Creation sets a hold count of one and runs the
 * class's onCreateAndroid, and freeing runs onDestroyAndroid. The subclasses' onCreateAndroid rely
 * on getActivity to reach the Activity they wrap. It also starts background downloads, keeping
 * each task in the object's ObjectList map under its id until clearDownload drops it. The static
 * helpers test whether a live object replaces a named class's function.
 */
package com.calnotro.wrapandroid;

import java.util.HashMap;
import java.util.Hashtable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers the functions that every script object has: creating an object runs its
 * onCreateAndroid, getActivity finds its activity, decAndroidRef lets go of the Android side's hold.
 */
public class AndroidBaseClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init AndroidBaseClass");
		Service._GetObject("AndroidBaseClass")._Assign(new StarObjectClass() {
			// The Android side holds the new object until decAndroidRef; classes with no
			// onCreateAndroid create nothing.
			public Object[] _OnCreate(Hashtable Ev) {
				StarObjectClass self = (StarObjectClass) Ev.get("_DesObject");
				self._Set("AndroidRefCount", 1);
				if (self._DefinedClass("onCreateAndroid") != null)
					self._Call("onCreateAndroid");
				return null;
			}

			// Freeing an object runs its onDestroyAndroid, where its class has one.
			public Object[] _OnDestroy(Hashtable Ev) {
				StarObjectClass self = (StarObjectClass) Ev.get("_DesObject");
				if (self._DefinedClass("onDestroyAndroid") != null)
					self._Call("onDestroyAndroid");
				return null;
			}

			// The activity object up the _Parent chain, else the current one.
			public StarObjectClass getActivity(StarObjectClass self) {
				StarObjectClass ActivityClassObject = Service._GetObject("ActivityClass");
				// Walks from the object itself through each _Parent, so an object nested under
				// others still finds the activity that owns it; the walk stops at a null _Parent.
				for (StarObjectClass obj = self; obj != null; obj = (StarObjectClass) obj._Get("_Parent")) {
					if (ActivityClassObject._IsInst(obj))
						return obj;
				}
				// Reached for objects with no activity ancestor, such as wrappers made with a null
				// Parent.
				return (StarObjectClass) ActivityClassObject._Call("getCurrent");
			}

			public void decAndroidRef(StarObjectClass self) {
				// Example: a freshly created object goes from 1 to 0 on its first call.
				self._Set("AndroidRefCount", self._Getint("AndroidRefCount") - 1);
			}

			// Downloads Url in the background, into a file under OutputPath or, with none, into
			// memory; the object's onDownPreExecute, onDownProgressUpdate and onDownPostExecute
			// follow it. Returns the download's id, or -1 when it can not start.
			public int startDownload(StarObjectClass self, String Url, String OutputPath, int ConnectTimeout, int ReadTimeout) {
				AsyncTaskDownload task;
				try {
					// An IOException from the constructor is printed to the service group at level
					// 1 and becomes -1, so the script sees a failed start instead of an exception.
					task = new AsyncTaskDownload(self, Service, Url, OutputPath, ConnectTimeout, ReadTimeout);
				} catch (java.io.IOException e) {
					SrvGroup._PrintError(1, e.toString());
					return -1;
				}
				// The object holds its running downloads until clearDownload.
				HashMap<Integer, AsyncTaskDownload> downloads = (HashMap<Integer, AsyncTaskDownload>) self._Get("ObjectList");
				if (downloads == null) {
					downloads = new HashMap<Integer, AsyncTaskDownload>();
					self._Set("ObjectList", downloads);
				}
				downloads.put(task.getDownloadId(), task);
				task.execute();
				return task.getDownloadId();
			}

			public void cancelDownload(StarObjectClass self, int DownloadId) {
				// Cancels by id through AsyncTaskDownload, not through this object's map, so the
				// entry stays until clearDownload.
				AsyncTaskDownload.cancel(DownloadId, true);
			}

			// A download has finished or been cancelled: the object lets go of it.
			public void clearDownload(StarObjectClass self, int DownloadId) {
				HashMap<Integer, AsyncTaskDownload> downloads = (HashMap<Integer, AsyncTaskDownload>) self._Get("ObjectList");
				if (downloads != null)
					downloads.remove(DownloadId);
			}
		});
		return true;
	}

	/**
	 * True when the object's definition of the function is not the named class's own.
	 */
	public static boolean IsFunctionOverride(StarObjectClass Object, StarServiceClass Service, String ClassName, String FunctionName) {
		// Compares the _ID of the class that defines the function for this object with the named
		// class's _ID. A function that no class defines counts as not overridden. Example: a
		// script subclass that defines onShow yields its own _ID, so the result is true.
		StarObjectClass DefinedClass = Object._DefinedClass(FunctionName);
		if (DefinedClass == null)
			return false;
		return !DefinedClass._GetStr("_ID").equals(Service._GetObject(ClassName)._GetStr("_ID"));
	}

	/** The live object of that _ID when it overrides the function of the named class, else null. */
	static StarObjectClass scriptFor(StarServiceClass Service, String StarObjectID, String ClassName, String FunctionName) {
		// Null both when no live object has that _ID and when it keeps the class's own function.
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if (self == null || !IsFunctionOverride(self, Service, ClassName, FunctionName))
			return null;
		return self;
	}
}
