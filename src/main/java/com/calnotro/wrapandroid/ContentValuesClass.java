/*
 * Exposes an Android ContentValues map through a starcore object. onCreateAndroid stores a
 * StarCLEContentValues wrapper for the object's activity under AndroidObject, and each other
 * method reads the ContentValues back from that wrapper and forwards to it. When no ContentValues
 * is attached, reads return 0, 0.0, false or null and writes do nothing. Init registers the object
 * on the service's ContentValuesClass object.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.ContentValues;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ContentValuesClass {
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init ContentValuesClass");
		StarObjectClass DefObject=new StarObjectClass(){
			public void onCreateAndroid(StarObjectClass self){
				StarObjectClass Parent=(StarObjectClass)self._Get("_Parent");
				// The activity comes from the object's getActivity call, and that object's
				// AndroidObject slot must hold an Activity for the cast to succeed.
				StarObjectClass Object_1_getActivity=(StarObjectClass)self._Call("getActivity");
				StarCLEContentValues  android_obj=new StarCLEContentValues((Activity)WrapAndroidClass.GetAndroidObject(Object_1_getActivity, "AndroidObject"),self,Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject",  android_obj);
			}

			public void clear(StarObjectClass self){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				android_obj.clear();
			}

			public boolean containsKey(StarObjectClass self, String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return false ;
				return  android_obj.containsKey(key);
			}

			public int describeContents(StarObjectClass self){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return 0 ;
				return  android_obj.describeContents();
			}

			// ContentValues.getAsBoolean gives null for a missing key or a value it cannot
			// convert, and that null becomes false here. A stored false and an absent key
			// therefore look the same; use containsKey to tell them apart.
			public boolean getAsBoolean(StarObjectClass self,String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return false ;
				Boolean result=android_obj.getAsBoolean(key);
				if(result==null) return false;
				return result;
			}

			// The same null-to-default rule applies: a missing or unconvertible key yields 0.0.
			// Numbers stored under another type are converted, so a value put with putInt(5) reads
			// back as 5.0.
			public double getAsDouble(StarObjectClass self,String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return 0.0 ;
				Double result=android_obj.getAsDouble(key);
				if(result==null) return 0.0 ;
				return result;
			}

			public float getAsFloat(StarObjectClass self,String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return 0.0f ;
				Float result=android_obj.getAsFloat(key);
				if(result==null) return 0.0f ;
				return result;
			}

			// A missing key yields 0, which looks the same as a stored 0. A stored long is
			// narrowed by ContentValues, so putLong of 4294967297 reads back here as 1.
			public int getAsInteger(StarObjectClass self,String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return 0 ;
				Integer result=android_obj.getAsInteger(key);
				if(result==null) return 0 ;
				return result;
			}

			public long getAsLong(StarObjectClass self,String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return 0;
				Long result=android_obj.getAsLong(key);
				if(result==null) return 0;
				return result;
			}

			// Unlike the numeric getters, a missing key returns null rather than a default.
			// ContentValues turns other stored types into text, so putInt(5) reads back as "5".
			public String getAsString(StarObjectClass self,String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return null;
				String result=android_obj.getAsString(key);
				if(result==null) return null ;
				return result ;
			}

			// This is the hash of the wrapped ContentValues, not of the starcore object; it is 0
			// when none is attached.
			public int hashCode(StarObjectClass self){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return 0 ;
				return android_obj.hashCode();
			}

			// The int is boxed to Integer so the typed ContentValues.put overload stores it as an
			// Integer. putFloat, putDouble, putLong and putBool below box the same way for their
			// own types.
			public void putInt(StarObjectClass self, String key, int value){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				Integer result=value;
				android_obj.put(key,result);
			}

			public void putFloat(StarObjectClass self, String key, float value){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				Float result=value;
				android_obj.put(key,result);
			}

			// A null value is passed straight through, which stores the key with a null value just
			// as putNull does.
			public void putString(StarObjectClass self, String key, String value){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				android_obj.put(key,value);
			}

			public void putDouble(StarObjectClass self,String key,double value ){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				Double result=value;
				android_obj.put(key,result);
			}

			public void putLong(StarObjectClass self,String key,long value ){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				Long result=value;
				android_obj.put(key,result);
			}

			public void putBool(StarObjectClass self,String key,boolean value){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				Boolean result=value;
				android_obj.put(key,result);
			}

			// Keeps the key present with a null value, so containsKey stays true. getAsString then
			// returns null and the numeric getters return their defaults.
			public void putNull(StarObjectClass self,String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				android_obj.putNull(key);
			}

			// Removes the key entirely, after which containsKey returns false.
			public void remove(StarObjectClass self,String key){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				android_obj.remove(key);
			}

			// Counts keys, including those set by putNull.
			public int size(StarObjectClass self){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return 0 ;
				return android_obj.size();
			}

			// Text form of the ContentValues contents; null when nothing is attached.
			public String toString(StarObjectClass self){
				ContentValues  android_obj 
					=(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return null ;
				return android_obj.toString();
			}
		};
		Service._GetObject("ContentValuesClass")._Assign(DefObject);
		return true ;
	}
}
