/*
 * Exposes a String-keyed HashMap to the script object named "StringHashMapClass", keeping the map
 * inside a StarCLEStringHashMap wrapper stored under "AndroidObject". onCreateAndroid creates that
 * wrapper. reCreate swaps in a new empty map. The put and get handlers cast the wrapper's object
 * to HashMap<String, Object> and read or write it. Int and string values share one map, so a key
 * holds whichever type was put last.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.HashMap;

public class StringHashMapClass {
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init StringHashMapClass");

    StarObjectClass StringHashMapClass_Object=Service._GetObject("StringHashMapClass");
    StringHashMapClass_Object._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass self){
                StarObjectClass starobject = (StarObjectClass)self._Get("_Parent");
                StarObjectClass Activity_starobject = (StarObjectClass)self._Call("getActivity",new Object [] {});
                StarCLEStringHashMap arrayhashmap = new StarCLEStringHashMap((Activity)WrapAndroidClass.GetAndroidObject(Activity_starobject,"AndroidObject"),self,Service);
                WrapAndroidClass.SetAndroidObject(self,"AndroidObject",arrayhashmap);
            }

            public void reCreate(StarObjectClass self){
                BasicAndroidInterface AndroidObject = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                // Without a wrapper there is nothing to swap, so the call does nothing.
                if( AndroidObject == null ){
                    return ;
                }
                // A new map replaces the old one, so entries written earlier are no longer
                // reachable through this object.
                AndroidObject.SetAndroidObject(new HashMap<String, Object>());
            }

            public void clear(StarObjectClass self){
                // Only the inner map is null-checked; the wrapper itself is dereferenced directly,
                // so these handlers require onCreateAndroid to have run.
                HashMap<String, Object> hashSet = (HashMap<String, Object>)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if( hashSet == null )
                    return ;
                hashSet.clear();
            }

            public void putInt(StarObjectClass self,String key,int value){
                HashMap<String, Object> hashSet = (HashMap<String, Object>)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if( hashSet == null )
                    return ;
                // The int is boxed to Integer, and putting an existing key overwrites its value.
                hashSet.put(key,value);
            }

            public int getInt(StarObjectClass self,String key){
                HashMap<String, Object> hashSet = (HashMap<String, Object>)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if( hashSet == null )
                    return 0;
                // The stored value must be an Integer, as putInt leaves it; a String put under the
                // same key would fail this cast.
                Integer value = (Integer)hashSet.get(key);
                // A missing key or a null value gives 0, so putInt("a",5) then getInt("a") returns
                // 5, while getInt("b") returns 0.
                if( value == null )
                    return 0;
                return value;
            }

            public void putString(StarObjectClass self,String key,String value){
                HashMap<String, Object> hashSet = (HashMap<String, Object>)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if( hashSet == null )
                    return ;
                hashSet.put(key,value);
            }

            public String getString(StarObjectClass self,String key){
                HashMap<String, Object> hashSet = (HashMap<String, Object>)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if( hashSet == null )
                    return null;
                // A missing key returns null rather than an empty string.
                return (String)hashSet.get(key);
            }

        }
        );

        return true;
    }
}
