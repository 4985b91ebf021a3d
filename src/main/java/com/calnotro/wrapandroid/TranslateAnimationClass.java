/*
 * Backs the service object named TranslateAnimationClass with a native TranslateAnimation.
 * onCreateAndroid stores a StarCLETranslateAnimation under "AndroidObject". The two
 * constructor-style methods then build an animation, place it inside that wrapper through
 * SetAndroidObject and return the host so calls can be chained. initialize forwards sizes to
 * whatever animation the wrapper holds.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.animation.TranslateAnimation;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TranslateAnimationClass {
	//init TranslateAnimationClass
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TranslateAnimationClass");
		
		StarObjectClass TranslateAnimationClass_Object_Java = Service._GetObject("TranslateAnimationClass");
		
		TranslateAnimationClass_Object_Java._Assign((new StarObjectClass(){
		 // Deltas are absolute pixels, e.g. (0, 100, 0, 0) slides the target 100 pixels right with
		 // no vertical move.
		 public StarObjectClass TranslateAnimation(StarObjectClass _Host, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
		 {
			  TranslateAnimation this_object = new TranslateAnimation(fromXDelta,toXDelta,fromYDelta,toYDelta);
				   //set android object
					 	((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).SetAndroidObject(this_object);
			return _Host;
		 }
			
		 // Each type is an Animation constant that sets how its value is read; with
		 // RELATIVE_TO_PARENT, 0.5 means half the parent's size, so no distance is fixed until
		 // initialize supplies the sizes.
		 public StarObjectClass TranslateAnimation1(StarObjectClass _Host, int fromXType, float fromXValue, int toXType, float toXValue, int fromYType, float fromYValue, int toYType, float toYValue)
		 {
			  TranslateAnimation this_object = new TranslateAnimation(fromXType,fromXValue,toXType,toXValue,fromYType,fromYValue,toYType,toYValue);
				   //set android object
					 	((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).SetAndroidObject(this_object);
			return _Host;
		 }
			
		 // Resolves relative values against the given sizes, e.g. RELATIVE_TO_PARENT 0.5 with
		 // parentWidth 400 gives 200 pixels; returns early if the wrapper holds no animation.
		 public void initialize(StarObjectClass _Host, int width, int height, int parentWidth, int parentHeight)
		 {
		     TranslateAnimation this_object = (TranslateAnimation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).GetAndroidObject();
			 if(this_object==null) return;
			this_object.initialize(width,height,parentWidth,parentHeight);
		 }
			
			public void onCreateAndroid(StarObjectClass self)
			{
			  //parent control
			  StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
			  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
			   //use this object
				StarCLETranslateAnimation new_this_object = null; 
			    new_this_object = new StarCLETranslateAnimation((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, Service);
			    //push AndroidObject
			    WrapAndroidClass.SetAndroidObject(self,"AndroidObject",new_this_object);
				}
		})
		);
		
		return true;
	}
	
}
