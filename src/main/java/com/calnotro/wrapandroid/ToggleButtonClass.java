/*
 * Binds script calls on the service object named ToggleButtonClass to a native ToggleButton: Init
 * looks that object up, assigns an anonymous StarObjectClass whose public methods serve as its
 * implementation, and always returns true. onCreateAndroid must run first, since it stores the
 * wrapper under "AndroidObject" that every setter reads back. Each setter then unwraps the
 * ToggleButton, returns silently if it is null, and forwards its argument.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ToggleButtonClass {
	//init ToggleButtonClass
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		// Final copies let the anonymous class below capture the service, group and flag.
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ToggleButtonClass");
		
		StarObjectClass ToggleButtonClass_Object_Java = Service._GetObject("ToggleButtonClass");
		
		ToggleButtonClass_Object_Java._Assign((new StarObjectClass(){
		 public void setBackgroundDrawable(StarObjectClass _Host, StarObjectClass d)
		 {
		     ToggleButton this_object = (ToggleButton)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).GetAndroidObject();
			 if(this_object==null) return;
		     // A null d clears the background; otherwise d's wrapper is unwrapped to a Drawable
		     // and applied, then recorded on the host's wrapper through SetRef before
		     // decAndroidRef is called on d.
		     if((d!=null))
			 {
			     {
				     //get d object
					 BasicAndroidInterface d_object_java = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(d,"AndroidObject");
					 this_object.setBackgroundDrawable((Drawable)d_object_java.GetAndroidObject());
			     ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).SetRef(d_object_java);
                 }
                d._Call("decAndroidRef");
			 }
			else 
			{
			this_object.setBackgroundDrawable(null);
			}
		 }
			
		 public void setChecked(StarObjectClass _Host, boolean checked)
		 {
		     ToggleButton this_object = (ToggleButton)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).GetAndroidObject();
			 if(this_object==null) return;
			this_object.setChecked(checked);
		 }
			
		 public void setTextOff(StarObjectClass _Host, String textOff)
		 {
		     ToggleButton this_object = (ToggleButton)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).GetAndroidObject();
			 if(this_object==null) return;
			this_object.setTextOff(textOff);
		 }
			
		 public void setTextOn(StarObjectClass _Host, String textOn)
		 {
		     ToggleButton this_object = (ToggleButton)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Host,"AndroidObject")).GetAndroidObject();
			 if(this_object==null) return;
			this_object.setTextOn(textOn);
		 }
			
			public void onCreateAndroid(StarObjectClass self)
			{
			  //parent control
			  StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
			  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
			  {
			 //check with ex class
			  StarObjectClass ex_object = Service._GetObjectEx(self._GetStr("_ClassID"));
			  // An "iswrapobject" value of 0, which is also the default when the name is missing,
			  // selects the extended view, which is created with the group and attached at once;
			  // any other value builds the plain StarCLEToggleButton and leaves it unattached.
			  if((ex_object._GetNameInt("iswrapobject",0)==0))
			  {
			  StarCLEExtendToggleButton new_this_object = null;
			  new_this_object = new StarCLEExtendToggleButton((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, SrvGroup, Service);
			  WrapAndroidClass.SetAndroidObject(self,"AndroidObject",new_this_object);
				//set parent
		        if(parent!=null)
			    {
				ViewGroup android_parent;
				// When the parent is the activity itself, the button becomes the whole content
				// view; otherwise the parent's unwrapped view is cast to ViewGroup and the button
				// is appended as a child.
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
				StarCLEToggleButton new_this_object = null; 
			    new_this_object = new StarCLEToggleButton((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, Service);
			    //push AndroidObject
			    WrapAndroidClass.SetAndroidObject(self,"AndroidObject",new_this_object);
				} }
				}
		})
		);
		
		return true;
	}
	
}
