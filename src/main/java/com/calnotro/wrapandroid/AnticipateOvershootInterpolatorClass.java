/*
 * Wraps Android's AnticipateOvershootInterpolator for the "AnticipateOvershootInterpolatorClass"
 * service object. onCreateAndroid stores a StarCLEAnticipateOvershootInterpolator holder under
 * self's "AndroidObject" key. Either constructor method replaces the holder's wrapped
 * interpolator, and getInterpolation forwards to whichever interpolator was stored last.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.AnticipateOvershootInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AnticipateOvershootInterpolatorClass {
     
    public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
    {
        final StarServiceClass Service = In_Service;;
		final StarSrvGroupClass SrvGroup = In_SrvGroup;;
		final boolean DumpInformationFlag = In_DumpInformationFlag;;

		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init AnticipateOvershootInterpolatorClass");

		Service._GetObject("AnticipateOvershootInterpolatorClass")._Assign(
            new StarObjectClass()
            {
                public void onCreateAndroid(StarObjectClass self)
                {
                    StarObjectClass parent = (StarObjectClass)self._Get("_Parent");

                    StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					
					// The activity is resolved through self's "getActivity" call, and its
					// "AndroidObject" is cast to Activity before the holder is built.
					StarCLEAnticipateOvershootInterpolator androidObject = new StarCLEAnticipateOvershootInterpolator( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
					WrapAndroidClass.SetAndroidObject(self,"AndroidObject",androidObject);

                }

		// constructor: replaces the wrapped object with a new AnticipateOvershootInterpolator
		public StarObjectClass AnticipateOvershootInterpolator(StarObjectClass self,float In_tension){
			// Android scales a single tension by 1.5, so passing 2 behaves like an effective
			// tension of 3.
			AnticipateOvershootInterpolator inValue = new AnticipateOvershootInterpolator(In_tension);
			BasicAndroidInterface selfObject =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
			selfObject.SetAndroidObject(inValue);
			
			return self;
  		}

		// constructor overload taking an extra tension
		public StarObjectClass AnticipateOvershootInterpolator1(StarObjectClass self,float In_tension,float In_extraTension){
			// Android multiplies the two values, so 2 and 1.5 give the same curve as the
			// one-argument form with 2.
			AnticipateOvershootInterpolator inValue = new AnticipateOvershootInterpolator(In_tension,In_extraTension);
			BasicAndroidInterface selfObject =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
			// Like the first form, this discards any interpolator stored before and returns self
			// for chaining.
			selfObject.SetAndroidObject(inValue);
			
			return self;
  		}

		public float getInterpolation(StarObjectClass self,float In_input){
			AnticipateOvershootInterpolator androidObject = (AnticipateOvershootInterpolator)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				// Without a wrapped interpolator, every input maps to 0, which is also the curve's
				// own value at input 0.
				return 0;
			}			
			return androidObject.getInterpolation(In_input);
  		}

        }
		);
		return true;
    }
}
