/*
 * Registers Java implementations for the scripting class "ViewAnimatorClass", so that script calls
 * on its instances reach an Android ViewAnimator. Init fetches the class object from the service
 * and assigns an anonymous handler whose methods each take the script instance first. Each method
 * reads the native widget from the instance's "AndroidObject" slot, and if that wrapper holds no
 * widget it returns 0, null or nothing. Otherwise it delegates to the widget. onCreateAndroid
 * fills that slot, so the other methods rely on it having run for the instance, and the static
 * StarAnimation wrapper is shared by the two animation getters across all instances.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

//ViewAnimator Class 

public class ViewAnimatorClass{


/**
 * getInAnimation and getOutAnimation reuse this one wrapper and overwrite its native animation on
 * every call, so a wrapper handed out earlier changes with the next call.
 */
static StarObjectClass StarAnimation = null; //shared wrapper returned by getInAnimation/getOutAnimation

public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
    StarServiceClass Service = In_Service;
    StarSrvGroupClass SrvGroup = In_SrvGroup;
    boolean DumpInformationFlag = In_DumpInformationFlag;
    
    StarObjectClass	ViewAnimatorClass;	
	
WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ViewAnimatorClass");    

	
	// Clearing it means a repeated Init drops any wrapper from an earlier run; the getters then
	// create a new one lazily.
	StarAnimation = null;

	ViewAnimatorClass =  Service._GetObject("ViewAnimatorClass"); 
	// After _Assign, script calls on the class dispatch to the methods of this anonymous object,
	// with the calling instance as the first argument.
	ViewAnimatorClass._Assign(new StarObjectClass(){

// onCreate
	//
	public void onCreateAndroid(StarObjectClass StarObject){
		StarObjectClass StarView; 
		StarObjectClass StarActivity;
        	
		ViewAnimator StarCLEExtendViewAnimator;

		// The parent comes from the instance's "_Parent" attribute, and the activity from its
		// getActivity method.
		StarView =(StarObjectClass)StarObject._Get("_Parent");
		StarActivity = (StarObjectClass)StarObject._Call("getActivity");

        StarObjectClass classobject = Service._GetObjectEx(StarObject._GetStr("_ClassID")); 
        // The "iswrapobject" flag of the instance's class picks the widget kind, and 0 is also the
        // default when the flag is absent. With 0, a StarCLEExtendViewAnimator is created, stored
        // and attached to a parent; any other value stores a StarCLEViewAnimator without attaching
        // it.
        if(classobject._GetNameInt("iswrapobject",0)==0)
        {
			StarCLEExtendViewAnimator =  new StarCLEExtendViewAnimator((Activity)WrapAndroidClass.GetAndroidObject(StarActivity, "AndroidObject"), StarObject, SrvGroup, Service);
			WrapAndroidClass.SetAndroidObject(StarObject, "AndroidObject", StarCLEExtendViewAnimator);
			// Attaching happens only when a parent exists, and decAndroidRef is called only in
			// that case, after the widget is placed.
			if(StarView!=null){
				// Reference comparison of the wrappers: it holds only when getActivity returned
				// the same wrapper as "_Parent". In that case the widget becomes the activity's
				// whole content view. Otherwise the parent's native object must be a ViewGroup.
				if(StarActivity==StarView){
                    Activity activity = (Activity)  WrapAndroidClass.GetAndroidObject(StarView, "AndroidObject");
					activity.setContentView(StarCLEExtendViewAnimator);
				}
				else{
					ViewGroup view =  (ViewGroup) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarView, "AndroidObject")).GetAndroidObject();
					view.addView(StarCLEExtendViewAnimator);
				}
				StarObject._Call("decAndroidRef");
			}        
        }
        else
        {
			StarCLEViewAnimator starCLEViewAnimator = new StarCLEViewAnimator((Activity)WrapAndroidClass.GetAndroidObject(StarActivity, "AndroidObject"), StarObject, Service);
			WrapAndroidClass.SetAndroidObject(StarObject, "AndroidObject", starCLEViewAnimator);
        }
	}
	
	//getBaseLine
	//
	public int getBaseline(StarObjectClass StarObject){
		int baseLine;
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return 0;

		// Returns 0 if the wrapper holds no widget, so callers cannot tell that case from a real
		// baseline of 0.
		baseLine = viewAnimator.getBaseline();
		return baseLine;
	}

	//getCurrentView
	//	returns basicView
	public StarObjectClass getCurrentView(StarObjectClass StarObject){
		View curView;
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return null;

		curView = viewAnimator.getCurrentView();
		if(curView==null)
			return null;
		// Assumes the displayed child implements BasicAndroidInterface, so its script object can
		// be returned instead of the native view.
		return ((BasicAndroidInterface)curView).GetStarObject();		
	}

	//getDisplayedChild
	//
	public int getDisplayedChild(StarObjectClass StarObject){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return 0;

		// 0 is returned both when no widget exists and when the first child is displayed.
		return viewAnimator.getDisplayedChild();
	}

	//getInAnimation
	//
	public StarObjectClass getInAnimation(StarObjectClass StarObject){	
		android.view.animation.Animation animation;
		ViewAnimator viewAnimator;
		BasicAndroidInterface basicAndroidInterface;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return null;

		animation = viewAnimator.getInAnimation();
		if(animation==null)
			return null;
        // The wrapper is created on first use through AnimationClass._New(). Example:
        // getInAnimation followed by getOutAnimation returns the same wrapper twice, and after the
        // second call it holds the out animation.
        if(StarAnimation==null)       
            StarAnimation = Service._GetObject("AnimationClass")._New();
            
            
		basicAndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarAnimation, "AndroidObject");
        basicAndroidInterface.SetAndroidObject(animation);
		return StarAnimation;
	}

	//getOutAnimation
	//
	public StarObjectClass getOutAnimation(StarObjectClass StarObject){
		android.view.animation.Animation animation;
		ViewAnimator viewAnimator;
		BasicAndroidInterface basicAndroidInterface;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return null;

		animation = viewAnimator.getOutAnimation();
		if(animation==null)
			return null;
        if(StarAnimation==null) 
            StarAnimation = Service._GetObject("AnimationClass")._New();
		
		basicAndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarAnimation, "AndroidObject");
        basicAndroidInterface.SetAndroidObject(animation);
		return StarAnimation;
	}

	//removeAllViews
	//
	public void removeAllViews(StarObjectClass StarObject){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		viewAnimator.removeAllViews();
	}

	//removeView
	//	StarView
	public void removeView(StarObjectClass StarObject, StarObjectClass StarView){
		ViewAnimator viewAnimator;
		View view;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

        	// The widget check comes first, so a null StarView is ignored only once a widget is
        	// known to exist.
        	if(StarView==null)
			return;
		view = (View) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarView, "AndroidObject")).GetAndroidObject();

		// The StarView's wrapper must hold a native View; its Android object is the one removed.
		viewAnimator.removeView(view);
	}

	//removeViewAt
	//
	public void removeViewAt(StarObjectClass StarObject, int index){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		// The index goes straight to the widget, with no range check here.
		viewAnimator.removeViewAt(index);
	}
	
	//removeViewInLayout
	//	StarView
	public void removeViewInLayout(StarObjectClass StarObject, StarObjectClass StarView){
		ViewAnimator viewAnimator;
		View view;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

        if(StarView==null)
			return;
		view = (View) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarView, "AndroidObject")).GetAndroidObject();

		// Unlike removeView, removeViewInLayout removes the child without requesting a new layout
		// pass.
		viewAnimator.removeViewInLayout(view);
	}

	//removeViews
	//
	public void removeViews(StarObjectClass StarObject, int start, int count){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		// Removes count children beginning at position start.
		viewAnimator.removeViews(start, count);
	}

	//removeViewsInLayout
	//
	public void removeViewsInLayout(StarObjectClass StarObject, int start, int count){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		// Same range as removeViews, without requesting a layout pass.
		viewAnimator.removeViewsInLayout(start, count);
	}

	//setAnimateFirstView
	//
	public void setAnimateFirstView(StarObjectClass StarObject, boolean animate){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		// Controls whether the animation runs when the first child is shown for the first time.
		viewAnimator.setAnimateFirstView(animate);
	}

	//setDisplayedChild
	//
	public void setDisplayedChild(StarObjectClass StarObject, int whichChild){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		// ViewAnimator wraps out-of-range values. With 3 children, 3 shows child 0 and -1 shows
		// child 2.
		viewAnimator.setDisplayedChild(whichChild);
	}

	//setInAnimation
	//	resID
	public void setInAnimation(StarObjectClass StarObject, int resID){
		ViewAnimator viewAnimator;
		StarObjectClass StarActivity; 

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		// Loading an animation by resource ID needs a Context, so the activity of the instance's
		// getActivity is used.
		StarActivity = (StarObjectClass)StarObject._Call("getActivity");
		viewAnimator.setInAnimation((Activity) WrapAndroidClass.GetAndroidObject(StarActivity, "AndroidObject"), resID);
	}

	//setInAnimation
	//	Animation
	public void setInAnimation1(StarObjectClass StarObject, StarObjectClass Animation){	
		android.view.animation.Animation nativeAndroid;
		ViewAnimator viewAnimator;
		BasicAndroidInterface basicAndroidInterface;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;
		if(Animation==null)
			return;
		// The Animation argument's wrapper must hold an android.view.animation.Animation object.
		basicAndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Animation, "AndroidObject");

		nativeAndroid = (android.view.animation.Animation)basicAndroidInterface.GetAndroidObject();
			
		viewAnimator.setInAnimation(nativeAndroid);
        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).SetRef(basicAndroidInterface);
		Animation._Call("decAndroidRef");	//decRef
	}

	//setOutAnimation
	//	resID
	public void setOutAnimation(StarObjectClass StarObject, int resID){
		ViewAnimator viewAnimator;
		StarObjectClass StarActivity; 

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		StarActivity = (StarObjectClass)StarObject._Call("getActivity");
		// Same activity lookup as setInAnimation, for the out animation.
		viewAnimator.setOutAnimation((Activity) WrapAndroidClass.GetAndroidObject(StarActivity, "AndroidObject"), resID);
	}

	//setOutAnimation
	//	Animation
	public void setOutAnimation1(StarObjectClass StarObject, StarObjectClass Animation){	
		android.view.animation.Animation nativeAndroid;
		ViewAnimator viewAnimator;
		BasicAndroidInterface basicAndroidInterface;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;
		if(Animation==null)
			return;
		basicAndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Animation, "AndroidObject");

		nativeAndroid = (android.view.animation.Animation)basicAndroidInterface.GetAndroidObject();
			
		// Mirrors setInAnimation1: SetRef on the widget's wrapper, then decAndroidRef on the
		// animation.
		viewAnimator.setOutAnimation(nativeAndroid);
        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).SetRef(basicAndroidInterface);
		Animation._Call("decAndroidRef");	//decRef
	}

	//showNext
	//
	public void showNext(StarObjectClass StarObject){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		// Wraps around. With 3 children and child 2 displayed, child 0 is shown next.
		viewAnimator.showNext();
	}
	
	//showPrevious
	//
	public void showPrevious(StarObjectClass StarObject){
		ViewAnimator viewAnimator;

		viewAnimator = (ViewAnimator) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")).GetAndroidObject();
		if(viewAnimator==null)
			return;

		// Wraps the other way. From child 0 of 3 it shows child 2.
		viewAnimator.showPrevious();
	}
});		

	// Returns true on every path that reaches this line.
	return true;
}

}
