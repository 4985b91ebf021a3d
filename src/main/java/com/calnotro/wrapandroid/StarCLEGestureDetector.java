/*
 * Bridges Android gesture callbacks to a script-side object. The constructor builds a
 * GestureDetector whose listener looks the object up again by its stored ID at every callback and
 * forwards the callback by name through _ProcessEvent. Each callback borrows a reusable
 * MotionEventClass wrapper and points its AndroidObject at the live MotionEvent only for the
 * length of that call. It then clears the pointer and turns the first result element into the
 * boolean Android expects. Double-tap callbacks exist only after setOnDoubleTapListener is called,
 * which uses the inherited Service and StarObjectID fields.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEGestureDetector extends BasicWrapObject{

    /**
     * Stores only the script object's ID string, not the object. Each callback therefore resolves
     * it anew, and when the lookup yields null the callback ends, returning false where a value is
     * due.
     */
    class MyOnGestureListener implements GestureDetector.OnGestureListener{
        private String StarObjectID;
        StarServiceClass Service=null;
        /**
         * Two cached wrappers are needed because onFling and onScroll receive two events at once.
         * The single-event callbacks reuse only MotionObject1.
         */
        StarObjectClass MotionObject1=null;
        StarObjectClass MotionObject2=null;

        public MyOnGestureListener(StarObjectClass In_Object, StarServiceClass In_Service){
            StarObjectID=In_Object._GetStr("_ID");
            Service=In_Service;
            MotionObject1=null;
            MotionObject2=null;
        }

        /**
         * Frees the cached wrappers when the listener is collected. Either may still be null if no
         * callback ever needed it.
         */
        protected void finalize(){
            if(MotionObject1!=null)
                MotionObject1._Free();
            if(MotionObject2!=null)
                MotionObject2._Free();
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // A null lookup stops the callback before any wrapper is created or any event is sent.
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return false;
            // Creates a MotionEventClass wrapper on first use, or when the cached one reports
            // _IsValid false. Otherwise the same wrapper is reused for every event.
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e);
            // The MotionEvent is attached only around this call and detached right after. As a
            // result, the wrapper holds no reference to the event once the callback returns.
            Object[] Result=StarObject._ProcessEvent("onDown", new Object[] {MotionObject1});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);
            // A null result counts as not consumed and returns false. Otherwise the first element
            // is converted with _Tobool.
            if(Result!=null)
                return StarObject._Tobool(Result[0]);
            else
                return false;
        }

        /**
         * Uses both wrappers: e1 carries the gesture's initial down event and e2 the current one.
         * The velocities are boxed as Float so they fit the Object[] argument list.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return false;
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            if(MotionObject2==null || !MotionObject2._Getbool("_IsValid")){
                MotionObject2=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e1);
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject2,"AndroidObject")).SetAndroidObject(e2);
            // The argument order (first event, second event, x velocity, y velocity) is the order
            // the script's onFling handler receives.
            Object[] Result=StarObject._ProcessEvent("onFling", new Object[] {MotionObject1,MotionObject2,Float.valueOf(velocityX),Float.valueOf(velocityY)});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject2,"AndroidObject")).SetAndroidObject(null);
            if(Result!=null)
                return StarObject._Tobool(Result[0]);
            else
                return false;
        }

        /**
         * Android gives this callback no return value, so the result of _ProcessEvent is dropped.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return;
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e);
            StarObject._ProcessEvent("onLongPress", new Object[] {MotionObject1});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);

        }

        /**
         * Follows the same two-wrapper pattern as onFling. distanceX and distanceY are the
         * distance scrolled since the previous onScroll call, not totals for the gesture.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return false;
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            if(MotionObject2==null || !MotionObject2._Getbool("_IsValid")){
                MotionObject2=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e1);
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject2,"AndroidObject")).SetAndroidObject(e2);
            Object[] Result=StarObject._ProcessEvent("onScroll", new Object[] {MotionObject1,MotionObject2,Float.valueOf(distanceX),Float.valueOf(distanceY)});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject2,"AndroidObject")).SetAndroidObject(null);
            if(Result!=null)
                return StarObject._Tobool(Result[0]);
            else
                return false;
        }

        /**
         * Returns nothing, so the handler's answer is ignored. Only the event is attached and
         * detached around the call.
         */
        @Override
        public void onShowPress(MotionEvent e) {
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return;
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e);
            StarObject._ProcessEvent("onShowPress", new Object[] {MotionObject1});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);
        }

        /**
         * Converts the handler's first result to the consumed flag, with false when the result
         * array is null.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return false;
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e);
            Object[] Result=StarObject._ProcessEvent("onSingleTapUp", new Object[] {MotionObject1});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);
            if(Result!=null)
                return StarObject._Tobool(Result[0]);
            else
                return false;
        }

    }

    /**
     * Uses the same lookup-and-borrow scheme as MyOnGestureListener. Every callback here takes a
     * single event, so one cached wrapper is enough.
     */
    class MyOnDoubleTapListener implements GestureDetector.OnDoubleTapListener{
        private String StarObjectID;
        StarServiceClass Service=null;
        StarObjectClass MotionObject1=null;

        public MyOnDoubleTapListener(StarObjectClass In_Object, StarServiceClass In_Service){
            StarObjectID=In_Object._GetStr("_ID");
            Service=In_Service;
            MotionObject1=null;
        }

        /**
         * Frees the single cached wrapper on collection, if a callback ever created it.
         */
        protected void finalize(){
            if(MotionObject1!=null)
                MotionObject1._Free();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return false;
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e);
            // Result[0], the script's answer, says whether the event is consumed.
            Object[] Result=StarObject._ProcessEvent("onDoubleTap", new Object[] {MotionObject1});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);
            if(Result!=null){
                return StarObject._Tobool(Result[0]);
            } else {
                return false;
            }
        }

        /**
         * Android calls this for each event inside a double tap, such as down, move and up.
         * onDoubleTap, by contrast, fires once per double tap.
         */
        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return false;
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e);
            Object[]  Result=StarObject._ProcessEvent("onDoubleTapEvent", new Object[] {MotionObject1});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);
            if(Result!=null){
                return StarObject._Tobool(Result[0]);
            } else {
                return false;
            }
        }

        /**
         * Android calls this only once the detector has ruled out a second tap. That is why it
         * belongs to the double-tap listener and not the gesture listener.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
            if(StarObject==null)
                return false;
            if(MotionObject1==null || !MotionObject1._Getbool("_IsValid")){
                MotionObject1=Service._GetObject("MotionEventClass")._New();
            }
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(e);
            Object[]  Result=StarObject._ProcessEvent("onSingleTapConfirmed", new Object[] {MotionObject1});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MotionObject1,"AndroidObject")).SetAndroidObject(null);
            if(Result!=null){
                return StarObject._Tobool(Result[0]);
            } else {
                return false;
            }
        }

    }


    /**
     * Builds the detector with only the gesture listener attached. Double-tap callbacks stay unset
     * until setOnDoubleTapListener is called.
     */
    public StarCLEGestureDetector(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service){
        super(ctx,In_Object,In_Service);
        wrapobject=new GestureDetector(new MyOnGestureListener(In_Object,In_Service));
    }

    /**
     * Returns silently if no detector exists or the script object is no longer found by ID.
     * Otherwise it installs a new double-tap listener, replacing any earlier one.
     */
    public void setOnDoubleTapListener(){
        if(wrapobject==null)
            return;
        StarObjectClass StarObject=Service._GetObjectEx(StarObjectID);
        if(StarObject==null)
            return;
        ((GestureDetector)wrapobject).setOnDoubleTapListener(new MyOnDoubleTapListener(StarObject,Service));
    }
};
