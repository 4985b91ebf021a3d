/*
 * Gives the service object "AnimationUtilsClass" methods that call Android's static AnimationUtils
 * helpers on behalf of a starcore object. onCreateAndroid stores a StarCLEAnimationUtils holder
 * under self's "AndroidObject" key. Each helper method first checks that the holder wraps an
 * object, returning 0 or null when it does not. The loaders fetch the Android Activity through
 * self's "getActivity" call and invoke the static helper with it. Any non-null Animation or
 * Interpolator result is wrapped into a starcore object via AnimationClass or InterpolatorClass,
 * using the SrvGroup and Service captured by Init.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AnimationUtilsClass {
     
    /**
     * Parameters are copied into finals because the anonymous methods below capture both SrvGroup
     * and Service for wrapping results.
     */
    public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
    {
        final StarServiceClass Service = In_Service;;
		final StarSrvGroupClass SrvGroup = In_SrvGroup;;
		final boolean DumpInformationFlag = In_DumpInformationFlag;;

		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init AnimationUtilsClass");

		Service._GetObject("AnimationUtilsClass")._Assign(
            new StarObjectClass()
            {
                public void onCreateAndroid(StarObjectClass self)
                {
                    StarObjectClass parent = (StarObjectClass)self._Get("_Parent");

                    StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					
					// The holder receives the unwrapped Activity, self and Service; later methods
					// check only whether it wraps an object.
					StarCLEAnimationUtils androidObject = new StarCLEAnimationUtils( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
					WrapAndroidClass.SetAndroidObject(self,"AndroidObject",androidObject);

                }

		public long currentAnimationTimeMillis(StarObjectClass self){
			AnimationUtils androidObject = (AnimationUtils)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			// The wrapped object is only a gate here; the time itself comes from the static
			// AnimationUtils call, so 0 means no wrapped object.
			if( androidObject == null ){
				return 0;
			}			
			return AnimationUtils.currentAnimationTimeMillis();
  		}

		public StarObjectClass loadAnimation(StarObjectClass self,int In_resourceID){
			AnimationUtils androidObject = (AnimationUtils)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return null;
			}			
			// The activity is looked up again on each call rather than cached, so the activity's
			// current "AndroidObject" is the one used.
			StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
			Animation inValue = AnimationUtils.loadAnimation( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), In_resourceID);
			// A null from Android is passed back as null instead of being wrapped.
			if( inValue == null ){
			return null;
			}
			return  AnimationClass.objectToStarObjectWithClass(SrvGroup,Service,(Animation)inValue,null);
  		}

		public StarObjectClass loadInterpolator(StarObjectClass self,int In_resourceID){
			AnimationUtils androidObject = (AnimationUtils)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return null;
			}			
			StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
			Interpolator inValue = AnimationUtils.loadInterpolator( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), In_resourceID);
			if( inValue == null ){
			return null;
			}
			// Interpolators are wrapped through InterpolatorClass, not AnimationClass, because the
			// result type differs.
			return  InterpolatorClass.objectToStarObjectWithClass(SrvGroup,Service,(Interpolator)inValue,null);
  		}

		public StarObjectClass makeInAnimation(StarObjectClass self,boolean In_fromLeft){
			AnimationUtils androidObject = (AnimationUtils)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return null;
			}			
			StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
			// In_fromLeft chooses the side the built-in slide-in animation enters from.
			Animation inValue = AnimationUtils.makeInAnimation( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), In_fromLeft);
			if( inValue == null ){
			return null;
			}
			return  AnimationClass.objectToStarObjectWithClass(SrvGroup,Service,(Animation)inValue,null);
  		}

		public StarObjectClass makeInChildBottomAnimation(StarObjectClass self){
			AnimationUtils androidObject = (AnimationUtils)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return null;
			}			
			StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
			Animation inValue = AnimationUtils.makeInChildBottomAnimation( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"));
			if( inValue == null ){
			return null;
			}
			return  AnimationClass.objectToStarObjectWithClass(SrvGroup,Service,(Animation)inValue,null);
  		}

		public StarObjectClass makeOutAnimation(StarObjectClass self,boolean In_toRight){
			AnimationUtils androidObject = (AnimationUtils)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return null;
			}			
			StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
			// In_toRight likewise picks the side the slide-out animation leaves toward.
			Animation inValue = AnimationUtils.makeOutAnimation( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), In_toRight);
			if( inValue == null ){
			return null;
			}
			return  AnimationClass.objectToStarObjectWithClass(SrvGroup,Service,(Animation)inValue,null);
  		}

        }
		);
		return true;
    }
}
