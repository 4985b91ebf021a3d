/*
 * Binds script EditTextClass objects to Android EditText widgets. onCreateAndroid builds either an
 * attached ExtendEditText or an unattached StarCLEEditText, chosen by the class's iswrapobject
 * value, and stores it under AndroidObject. Every other method unwraps that stored object as an
 * EditText and forwards the call. When no EditText is present, each returns quietly, or returns
 * null in getText1's case.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class EditTextClass {
    
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init EditTextClass");
        //initial value or function
        Service._GetObject("EditTextClass")._Assign(new StarObjectClass(){
       	 public void onCreateAndroid(StarObjectClass self){
       		StarObjectClass parent = (StarObjectClass)self._Get("_Parent"); 
   		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    		// The class object is found through the instance's _ClassID. Its iswrapobject value,
    		// read with default 0, chooses between the two branches below.
    		StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
    		if(classobject._GetNameInt("iswrapobject",0)==0)
    		{
	    		ExtendEditText button = new ExtendEditText((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),self, SrvGroup, Service);
		    	WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);
			if(parent != null)
			{
				// This is an identity check. An activity parent takes the field as its whole
				// content view; any other parent must wrap a ViewGroup, which takes the field as a
				// child.
				if(activity==parent)
				{
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
		    			android_activity.setContentView(button);
				}else{
					ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
					android_viewgroup.addView(button); 
				}
				// This call is reached only when the widget was attached to a parent.
				self._Call("decAndroidRef");
			}
    		}
    		else {
	    		// A nonzero iswrapobject stores a StarCLEEditText wrapper and attaches nothing.
	    		StarCLEEditText button = new StarCLEEditText((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),self, Service);
		    	WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);    		
    		}
    	}
        // Moves only the selection end to index and keeps the current start.
        public void extendSelection(StarObjectClass self, int index){
    		EditText button = (EditText)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return  ;
    		button.extendSelection(index);
    	}        	
        // Puts the field's own Editable into a new EditableClass script object instead of copying
        // the text. Returns null when there is no field or getText gives null.
        public StarObjectClass getText1(StarObjectClass self){
    		EditText button = (EditText)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return null;
    		Editable child = button.getText();
		if(child == null)return null;
		StarObjectClass StarEditable = Service._GetObject("EditableClass")._New();    
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarEditable, "AndroidObject")).SetAndroidObject(child);
		return StarEditable;
    	}        	
        public void selectAll(StarObjectClass self){
    		EditText button = (EditText)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return  ;
    		button.selectAll();
    	}        	
        public void setEllipsize(StarObjectClass self, String where){
    		EditText button = (EditText)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return  ;
    		// where must name a TruncateAt constant such as "END". valueOf throws
    		// IllegalArgumentException for any other string and NullPointerException for null.
    		button.setEllipsize(TextUtils.TruncateAt.valueOf(where));
    	}        	
        public void setSelection(StarObjectClass self, int index){
    		EditText button = (EditText)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return  ;
    		button.setSelection(index);
    	}        	
        // start and stop must lie within the text length, or the selection call throws
        // IndexOutOfBoundsException.
        public void setSelection1(StarObjectClass self, int start, int stop){
    		EditText button = (EditText)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return  ;
    		button.setSelection(start, stop);
    	}        	
        public void setText1(StarObjectClass self, String text, String type){
    		EditText button = (EditText)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    		if(button == null)return  ;
    		// type must be "NORMAL", "SPANNABLE" or "EDITABLE"; any other name makes valueOf
    		// throw.
    		button.setText(text,TextView.BufferType.valueOf(type));
    	}        	
    }
    );
    return true;
    }

    
}
