/*
 * Exposes Android's GpsStatus to scripts through the StarCore class object named "GpsStatusClass".
 * Init copies the GPS event codes onto that class object, then assigns it an anonymous object
 * carrying the script-facing methods. onCreateAndroid must run before the query methods. It stores
 * a StarCLEGpsStatus holder under "AndroidObject", and both getMaxSatellites and getSatellites
 * unwrap the GpsStatus from that holder.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.location.GpsSatellite;
import android.location.GpsStatus;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class GpsStatusClass {

    static public boolean Init(
             final StarServiceClass In_Service
            , final StarSrvGroupClass In_SrvGroup
            , final boolean In_DumpInformationFlag
    ) {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GpsStatusClass");
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GpsStatusClass constants");
        StarObjectClass classobject = Service._GetObject("GpsStatusClass");
        // The event codes are stored as plain ints, so scripts can test an event code by name
        // rather than by number.
        classobject._Set("GPS_EVENT_FIRST_FIX", GpsStatus.GPS_EVENT_FIRST_FIX);
        classobject._Set("GPS_EVENT_SATELLITE_STATUS", GpsStatus.GPS_EVENT_SATELLITE_STATUS);
        classobject._Set("GPS_EVENT_STARTED", GpsStatus.GPS_EVENT_STARTED);
        classobject._Set("GPS_EVENT_STOPPED", GpsStatus.GPS_EVENT_STOPPED);
        // _Assign attaches the methods below to the same class object that just received the
        // constants.
        Service._GetObject("GpsStatusClass")._Assign(
                new StarObjectClass() {
                    public void onCreateAndroid(StarObjectClass self) {
                        StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                        StarObjectClass oActivity = (StarObjectClass)self._Call("getActivity");
                        // The holder receives the Android Activity unwrapped from the script's
                        // getActivity object, along with self and Service.
                        StarCLEGpsStatus android_object = new StarCLEGpsStatus((Activity)WrapAndroidClass.GetAndroidObject(oActivity, "AndroidObject"), self, Service);
                        WrapAndroidClass.SetAndroidObject(self, "AndroidObject", android_object);
                    }



                    public int getMaxSatellites(StarObjectClass self){
                        GpsStatus android_object = (GpsStatus) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                        // Returns 0 while the holder wraps no GpsStatus, so a result of 0 can also
                        // mean that no status is available.
                        if(android_object == null) return 0;
                        return android_object.getMaxSatellites();
                    }

                    public StarObjectClass getSatellites(StarObjectClass self){
                        GpsStatus android_object = (GpsStatus) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                        if(android_object == null) return null;
                        Iterable<GpsSatellite> Result = android_object.getSatellites();
                        // The satellite Iterable is returned as a script "IterableObjectClass"
                        // object rather than being copied element by element.
                        return (StarObjectClass) ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "IterableObjectClass", Result, null);
                    }





                }
        );


        return true;
    }

}
