/*
 * Exposes android.view.animation.Animation objects to a StarCore script service.
 * objectToStarObjectWithClass picks a script class name from the animation's runtime type and
 * hands the object to ObjectBaseClass for wrapping. Init publishes Animation's integer constants
 * on the "AnimationClass" script object, then assigns it an anonymous StarObjectClass. Each method
 * of that object looks up the native Animation stored on the script object under "AndroidObject"
 * and forwards the call. onCreateAndroid is what stores that wrapper, so it has to run before any
 * other method can reach an Animation.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Holds only static members; the per-instance state lives in the script objects through the
 * "AndroidObject" slot, not in this class.
 */
public class AnimationClass
{
	// convert Java Object To StarObject
	public static StarObjectClass objectToStarObjectWithClass(StarSrvGroupClass SrvGroup, StarServiceClass Service, Object Src, StarObjectClass ExtraInfo)
	{
	    // These subclass tests do not overlap, so their order does not matter. A subclass of any
	    // of them maps to its parent's name: a custom subclass of ScaleAnimation fails the first
	    // three tests and becomes "ScaleAnimationClass".
	    if(Src instanceof AlphaAnimation){
	        return (ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "AlphaAnimationClass", Src, ExtraInfo));
	    }
	    else if(Src instanceof AnimationSet){
	        return (ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "AnimationSetClass", Src, ExtraInfo));
	    }
	    else if(Src instanceof RotateAnimation){
	        return (ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "RotateAnimationClass", Src, ExtraInfo));
	    }
	    else if(Src instanceof ScaleAnimation){
	        return (ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "ScaleAnimationClass", Src, ExtraInfo));
	    }
	    else if(Src instanceof TranslateAnimation){
	        return (ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "TranslateAnimationClass", Src, ExtraInfo));
	    }
	    else{
	        // Fallback for a plain Animation, a custom direct subclass of Animation, or any other
	        // object. A null Src also ends here, because instanceof is false for null.
	        return (ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "AnimationClass", Src, ExtraInfo));
	    }
	}

	public static boolean Init(StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag)
	{
		// The flag and message go to WrapAndroidClass.DumpInformation, which decides whether
		// anything is reported.
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AnimationClass");

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AnimationClass constants");

		 // constants setting
		StarObjectClass classobject = Service._GetObject("AnimationClass");
		// The values match Android's Animation constants, because the setters below forward the
		// ints unchanged. Some values are shared: INFINITE and START_ON_FIRST_FRAME are both -1,
		// and RESTART and RELATIVE_TO_SELF are both 1. The meaning of a value depends on which
		// setter receives it.
		classobject._Set("ABSOLUTE",0);
		classobject._Set("INFINITE",-1);
		classobject._Set("RELATIVE_TO_PARENT",2);
		classobject._Set("RELATIVE_TO_SELF",1);
		classobject._Set("RESTART",1);
		classobject._Set("REVERSE",2);
		classobject._Set("START_ON_FIRST_FRAME",-1);
		classobject._Set("ZORDER_BOTTOM",-1);
		classobject._Set("ZORDER_NORMAL",0);
		classobject._Set("ZORDER_TOP",1);

		// The anonymous object's methods take the script-side instance as self. They capture
		// Service and SrvGroup from Init, so every instance created later uses the service and
		// group given at init.
		Service._GetObject("AnimationClass")._Assign(new StarObjectClass(){

			// Builds the native side for a new script instance. It asks the script object for its
			// activity, unwraps the Android Activity stored on it, creates a StarCLEAnimation
			// around self, and stores that in the "AndroidObject" slot that every other method
			// reads.
			public void onCreateAndroid(StarObjectClass self){
			    StarObjectClass StarCLE_Parent = (StarObjectClass) self._Get("_Parent");
			    StarObjectClass Activity = (StarObjectClass)self._Call("getActivity");
			    StarCLEAnimation StarCLE_Object = new StarCLEAnimation((Activity) WrapAndroidClass.GetAndroidObject(Activity, "AndroidObject"), self, Service);
			    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", StarCLE_Object);
			}

			public long computeDurationHint(StarObjectClass self){
			    // Two-step unwrap used by every method: the slot holds a BasicAndroidInterface,
			    // and its GetAndroidObject yields the Animation. When that is null, getters return
			    // a default (0, false or null) and void methods return without acting. A script
			    // therefore cannot tell an unset animation from real zero values.
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (0);
			    }
			    return (object.computeDurationHint());
			}

			public boolean getDetachWallpaper(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.getDetachWallpaper());
			}

			public long getDuration(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (0);
			    }
			    return (object.getDuration());
			}

			public boolean getFillAfter(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.getFillAfter());
			}

			public boolean getFillBefore(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.getFillBefore());
			}

			// Converts the native interpolator back into a script object through
			// InterpolatorClass, so its concrete type picks the script class. A null interpolator
			// is returned as null instead of being wrapped.
			public StarObjectClass getInterpolator(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (null);
			    }
			    Interpolator object_ret = (Interpolator)object.getInterpolator();
			    if(object_ret == null){
			        return (null);
			    }
			    // ExtraInfo is passed as null because the interpolator carries no extra
			    // script-side data here.
			    return(	InterpolatorClass.objectToStarObjectWithClass(SrvGroup, Service, object_ret,null));
			}

			public int getRepeatCount(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (0);
			    }
			    return (object.getRepeatCount());
			}

			public int getRepeatMode(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (0);
			    }
			    return (object.getRepeatMode());
			}

			public long getStartOffset(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (0);
			    }
			    return (object.getStartOffset());
			}

			public long getStartTime(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (0);
			    }
			    return (object.getStartTime());
			}

			public int getZAdjustment(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (0);
			    }
			    return (object.getZAdjustment());
			}

			public boolean hasEnded(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.hasEnded());
			}

			public boolean hasStarted(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.hasStarted());
			}

			// Forwards the object's size and its parent's size, in pixels. Animation uses these to
			// resolve RELATIVE_TO_SELF and RELATIVE_TO_PARENT values.
			public void initialize(StarObjectClass self, int width,int height,int parentWidth,int parentHeight){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.initialize(width,height,parentWidth,parentHeight);
			}

			public boolean isFillEnabled(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.isFillEnabled());
			}

			public boolean isInitialized(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.isInitialized());
			}

			public void reset(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.reset();
			}

			// Delegates to Animation, which limits the total run, including repeats and start
			// offset, to durationMillis.
			public void restrictDuration(StarObjectClass self, long durationMillis){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.restrictDuration(durationMillis);
			}

			// Animation multiplies both the duration and the start offset by scale. With a 400 ms
			// duration and a 100 ms offset, a scale of 0.5 gives 200 ms and 50 ms.
			public void scaleCurrentDuration(StarObjectClass self, float scale){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.scaleCurrentDuration(scale);
			}

			// Takes no listener from the script. It builds a StarEventAnimationListener bound to
			// self, self's activity and the service, so the animation's start, end and repeat
			// events go back to this script object. Animation keeps one listener, so calling this
			// again replaces the earlier one.
			public void setAnimationListener(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    // The activity is fetched only after the null check, so an animation with no
			    // native object never touches the script's getActivity.
			    StarObjectClass Activity=(StarObjectClass)self._Call("getActivity");
			    Activity android_activity=(Activity)WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject");
			    StarEventAnimationListener listener_native = new StarEventAnimationListener(android_activity,self,Service);
			    object.setAnimationListener(listener_native);
			}

			public void setDetachWallpaper(StarObjectClass self, boolean detachWallpaper){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setDetachWallpaper(detachWallpaper);
			}

			public void setDuration(StarObjectClass self, long durationMillis){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setDuration(durationMillis);
			}

			public void setFillAfter(StarObjectClass self, boolean fillAfter){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setFillAfter(fillAfter);
			}

			public void setFillBefore(StarObjectClass self, boolean fillBefore){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setFillBefore(fillBefore);
			}

			public void setFillEnabled(StarObjectClass self, boolean fillEnabled){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setFillEnabled(fillEnabled);
			}

			// Resolves the interpolator resource ID against the script object's activity, which
			// serves as the Context for loading it.
			public void setInterpolator(StarObjectClass self, int resID){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    StarObjectClass Activity=(StarObjectClass)self._Call("getActivity");
			    Activity android_activity=(Activity)WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject");
			    object.setInterpolator(android_activity,resID);
			}

			// A null interpolator is passed straight to Animation. Any other value is unwrapped
			// from its "AndroidObject" slot the same way self is, and cast to Interpolator.
			public void setInterpolator(StarObjectClass self, StarObjectClass interpolator){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    if(interpolator == null){
			        object.setInterpolator(null);
			    }
			    else{
			        object.setInterpolator((Interpolator)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(interpolator, "AndroidObject")).GetAndroidObject()));
			    }
			}

			// The count is forwarded as is: INFINITE (-1) repeats forever, and 0 plays once.
			// Whether each repeat restarts or reverses is set by setRepeatMode with RESTART (1) or
			// REVERSE (2).
			public void setRepeatCount(StarObjectClass self, int repeatCount){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setRepeatCount(repeatCount);
			}

			public void setRepeatMode(StarObjectClass self, int repeatMode){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setRepeatMode(repeatMode);
			}

			public void setStartOffset(StarObjectClass self, long startOffset){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setStartOffset(startOffset);
			}

			// Takes a time in milliseconds on Animation's clock. START_ON_FIRST_FRAME (-1) defers
			// the start to the first frame drawn.
			public void setStartTime(StarObjectClass self, long startTimeMillis){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setStartTime(startTimeMillis);
			}

			// Expects ZORDER_BOTTOM (-1), ZORDER_NORMAL (0) or ZORDER_TOP (1) from the constants
			// set above.
			public void setZAdjustment(StarObjectClass self, int zAdjustment){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.setZAdjustment(zAdjustment);
			}

			// Animation.start sets the start time to START_ON_FIRST_FRAME, so timing begins at the
			// next frame drawn. startNow below stamps the current animation time instead.
			public void start(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.start();
			}

			public void startNow(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return ;
			    }
			    object.startNow();
			}

			// Reports whether the animation changes the view's bounds, as the wrapped Animation
			// subclass defines it.
			public boolean willChangeBounds(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.willChangeBounds());
			}

			public boolean willChangeTransformationMatrix(StarObjectClass self){
			    Animation object = (Animation) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
			    if(object == null){
			        return (false);
			    }
			    return (object.willChangeTransformationMatrix());
			}

		});

		// Returns true whatever happened above; Init has no failure path of its own.
		return true;

	}

}
