/*
 * Registers handlers on "GestureDetectorClass" so a script object owns a StarCLEGestureDetector
 * stored under "AndroidObject". Unlike the view classes, nothing is attached to a parent and
 * decAndroidRef is not called. The query and setter methods unwrap the Android GestureDetector
 * through BasicAndroidInterface, forward the call, and return false or do nothing when it is null.
 * onTouchEvent also unwraps a script MotionEvent before passing it on. setOnDoubleTapListener
 * instead casts the stored object straight to StarCLEGestureDetector and calls that class's own
 * method.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class GestureDetectorClass
{

    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
    {
      final StarSrvGroupClass SrvGroup = In_SrvGroup;
      final StarServiceClass Service = In_Service;
      final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GestureDetectorClass" );

        Service._GetObject("GestureDetectorClass")._Assign( new StarObjectClass(){
            public void onCreateAndroid(StarObjectClass self)
            {
                StarObjectClass parent = (StarObjectClass)self._Get( "_Parent" );

                StarObjectClass activity = (StarObjectClass)self._Call("getActivity" );

                // The detector is built from the activity's Android object only; no view hierarchy
                // is touched.
                BasicAndroidInterface button = new StarCLEGestureDetector( (Activity)WrapAndroidClass.GetAndroidObject( activity, "AndroidObject" ), self, Service );
                WrapAndroidClass.SetAndroidObject( self, "AndroidObject", button );
            }
            // Returns false when no GestureDetector is wrapped, which cannot be told apart from a
            // disabled long press.
            public boolean isLongpressEnabled(StarObjectClass self){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GestureDetector widget = (GestureDetector)androidinterface.GetAndroidObject();
                if( widget == null )
                    return false;
                return widget.isLongpressEnabled();
            };
            // The detector is checked before ev, and either being null returns false. Only then is
            // ev's wrapper unwrapped, so ev must hold a MotionEvent wrapper.
            public boolean onTouchEvent(StarObjectClass self, StarObjectClass ev){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GestureDetector widget = (GestureDetector)androidinterface.GetAndroidObject();
                if( widget == null )
                    return false;
                if( ev == null )return false;

                BasicAndroidInterface androidinterface1 = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( ev, "AndroidObject" );

                return widget.onTouchEvent( (MotionEvent)androidinterface1.GetAndroidObject() );
            };
            // Does nothing when no GestureDetector is wrapped.
            public void setIsLongpressEnabled(StarObjectClass self, boolean isLongpressEnabled ){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GestureDetector widget = (GestureDetector)androidinterface.GetAndroidObject();
                if( widget == null )
                    return;
                widget.setIsLongpressEnabled( isLongpressEnabled );
            };

            // The stored object itself is used as the StarCLEGestureDetector, not its wrapped
            // GestureDetector. The call takes no listener argument.
            public void setOnDoubleTapListener(StarObjectClass self ){
                StarCLEGestureDetector widget = (StarCLEGestureDetector)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );
                if( widget == null )
                    return;
                widget.setOnDoubleTapListener(  );
            };
            
        } );
        
        return true;
    }
}
