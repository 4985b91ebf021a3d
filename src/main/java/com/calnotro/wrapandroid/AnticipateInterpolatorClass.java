/*
 * Gives the service object "AnticipateInterpolatorClass" methods over an Android
 * AnticipateInterpolator. onCreateAndroid stores a StarCLEAnticipateInterpolator holder under
 * self's "AndroidObject" key, the AnticipateInterpolator method puts a new interpolator with the
 * given tension into that holder, and getInterpolation forwards to it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.AnticipateInterpolator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AnticipateInterpolatorClass {
     
    public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
    {
        final StarServiceClass Service = In_Service;;
		final StarSrvGroupClass SrvGroup = In_SrvGroup;;
		final boolean DumpInformationFlag = In_DumpInformationFlag;;

		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init AnticipateInterpolatorClass");

		Service._GetObject("AnticipateInterpolatorClass")._Assign(
            new StarObjectClass()
            {
                public void onCreateAndroid(StarObjectClass self)
                {
                    StarObjectClass parent = (StarObjectClass)self._Get("_Parent");

                    StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					
					// The holder is built from the activity's unwrapped "AndroidObject", self and
					// Service, and must be stored before either method below runs.
					StarCLEAnticipateInterpolator androidObject = new StarCLEAnticipateInterpolator( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
					WrapAndroidClass.SetAndroidObject(self,"AndroidObject",androidObject);

                }

		// constructor: replaces the wrapped object with a new AnticipateInterpolator
		public StarObjectClass AnticipateInterpolator(StarObjectClass self,float In_tension){
			// Android computes t*t*((tension+1)*t - tension); with tension 2, an input of 0.5
			// gives -0.125, the backward dip before moving forward.
			AnticipateInterpolator inValue = new AnticipateInterpolator(In_tension);
			BasicAndroidInterface selfObject =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
			selfObject.SetAndroidObject(inValue);
			
			return self;
  		}

		public float getInterpolation(StarObjectClass self,float In_input){
			AnticipateInterpolator androidObject = (AnticipateInterpolator)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
			if( androidObject == null ){
				// Without a wrapped interpolator, every input maps to 0.
				return 0;
			}			
			return androidObject.getInterpolation(In_input);
  		}

        }
		);
		return true;
    }
}
