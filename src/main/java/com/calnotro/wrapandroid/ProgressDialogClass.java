/*
 * Registers script-callable methods that drive an Android ProgressDialog on the service's
 * "ProgressDialogClass" metadata object. onCreateAndroid has to run first: it builds a dialog
 * wrapper on the owning activity and stores it under "AndroidObject" on the script object. The
 * getters and setters fetch that wrapper back, take the ProgressDialog it exposes and forward the
 * call, returning 0 or false or doing nothing when it yields null. The show variants instead
 * create and display a fresh dialog with ProgressDialog.show, unlink the old wrapper and rebind
 * self to a new wrapper that holds the new dialog.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ProgressDialogClass{
	
	//Init class
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){

		// These locals are captured by the anonymous object's methods below, which rely on
		// SrvGroup and Service after Init has returned.
		StarSrvGroupClass SrvGroup=(StarSrvGroupClass)In_SrvGroup;
		StarServiceClass Service=(StarServiceClass)In_Service;
		boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ProgressDialogClass");

		StarObjectClass MetadataObject;
		// The anonymous StarObjectClass handed to _Assign carries every method body registered for
		// this class.
		MetadataObject=Service._GetObject("ProgressDialogClass");
		MetadataObject._Assign(new StarObjectClass(){
//onCreateAndroid
public void onCreateAndroid(StarObjectClass self)
{
	//Create Android Object;
	StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
	// The activity's own "AndroidObject" is cast to Activity and used as the dialog's Context.
	StarObjectClass activity = (StarObjectClass)self._Call("getActivity");	
	StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
	// The class flag "iswrapobject" defaults to 0 when absent. A value of 0 builds
	// StarCLEExtendProgressDialog, which is itself the dialog. Any other value builds
	// StarCLEProgressDialog, which gets no SrvGroup.
	if( classobject._GetNameInt("iswrapobject", 0) == 0 ){
		StarCLEExtendProgressDialog android_object = new StarCLEExtendProgressDialog((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
		WrapAndroidClass.SetAndroidObject( self, "AndroidObject", android_object);
	}else{
		StarCLEProgressDialog android_object = new StarCLEProgressDialog((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
		WrapAndroidClass.SetAndroidObject( self, "AndroidObject", android_object);
	}
	return;
}
//getMax
public int getMax(StarObjectClass self){
	// For StarCLEExtendProgressDialog, GetAndroidObject returns the wrapper itself, so the cast to
	// ProgressDialog works on the same object.
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	// A wrapper holding no dialog reads as 0 instead of failing.
	if( android_object == null )    return 0;
	
	int result0 = 0;
result0 = android_object.getMax();

	return result0;
}
//getProgress
public int getProgress(StarObjectClass self){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return 0;
	
	int result0 = 0;
result0 = android_object.getProgress();

	return result0;
}
//getSecondaryProgress
public int getSecondaryProgress(StarObjectClass self){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return 0;
	
	int result0 = 0;
result0 = android_object.getSecondaryProgress();

	return result0;
}
//incrementProgressBy
public void incrementProgressBy(StarObjectClass self, int diff){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.incrementProgressBy(diff);
	return ;
}
//incrementSecondaryProgressBy
public void incrementSecondaryProgressBy(StarObjectClass self, int diff){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.incrementSecondaryProgressBy(diff);
	return ;
}
//isIndeterminate
public boolean isIndeterminate(StarObjectClass self){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	// A missing dialog is reported as determinate.
	if( android_object == null )    return false;
	
	boolean result0 = false;
result0 = android_object.isIndeterminate();

	return result0;
}
//setIndeterminate
public void setIndeterminate(StarObjectClass self, boolean indeterminate){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.setIndeterminate(indeterminate);
	return ;
}
//setIndeterminateDrawable
public void setIndeterminateDrawable(StarObjectClass self, StarObjectClass d){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	// A null drawable leaves the current one in place and records no reference.
	if(d == null) return ;
    // The drawable's wrapper must expose a Drawable, otherwise the cast on the next line throws
    // ClassCastException.
    BasicAndroidInterface basicinterface_d = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(d, "AndroidObject");
	android_object.setIndeterminateDrawable(( Drawable ) basicinterface_d.GetAndroidObject());
// SetRef adds the drawable's wrapper to this dialog's reference list so it stays reachable while
// the dialog is alive. Only after that is decAndroidRef called on the drawable's script object.
basicinterface.SetRef(basicinterface_d); d._Call("decAndroidRef");
	return ;
}
//setMax
public void setMax(StarObjectClass self, int max){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.setMax(max);
	return ;
}
//setMessage
public void setMessage(StarObjectClass self, String message){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.setMessage(message);
	return ;
}
//setProgress
public void setProgress(StarObjectClass self, int value){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.setProgress(value);
	return ;
}
//setProgressDrawable
public void setProgressDrawable(StarObjectClass self, StarObjectClass d){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	if(d == null) return ;
    // Same steps as setIndeterminateDrawable: unwrap the Drawable, apply it, keep its wrapper
    // referenced, then call decAndroidRef.
    BasicAndroidInterface basicinterface_d = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(d, "AndroidObject");
	android_object.setProgressDrawable(( Drawable ) basicinterface_d.GetAndroidObject());
basicinterface.SetRef(basicinterface_d); d._Call("decAndroidRef");
	return ;
}
//setProgressStyle
public void setProgressStyle(StarObjectClass self, int style){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
// The style goes to ProgressDialog unchanged, for example ProgressDialog.STYLE_SPINNER or
// ProgressDialog.STYLE_HORIZONTAL.
android_object.setProgressStyle(style);
	return ;
}
//setSecondaryProgress
public void setSecondaryProgress(StarObjectClass self, int secondaryProgress){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	ProgressDialog android_object = (ProgressDialog)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.setSecondaryProgress(secondaryProgress);
	return ;
}
//ProgressDialog.show
public StarObjectClass show1(StarObjectClass self, String title, String message){
	//Show a new dialog and rebind self to it through a wrapper;
	StarObjectClass activity = (StarObjectClass)self._Call("getActivity");	
	Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
	// ProgressDialog.show builds and displays a brand-new dialog, so any dialog created in
	// onCreateAndroid is not the one shown.
	ProgressDialog android_object = ProgressDialog.show(android_activity, title, message);

	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	// On StarCLEExtendProgressDialog, UnLink clears FreeStarObjectWithGC. When that old wrapper is
	// later finalized it then does not free the script object, which self now shares with the new
	// wrapper.
	basicinterface.UnLink();

	StarCLEProgressDialog temp_android_object;
	// A StarCLEProgressDialog is used whatever "iswrapobject" says, because
	// StarCLEExtendProgressDialog rejects SetAndroidObject with an error.
	temp_android_object = new StarCLEProgressDialog((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);

	// The wrapper is stored first and then read back to receive the shown dialog. After this, the
	// getters and setters act on the visible dialog.
	WrapAndroidClass.SetAndroidObject( self, "AndroidObject", temp_android_object);
	((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(android_object);
	// Returning self lets the script keep using the same object, now bound to the shown dialog.
	return (StarObjectClass)self;
}

//ProgressDialog.show
public StarObjectClass show2(StarObjectClass self, String title, String message, boolean indeterminate, boolean cancelable){
	//Show a new dialog and rebind self to it through a wrapper;
	StarObjectClass activity = (StarObjectClass)self._Call("getActivity");	
	Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
	// Same rebinding as show1. indeterminate and cancelable go straight to ProgressDialog.show.
	ProgressDialog android_object = ProgressDialog.show(android_activity, title, message, indeterminate, cancelable);

	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	basicinterface.UnLink();

	StarCLEProgressDialog temp_android_object;
	temp_android_object = new StarCLEProgressDialog((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);

	WrapAndroidClass.SetAndroidObject( self, "AndroidObject", temp_android_object);
	((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(android_object);
	return (StarObjectClass)self;
}

//ProgressDialog.show
public StarObjectClass show3(StarObjectClass self, String title, String message, boolean indeterminate){
	//Show a new dialog and rebind self to it through a wrapper;
	StarObjectClass activity = (StarObjectClass)self._Call("getActivity");	
	Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
	// Same rebinding as show1, passing only the indeterminate flag to ProgressDialog.show.
	ProgressDialog android_object = ProgressDialog.show(android_activity, title, message, indeterminate);

	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	basicinterface.UnLink();

	StarCLEProgressDialog temp_android_object;
	temp_android_object = new StarCLEProgressDialog((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);

	WrapAndroidClass.SetAndroidObject( self, "AndroidObject", temp_android_object);
	((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(android_object);
	return (StarObjectClass)self;
}

					});
					
		// Returns true without checking whether the metadata object was found.
		return true;
	}
}
