/*
 * Exposes Android's ContentUris helpers on a starcore object. Unlike the resolver wrapper,
 * appendId, parseId and withAppendedId call the static ContentUris methods directly on their
 * unwrapped arguments and never read self's AndroidObject. Init registers the object on the
 * service's ContentUrisClass object.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.ContentUris;
import android.net.Uri;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ContentUrisClass {
	public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init ContentUrisClass");
		
		StarObjectClass DefObject=new StarObjectClass(){
			// Still stores a StarCLEContentUris wrapper for the object's activity under
			// AndroidObject, as the other wrapper classes do.
			public void onCreateAndroid(StarObjectClass self){
				StarObjectClass Parent=(StarObjectClass)self._Get("_Parent");
				StarObjectClass Object_1_getActivity=(StarObjectClass)self._Call("getActivity");
				StarCLEContentUris android_obj=new StarCLEContentUris((Activity)WrapAndroidClass.GetAndroidObject(Object_1_getActivity, "AndroidObject"),self,Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", android_obj);
			}

			public StarObjectClass appendId(StarObjectClass self,StarObjectClass builder,long id ){
				if(builder==null) return  null;
				Uri.Builder result=ContentUris.appendId( (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(builder, "AndroidObject")).GetAndroidObject(), id); 
				if(result==null) return  null;
				// appendId modifies the builder in place
				return  builder;
			}

			public long parseId(StarObjectClass self,StarObjectClass contentUri){
				if(contentUri==null) return  0;
				return  ContentUris.parseId( (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(contentUri, "AndroidObject")).GetAndroidObject() ); 
			}

			public StarObjectClass withAppendedId(StarObjectClass self,StarObjectClass contentUri,long id){
				if(contentUri==null) return  null;
				Uri  android_obj=ContentUris.withAppendedId( (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(contentUri, "AndroidObject")).GetAndroidObject(), id);
				if(android_obj==null) return  null;
				// The new Uri is wrapped in a fresh UriClass object through
				// objectToStarObjectWithClass, so the input object is left unchanged.
				return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "UriClass", android_obj, null); 
			}
		};
		Service._GetObject("ContentUrisClass")._Assign(DefObject);
		return true ;
	}
}
