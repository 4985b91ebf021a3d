/*
 * Supplies the Java side of the script class "LinearLayoutClass" and the Android layout it wraps.
 * Init fetches that class object from the service and assigns an anonymous StarObjectClass to it.
 * That object's onCreateAndroid builds a StarCLEExtendLinearLayout or a StarCLELinearLayout and
 * stores it under "AndroidObject". The setter methods later read that same slot back through
 * BasicAndroidInterface to reach the LinearLayout. StarCLEExtendLinearLayout keeps only the script
 * object's "_ID" and resolves it through the service each time it is needed, so its finalize and
 * touch interception act on whatever object that ID resolves to at that moment.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

public class LinearLayoutClass {
    
/**
 * Assigns the handlers below to the "LinearLayoutClass" object and always returns true; the
 * handlers exist on that class only after this assignment.
 */
public static boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag) {
    WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LinearLayoutClass");
	StarObjectClass ObjectTemp;
	ObjectTemp = Service._GetObject("LinearLayoutClass");
	ObjectTemp._Assign(new StarObjectClass() {

    public void onCreateAndroid(StarObjectClass self) {
            StarObjectClass ParentStarObject = (StarObjectClass)self._Get("_Parent");
            StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
            // The class object named by "_ClassID" decides which view type is built: an
            // "iswrapobject" value of 0, which is also the default when the value is absent,
            // selects the extended layout.
            StarObjectClass SuperclassID = Service._GetObjectEx(self._GetStr("_ClassID"));
            // Non-wrap classes get an extended layout that is attached to its parent
            if(SuperclassID._GetNameInt("iswrapobject", 0) == 0) {
                StarCLEExtendLinearLayout ViewObject = new StarCLEExtendLinearLayout((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", ViewObject);
                // Only the extended layout is attached to a parent. If the parent is the activity
                // object itself, the layout becomes the activity's content view; otherwise the
                // parent's wrapped view is cast to ViewGroup and the layout is added as its child.
                if(ParentStarObject != null) {
                    if(activity == ParentStarObject) {
                        Activity a = (Activity)WrapAndroidClass.GetAndroidObject(ParentStarObject, "AndroidObject");
                        a.setContentView(ViewObject);
                    }else{
                        ((ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ParentStarObject, "AndroidObject")).GetAndroidObject()).addView(ViewObject);
                    }
                    // decAndroidRef is called only after the layout has been attached to a parent,
                    // and never for a parentless layout or for the wrap-object branch.
                    self._Call("decAndroidRef");
                }
            } else {
                // Wrap objects get a StarCLELinearLayout, which is stored under "AndroidObject"
                // but not attached to any parent here.
                StarCLELinearLayout ViewObject = new StarCLELinearLayout((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", ViewObject);
            }
    }

    public void setGravity(StarObjectClass self, int gravity) {
        LinearLayout ViewObject;
        // For the extended layout, GetAndroidObject returns the layout itself, so the cast reaches
        // the same view that onCreateAndroid stored.
        ViewObject = (LinearLayout)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
        if(ViewObject == null){
            return;
        }
        ViewObject.setGravity(gravity);
    }

    public void setHorizontalGravity(StarObjectClass self, int horizontalGravity) {
        LinearLayout ViewObject;
        ViewObject = (LinearLayout)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
        if(ViewObject == null){
            return;
        }
        ViewObject.setHorizontalGravity(horizontalGravity);
    }

    public void setOrientation(StarObjectClass self, String orientation) {
        LinearLayout ViewObject;
        ViewObject = (LinearLayout)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
        if(ViewObject == null){
            return;
        }
        // Only the exact, case-sensitive strings "HORIZONTAL" and "VERTICAL" are recognised; any
        // other value, such as "horizontal", leaves the current orientation unchanged.
        if(orientation.equals("HORIZONTAL")) {
            ViewObject.setOrientation(LinearLayout.HORIZONTAL);
        } else if(orientation.equals("VERTICAL")) {
            ViewObject.setOrientation(LinearLayout.VERTICAL);
        }
    }

    public void setVerticalGravity(StarObjectClass self, int verticalGravity) {
        LinearLayout ViewObject;
        ViewObject = (LinearLayout)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
        if(ViewObject == null){
            return;
        }
        ViewObject.setVerticalGravity(verticalGravity);
    }
    
	});
	return true;
}

}

/**
 * A LinearLayout that reports to a script object identified by its "_ID", frees that object when
 * finalized, and lets the script intercept touch events.
 */
class StarCLEExtendLinearLayout extends LinearLayout implements BasicAndroidInterface
{
    private final StarSrvGroupClass srvGroup;
    private final StarServiceClass service;
    private String StarObjectID;
    /**
     * Decides whether finalize frees the script object; it starts true, UnLink clears it and Link
     * sets it again.
     */
    private boolean FreeStarObjectWithGC;
    private List<Object> RefList;
    /**
     * Created on the first SetInternalTag call, so it stays null until a tag is set.
     */
    SparseArray<Object> TagObject;
    /**
     * A single MotionEventClass script object, created on the first intercepted event, reused for
     * every later event, and freed in finalize.
     */
    private StarObjectClass StarMotionEvent;


    public StarCLEExtendLinearLayout(Context ctx, StarObjectClass In_Object, StarSrvGroupClass ssgc, StarServiceClass ssc) {
        super(ctx);
        srvGroup = ssgc;
        service =  ssc;
        StarObjectID = In_Object._GetStr("_ID");
        RefList = null;
        TagObject = null;
        StarMotionEvent = null;
        FreeStarObjectWithGC = true;
    }

    public Object GetAndroidObject() {
        return this;
    }

    /**
     * Replacing the wrapped view is not supported: the call only reports an error at level 1 and
     * leaves this layout as the wrapped object.
     */
    public void SetAndroidObject(Object LinkObject) {
        srvGroup._PrintError(1, "LinearLayoutClass not support SetAndroidObject");
    }
    
    public void ToWeakReference() {
        
    }

    public StarObjectClass GetStarObject() {
        return service._GetObjectEx(StarObjectID);
    }

    /**
     * A null value removes the key. Otherwise SparseArray.append stores the value, and a key that
     * is already present has its value replaced.
     */
    public void SetInternalTag(int key, Object value)
    {
        if(TagObject == null) {
            TagObject = new SparseArray<Object>();
        }
        if(value == null) {
            TagObject.delete(key);
        }else{
            TagObject.append(key, value);
        }
    }
    
    /**
     * Returns null both when no tag has ever been set and when the key is absent.
     */
    public Object GetInternalTag(int key)
    {
        if(TagObject == null) {
            return null;
        }else{
            return TagObject.get(key);
        }
    }

    /**
     * Holds the given objects in RefList so they stay reachable as long as this layout does. A
     * null argument is ignored, and an object passed twice is held twice.
     */
    public void SetRef(BasicAndroidInterface RefObject)
    {
        if(RefObject == null) {
            return;
        }
        if(RefList == null) {
            RefList = new ArrayList<Object>();
        }
        RefList.add(RefObject);
    }
    
    public void UnLink()
    {
        FreeStarObjectWithGC = false;
    }
    
    public void Link()
    {
        FreeStarObjectWithGC = true;
    }

    /**
     * The script object is freed only if its ID still resolves and the layout is linked; the
     * cached motion-event object is freed in either case.
     */
    @Override protected void finalize()  {
        StarObjectClass starobj = service._GetObjectEx(StarObjectID);
        if(starobj != null && FreeStarObjectWithGC)
            starobj._Free();
        if(StarMotionEvent != null) {
            StarMotionEvent._Free();
        }
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a live script object, interception falls back to the default LinearLayout
        // behaviour.
        StarObjectClass obj = service._GetObjectEx(StarObjectID);
        if(obj == null) return super.onInterceptTouchEvent(ev);
        StarObjectClass FuncObject = obj._DefinedClass("onInterceptTouchEvent");
        StarObjectClass BasicObject = service._GetObject("ViewGroupClass");
        // If the class that defines onInterceptTouchEvent is ViewGroupClass itself, the script has
        // no override, so the platform default is used.
        if(FuncObject._GetStr("_ID").equals(BasicObject._GetStr("_ID"))) {
            return super.onInterceptTouchEvent(ev);
        }
        if(StarMotionEvent == null)
            StarMotionEvent = service._GetObject("MotionEventClass")._New();
        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(ev);
        // The Android event is placed into the reused wrapper only for the duration of the script
        // call, then cleared so the wrapper does not keep holding it.
        boolean Result = obj._Tobool(obj._Call("onInterceptTouchEvent", StarMotionEvent));
        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(null);
        // A true result from the script consumes the event; a false result does not force false
        // but leaves the decision to the superclass.
        if(Result == true) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
    
}
