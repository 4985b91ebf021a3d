/*
 * Gives script code a fixed-length Java Object array. SetObject replaces the holder's wrapped
 * object with a new array of the given length and returns self, so calls can be chained. length,
 * get and set then read the wrapped object as Object[]. Elements are stored as raw Android objects
 * taken from script objects' holders and are wrapped again on get under a class name the caller
 * supplies.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

//SetObjectClass
public class SetObjectClass {

	public static boolean Init(StarServiceClass In_Service, //StarService
			 StarSrvGroupClass  In_SrvGroup,                //StarSrvGroup
			 boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final  StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init SetObjectClass");
		
		final StarObjectClass TempObject=Service._GetObject("SetObjectClass");

		TempObject._Assign(new StarObjectClass()
		{
		    // StarObjectClass
		    // SetObjectClass
		    // public SetObjectClass()
		    public void onCreateAndroid(StarObjectClass self){
		    	StarObjectClass NativeObject=(StarObjectClass)self._Get("_Parent");
		    	StarObjectClass Activity=(StarObjectClass)self._Call("getActivity");
		    	StarCLESetObject TempStarCLESetObject=null;
		    	TempStarCLESetObject=new StarCLESetObject((Activity)WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject"),self,Service);
		    	WrapAndroidClass.SetAndroidObject(self,"AndroidObject",TempStarCLESetObject);
		    }
		    // StarObjectClass
		    // public StarObjectClass SetObject(int length);
		    public StarObjectClass SetObject(StarObjectClass self, int length){
				BasicAndroidInterface NativeObject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
				// Any previously wrapped array is replaced, not resized or copied. A length of 0
				// gives an empty array, and a negative length makes Java throw
				// NegativeArraySizeException.
				NativeObject.SetAndroidObject(new Object[length]);
				return self;
		    }
		    // int
		    // public int length();
		    public int length(StarObjectClass self){
		    	Object[] NativeObject=(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return 0;
				return NativeObject.length;
		    }
		    // StarObjectClass
		    // public StarObjectClass get(int index,String ClassName);
		    public StarObjectClass get(StarObjectClass self, int index, String ClassName){
		    	Object[] object=(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		    	// An index at or past the end returns null; e.g. index 5 on a length-5 array. A
		    	// null element in range is still passed to objectToStarObjectWithClass.
		    	if( (object==null)||(index>=object.length) ) return null;
		    	return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,Service,ClassName,object[index],null);
		    }
		    // void
		    // public void set(int i,StarObjectClass object);
		    public void set(StarObjectClass self, int index, StarObjectClass which){
		    	Object[] object=(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		    	// Writes past the end are dropped silently rather than throwing.
		    	if( (object==null)||(index>=object.length) ) return ;
		    	// A null which clears the slot. Otherwise the slot takes the Android object held
		    	// by which's own holder, not the script object itself.
		    	object[index]=(which==null)?null:((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(which,"AndroidObject")).GetAndroidObject();
		    }
			
		});
		return true;
	}
}
