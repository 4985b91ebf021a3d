package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.View;
import android.widget.SlidingDrawer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * SlidingDrawerClass.
 * <p>
 *     A SlidingDrawer hides content out of the screen and allows the user to drag a handle 
to bring the content on screen. SlidingDrawer can be used vertically or horizontally. 

A special widget composed of two children views: the handle, that the users drags, and the 
content, attached to the handle and dragged with it. 

    <p class="note"> 
The time consuming operations should not occur in the listeners. Similarly, any operation that could freeze the UI for a little while should be avoided. The SlidingDrawer (and its content) is drawn 
in the UI thread and operations occurring in the listeners are done in this thread. If an operation is too long, the drawer's animation can become irregular. 
</p> 

 * @see StarServiceClass
 * @see StarObjectClass
 */
public class SlidingDrawerClass {
    
    /**
     * Registers the script-callable drawer methods on the service object named
     * "SlidingDrawerClass". It always returns true, because nothing here reports a failure.
     */
    public static boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag){
        
        final StarSrvGroupClass SrvGroup;
        final StarServiceClass Service;
        final boolean DumpInformationFlag;
        
        // These final copies let the anonymous object below capture all three values, including
        // the flag, which is not declared final as a parameter.
        SrvGroup = In_SrvGroup;
        Service = In_Service;
        DumpInformationFlag = In_DumpInformationFlag;
        
        WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init SlidingDrawerClass");
        
        // Each public method of this anonymous object is assigned to the class object. Its first
        // parameter is the script object the call was made on.
        Service._GetObject("SlidingDrawerClass")._Assign(new StarObjectClass(){

        /**
         * onCreateAndroid 
         * <p>
         *     Wraps the drawer; only objects created from layout xml are supported.
         * </p>
         * @param self -- self
         */
            public void onCreateAndroid(StarObjectClass self){
                
                StarObjectClass parent;
                StarObjectClass activity;
                StarObjectClass classobject;
                parent = (StarObjectClass)self._Get("_Parent");
                activity = (StarObjectClass)self._Call("getActivity");
                classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
                // A class object with no "iswrapobject" value counts as 0. Only wrap objects,
                // which come from layout xml, get past this check.
                if (classobject._GetNameInt("iswrapobject",0) == 0) {
                    //not wrapobject
                    SrvGroup._PrintError(1,"SlidingDrawerClass should be created using layout xml"); 
                    // This returns before "AndroidObject" is stored, so the object is left with no
                    // Android drawer behind it.
                    return;
                }
                
                // The wrapper is built against the host Activity, taken from the activity object's
                // own "AndroidObject" slot.
                StarCLESlidingDrawer drawer = new StarCLESlidingDrawer(
                    (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service
                    );
                // Every other method in this class reads the drawer back from this slot, so the
                // key must match theirs.
                WrapAndroidClass.SetAndroidObject(self,"AndroidObject",drawer);
                
            }//onCreateAndroid
            
        /**
         * animateClose 
         * <p>
         *     animateClose
         * </p>
         * @param self -- self
         */
            public void animateClose(StarObjectClass self){
                SlidingDrawer drawer;
                // The slot holds a wrapper, and GetAndroidObject() unwraps it to the real
                // SlidingDrawer. A null result turns the call into a no-op.
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                // This closes with the drawer's animation. Use close() to snap shut at once
                // without animating.
                drawer.animateClose();
            }//animateClose
            
        /**
         * animateOpen 
         * <p>
         *     animateOpen
         * </p>
         * @param self -- self
         */
            public void animateOpen(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                // This opens with the drawer's animation. Use open() to snap open at once without
                // animating.
                drawer.animateOpen();
            }//animateOpen
            
        /**
         * animateToggle 
         * <p>
         *     animateToggle
         * </p>
         * @param self -- self
         */
            public void animateToggle(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                // The animated move goes toward whichever state the drawer is not in now.
                drawer.animateToggle();
            }//animateToggle
            
        /**
         * close 
         * <p>
         *     close
         * </p>
         * @param self -- self
         */
            public void close(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                // This closes immediately with no animation, unlike animateClose().
                drawer.close();
            }//close
            
        /**
         * getContent 
         * <p>
         *     getContent
         * </p>
         * @param self -- self
         * @param ClassName  -- String
         * @return -- StarObjectClass
         */
            public StarObjectClass getContent(StarObjectClass self,String ClassName){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    // A missing drawer and a missing content view both come back to the script as
                    // null.
                    return null;
                }
                View view=drawer.getContent();
                if (view == null) {
                    return null;
                }
                // ClassName chooses the script class the Android view is wrapped as. The same view
                // can therefore be handed back under different classes.
                return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,ClassName,view,true);
            }//getContent
            
        /**
         * getHandle 
         * <p>
         *     getHandle
         * </p>
         * @param self -- self
         * @param ClassName  -- String
         * @return -- StarObjectClass
         */
            public StarObjectClass getHandle(StarObjectClass self,String ClassName){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return null;
                }
                View view=drawer.getHandle();
                if (view == null) {
                    return null;
                }
                // The handle is wrapped the same way as the content, with ClassName choosing the
                // script class.
                return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,ClassName,view,true);
            }//getHandle
            
        /**
         * isMoving 
         * <p>
         * Indicates whether the drawer is currently in motion.
         * </p>
         * @param self -- self
         * @return -- boolean, true if the drawer is moving, false otherwise (it is opened or closed)
         */
            public boolean isMoving(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    // With no drawer this reports false, which the caller cannot tell apart from a
                    // drawer at rest.
                    return false;
                }
                return drawer.isMoving();
            }//isMoving
            
        /**
         * isOpened 
         * <p>
         * Indicates whether the drawer is currently fully opened.
         * </p>
         * @param self -- self
         * @return -- boolean, True if the drawer is open, false otherwise.
         */
            public boolean isOpened(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    // With no drawer this reports false, the same answer as for a closed drawer.
                    return false;
                }
                return drawer.isOpened();
            }//isOpened
            
        /**
         * lock 
         * <p>
         *     lock
         * </p>
         * @param self -- self
         */
            public void lock(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                // Once locked, the drawer ignores touch input until unlock() is called. The
                // programmatic open and close calls still apply.
                drawer.lock();
            }//lock
            
        /**
         * open 
         * <p>
         * Opens the drawer immediately.
         * </p>
         * @param self -- self
         */
            public void open(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                drawer.open();
            }//open
            
        /**
         * setOnDrawerCloseListener 
         * <p>
         *     setOnDrawerCloseListener
         * </p>
         * @param self -- self
         */
            public void setOnDrawerCloseListener(StarObjectClass self){
                SlidingDrawer drawer;
                StarObjectClass activity;
                Activity android_activity;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                // The activity is looked up on each call, and a fresh listener is attached. The
                // drawer keeps a single close listener, so this replaces any earlier one.
                activity = (StarObjectClass)self._Call("getActivity");
                android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,
                        "AndroidObject"
                        );
                // The listener runs on the UI thread, so script work done in it delays the
                // drawer's animation.
                drawer.setOnDrawerCloseListener(new StarEventOnDrawerCloseListener(android_activity,self,Service));
            }//setOnDrawerCloseListener
            
        /**
         * setOnDrawerOpenListener 
         * <p>
         *     setOnDrawerOpenListener
         * </p>
         * @param self -- self
         */
            public void setOnDrawerOpenListener(StarObjectClass self){
                SlidingDrawer drawer;
                StarObjectClass activity;
                Activity android_activity;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                activity = (StarObjectClass)self._Call("getActivity");
                android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,
                        "AndroidObject"
                        );
                // The drawer keeps a single open listener, so a new call replaces the previous
                // one.
                drawer.setOnDrawerOpenListener(new StarEventOnDrawerOpenListener(android_activity,self,Service));
            }//setOnDrawerOpenListener
            
        /**
         * setOnDrawerScrollListener 
         * <p>
         *     setOnDrawerScrollListener
         * </p>
         * @param self -- self
         */
            public void setOnDrawerScrollListener(StarObjectClass self){
                SlidingDrawer drawer;
                StarObjectClass activity;
                Activity android_activity;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                activity = (StarObjectClass)self._Call("getActivity");
                android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,
                        "AndroidObject"
                        );
                // Scroll events fire while the drawer is dragged or animated. Slow handlers here
                // make the movement uneven.
                drawer.setOnDrawerScrollListener(new StarEventOnDrawerScrollListener(android_activity,self,Service));
            }//setOnDrawerScrollListener
            
        /**
         * toggle 
         * <p>
         *     toggle
         * </p>
         * @param self -- self
         */
            public void toggle(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                // This switches state immediately with no animation, unlike animateToggle().
                drawer.toggle();
            }//toggle
            
        /**
         * unlock 
         * <p>
         *     unlock
         * </p>
         * @param self -- self
         */
            public void unlock(StarObjectClass self){
                SlidingDrawer drawer;
                drawer = (SlidingDrawer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (drawer == null) {
                    return;
                }
                drawer.unlock();
            }//unlock
            
        
        });
        
        return true;
    }//Init
    
};
