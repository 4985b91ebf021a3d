/*
 * Exposes the device's android.os.Build and Build.VERSION constants to script callers through the
 * OsBuildClass service object. Every getter reads a static field directly and ignores self. The
 * values are therefore the same for every instance and don't depend on onCreateAndroid having run.
 * onCreateAndroid still stores a wrapper under AndroidObject for the instance.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.os.Build;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class OsBuildClass {
    /**
     * The parameters are copied into final locals so the anonymous object can capture them.
     */
    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag ){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init OsBuildClass");

        StarObjectClass NEWObjectsClassObject = Service._GetObject("OsBuildClass");
        NEWObjectsClassObject._Assign( new StarObjectClass( ){
            //----------------------------------- basic interface
            public void onCreateAndroid( StarObjectClass self ) {
                StarObjectClass oParent=(StarObjectClass)self._Get("_Parent" );
                StarObjectClass oActivity=(StarObjectClass)self._Call("getActivity");
                // The wrapper holds the Activity from the activity object's AndroidObject, though
                // no getter below reads it.
                StarCLEOsBuild cleOsBuild = new StarCLEOsBuild((Activity)WrapAndroidClass.GetAndroidObject(oActivity,"AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", cleOsBuild );
            }

            //----------------------------------------- function interface
            public String VERSION_CODENAME( StarObjectClass self){
                // CODENAME reads REL on release builds and the development codename otherwise.
                return Build.VERSION.CODENAME;
            }

            public String VERSION_INCREMENTAL(StarObjectClass self ){
                return Build.VERSION.INCREMENTAL;
            }

            public String VERSION_RELEASE(StarObjectClass self ){
                return Build.VERSION.RELEASE;
            }

            // Returns the SDK level as a string, while VERSION_SDK_INT gives the same level as an
            // int for numeric comparisons.
            public String VERSION_SDK(StarObjectClass self ){
                return Build.VERSION.SDK;
            }

            public int  VERSION_SDK_INT(StarObjectClass self ){
                return Build.VERSION.SDK_INT;
            }

            public String  BOARD(StarObjectClass self){
                return Build.BOARD;
            }

            public String BOOTLOADER(StarObjectClass self ){
                return Build.BOOTLOADER;
            }

            public String BRAND(StarObjectClass self ){
                return Build.BRAND;
            }

            // CPU_ABI and CPU_ABI2 return the first and second native ABI names recorded in the
            // build.
            public String CPU_ABI(StarObjectClass self ){
                return Build.CPU_ABI;
            }

            public String CPU_ABI2(StarObjectClass self ){
                return Build.CPU_ABI2;
            }

            public String DEVICE(StarObjectClass self ){
                return Build.DEVICE;
            }

            public String DISPLAY(StarObjectClass self ){
                return Build.DISPLAY;
            }

            // The fingerprint string combines several of the other fields and identifies this
            // exact build.
            public String FINGERPRINT(StarObjectClass self ){
                return Build.FINGERPRINT;
            }

            public String HARDWARE(StarObjectClass self ){
                return Build.HARDWARE;
            }

            public String HOST(StarObjectClass self ){
                return Build.HOST;
            }

            public String ID(StarObjectClass self ){
                return Build.ID;
            }

            public String MANUFACTURER(StarObjectClass self ){
                return Build.MANUFACTURER;
            }

            public String MODEL(StarObjectClass self ){
                return Build.MODEL;
            }

            public String PRODUCT(StarObjectClass self ){
                return Build.PRODUCT;
            }

            public String RADIO(StarObjectClass self ){
                return Build.RADIO;
            }

            public String TAGS(StarObjectClass self ){
                return Build.TAGS;
            }

            // TIME is the build time as a long in milliseconds since the epoch, so the script side
            // needs a long rather than an int to hold it.
            public long TIME(StarObjectClass self){
                return Build.TIME;
            }

            public String TYPE(StarObjectClass self ){
                return Build.TYPE;
            }

            public String USER(StarObjectClass self ){
                return Build.USER;
            }
        });

        // Returns true, since registration has no failure path here.
        return true;
    }
}
