/*
 * Registers the script-callable methods of ViewConfigurationClass, each backed by
 * android.view.ViewConfiguration. onCreateAndroid must run first: it builds a
 * StarCLEViewConfiguration from the activity returned by the script's getActivity and stores it
 * under the AndroidObject key, which every getter reads back. Each getter returns zero when the
 * wrapper yields no ViewConfiguration. Otherwise the getScaled methods read the value from that
 * instance, and the rest call the static ViewConfiguration method, so for them the instance is
 * only a gate.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewConfiguration;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ViewConfigurationClass {

    /**
     * Logs an init message when the dump flag is set, then attaches the handlers to the script
     * class object fetched by name, and returns true.
     */
    public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;
        boolean DumpInformationFlag=In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ViewConfigurationClass");

        final StarObjectClass WrapObject=Service._GetObject("ViewConfigurationClass");
        // The handlers are attached with _Assign, and each one receives the script object as its
        // first parameter, self.
        WrapObject._Assign(new StarObjectClass() {

            public void onCreateAndroid(StarObjectClass self)
            {
                StarObjectClass parent=(StarObjectClass) self._Get("_Parent");
                // The activity comes from the script's getActivity call, not from _Parent; the
                // wrapper is built on the Android object stored on that activity object.
                StarObjectClass parentobject=(StarObjectClass)self._Call("getActivity");
                StarCLEViewConfiguration ViewPager=new StarCLEViewConfiguration((Activity)WrapAndroidClass.GetAndroidObject(parentobject,"AndroidObject"), self, Service);
                // Every getter below reads this same key, so onCreateAndroid must have run before
                // any of them is called.
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", ViewPager);
            }

            //------------------------------------------------------------------
            public int getDoubleTapTimeout(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getDoubleTapTimeout();
            }
            // Static, unscaled value; getScaledEdgeSlop is the instance-based counterpart.
            public int getEdgeSlop(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getEdgeSlop();
            }
            // A missing configuration also yields 0, so callers cannot tell it apart from a real
            // zero length.
            public int getFadingEdgeLength(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getFadingEdgeLength();
            }
            // Returns long like the platform method; the int 0 of the null case widens to 0L.
            public long getGlobalActionKeyTimeout(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getGlobalActionKeyTimeout();
            }
            // Same null gate as the getters above; the result is the static platform timeout.
            public int getJumpTapTimeout(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getJumpTapTimeout();
            }
            // Static timeout in milliseconds, unaffected by which ViewConfiguration the wrapper
            // holds.
            public int getLongPressTimeout(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getLongPressTimeout();
            }
            // Static, unscaled size in bytes; getScaledMaximumDrawingCacheSize gives the instance
            // value.
            public int getMaximumDrawingCacheSize(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getMaximumDrawingCacheSize();
            }
            // Static value in pixels per second; the instance is consulted only for the null
            // check.
            public int getMaximumFlingVelocity(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getMaximumFlingVelocity();
            }
            // Static minimum fling speed; getScaledMinimumFlingVelocity is the instance-based
            // form.
            public int getMinimumFlingVelocity(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getMinimumFlingVelocity();
            }
            // Static duration, gated on the wrapped instance like the other static getters.
            public int getPressedStateDuration(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getPressedStateDuration();
            }
            // From here on the scaled getters call the wrapped instance itself, so their values
            // depend on which ViewConfiguration the wrapper holds.
            public int getScaledDoubleTapSlop(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledDoubleTapSlop();
            }
            // Instance value, the scaled form of getEdgeSlop.
            public int getScaledEdgeSlop(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledEdgeSlop();
            }
            // Instance value, the scaled form of getFadingEdgeLength.
            public int getScaledFadingEdgeLength(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledFadingEdgeLength();
            }
            // Instance value in bytes, the scaled form of getMaximumDrawingCacheSize.
            public int getScaledMaximumDrawingCacheSize(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledMaximumDrawingCacheSize();
            }
            // Instance value, the scaled form of getMaximumFlingVelocity.
            public int getScaledMaximumFlingVelocity(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledMaximumFlingVelocity();
            }
            // Instance value, the scaled form of getMinimumFlingVelocity.
            public int getScaledMinimumFlingVelocity(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledMinimumFlingVelocity();
            }
            // Instance value with no unscaled counterpart in this set.
            public int getScaledPagingTouchSlop(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledPagingTouchSlop();
            }
            // Instance value, the scaled form of getScrollBarSize.
            public int getScaledScrollBarSize(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledScrollBarSize();
            }
            // Instance value, the scaled form of getTouchSlop.
            public int getScaledTouchSlop(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledTouchSlop();
            }
            // Instance value, the scaled form of getWindowTouchSlop.
            public int getScaledWindowTouchSlop(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return viewconfiguration.getScaledWindowTouchSlop();
            }
            // Back to static values: the scroll bar fade duration does not read the instance.
            public int getScrollBarFadeDuration(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getScrollBarFadeDuration();
            }
            // Static, unscaled counterpart of getScaledScrollBarSize.
            public int getScrollBarSize(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getScrollBarSize();
            }
            // Static delay, gated only on the wrapper holding a non-null configuration.
            public int getScrollDefaultDelay(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getScrollDefaultDelay();
            }
            // Float result; the null case returns 0.0f to match the return type.
            public float getScrollFriction(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0.0f;
                return ViewConfiguration.getScrollFriction();
            }
            // Static tap timeout in milliseconds.
            public int getTapTimeout(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getTapTimeout();
            }
            // Static, unscaled counterpart of getScaledTouchSlop.
            public int getTouchSlop(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getTouchSlop();
            }
            // Static, unscaled counterpart of getScaledWindowTouchSlop.
            public int getWindowTouchSlop(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getWindowTouchSlop();
            }
            // Returns long like the platform method; the null case widens 0 to 0L.
            public long getZoomControlsTimeout(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewConfiguration viewconfiguration=(ViewConfiguration)starobject.GetAndroidObject();
                if(viewconfiguration==null)return 0;
                return ViewConfiguration.getZoomControlsTimeout();
            }

        }
        );

        return true;
    }
}
