/*
 * Registers script-callable methods that drive an Android QuickContactBadge on the service's
 * "QuickContactBadgeClass" metadata object. onCreateAndroid builds a badge wrapper bound to the
 * activity and stores it under "AndroidObject". In the non-wrap case it also attaches the badge to
 * the script parent, either as the activity's content view or as a child of the parent's
 * ViewGroup. The other methods unwrap the badge and forward the call, doing nothing when none is
 * present. Two of them adapt script arguments first: a string becomes a Uri, and a single MIME
 * string becomes a one-element array.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.QuickContactBadge;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class QuickContactBadgeClass{
	
	//Init class
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){

		StarSrvGroupClass SrvGroup=(StarSrvGroupClass)In_SrvGroup;
		StarServiceClass Service=(StarServiceClass)In_Service;
		boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init QuickContactBadgeClass");

		StarObjectClass MetadataObject;
		MetadataObject=Service._GetObject("QuickContactBadgeClass");
		MetadataObject._Assign(new StarObjectClass(){
//onCreateAndroid
public void onCreateAndroid(StarObjectClass self)
{
	//Create Android Object;
	StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
	StarObjectClass activity = (StarObjectClass)self._Call("getActivity");	
	StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
	// "iswrapobject" of 0 (also the default) makes StarCLEExtendQuickContactBadge, which is itself
	// the view and so can be placed in a layout.
	if( classobject._GetNameInt("iswrapobject", 0) == 0 ){
		StarCLEExtendQuickContactBadge android_object = new StarCLEExtendQuickContactBadge((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
		WrapAndroidClass.SetAndroidObject( self, "AndroidObject", android_object);
		// With no parent the badge is created but placed nowhere.
		if( parent != null ){
			// This is an identity check. When the parent is the activity itself, setContentView
			// makes the badge the whole screen content and replaces the previous content.
			if( activity == parent ){
				Activity parent_android_object = (Activity)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
				parent_android_object.setContentView((QuickContactBadge)android_object);
			}else{
				// Any other parent must have a wrapper whose Android object is a ViewGroup,
				// otherwise the cast throws.
				ViewGroup parent_android_object = (ViewGroup)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject());
				parent_android_object.addView((QuickContactBadge)android_object);
			}
			// decAndroidRef is called only once the badge has been attached to a parent.
			self._Call("decAndroidRef");
		}
	}else{
		// The wrap branch builds a StarCLEQuickContactBadge and skips all parent attachment.
		StarCLEQuickContactBadge android_object = new StarCLEQuickContactBadge((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
		WrapAndroidClass.SetAndroidObject( self, "AndroidObject", android_object);
	}
	return;
}
//assignContactFromEmail
public void assignContactFromEmail(StarObjectClass self, String emailAddress, boolean lazyLookup){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	QuickContactBadge android_object = (QuickContactBadge)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.assignContactFromEmail(emailAddress, lazyLookup);
	return ;
}
//assignContactFromPhone
public void assignContactFromPhone(StarObjectClass self, String phoneNumber, boolean lazyLookup){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	QuickContactBadge android_object = (QuickContactBadge)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
android_object.assignContactFromPhone(phoneNumber, lazyLookup);
	return ;
}
//assignContactUri
public void assignContactUri(StarObjectClass self, String contactUri){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	QuickContactBadge android_object = (QuickContactBadge)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
	// The script passes the URI as text, and Uri.parse builds the Uri object that assignContactUri
	// requires.
	Uri contactUri_uri = Uri.parse(contactUri);

android_object.assignContactUri(contactUri_uri);
	return ;
}
//setExcludeMimes
public void setExcludeMimes(StarObjectClass self, String excludeMimes){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	QuickContactBadge android_object = (QuickContactBadge)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
	// Only one MIME type can be excluded per call, because the string is placed alone in a
	// one-element array.
	String[] excludeMimesArray = new String[1];
	excludeMimesArray[0] = excludeMimes;

android_object.setExcludeMimes(excludeMimesArray);
	return ;
}
//setMode
public void setMode(StarObjectClass self, int size){
	BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
	QuickContactBadge android_object = (QuickContactBadge)(basicinterface.GetAndroidObject());
	if( android_object == null )    return;
	
// The argument is named size but is passed as the badge's mode value.
android_object.setMode(size);
	return ;
}

					});
					
		return true;
	}
}
