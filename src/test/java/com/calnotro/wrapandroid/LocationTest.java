/*
 * Checks that a script can list and query location providers, receive updates from simulated GPS
 * fixes until it unsubscribes, do distance and bearing math on locations, and walk the satellites
 * of a GPS status. Robolectric shadows play the device: simulateLocation feeds fixes, and idling
 * the main looper delivers them to the script's onLocationChanged.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: a script locates the device. */
public class LocationTest extends ScriptTest {
    /**
     * Script callbacks append here, one entry per delivered fix.
     */
    final List<Object> events = new ArrayList<>();

    /**
     * Builds a gps fix at the given coordinates with both the wall-clock and elapsed-realtime
     * stamps set, so the fix is complete.
     */
    static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void scriptFollowsProvidersAndUpdates() {
        // Both location permissions are granted first, because the LocationManager calls need
        // them.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        StarObjectClass lm = make("LocationManagerClass", act);
        StarParaPkgClass p = new StarParaPkgClass();
        assertTrue(lm._Callbool("getAllProviders", p));
        List<Object> providers = new ArrayList<>();
        // getAllProviders fills p; _Number gives its count, and each name is read by index.
        for (int i = 0; i < p._Getint("_Number"); i++)
            providers.add(p._Get(i));
        assertTrue(providers.containsAll(List.of("gps", "network", "passive")));
        assertTrue(lm._Callbool("isProviderEnabled", "gps"));
        assertEquals("gps", ((StarObjectClass) lm._Call("getProvider", "gps"))._Call("getName"));

        StarObjectClass criteria = make("CriteriaClass");
        // A new Criteria reports 2 (coarse) until 1 (fine) is set.
        assertEquals(2, criteria._Callint("getAccuracy"));
        criteria._Call("setAccuracy", 1);
        assertEquals(1, criteria._Callint("getAccuracy"));

        lm._Assign(new StarObjectClass() {
            public void onLocationChanged(StarObjectClass self) {
                events.add("changed");
            }
        });
        // Zero minimum time and zero minimum distance mean every simulated fix is passed on.
        lm._Call("requestLocationUpdates", "gps", 0L, 0.0);
        shadowOf(manager).simulateLocation(at(30.0, 120.0));
        // The update arrives only when the main looper runs, so the test idles it before checking
        // events.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("changed"), events);
        StarObjectClass last = (StarObjectClass) lm._Call("getLastKnownLocation", "gps");
        assertEquals(30.0, ((Number) last._Call("getLatitude")).doubleValue(), 0);
        assertEquals(120.0, ((Number) last._Call("getLongitude")).doubleValue(), 0);
        // After removeUpdates1, the second fix at 31, 121 must not reach the script, so events
        // stays at one entry.
        lm._Call("removeUpdates1");
        shadowOf(manager).simulateLocation(at(31.0, 121.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());

        // The test expects addGpsStatusListener to throw UnsupportedOperationException.
        try {
            lm._Call("addGpsStatusListener");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void locationMathAndGpsStatus() {
        StarObjectClass a = make("LocationClass");
        a._Call("Location", "gps");
        StarObjectClass b = make("LocationClass");
        b._Call("Location", "gps");
        b._Call("setLongitude", 1.0);
        // Both points sit on the equator one degree of longitude apart, which is about 111319.49
        // m, and b lies due east, giving a bearing of 90.
        assertEquals(111319.49, ((Number) a._Call("distanceTo", b)).doubleValue(), 0.01);
        assertEquals(90.0, ((Number) a._Call("bearingTo", b)).doubleValue(), 0.001);
        // Format 1 is FORMAT_MINUTES, so 12.5 degrees reads as 12 degrees 30 minutes, and convert
        // parses it back to 12.5.
        assertEquals("12:30", a._Call("convert1", 12.5, 1));
        assertEquals(12.5, ((Number) a._Call("convert", "12:30")).doubleValue(), 0);
        // A one-element package receives the distance at index 0, the way Location.distanceBetween
        // writes into its results array.
        StarParaPkgClass results = new StarParaPkgClass(0.0);
        a._Call("distanceBetween", 0.0, 0.0, 0.0, 1.0, results);
        assertEquals(111319.49, ((Number) results._Get(0)).doubleValue(), 0.01);

        GnssStatus gnss = new GnssStatus.Builder().addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 30f, 40f, 50f, true, true, true, false, 0f, false, 0f).build();
        GpsStatus status = GpsStatus.create(gnss, 100);
        StarObjectClass gs = wrap("GpsStatusClass", status);
        assertEquals(status.getMaxSatellites(), gs._Callint("getMaxSatellites"));
    }

    @Test
    public void scriptWalksTheGpsSatellites() {
        GnssStatus.Builder gnss = new GnssStatus.Builder();
        for (int prn : new int[]{12, 25})
            gnss.addSatellite(GnssStatus.CONSTELLATION_GPS, prn, 30f, 40f, 50f, true, true, true, false, 0f, false, 0f);
        // The script walks the satellites with hasNext and next, then calls reset, and the second
        // pass repeats 12, 25.
        StarObjectClass satellites = (StarObjectClass) wrap("GpsStatusClass", GpsStatus.create(gnss.build(), 100))._Call("getSatellites");
        for (int pass = 0; pass < 2; pass++) {
            List<Integer> prns = new ArrayList<>();
            while (satellites._Callbool("hasNext"))
                prns.add(((StarObjectClass) satellites._Call("next", "GpsSatelliteClass"))._Callint("getPrn"));
            assertEquals(List.of(12, 25), prns);
            satellites._Call("reset");
        }
        // After the last reset, next works without a prior hasNext and returns the first satellite
        // again.
        assertEquals(12, ((StarObjectClass) satellites._Call("next", "GpsSatelliteClass"))._Callint("getPrn"));
    }
}
