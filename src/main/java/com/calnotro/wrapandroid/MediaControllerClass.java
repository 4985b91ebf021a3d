/*
 * Registers the script-side MediaControllerClass and forwards its methods to an Android
 * MediaController. Creation goes through onCreateAndroid. For ordinary classes it builds a
 * StarCLEExtendMediaController and attaches it to the parent view or activity. For classes flagged
 * as wrap objects it builds an unattached StarCLEMediaController instead. The MediaController
 * method rebuilds the view with a fast-forward setting and attaches it the same way. Every other
 * method reads the wrapper from the "AndroidObject" slot, takes its MediaController and calls
 * through. These methods do nothing, or return false, when the controller or a required argument
 * is null.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class MediaControllerClass {
	public static boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag)
	{
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init MediaControllerClass");
		
		Service._GetObject("MediaControllerClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self)
			{
				StarObjectClass _Parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				
				StarObjectClass classObj = Service._GetObjectEx(self._GetStr("_ClassID"));
				// The flag is read from the class object named by this instance's _ClassID and
				// defaults to 0. A value of 0 means a new view is created and placed in the
				// layout; any other value means a plain wrapper is bound without being attached.
				if( classObj._GetNameInt("iswrapobject", 0)==0)
				{
					StarCLEExtendMediaController androidObject = new StarCLEExtendMediaController(
						(Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),
						self, SrvGroup, Service);
					
					WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidObject);
					
					if(_Parent!=null)
					{
						// This is an identity comparison. When the parent is the activity object
						// itself, the controller becomes the activity's whole content view.
						// Otherwise the parent's wrapped Android object must be a ViewGroup, and
						// the controller is appended to it.
						if((activity==_Parent))
						{
							Activity viewActivity = (Activity)WrapAndroidClass.GetAndroidObject(_Parent, "AndroidObject");
							viewActivity.setContentView(androidObject);
						}else{ 
							ViewGroup viewParent = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Parent, "AndroidObject")).GetAndroidObject();
							viewParent.addView(androidObject);
						}
						// Called only after the view has been attached to a parent; an object
						// created without a parent skips it.
						self._Call("decAndroidRef");
					}
				}else{
					StarCLEMediaController androidObject = new StarCLEMediaController(
						(Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),
						self, Service);

					WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidObject);
				}
			}
			
			public StarObjectClass MediaController(StarObjectClass p_this0, boolean useFastForward0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				// The current wrapper is unlinked first so that, when it is garbage-collected, its
				// finalize does not free this same script object, which is about to be bound to
				// the replacement view.
				thisA.UnLink();
				
				StarObjectClass _Parent = (StarObjectClass)p_this0._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)p_this0._Call("getActivity");
		 
				StarCLEExtendMediaController androidObject = new StarCLEExtendMediaController(
						(Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),
						p_this0, useFastForward0, SrvGroup, Service);

				WrapAndroidClass.SetAndroidObject(p_this0, "AndroidObject", androidObject);
				
				if(_Parent!=null)
				{
					if((activity==_Parent))
					{
						Activity viewActivity = (Activity)WrapAndroidClass.GetAndroidObject(_Parent, "AndroidObject");
						viewActivity.setContentView(androidObject);
					}else{ 
						ViewGroup viewParent = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Parent, "AndroidObject")).GetAndroidObject();
						viewParent.addView(androidObject);
					}
					p_this0._Call("decAndroidRef");
				}
				// Returns the same script object, so the call can be used like a constructor
				// result.
				return p_this0;
			}
			public boolean dispatchKeyEvent(StarObjectClass p_this0, StarObjectClass event0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null)||(event0==null))
				{
					return false;
				}
				// The event is unwrapped from event0's AndroidObject slot and cast to KeyEvent;
				// the return value reports whether the controller handled it.
				KeyEvent event = (KeyEvent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(event0, "AndroidObject")).GetAndroidObject();
				return androidObject.dispatchKeyEvent(event);
			}
			public void hide(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return ;
				}
				androidObject.hide();
			}
			public boolean isShowing(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return false;
				}
				return androidObject.isShowing();
			}
			public void onFinishInflate(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return ;
				}
				androidObject.onFinishInflate();
			}
			public void setAnchorView(StarObjectClass p_this0, StarObjectClass view0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null)||(view0==null))
				{
					return ;
				}
				View view = (View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view0, "AndroidObject")).GetAndroidObject();
				androidObject.setAnchorView(view);
			}
			public void setEnabled(StarObjectClass p_this0, boolean enabled0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return ;
				}
				androidObject.setEnabled(enabled0);
			}
			public void setPrevNextListeners(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return ;
				}
				// The listeners need the Android activity, so it is resolved from the script
				// object on each call rather than cached.
				StarObjectClass activity = (StarObjectClass)p_this0._Call("getActivity");
				Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
				
				
				// Android takes the next listener first and the previous listener second. The
				// first wrapper therefore carries the "onNext" event name and the second carries
				// "onPrev". The handlers are always these two names and are not supplied by the
				// caller.
				androidObject.setPrevNextListeners(new StarEventMediaController_PrevNextListener(android_activity, p_this0, Service,
						"onNext"), new StarEventMediaController_PrevNextListener(android_activity, p_this0, Service,
						"onPrev"));
			}
			// Overload of show that takes a timeout, passed unchanged to
			// MediaController.show(int); show below uses the controller's default timeout.
			public void show1(StarObjectClass p_this0, int timeout0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return ;
				}
				androidObject.show(timeout0);
			}
			public void show(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				MediaController androidObject = (MediaController)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return ;
				}
				androidObject.show();
			}
		});
		return true;
	}
}
