/*
 * Exposes Android's SharedPreferences.Editor to the script service as EditorClass. onCreateAndroid
 * attaches a StarCLEEditor peer to each new instance under the AndroidObject key, and every other
 * method unwraps the Editor from that peer and forwards to it. The put, remove and clear calls
 * only stage changes on the Editor. commit is the step that writes them and reports the outcome,
 * so scripts must call it after staging. The staging methods return self for chaining and do
 * nothing when no Editor is wrapped.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.SharedPreferences;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class EditorClass{

    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        //store local variable, for replace the input paramter name
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        // Final so the anonymous class can capture it; onCreateAndroid passes it to the peer it
        // builds.
        final StarServiceClass Service=In_Service;

        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init EditorClass");

        //install class to server

        Service._GetObject("EditorClass")._Assign(new StarObjectClass() {
            // Creates the peer from the instance's activity; the Editor itself is reached later
            // through that peer's GetAndroidObject.
            public void onCreateAndroid(StarObjectClass self) {
                //create java object and set it to sl object
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity", new Object[0]);

                Object androidEditor=new StarCLEEditor((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidEditor);

            }

            // Marks all keys for removal. On commit, the Android Editor applies the clear before
            // any puts staged in the same batch, whatever order they were called in.
            public StarObjectClass clear(StarObjectClass self) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editor == null){
                    return self;
                }
                
                editor.clear();
                return self;
            }

            // Returns the Editor's commit result, which is true when the new values were written.
            // A missing Editor also yields false, so false alone does not tell the two cases
            // apart.
            public boolean commit(StarObjectClass self) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editor == null){
                    return false;
                }
                
                return editor.commit();
            }

            // Each put stages one key/value pair; a second put on the same key before commit
            // overwrites the first.
            public StarObjectClass putBoolean(StarObjectClass self,
                                                String key,
                                                boolean value) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editor == null){
                    return self;
                }
                
                editor.putBoolean(key, value);
                return self;
            }

            public StarObjectClass putFloat(StarObjectClass self,
                                                String key,
                                                float value) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editor == null){
                    return self;
                }
                
                editor.putFloat(key, value);
                return self;
            }

            public StarObjectClass putInt(StarObjectClass self,
                                                String key,
                                                int value) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editor == null){
                    return self;
                }
                
                editor.putInt(key, value);
                return self;
            }

            public StarObjectClass putLong(StarObjectClass self,
                                                String key,
                                                long value) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editor == null){
                    return self;
                }
                
                editor.putLong(key, value);
                return self;
            }

            // The Android Editor treats a null value as remove(key).
            public StarObjectClass putString(StarObjectClass self,
                                                String key,
                                                String value) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editor == null){
                    return self;
                }
                
                editor.putString(key, value);
                return self;
            }

            // Stages the removal of key, which takes effect only on commit.
            public StarObjectClass remove(StarObjectClass self,
                                                String key) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editor == null){
                    return self;
                }
                
                editor.remove(key);
                return self;
            }

        });

        // Always true once the methods are assigned.
        return true;

    }
}
