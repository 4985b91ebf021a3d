/*
 * Assigns onCreateAndroid, setCurrentText and setText to the script class TextSwitcherClass.
 * onCreateAndroid reads the class's "iswrapobject" value. A value of 0, or no value, builds a
 * StarCLEExtendTextSwitcher and attaches it to the script parent. Any other value builds a
 * StarCLETextSwitcher without attaching it. Both setters fetch the stored switcher and forward the
 * text.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TextSwitcherClass {

public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
final StarSrvGroupClass SrvGroup = In_SrvGroup;
final StarServiceClass Service = In_Service;
final boolean DumpInformationFlag = In_DumpInformationFlag;

WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TextSwitcherClass");

StarObjectClass StarObject = Service._GetObject("TextSwitcherClass");
StarObject._Assign(new StarObjectClass() {

public void onCreateAndroid(StarObjectClass self) {
StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
// The script instance's class object is found through its "_ClassID" string.
StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
// A missing "iswrapobject" value counts as 0 and selects the extending, attached path.
if( classobject._GetNameInt("iswrapobject", 0)==0)
{
// Only this path passes SrvGroup, which the extending class uses to print its error message.
StarCLEExtendTextSwitcher textswitcher=new StarCLEExtendTextSwitcher((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, SrvGroup, Service);
WrapAndroidClass.SetAndroidObject(self, "AndroidObject", textswitcher);

// Without a parent, the view is stored but left detached, and decAndroidRef is not called.
if (parent == null) {
return;
}
// This is a reference comparison. When the parent is the activity object itself, the switcher
// becomes the whole content view. Otherwise it is appended to the parent wrapper's ViewGroup.
if (activity == parent) {
Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
android_activity.setContentView(textswitcher);
} else {
ViewGroup android_viewgroup = (ViewGroup) ((BasicAndroidInterface) (WrapAndroidClass.GetAndroidObject(parent, "AndroidObject"))).GetAndroidObject();
android_viewgroup.addView(textswitcher);
}

// decAndroidRef runs only after the view has been attached on this path.
self._Call("decAndroidRef");
}
else
{
// This path neither attaches the view nor calls decAndroidRef.
StarCLETextSwitcher textswitcher=new StarCLETextSwitcher((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, Service);
WrapAndroidClass.SetAndroidObject(self, "AndroidObject", textswitcher);
}

}

public void setCurrentText( StarObjectClass self, String text ) {
TextSwitcher textswitcher = (TextSwitcher) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
// Both setters silently do nothing when the wrapper holds no switcher.
if (textswitcher == null) {
return;
}
// setCurrentText changes the text of the view that is already showing, while setText below sets
// the next view and switches to it.
textswitcher.setCurrentText(text);
}

public void setText( StarObjectClass self, String text ) {
TextSwitcher textswitcher = (TextSwitcher) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (textswitcher == null) {
return;
}
textswitcher.setText(text);
}

});

return true;

}
}
