/*
 * Registers the creation hook for the script class "ButtonClass": when a script object of that
 * class is created, onCreateAndroid builds a native button, stores it on the object under
 * "AndroidObject" and, for classes whose iswrapobject is 0, places it in the parent's view tree
 * when there is a parent. Init only assigns the hook and returns true.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ButtonClass {
	public static boolean  Init(final StarServiceClass  In_Service,
						 final StarSrvGroupClass   In_SrvGroup,
						 final boolean		In_DumpInformationFlag){
		final StarSrvGroupClass	SrvGroup = In_SrvGroup;
		final StarServiceClass 	Service = In_Service;
		final boolean 		DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init ButtonClass" );
		StarObjectClass ButtonClassObject = Service._GetObject( "ButtonClass" );
		ButtonClassObject._Assign( new StarObjectClass(){
			public void  onCreateAndroid( StarObjectClass self){
				StarObjectClass  ParentObject = (StarObjectClass)self._Get( "_Parent" );
				StarObjectClass Activity = (StarObjectClass)  self._Call( "getActivity" );
				StarObjectClass classobject = Service._GetObjectEx( self._GetStr( "_ClassID" ) );
				// The flag is read from the object's class with a default of 0, so classes that
				// never set iswrapobject get the extended button and are attached to their parent.
				if( classobject._GetNameInt( "iswrapobject", 0) == 0 ) {
					StarCLEExtendButton button = new StarCLEExtendButton(
																(Activity)WrapAndroidClass.GetAndroidObject( Activity, "AndroidObject"),
																self, SrvGroup, Service );
					WrapAndroidClass.SetAndroidObject( self, "AndroidObject", button);
					if( ParentObject != null) {
						// A parent that is the activity itself receives the button as its whole
						// content view; any other parent must hold a BasicAndroidInterface whose
						// wrapped object is a ViewGroup.
						if( Activity == ParentObject ){
							Activity  android_activity = (Activity)WrapAndroidClass.GetAndroidObject( ParentObject, "AndroidObject");
							android_activity.setContentView( button );
						}else {
							ViewGroup android_viewgroup = (ViewGroup)( ( BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( ParentObject, "AndroidObject")).GetAndroidObject();
							android_viewgroup.addView( button );
						}
						// Called only after the button has been attached to a parent, never for
						// parentless or wrapped objects.
						self._Call("decAndroidRef");
					}
				}else {
					// wrapped objects are not attached to a parent here
					StarCLEButton button = new StarCLEButton((Activity)WrapAndroidClass.GetAndroidObject( Activity, "AndroidObject"), self, Service);
					WrapAndroidClass.SetAndroidObject( self, "AndroidObject", button);
				}
			};
		});
		return true;
	}
}
