/*
 * Routes Gallery's gesture and touch callbacks through its script object. Each callback first asks
 * scriptFor whether the script defines it, then either runs Gallery's handling or calls the script
 * through callScript. callScript wraps every event in a new MotionEventClass object for that one
 * call and frees it afterwards, so no wrapper outlives the dispatch. The script object is held
 * only by its _ID and looked up on each use, and finalize frees it unless UnLink was called.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

/**
 * A Gallery that is its own wrapper. The gestures that the description declares for GalleryClass
 * go to the script object where it defines them, else to Gallery; the onSuper methods give the
 * script Gallery's own handling.
 */
class StarCLEExtendGallery extends Gallery implements BasicAndroidInterface
{
    private final StarServiceClass service;
    /**
     * Only the _ID is kept, so each use looks the object up again and must cope with null once it
     * is gone.
     */
    private final String StarObjectID;
    SparseArray<Object> TagObject;
    private List<Object> RefList;
    /**
     * True lets finalize free the script object, and UnLink and Link switch it.
     */
    private boolean FreeStarObjectWithGC;

    public StarCLEExtendGallery(Context ctx, AttributeSet attrs, StarObjectClass In_Object, StarServiceClass In_Service) {
        super(ctx, attrs);
        service = In_Service;
        StarObjectID = In_Object._GetStr("_ID");
        FreeStarObjectWithGC = true;
    }

    public Object GetAndroidObject() {
        return this;
    }
    /**
     * Always refused with an error, since this view is its own Android object and cannot be
     * replaced.
     */
    public void SetAndroidObject(Object object) {
        ((StarSrvGroupClass) service._Get("_ServiceGroup"))._PrintError(1, "GalleryClass not support SetAndroidObject");
    }
    public void ToWeakReference() {
    }
    public StarObjectClass GetStarObject() {
        return service._GetObjectEx(StarObjectID);
    }
    public void SetInternalTag(int id, Object object) {
        if (TagObject == null)
            TagObject = new SparseArray<Object>();
        // A null object deletes id, and an id already present is overwritten, as
        // SparseArray.append does for existing keys.
        if (object == null)
            TagObject.delete(id);
        else
            TagObject.append(id, object);
    }
    public Object GetInternalTag(int id) {
        return TagObject == null ? null : TagObject.get(id);
    }
    public void SetRef(BasicAndroidInterface object) {
        // Null is skipped, while duplicates are added again and nothing removes entries, so
        // referenced wrappers stay reachable as long as this view.
        if (object == null)
            return;
        if (RefList == null)
            RefList = new ArrayList<Object>();
        RefList.add(object);
    }
    public void UnLink() {
        FreeStarObjectWithGC = false;
    }
    public void Link() {
        FreeStarObjectWithGC = true;
    }
    protected void finalize() {
        StarObjectClass self = service._GetObjectEx(StarObjectID);
        // The script object is freed only if it still exists and the view is linked.
        if (self != null && FreeStarObjectWithGC)
            self._Free();
    }

    /** The script object when it defines the function itself, else null. */
    private StarObjectClass scriptFor(String FunctionName) {
        return AndroidBaseClass.scriptFor(service, StarObjectID, "GalleryClass", FunctionName);
    }

    /**
     * Calls the script function with the events wrapped as MotionEventClass objects; the wrappers
     * let go of the events before they are freed, as Android recycles the events itself.
     */
    private Object callScript(StarObjectClass self, String FunctionName, MotionEvent e1, MotionEvent e2, Object... rest) {
        // For one-event callbacks e2 is null. For onScroll(e1, e2, 3f, -2f), events has two
        // entries and args becomes [wrapper1, wrapper2, 3f, -2f].
        MotionEvent[] events = e2 == null ? new MotionEvent[]{e1} : new MotionEvent[]{e1, e2};
        StarObjectClass[] wrappers = new StarObjectClass[events.length];
        Object[] args = new Object[events.length + rest.length];
        for (int i = 0; i < events.length; i++) {
            // A fresh wrapper is made for each event on every call, and none is reused.
            args[i] = wrappers[i] = service._GetObject("MotionEventClass")._New();
            ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(wrappers[i], "AndroidObject")).SetAndroidObject(events[i]);
        }
        System.arraycopy(rest, 0, args, events.length, rest.length);
        // The result is returned raw, and the boolean callbacks convert it with _Tobool.
        Object result = self._Call(FunctionName, args);
        for (StarObjectClass wrapper : wrappers) {
            ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(wrapper, "AndroidObject")).SetAndroidObject(null);
            wrapper._Free();
        }
        return result;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        StarObjectClass self = scriptFor("onDown");
        // When the script defines onDown, its answer alone decides, and Gallery's onDown runs only
        // if the script calls onSuperDown.
        return self == null ? super.onDown(e) : self._Tobool(callScript(self, "onDown", e, null));
    }
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        StarObjectClass self = scriptFor("onSingleTapUp");
        return self == null ? super.onSingleTapUp(e) : self._Tobool(callScript(self, "onSingleTapUp", e, null));
    }
    @Override
    public void onShowPress(MotionEvent e) {
        StarObjectClass self = scriptFor("onShowPress");
        // Void callbacks discard whatever the script returns.
        if (self == null)
            super.onShowPress(e);
        else
            callScript(self, "onShowPress", e, null);
    }
    @Override
    public void onLongPress(MotionEvent e) {
        StarObjectClass self = scriptFor("onLongPress");
        if (self == null)
            super.onLongPress(e);
        else
            callScript(self, "onLongPress", e, null);
    }
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        StarObjectClass self = scriptFor("onFling");
        // The velocities reach the script after the two event wrappers.
        return self == null ? super.onFling(e1, e2, velocityX, velocityY) : self._Tobool(callScript(self, "onFling", e1, e2, velocityX, velocityY));
    }
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        StarObjectClass self = scriptFor("onScroll");
        return self == null ? super.onScroll(e1, e2, distanceX, distanceY) : self._Tobool(callScript(self, "onScroll", e1, e2, distanceX, distanceY));
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        StarObjectClass self = scriptFor("onTouchEvent");
        // With a script onTouchEvent, Gallery's own touch handling, which drives the gesture
        // callbacks above, runs only through onSuperTouchEvent.
        return self == null ? super.onTouchEvent(event) : self._Tobool(callScript(self, "onTouchEvent", event, null));
    }

    /**
     * Each onSuper method calls Gallery's version directly without the script lookup, so a script
     * override can reach the default without calling itself again.
     */
    public boolean onSuperDown(MotionEvent e) {
        return super.onDown(e);
    }
    public boolean onSuperSingleTapUp(MotionEvent e) {
        return super.onSingleTapUp(e);
    }
    public void onSuperShowPress(MotionEvent e) {
        super.onShowPress(e);
    }
    public void onSuperLongPress(MotionEvent e) {
        super.onLongPress(e);
    }
    public boolean onSuperFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }
    public boolean onSuperScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
    public boolean onSuperTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
