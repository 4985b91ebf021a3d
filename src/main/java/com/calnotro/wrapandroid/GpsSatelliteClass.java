/*
 * Registers handlers on "GpsSatelliteClass" that give script objects read-only access to an
 * Android GpsSatellite. onCreateAndroid stores a StarCLEGpsSatellite wrapper under
 * "AndroidObject". Each getter asks that wrapper for its wrapped object, casts it to GpsSatellite,
 * and returns the matching value. When the wrapper yields no satellite, the getters return 0, 0.0f
 * or false. No view is created and nothing is attached to a parent.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.location.GpsSatellite;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class GpsSatelliteClass
{

    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
    {
      final StarSrvGroupClass SrvGroup = In_SrvGroup;
      final StarServiceClass Service = In_Service;
      final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GpsSatelliteClass" );

        Service._GetObject("GpsSatelliteClass")._Assign( new StarObjectClass(){
            public void onCreateAndroid(StarObjectClass self)
            {
                StarObjectClass parent = (StarObjectClass)self._Get( "_Parent" );

                StarObjectClass activity = (StarObjectClass)self._Call("getActivity" );

                // The constructor is given no GpsSatellite. The getters read whatever the
                // wrapper's GetAndroidObject returns, and it must be a GpsSatellite or null for
                // the casts to succeed.
                BasicAndroidInterface button = new StarCLEGpsSatellite( (Activity)WrapAndroidClass.GetAndroidObject( activity, "AndroidObject" ), self, Service );
                WrapAndroidClass.SetAndroidObject( self, "AndroidObject", button );
            }
            // A missing satellite gives 0.0f, which a script cannot tell apart from a real azimuth
            // of zero.
            public float getAzimuth(StarObjectClass self){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GpsSatellite widget = (GpsSatellite)androidinterface.GetAndroidObject();
                if( widget == null )
                    return 0.0f;
                return widget.getAzimuth();
            };
            // Same fallback as getAzimuth: 0.0f when no satellite is wrapped.
            public float getElevation(StarObjectClass self){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GpsSatellite widget = (GpsSatellite)androidinterface.GetAndroidObject();
                if( widget == null )
                    return 0.0f;
                return widget.getElevation();
            };
            // Returns the satellite's PRN number, or 0 when no satellite is wrapped.
            public int getPrn(StarObjectClass self){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GpsSatellite widget = (GpsSatellite)androidinterface.GetAndroidObject();
                if( widget == null )
                    return 0;
                return widget.getPrn();
            };
            // Returns the signal-to-noise value as a float, or 0.0f without a satellite.
            public float getSnr(StarObjectClass self){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GpsSatellite widget = (GpsSatellite)androidinterface.GetAndroidObject();
                if( widget == null )
                    return 0.0f;
                return widget.getSnr();
            };
            // The false fallback is identical to a real "no almanac" answer.
            public boolean hasAlmanac(StarObjectClass self){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GpsSatellite widget = (GpsSatellite)androidinterface.GetAndroidObject();
                if( widget == null )
                    return false;
                return widget.hasAlmanac();
            };
            // Returns false both when no satellite is wrapped and when the satellite reports no
            // ephemeris.
            public boolean hasEphemeris(StarObjectClass self){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GpsSatellite widget = (GpsSatellite)androidinterface.GetAndroidObject();
                if( widget == null )
                    return false;
                return widget.hasEphemeris();
            };
            // Returns false without a satellite, so a script cannot tell an absent satellite from
            // one that is unused in the fix.
            public boolean usedInFix(StarObjectClass self){
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );

                GpsSatellite widget = (GpsSatellite)androidinterface.GetAndroidObject();
                if( widget == null )
                    return false;
                return widget.usedInFix();
            };
            
        } );
        
        return true;
    }
}
