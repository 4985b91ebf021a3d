/*
 * Lets scripts walk a wrapped Java Iterable through the script class "ListObjectClass".
 * onCreateAndroid stores a StarCLEListObject under "AndroidObject". hasNext and next share that
 * object's "it" field, which either of them fills on demand from the wrapped object cast to
 * Iterable, and reset clears it. next converts each element into a script object of the class name
 * the caller passes.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ListObjectClass {
    
    public static boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag) {
    	WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ListObjectClass");
    	
    	StarObjectClass ObjectTemp;
    	ObjectTemp = Service._GetObject("ListObjectClass");
    	ObjectTemp._Assign(new StarObjectClass() {
    
    // Only wraps the object for the activity; nothing is attached to the parent here.
    public void onCreateAndroid(StarObjectClass self) {
        StarObjectClass ParentStarObject = (StarObjectClass)self._Get("_Parent");
        StarObjectClass activity = (StarObjectClass)self._Call("getActivity");            
        StarCLEListObject ViewObject = new StarCLEListObject((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
        WrapAndroidClass.SetAndroidObject(self, "AndroidObject", ViewObject);
    }

    
        // Returns false when no wrapper has been stored yet.
        public boolean hasNext(StarObjectClass self) {
            StarCLEListObject target;
            target = (StarCLEListObject)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if(target == null)
                return false;
            // Iteration starts lazily on the first hasNext call
            if(target.it == null)
                target.it = ((Iterable)target.GetAndroidObject()).iterator();
            return target.it.hasNext();
        }
    
        // After creation or reset, next starts the iterator itself when hasNext has not.
        public StarObjectClass next(StarObjectClass self, String ClassName) {
            StarCLEListObject target;
            target = (StarCLEListObject)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if(target == null)
                return null;
            if(target.it == null)
                target.it = ((Iterable)target.GetAndroidObject()).iterator();
            // Past the end, Iterator.next throws NoSuchElementException, so scripts should check
            // hasNext first.
            Object obj = target.it.next();
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, ClassName, obj, null);
        }

        // Clearing "it" makes the next hasNext or next call take a new iterator from the Iterable.
        // For example, after reading two elements, a reset followed by next starts again from the
        // iterator's first element.
        public void reset(StarObjectClass self) {
            StarCLEListObject target;
            target = (StarCLEListObject)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if(target == null)
                return;
            target.it = null;
        }
    });
    return true;
}

}
