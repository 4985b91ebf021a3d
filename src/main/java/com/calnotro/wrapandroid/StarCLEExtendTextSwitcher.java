/*
 * A TextSwitcher subclass that stands for a script-side object and keeps only that object's ID
 * string, looking the object up again whenever it is needed. Before the default handling of an
 * intercepted touch, it lets the script object's own onInterceptTouchEvent handle the event, and a
 * true result from the script claims the event. Tags and extra references are stored on the view
 * so they live as long as it does. When the view is finalized, it frees the linked script object
 * if Link/UnLink last left freeing enabled, and it frees the cached motion-event wrapper.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.TextSwitcher;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

class StarCLEExtendTextSwitcher extends TextSwitcher implements BasicAndroidInterface {
    /**
     * Int-keyed tag store that is created on the first SetInternalTag call and stays null until
     * then.
     */
    SparseArray<Object> TagObject;
    private List<Object> RefList;
    private String StarObjectID;
    /**
     * Decides whether finalize frees the script object. The constructor sets it to true, and
     * UnLink/Link change it.
     */
    private boolean FreeStarObjectWithGC;
    /**
     * A MotionEventClass instance created on the first intercepted touch the script handles,
     * reused for every later event and freed in finalize.
     */
    private StarObjectClass StarMotionEvent;

    private final StarSrvGroupClass SrvGroup;
    private final StarServiceClass Service;

    public Object GetAndroidObject() {
        return this;
    }

    public void SetAndroidObject(Object in_object) {
        // This view is its own Android object, as GetAndroidObject shows, so replacing it is
        // refused with an error message instead.
        SrvGroup._PrintError(1, "TextSwitcherClass not support SetAndroidObject");
    }

    public void ToWeakReference() {
    }

    public StarObjectClass GetStarObject() {
        // The object is looked up by ID on every call, and callers here treat a null result as the
        // script object being gone.
        return Service._GetObjectEx(StarObjectID);
    }

    /**
     * Methods for Tag.
     */
    public void SetInternalTag(int key, Object object) {
        if (TagObject == null) {
            TagObject = new SparseArray<Object>();
        }
        // Passing null removes the key, so GetInternalTag returns null for both a removed key and
        // a key that was never set.
        if (object == null) {
            TagObject.delete(key);
        } else {
            // SparseArray.append replaces the value if the key already exists.
            TagObject.append(key, object);
        }
    }

    public Object GetInternalTag(int key) {
        if (TagObject == null) {
            return null;
        }
        return TagObject.get(key);
    }


    public void SetRef(BasicAndroidInterface ref) {
        // Null refs are ignored and duplicates are added again. The list keeps each ref strongly
        // reachable for as long as this view is reachable.
        if (ref == null) {
            return;
        }
        if (RefList == null) {
            RefList = new ArrayList<Object>();
        }
        RefList.add(ref);
    }

    public void UnLink() {
        FreeStarObjectWithGC = false;
    }

    public void Link() {
        FreeStarObjectWithGC = true;
    }

    public StarCLEExtendTextSwitcher(Context c, StarObjectClass In_Object, StarSrvGroupClass SrvGroup, StarServiceClass Service) {
        super(c);
        this.SrvGroup = SrvGroup;
        this.Service = Service;
        // Only the "_ID" string is kept, not In_Object itself.
        StarObjectID = In_Object._GetStr("_ID");
        RefList = null;
        TagObject = null;

        StarMotionEvent = null;
        FreeStarObjectWithGC = true;
    }

    protected void finalize() {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        // The script object is freed only if it still exists and the link flag is set. The
        // motion-event wrapper is freed either way.
        if (self != null) {
            if (FreeStarObjectWithGC) {
                self._Free();
            }
        }

        if (StarMotionEvent != null) {
            StarMotionEvent._Free();
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if(self == null) return super.onInterceptTouchEvent(event);
        // If the closest class that defines onInterceptTouchEvent is ViewGroupClass itself, the
        // script has no override, so the default path runs and no wrapper is built.
        StarObjectClass definedclass = self._DefinedClass("onInterceptTouchEvent");
        StarObjectClass BasicClass = Service._GetObject("ViewGroupClass");
        if (definedclass._GetStr("_ID").equals(BasicClass._GetStr("_ID"))) {
            return super.onInterceptTouchEvent(event);
        }

        if (StarMotionEvent == null) {
            StarMotionEvent = Service._GetObject("MotionEventClass")._New();
        }

        ((BasicAndroidInterface) (WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject"))).SetAndroidObject(event);
        // The Android event is attached to the wrapper just before the script call and detached
        // right after it, so the wrapper does not keep the event between calls.
        boolean Result = self._Tobool(self._Call("onInterceptTouchEvent", StarMotionEvent));
        ((BasicAndroidInterface) (WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject"))).SetAndroidObject(null);

        // Only a true result skips the default. A false result still lets the superclass decide.
        if (Result) {
            return true;
        }

        return super.onInterceptTouchEvent(event);
    }

}
