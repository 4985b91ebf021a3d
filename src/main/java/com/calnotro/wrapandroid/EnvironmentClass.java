/*
 * Gives scripts access to Android's static Environment queries through EnvironmentClass instances.
 * onCreateAndroid attaches a StarCLEEnvironment peer under the AndroidObject key, and each query
 * first checks that this peer exists, returning null otherwise. The directory queries wrap their
 * java.io.File result in a new FileClass script object, while the storage-state query returns a
 * plain String.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.os.Environment;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.File;

public class EnvironmentClass{

    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        //store local variable, for replace the input paramter name
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        // Final so the anonymous class can capture it; the directory queries use it to create
        // FileClass objects.
        final StarServiceClass Service=In_Service;

        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init EnvironmentClass");

        //install class to server

        Service._GetObject("EnvironmentClass")._Assign(new StarObjectClass() {
            // Attaches the StarCLEEnvironment peer, built from the instance's activity, under
            // AndroidObject; the queries below require it to be present.
            public void onCreateAndroid(StarObjectClass self) {
                //create java object and set it to sl object
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity", new Object[0]);

                Object androidEnvironment=new StarCLEEnvironment((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidEnvironment);

            }

            // Returns the data directory as a FileClass object, or null when either the peer or
            // the File is missing.
            public StarObjectClass getDataDirectory(StarObjectClass self) {
                StarCLEEnvironment environment= (StarCLEEnvironment)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                // Unlike the wrappers in the other classes, this checks the peer itself rather
                // than an Android object wrapped inside it.
                if(environment == null){
                    return null;
                }

                Environment androidObject = (Environment)(environment.GetAndroidObject());

                // Environment's methods are static, so the result does not depend on the instance.
                File file = Environment.getDataDirectory();
                if(file == null){
                    return null;
                }

                // _New with no arguments must leave a BasicAndroidInterface under AndroidObject on
                // the new FileClass object, because the next line casts and uses it.
                StarObjectClass StarObject = Service._GetObject("FileClass")._New(new Object[0]);
                BasicAndroidInterface basicObject=((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")));
                // The File becomes the Android object behind the returned script object.
                basicObject.SetAndroidObject(file);
                return StarObject;
            }

            // Uses the same wrapping steps as getDataDirectory, here for the download cache
            // directory.
            public StarObjectClass getDownloadCacheDirectory(StarObjectClass self) {
                StarCLEEnvironment environment= (StarCLEEnvironment)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if(environment == null){
                    return null;
                }

                Environment androidObject = (Environment)(environment.GetAndroidObject());

                File file = Environment.getDownloadCacheDirectory();
                if(file == null){
                    return null;
                }

                StarObjectClass StarObject = Service._GetObject("FileClass")._New(new Object[0]);
                BasicAndroidInterface basicObject=((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")));
                basicObject.SetAndroidObject(file);
                return StarObject;
            }

            // Uses the same steps, here for the primary external storage directory.
            public StarObjectClass getExternalStorageDirectory(StarObjectClass self) {
                StarCLEEnvironment environment= (StarCLEEnvironment)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if(environment == null){
                    return null;
                }

                Environment androidObject = (Environment)(environment.GetAndroidObject());

                File file = Environment.getExternalStorageDirectory();
                if(file == null){
                    return null;
                }

                StarObjectClass StarObject = Service._GetObject("FileClass")._New(new Object[0]);
                BasicAndroidInterface basicObject=((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")));
                basicObject.SetAndroidObject(file);
                return StarObject;
            }

            // Returns the external storage state string, such as "mounted", directly without a
            // FileClass wrapper; it is null only when the peer is missing.
            public String getExternalStorageState(StarObjectClass self) {
                StarCLEEnvironment environment= (StarCLEEnvironment)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if(environment == null){
                    return null;
                }

                Environment androidObject = (Environment)(environment.GetAndroidObject());

                return Environment.getExternalStorageState();
            }

            // Uses the same steps, here for the system root directory.
            public StarObjectClass getRootDirectory(StarObjectClass self) {
                StarCLEEnvironment environment= (StarCLEEnvironment)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                if(environment == null){
                    return null;
                }

                Environment androidObject = (Environment)(environment.GetAndroidObject());

                File file = Environment.getRootDirectory();
                if(file == null){
                    return null;
                }

                StarObjectClass StarObject = Service._GetObject("FileClass")._New(new Object[0]);
                BasicAndroidInterface basicObject=((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject")));
                basicObject.SetAndroidObject(file);
                return StarObject;
            }

        });

        // Always true once the methods are assigned.
        return true;

    }
}
