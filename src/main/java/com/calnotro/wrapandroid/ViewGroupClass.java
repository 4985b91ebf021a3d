/*
 * Connects the script class "ViewGroupClass" in the starcore service to an Android ViewGroup. Init
 * stores the service and group in static fields and attaches Java implementations to the
 * ViewGroupClass object; its onCreateAndroid builds the Android view and stores it under
 * "AndroidObject", and the other methods unwrap that view and forward to it.
 * StarCLEExtendViewGroup sends Android callbacks (draw, layout, measure, size change, touch
 * intercept) to the script object found by its stored ID. If the class that defines a callback, as
 * _DefinedClass reports, has the same _ID as ViewGroupClass itself, the ViewGroup behaviour runs
 * instead. The script-side onSuper* methods and setMeasuredDimension reach back into the
 * ViewGroup's own implementations, and Init must run first because every view reads the static
 * Service.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Android view that is both the wrapper and the wrapped object, so GetAndroidObject returns the
 * view itself.
 */
class StarCLEExtendViewGroup extends ViewGroup implements BasicAndroidInterface {
    /**
     * Script MotionEventClass wrapper, created on the first intercepted touch that reaches a
     * script override, reused for every later event and freed in finalize.
     */
    private StarObjectClass StarMotionEvent;

    /**
     * Script CanvasClass wrapper, created on the first script draw, rebound to each new Canvas and
     * freed in finalize.
     */
    private StarObjectClass BasicCanvasObject;
    /**
     * Only the ID is kept, and every callback looks the script object up again through
     * _GetObjectEx, so a lookup that returns null is handled in each method.
     */
    private String StarObjectID;
    /**
     * Decides whether finalize frees the script object; UnLink clears it and Link sets it again.
     */
    private boolean FreeStarObjectWithGC;
    /**
     * Keeps the interfaces passed to SetRef reachable for as long as this view is reachable.
     */
    private List<Object> RefList;
    public StarCLEExtendViewGroup(Context mContext, StarObjectClass star_object) {
        super(mContext);
        StarObjectID = star_object._GetStr("_ID");
        BasicCanvasObject = null;
        StarMotionEvent = null;
        RefList = null;
        TagObject=null;
        FreeStarObjectWithGC = true;
        // ViewGroup skips onDraw by default, so without this the script onDraw would never be
        // called.
        setWillNotDraw(false);
    }

    @Override
    public Object GetAndroidObject() {
        return this;
    }

    @Override
    public void SetAndroidObject(Object android_object) {
        // The Android object is this view itself and can't be replaced; the call only reports an
        // error.
        ViewGroupClass.SrvGroup._PrintError(1, "ViewGroupClass not support SetAndroidObject");
    }

    @Override
    public void ToWeakReference() {

    }

    @Override
    public StarObjectClass GetStarObject() {
        // Returns null once the service no longer knows the stored ID.
        return ViewGroupClass.Service._GetObjectEx(StarObjectID);
    }

    /**
     * Tags by integer key, allocated on the first SetInternalTag.
     */
    SparseArray<Object> TagObject;
    /**
     * A null tagObj removes the key, so storing null and clearing give the same result.
     */
    public void SetInternalTag(int nTag,Object tagObj){
        if(TagObject==null)TagObject=new SparseArray<Object>();
        if(tagObj==null){
            TagObject.delete(nTag);
        }else{
            TagObject.append(nTag,tagObj);
        }
    }

    /**
     * Returns null when no tag has ever been set or the key is absent.
     */
    public Object GetInternalTag(int nTag){
        if(TagObject==null)return null;
        return TagObject.get(nTag);
    }

    public void SetRef(BasicAndroidInterface android_interface){
        // Null is ignored, so no null entry ever reaches RefList.
        if (android_interface == null) return;
        if (RefList == null) RefList = new ArrayList<Object>();

        RefList.add(android_interface);
    }

    public void UnLink() {
        FreeStarObjectWithGC = false;
    }

    public void Link() {
        FreeStarObjectWithGC = true;
    }

    @Override
    protected  void finalize() {
        StarObjectClass star_this = ViewGroupClass.Service._GetObjectEx(StarObjectID);
        if ((star_this != null) && (FreeStarObjectWithGC)) {
            star_this._Free();
        }

        if (BasicCanvasObject != null) BasicCanvasObject._Free();
        if (StarMotionEvent != null) StarMotionEvent._Free();
    }

    // Falls back to the Android implementation unless the script class overrides the method
    @Override
    protected void onDraw(Canvas canvas) {
        StarObjectClass star_this = ViewGroupClass.Service._GetObjectEx(StarObjectID);
        // With no script object there is nothing to dispatch to, so the ViewGroup draws as usual.
        if (star_this == null) { super.onDraw(canvas); return; }
        StarObjectClass star_user_method = star_this._DefinedClass("onDraw");

        StarObjectClass star_default_method = ViewGroupClass.Service._GetObject("ViewGroupClass");
        // Matching IDs mean no script subclass redefined onDraw; only the empty default on
        // ViewGroupClass exists.
        if (star_user_method._GetStr("_ID").equals(star_default_method._GetStr("_ID"))) {
            super.onDraw(canvas);
            return;
        }

        // Created once; the next two steps point it at the Canvas of this pass before the script
        // sees it.
        if (BasicCanvasObject == null) BasicCanvasObject = ViewGroupClass.Service._GetObject("CanvasClass")._New();

        BasicAndroidInterface basic_interface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(BasicCanvasObject, "AndroidObject");
        basic_interface.SetAndroidObject(canvas);

        // The script receives the wrapper, not the Canvas; to get the default drawing too, it
        // calls onSuperDraw with the same wrapper.
        star_this._Call("onDraw", BasicCanvasObject);
    }

    public void onSuperDraw(StarObjectClass o) {
        // Unwraps the script canvas to its StarCLECanvas; if there is none, nothing is drawn.
        StarCLECanvas star_canvas = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(o, "AndroidObject");
        if (star_canvas != null) super.onDraw((Canvas)star_canvas.GetAndroidObject());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        StarObjectClass star_this = ViewGroupClass.Service._GetObjectEx(StarObjectID);
        // ViewGroup.onLayout is abstract, so unlike the other callbacks there is no super call to
        // fall back on and this simply returns.
        if (star_this == null) return;
        StarObjectClass star_user_method = star_this._DefinedClass("onLayout");

        StarObjectClass star_default_method = ViewGroupClass.Service._GetObject("ViewGroupClass");
        // Without a script override, layout does nothing here.
        if (star_user_method._GetStr("_ID").equals(star_default_method._GetStr("_ID"))) {
            return;
        }


        //onLayout: changed left top right bottom
        star_this._Call("onLayout", changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        StarObjectClass star_this = ViewGroupClass.Service._GetObjectEx(StarObjectID);
        // Same fallback order as onDraw: missing script object, then no override, both use the
        // ViewGroup measurement.
        if (star_this == null) { super.onMeasure(widthMeasureSpec, heightMeasureSpec); return; }
        StarObjectClass star_user_method = star_this._DefinedClass("onMeasure");

        StarObjectClass star_default_method = ViewGroupClass.Service._GetObject("ViewGroupClass");
        if (star_user_method._GetStr("_ID").equals(star_default_method._GetStr("_ID"))) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }


        // An overriding script must set a measured size through setMeasuredDimension or
        // onSuperMeasure, as Android requires of every onMeasure.
        star_this._Call("onMeasure", widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Lets a script onMeasure run the default measurement, for example before adjusting the
     * result.
     */
    public void onSuperMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        StarObjectClass star_this = ViewGroupClass.Service._GetObjectEx(StarObjectID);
        // Same fallback pattern: default handling when the script object is gone or onSizeChanged
        // is not overridden.
        if (star_this == null) { super.onSizeChanged(w, h, oldw, oldh); return; }
        StarObjectClass star_user_method = star_this._DefinedClass("onSizeChanged");

        StarObjectClass star_default_method = ViewGroupClass.Service._GetObject("ViewGroupClass");
        if (star_user_method._GetStr("_ID").equals(star_default_method._GetStr("_ID"))) {
            super.onSizeChanged(w, h, oldw, oldh);
            return;
        }

        star_this._Call("onSizeChanged", w, h, oldw, oldh);
    }

    public void onSuperSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * setMeasuredDimension is protected in View, so the script-facing setMeasuredDimension calls
     * this package-visible entry point.
     */
    void _setMeasuredDimension(int w, int h) {
        super.setMeasuredDimension(w, h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        StarObjectClass star_this = ViewGroupClass.Service._GetObjectEx(StarObjectID);
        // Falls back to the default decision when the script object no longer exists.
        if (star_this == null) return super.onInterceptTouchEvent(ev);
        StarObjectClass star_user_method = star_this._DefinedClass("onInterceptTouchEvent");

        StarObjectClass star_default_method = ViewGroupClass.Service._GetObject("ViewGroupClass");
        if (star_user_method._GetStr("_ID").equals(star_default_method._GetStr("_ID"))) {
            return super.onInterceptTouchEvent(ev);
        }

        // One wrapper serves all events; it is bound to ev just for the script call below.
        if (StarMotionEvent == null) StarMotionEvent = ViewGroupClass.Service._GetObject("MotionEventClass")._New();

        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(ev);

        // The script result is converted with _Tobool before it is used as the intercept decision.
        boolean bRet = star_this._Tobool(star_this._Call("onInterceptTouchEvent", StarMotionEvent));

        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarMotionEvent, "AndroidObject")).SetAndroidObject(null);

        // A true script result intercepts at once; false does not block and leaves the decision to
        // the ViewGroup default.
        if (bRet == true)
            return true;
        return super.onInterceptTouchEvent(ev);
    }
}

/**
 * Holds the static service references and registers the script-side ViewGroupClass methods.
 */
public class ViewGroupClass
{
    /**
     * Must run before any ViewGroupClass object is created; always returns true.
     */
    public static boolean Init( final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        SrvGroup = In_SrvGroup;
        Service = In_Service;
        DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ViewGroupClass" );

        // The Java methods in the anonymous object below are attached to this class object.
        StarObjectClass star_object = Service._GetObject("ViewGroupClass");
        star_object._Assign(new StarObjectClass() {
            // Objects not flagged "iswrapobject" get a StarCLEExtendViewGroup attached to their
            // parent; wrapped objects get a bare StarCLEViewGroup.
            public void onCreateAndroid(StarObjectClass self) {
                // The parent and activity are read first because they decide where the new view
                // goes.
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
                Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
                // iswrapobject is read with a default of 0, so classes that do not set it get the
                // extended view.
                if (classobject._GetNameInt("iswrapobject", 0) != 0) {
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", new StarCLEViewGroup(android_activity, self, Service));
                    return;
                }
                StarCLEExtendViewGroup viewgroup = new StarCLEExtendViewGroup(android_activity, self);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", viewgroup);
                // With no parent the view is created but not attached anywhere.
                if (parent != null) {
                    // An activity as parent makes the view the whole content; otherwise it is
                    // added to the parent's Android ViewGroup.
                    if (activity == parent)
                        android_activity.setContentView(viewgroup);
                    else
                        ((ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject()).addView(viewgroup);
                    // Called only after the view has been attached to a parent.
                    self._Call("decAndroidRef");
                }
            }

            public void addView(StarObjectClass self, StarObjectClass child){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                // A missing ViewGroup or a null child makes the call do nothing.
                if ((vg == null) || (child == null)) return;
                BasicAndroidInterface obj_view=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(child, "AndroidObject");
                if (obj_view == null)  return;
                View view=(View)obj_view.GetAndroidObject();
                vg.addView(view);
                // Runs only after the Android parent holds the view, followed by decAndroidRef on
                // the child.
                obj_view.ToWeakReference();
                child._Call("decAndroidRef");

            }

            public StarObjectClass getChildAt(StarObjectClass self, int index){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    // getChildAt returns null for an out-of-range index, and null is passed on to
                    // the script.
                    View obj=vg.getChildAt(index);
                    if(obj==null)return null;
                    // The child View is wrapped as a script object by ViewClass.viewToStarObject.
                    return ViewClass.viewToStarObject(Service, obj, true);
                }
                return null;
            }

            // Like getChildAt, but the wrapper is created as the given script class ID.
            public StarObjectClass getChildAt1(StarObjectClass self, String classID, int index){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    View obj=vg.getChildAt(index);
                    if(obj==null)return null;
                    return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, classID, obj, true);
                }
                return null;
            }
            public int getChildCount(StarObjectClass self){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    return vg.getChildCount();
                }
                // A view that does not exist counts as having no children.
                return 0;
            }

            public void recomputeViewAttributes(StarObjectClass self,StarObjectClass child){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // A null child or a missing ViewGroup makes the call do nothing.
                if(vg==null || child==null)return;
                View vgb=(View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(child, "AndroidObject")).GetAndroidObject();
                vg.recomputeViewAttributes(vgb);
            }

            public void removeView(StarObjectClass self,StarObjectClass view){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // A missing view or a null view argument makes the call do nothing.
                if((vg==null) || (view==null))return;
                View vb=(View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view, "AndroidObject")).GetAndroidObject();
                vg.removeView(vb);
            }
            public void removeAllViews(StarObjectClass self){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    vg.removeAllViews();
                }
            }

            public void refreshDrawableState(StarObjectClass self){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    vg.refreshDrawableState();
                }
            }
            // The requestFocus variants return false when no Android view exists.
            public boolean requestFocus(StarObjectClass self){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    return vg.requestFocus();
                }
                return false;
            }

            public boolean requestFocus1(StarObjectClass self, int direction){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    return vg.requestFocus(direction);
                }
                return false;
            }
            public boolean requestFocusFromTouch(StarObjectClass self){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    return vg.requestFocusFromTouch();
                }
                return false;
            }
            public void requestLayout(StarObjectClass self){
                ViewGroup vg=(ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(vg!=null){
                    vg.requestLayout();
                }
            }

            // Empty default; while a script class does not redefine it, _DefinedClass resolves to
            // ViewGroupClass and the Android view draws normally.
            public void onDraw(StarObjectClass self, StarObjectClass Canvas) {
            }

            // Only extended views have a super draw to reach; other views ignore the call.
            public void onSuperDraw(StarObjectClass self, StarObjectClass Canvas) {
                Object android_object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (android_object instanceof StarCLEExtendViewGroup) {
                    StarCLEExtendViewGroup star_object = (StarCLEExtendViewGroup)android_object;
                    if (star_object != null) star_object.onSuperDraw(Canvas);
                }
            }

            // Empty default; while it is not redefined, the Android onLayout returns without doing
            // anything.
            public void onLayout(StarObjectClass self, boolean changed, int l, int t, int r, int b) {
            }

            // Empty default; while it is not redefined, the Android onMeasure uses the ViewGroup
            // measurement.
            public void onMeasure(StarObjectClass self, int widthMeasureSpec, int heightMeasureSpec) {
            }
            public void onSuperMeasure(StarObjectClass self, int widthMeasureSpec, int heightMeasureSpec) {
                Object android_object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (android_object instanceof StarCLEExtendViewGroup) {
                    StarCLEExtendViewGroup star_object = (StarCLEExtendViewGroup)android_object;
                    if (star_object != null) star_object.onSuperMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            public void onSizeChanged(StarObjectClass self, int w, int h, int oldw, int oldh) {
            }
            public void onSuperSizeChanged(StarObjectClass self, int w, int h, int oldw, int oldh) {
                Object android_object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (android_object instanceof StarCLEExtendViewGroup) {
                    StarCLEExtendViewGroup star_object = (StarCLEExtendViewGroup)android_object;
                    if (star_object != null) star_object.onSuperSizeChanged(w, h, oldw, oldh);
                }
            }

            // For script onMeasure overrides; it acts only on extended views.
            public void setMeasuredDimension(StarObjectClass self, int w, int h) {
                Object android_object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (android_object instanceof StarCLEExtendViewGroup) {
                    StarCLEExtendViewGroup star_object = (StarCLEExtendViewGroup)android_object;
                    if (star_object != null) star_object._setMeasuredDimension(w, h);
                }
            }
        });

        return true;
    }

    /**
     * Shared with StarCLEExtendViewGroup, which uses them in every callback.
     */
    static StarSrvGroupClass SrvGroup;
    static StarServiceClass Service;
    private static boolean DumpInformationFlag;
}
