/*
 * Registers handlers on "GalleryClass" so a script object owns a StarCLEExtendGallery and can
 * configure and drive it. onCreateAndroid builds the gallery from the activity's Android object,
 * stores it under "AndroidObject", and attaches it as the content view or to the parent's
 * ViewGroup. The plain gesture hooks and onTouchEvent are empty defaults. The onSuper* methods
 * unwrap the Android MotionEvent from each passed event object and forward it to the gallery's
 * matching onSuper* method. The setters fetch the wrapped Gallery through BasicAndroidInterface
 * and skip the call when it is null.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class GalleryClass
{

    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
    {
      final StarSrvGroupClass SrvGroup = In_SrvGroup;
      final StarServiceClass Service = In_Service;
      final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GalleryClass" );

        Service._GetObject("GalleryClass")._Assign( new StarObjectClass(){
            public void onCreateAndroid(StarObjectClass self)
            {
                StarObjectClass parent = (StarObjectClass)self._Get( "_Parent" );

                StarObjectClass activity = (StarObjectClass)self._Call("getActivity" );

                // The gallery is built before the parent check, so a parentless object still owns
                // a gallery, but that gallery is never added to a view.
                StarCLEExtendGallery button = new StarCLEExtendGallery( (Activity)WrapAndroidClass.GetAndroidObject( activity, "AndroidObject" ), null, self, Service );
                WrapAndroidClass.SetAndroidObject( self, "AndroidObject", button );
                if( parent != null )
                {
                    if( activity == parent)
                    {
                        Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject( parent, "AndroidObject" );
                        android_activity.setContentView( button );
                    }
                    else
                    {
                        BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( parent, "AndroidObject" );
                        ViewGroup android_viewgroup = (ViewGroup)androidinterface.GetAndroidObject();
                        android_viewgroup.addView( button );
                    }
                    
                    // decAndroidRef runs only on the attached path, as in the frame layout
                    // handler.
                    self._Call("decAndroidRef");
                }
            }
            // Default gesture hooks: the void ones do nothing and the boolean ones return false.
            public void onShowPress(StarObjectClass self, StarObjectClass e ){};
            public boolean onSingleTapUp(StarObjectClass self, StarObjectClass e ){return false;};
            public boolean onDown(StarObjectClass self, StarObjectClass e ){return false;};
            public boolean onFling(StarObjectClass self, StarObjectClass e1,StarObjectClass e2,float velocityX,float velocityY ){ return false;};
            public void onLongPress(StarObjectClass self, StarObjectClass e ){};
            public boolean onScroll(StarObjectClass self, StarObjectClass e1,StarObjectClass e2,float distanceX,float distanceY ){return false;};


            // If self's stored object is not a StarCLEExtendGallery, the method returns false;
            // instanceof is also false when GetAndroidObject yields null.
            public boolean onSuperSingleTapUp(StarObjectClass self, StarObjectClass e) {
                Object object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (object instanceof StarCLEExtendGallery) {
                    StarCLEExtendGallery gallery = (StarCLEExtendGallery) object;
                    if (gallery != null) {
                        // Precondition: e must be a script object whose "AndroidObject" wrapper
                        // holds an Android MotionEvent; the cast to MotionEvent relies on it.
                        BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(e, "AndroidObject");
                        return gallery.onSuperSingleTapUp((MotionEvent) androidinterface.GetAndroidObject());
                    }
                }
                return false;
            }

            // Void counterpart of the tap forwarder: when self holds no StarCLEExtendGallery,
            // nothing happens.
            public void onSuperLongPress(StarObjectClass self, StarObjectClass e) {
                Object object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (object instanceof StarCLEExtendGallery) {
                    StarCLEExtendGallery gallery = (StarCLEExtendGallery) object;
                    if (gallery != null) {
                        BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(e, "AndroidObject");
                        gallery.onSuperLongPress((MotionEvent) androidinterface.GetAndroidObject());
                    }
                }
            }

            // Returns the gallery's own onSuperDown result, or false when self holds no
            // StarCLEExtendGallery.
            public boolean onSuperDown(StarObjectClass self, StarObjectClass e) {
                Object object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (object instanceof StarCLEExtendGallery) {
                    StarCLEExtendGallery gallery = (StarCLEExtendGallery) object;
                    if (gallery != null) {
                        BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(e, "AndroidObject");
                        return gallery.onSuperDown((MotionEvent) androidinterface.GetAndroidObject());
                    }
                }
                return false;
            }

            // Both events' wrappers are unwrapped the same way as in onSuperSingleTapUp.
            public void onSuperShowPress(StarObjectClass self, StarObjectClass e) {
                Object object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (object instanceof StarCLEExtendGallery) {
                    StarCLEExtendGallery gallery = (StarCLEExtendGallery) object;
                    if (gallery != null) {
                        BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(e, "AndroidObject");
                        gallery.onSuperShowPress((MotionEvent) androidinterface.GetAndroidObject());
                    }
                }
            }

            // Both events are unwrapped separately, and the velocities are passed through
            // unchanged. Both e1 and e2 must carry wrapped MotionEvents.
            public boolean onSuperFling(StarObjectClass self, StarObjectClass e1, StarObjectClass e2, float velocityX, float velocityY) {
                Object object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (object instanceof StarCLEExtendGallery) {
                    StarCLEExtendGallery gallery = (StarCLEExtendGallery) object;
                    if (gallery != null) {
                        BasicAndroidInterface androidinterface1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(e1, "AndroidObject");
                        BasicAndroidInterface androidinterface2 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(e2, "AndroidObject");
                        return gallery.onSuperFling((MotionEvent) androidinterface1.GetAndroidObject(),(MotionEvent) androidinterface2.GetAndroidObject(), velocityX, velocityY);
                    }
                }
                return false;
            }

            // Same shape as onSuperFling, with the scroll distances forwarded as given.
            public boolean onSuperScroll(StarObjectClass self, StarObjectClass e1, StarObjectClass e2, float distanceX, float distanceY) {
                Object object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (object instanceof StarCLEExtendGallery) {
                    StarCLEExtendGallery gallery = (StarCLEExtendGallery) object;
                    if (gallery != null) {
                        BasicAndroidInterface androidinterface1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(e1, "AndroidObject");
                        BasicAndroidInterface androidinterface2 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(e2, "AndroidObject");
                        return gallery.onSuperScroll((MotionEvent) androidinterface1.GetAndroidObject(),(MotionEvent) androidinterface2.GetAndroidObject(), distanceX, distanceY);
                    }
                }
                return false;
            }

            // Default touch hook that returns false without touching the gallery.
            public boolean onTouchEvent(StarObjectClass self, StarObjectClass event){
                    return false;
            };

            // Forwards the unwrapped event to the gallery's onSuperTouchEvent and returns its
            // result. Returns false when self holds no StarCLEExtendGallery.
            public boolean onSuperTouchEvent(StarObjectClass self, StarObjectClass event) {
                Object object = WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if (object instanceof StarCLEExtendGallery) {
                    StarCLEExtendGallery gallery = (StarCLEExtendGallery) object;
                    if (gallery != null) {
                        BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(event, "AndroidObject");
                        return gallery.onSuperTouchEvent((MotionEvent) androidinterface.GetAndroidObject());
                    }
                }
                return false;
            }


            // Here the stored wrapper's GetAndroidObject must return a Gallery; a null Gallery
            // gives false instead of a menu.
            public boolean showContextMenu(StarObjectClass self ){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );
                Gallery widget = (Gallery)androidinterface.GetAndroidObject();
                if( widget != null )
                    return widget.showContextMenu();
                return false;
            };
            // The duration in milliseconds goes straight to Gallery.setAnimationDuration; no range
            // check is made here.
            public void setAnimationDuration(StarObjectClass self, int animationDurationMillis )
            {
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );
                Gallery widget = (Gallery)androidinterface.GetAndroidObject();
                if( widget != null )
                    widget.setAnimationDuration( animationDurationMillis );
            };
            // The flag is passed unchanged to Gallery.setCallbackDuringFling.
            public void setCallbackDuringFling(StarObjectClass self, boolean shouldCallback )
            {
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );
                Gallery widget = (Gallery)androidinterface.GetAndroidObject();
                if( widget != null )
                    widget.setCallbackDuringFling( shouldCallback );
            };
            // The gravity int is passed through unchanged; it must be a value Gallery.setGravity
            // accepts.
            public void setGravity(StarObjectClass self, int gravity )
            {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );
                Gallery widget = (Gallery)androidinterface.GetAndroidObject();
                if( widget != null )
                    widget.setGravity( gravity );
            };
            // Spacing is forwarded as given; negative values are not filtered here.
            public void setSpacing(StarObjectClass self, int spacing )
            {
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );
                Gallery widget = (Gallery)androidinterface.GetAndroidObject();
                if( widget != null )
                    widget.setSpacing( spacing );
            };
            // The alpha float is forwarded as given, with no clamping in this method.
            public void setUnselectedAlpha(StarObjectClass self, float unselectedAlpha )
            {
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );
                Gallery widget = (Gallery)androidinterface.GetAndroidObject();
                if( widget != null )
                    widget.setUnselectedAlpha( unselectedAlpha );
            };

        } );
        
        return true;
    }
}
