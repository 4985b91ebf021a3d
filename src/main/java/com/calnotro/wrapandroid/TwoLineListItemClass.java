/*
 * Exposes a native TwoLineListItem to the service object named TwoLineListItemClass, following the
 * same Init pattern as the toggle button wrapper: an anonymous StarObjectClass is assigned as the
 * implementation and Init always returns true. onCreateAndroid must run before the getters,
 * because it stores the view wrapper under "AndroidObject" that they unwrap.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TwoLineListItem;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TwoLineListItemClass {
	//init TwoLineListItemClass
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TwoLineListItemClass");
		
		StarObjectClass TwoLineListItemClass_Object_Java = Service._GetObject("TwoLineListItemClass");
		
		TwoLineListItemClass_Object_Java._Assign((new StarObjectClass(){
		 // Returns null when either the list item or its first TextView is absent; otherwise the
		 // TextView is wrapped as a TextViewClass object by ViewClass.viewToStarObjectWithClass,
		 // passing true as its last argument.
		 public StarObjectClass getText1(StarObjectClass _Host)
		 {
		     TwoLineListItem this_object = (TwoLineListItem)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).GetAndroidObject();
			 if(this_object==null) return null;
			TextView textview = this_object.getText1();
			if(textview==null) return null;
			return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "TextViewClass", textview, true);
		 }
			
		 // Same as getText1, but for the second TextView.
		 public StarObjectClass getText2(StarObjectClass _Host)
		 {
		     TwoLineListItem this_object = (TwoLineListItem)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).GetAndroidObject();
			 if(this_object==null) return null;
			TextView textview = this_object.getText2();
			if(textview==null) return null;
			return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "TextViewClass", textview, true);
		 }
			
			public void onCreateAndroid(StarObjectClass self)
			{
			  //parent control
			  StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
			  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
			  {
			 //check with ex class
			  StarObjectClass ex_object = Service._GetObjectEx(self._GetStr("_ClassID"));
			  // A zero or missing "iswrapobject" builds the extended item and hangs it on its
			  // parent at once, with setContentView when the parent is the activity and addView on
			  // the parent's ViewGroup otherwise; any other value builds a plain
			  // StarCLETwoLineListItem without attaching it.
			  if((ex_object._GetNameInt("iswrapobject",0)==0))
			  {
			  StarCLEExtendTwoLineListItem new_this_object = null;
			  new_this_object = new StarCLEExtendTwoLineListItem((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, SrvGroup, Service);
			  WrapAndroidClass.SetAndroidObject(self,"AndroidObject",new_this_object);
				//set parent
		        if(parent!=null)
			    {
				ViewGroup android_parent;
				if(activity==parent)
				{
				 ((Activity)WrapAndroidClass.GetAndroidObject(parent,"AndroidObject")).setContentView(new_this_object);
				}
				else
				{
				android_parent = (ViewGroup)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent,"AndroidObject")).GetAndroidObject());
                android_parent.addView(new_this_object);
				}
				  //release parent return value
                  self._Call("decAndroidRef");
                }
				}				
				else
				{
				//use this object
				StarCLETwoLineListItem new_this_object = null; 
			    new_this_object = new StarCLETwoLineListItem((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, Service);
			    //push AndroidObject
			    WrapAndroidClass.SetAndroidObject(self,"AndroidObject",new_this_object);
				} }
				}
		})
		);
		
		return true;
	}
	
}
