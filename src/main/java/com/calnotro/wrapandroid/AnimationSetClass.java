/*
 * Exposes an Android AnimationSet to the starcore object layer by giving the service object
 * "AnimationSetClass" a set of methods that each take the calling object as self. onCreateAndroid
 * stores a StarCLEAnimationSet holder under self's "AndroidObject" key. The AnimationSet method
 * then puts a new AnimationSet into that holder, and every other method fetches the holder again,
 * takes the wrapped set from it and forwards the call. When the holder wraps no set, the
 * forwarding methods do nothing or return 0 or false instead of calling into Android.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AnimationSetClass {
     
    /**
     * Returns true whenever the registration calls complete; the parameters are copied into final
     * locals so the anonymous object's methods can capture Service.
     */
    public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
    {
        final StarServiceClass Service = In_Service;;
		final StarSrvGroupClass SrvGroup = In_SrvGroup;;
		final boolean DumpInformationFlag = In_DumpInformationFlag;;

		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init AnimationSetClass");

		// The methods defined in this anonymous object are assigned to the service object looked
		// up by the name "AnimationSetClass".
		Service._GetObject("AnimationSetClass")._Assign(
            new StarObjectClass()
            {
                public void onCreateAndroid(StarObjectClass self)
                {
                    StarObjectClass parent = (StarObjectClass)self._Get("_Parent");

                    // The activity comes from self's own "getActivity" call, and its
                    // "AndroidObject" value is cast to Activity for the holder constructor.
                    StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					
					StarCLEAnimationSet androidObject = new StarCLEAnimationSet( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
					// Later methods find the holder by this "AndroidObject" key, so this step has
					// to happen before any of them runs.
					WrapAndroidClass.SetAndroidObject(self,"AndroidObject",androidObject);

                }

		// constructor: replaces the wrapped object with a new AnimationSet
		public StarObjectClass AnimationSet(StarObjectClass self,boolean In_shareInterpolator){
			// The shareInterpolator flag is passed straight to the Android constructor, and self
			// is returned so calls can be chained.
			AnimationSet inValue = new AnimationSet(In_shareInterpolator);
			BasicAndroidInterface selfObject =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
			// Replaces whatever set the holder wrapped before, so children added through
			// addAnimation to an earlier set are not carried over to the new, empty set.
			selfObject.SetAndroidObject(inValue);
			
			return self;
  		}

		public void addAnimation(StarObjectClass self,StarObjectClass In_a){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			// A null child wrapper or a missing set makes the call a no-op rather than an
			// exception.
			if( androidObject == null || In_a == null ){
				return;
			}			
			// The child wrapper is unwrapped the same two-step way and cast to Animation, so any
			// object whose holder wraps an Animation subclass can be added.
			androidObject.addAnimation( (Animation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_a,"AndroidObject")).GetAndroidObject());
  		}

		public long computeDurationHint(StarObjectClass self){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return 0;
			}			
			// Android answers with the largest hint among the children, so children hinting 300
			// and 500 ms give 500.
			return androidObject.computeDurationHint();
  		}

		public long getDuration(StarObjectClass self){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return 0;
			}			
			// A missing set and a zero duration both come back as 0, so callers cannot tell them
			// apart.
			return androidObject.getDuration();
  		}

		public long getStartTime(StarObjectClass self){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return 0;
			}			
			return androidObject.getStartTime();
  		}

		public void initialize(StarObjectClass self,int In_width,int In_height,int In_parentWidth,int In_parentHeight){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			// Android passes these sizes on to each child of the set.
			androidObject.initialize(In_width,In_height,In_parentWidth,In_parentHeight);
  		}

		public void reset(StarObjectClass self){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			androidObject.reset();
  		}

		public void restrictDuration(StarObjectClass self,long In_durationMillis){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			androidObject.restrictDuration(In_durationMillis);
  		}

		public void scaleCurrentDuration(StarObjectClass self,float In_scale){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			// Android multiplies the current duration by the factor, so 2.0 turns a 300 ms
			// duration into 600 ms.
			androidObject.scaleCurrentDuration(In_scale);
  		}

		public void setDuration(StarObjectClass self,long In_durationMillis){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			// Each setter shares this pattern: when no set is wrapped, the value is silently
			// dropped.
			androidObject.setDuration(In_durationMillis);
  		}

		public void setFillAfter(StarObjectClass self,boolean In_fillAfter){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			androidObject.setFillAfter(In_fillAfter);
  		}

		public void setFillBefore(StarObjectClass self,boolean In_fillBefore){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			androidObject.setFillBefore(In_fillBefore);
  		}

		public void setRepeatMode(StarObjectClass self,int In_repeatMode){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			// The int is forwarded unchanged, so it is expected to be one of Android's repeat-mode
			// constants such as Animation.RESTART or Animation.REVERSE.
			androidObject.setRepeatMode(In_repeatMode);
  		}

		public void setStartOffset(StarObjectClass self,long In_startOffset){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			androidObject.setStartOffset(In_startOffset);
  		}

		public void setStartTime(StarObjectClass self,long In_startTimeMillis){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return;
			}			
			androidObject.setStartTime(In_startTimeMillis);
  		}

		public boolean willChangeBounds(StarObjectClass self){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return false;
			}			
			// False here can mean either that no set is wrapped or that Android reports no bounds
			// change.
			return androidObject.willChangeBounds();
  		}

		public boolean willChangeTransformationMatrix(StarObjectClass self){
			AnimationSet androidObject = (AnimationSet)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				return false;
			}			
			return androidObject.willChangeTransformationMatrix();
  		}

        }
		);
		return true;
    }
}
