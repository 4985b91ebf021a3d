/*
 * Exposes an Android SharedPreferences to script code through callbacks on the
 * "SharedPreferencesClass" service object. onCreateAndroid stores a StarCLESharedPreferences
 * holder under "AndroidObject". Each reader unwraps the SharedPreferences from that holder and
 * calls the matching Android getter. When no preferences object is wrapped, the typed getters
 * return the caller's default, contains returns false and edit returns null. edit hands back a new
 * EditorClass script object around an Android Editor, so writes go through that object and not
 * through this one.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.SharedPreferences;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

//SharedPreferencesClass
public class SharedPreferencesClass {

	public static boolean Init(StarServiceClass In_Service, //StarService
			 StarSrvGroupClass  In_SrvGroup,                //StarSrvGroup
			 boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final  StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init SharedPreferencesClass");
		
		final StarObjectClass TempObject=Service._GetObject("SharedPreferencesClass");

		TempObject._Assign(new StarObjectClass()
		{
		    // StarObjectClass
		    // SharedPreferencesClass
		    // public SharedPreferencesClass()
		    public void onCreateAndroid(StarObjectClass self){
		    	StarObjectClass NativeObject=(StarObjectClass)self._Get("_Parent");
		    	StarObjectClass Activity=(StarObjectClass)self._Call("getActivity");	    	
		    	StarCLESharedPreferences TempStarCLESharedPreferences=null;
		    	// The holder is built from the Activity unwrapped from the getActivity script
		    	// object, and every method below reads the SharedPreferences back through it.
		    	TempStarCLESharedPreferences=new StarCLESharedPreferences((Activity)WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject"),self,Service);
		    	WrapAndroidClass.SetAndroidObject(self,"AndroidObject",TempStarCLESharedPreferences);
		    }
		    // boolean
		    // public boolean contains(String key);
		    public boolean contains(StarObjectClass self, String key){
		    	SharedPreferences NativeObject=(SharedPreferences)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		    	if(NativeObject==null) return false;
		    	// Only reports whether the key exists; it does not say what type the stored value
		    	// has.
		    	return (NativeObject.contains(key));
		    }
		    
		    // StarObjectClass
		    // public Editor edit();
		    public StarObjectClass edit(StarObjectClass self){
		    	SharedPreferences NativeObject=(SharedPreferences)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		    	if( NativeObject==null) return null;
		    	SharedPreferences.Editor TempObject=null;
		    	// Each call makes a new EditorClass object around the Editor that Android returns.
		    	// Unlike getDefaultSensor in the sensor manager, no SetRef link back to this
		    	// object's holder is made.
		    	TempObject=NativeObject.edit();
				if(TempObject==null) return null;
				StarObjectClass MyEditor=Service._GetObject("EditorClass")._New();
				BasicAndroidInterface BasicAndroidInterface_MyStarImageSpan=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MyEditor,"AndroidObject");
				BasicAndroidInterface_MyStarImageSpan.SetAndroidObject(TempObject);		    	
				return MyEditor;
		    }
		    // boolean
		    // public boolean getBoolean(String key, boolean defValue);
		    public boolean getBoolean(StarObjectClass self, String key, boolean defValue){
		    	SharedPreferences NativeObject=(SharedPreferences)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// The caller's default doubles as the result when no preferences object is
				// wrapped, so callers cannot tell that case from a missing key.
				if(NativeObject==null) return defValue;
				// Android also returns defValue for a missing key. A key stored with another type
				// makes the Android getter throw ClassCastException.
				return (NativeObject.getBoolean(key, defValue));
			}
		    
			// float
			// public float getFloat(String key, float defValue);
		    public float getFloat(StarObjectClass self, String key, float defValue){
		    	SharedPreferences NativeObject=(SharedPreferences)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return defValue;
				// The same default and type rules as getBoolean apply; an int stored under key is
				// not converted to float.
				return (NativeObject.getFloat(key, defValue));				
			}
		    // int
			// public int getInt(String key, int defValue);
		    public int getInt(StarObjectClass self, String key, int defValue){
		    	SharedPreferences NativeObject=(SharedPreferences)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return defValue;
				// Android has no conversion between int and long entries, so a key written as long
				// makes this call throw ClassCastException.
				return (NativeObject.getInt(key, defValue));				
			}
		    // long
			// public long getLong(String key, long defValue);
		    public long getLong(StarObjectClass self, String key, long defValue){
		    	SharedPreferences NativeObject=(SharedPreferences)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return defValue;
				// Mirrors getInt; a value stored as int under key makes this call throw
				// ClassCastException.
				return (NativeObject.getLong(key, defValue));				
			}

		    // String
			// public String getString(String key, String defValue);
		    public String getString(StarObjectClass self, String key, String defValue){
		    	SharedPreferences NativeObject=(SharedPreferences)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return defValue;
				// A null defValue makes a missing key return null to the script caller.
				return (NativeObject.getString(key, defValue));				
			}
		});
		return true;
	}
}
