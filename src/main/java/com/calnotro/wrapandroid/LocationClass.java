/*
 * Exposes android.location.Location to scripts by filling in the service object "LocationClass"
 * with three format constants and a set of script-callable methods. onCreateAndroid creates a
 * StarCLELocation holder from the script object's activity and stores it under "AndroidObject".
 * The Location method then creates a Location for a provider name and puts it into that holder.
 * Every other instance method looks the holder up again, takes the Location out of it and forwards
 * the call, giving back 0, false, null or nothing when the holder has no Location. The
 * static-style helpers convert, convert1 and distanceBetween never touch the holder.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class LocationClass {

    /**
     * Sets up the script-side LocationClass for a service and always returns true. The two
     * DumpInformation calls only log progress when DumpInformationFlag asks for it.
     */
    public static boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, final boolean DumpInformationFlag)
    {
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LocationClass");

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LocationClass constants");

        // These values match android.location.Location.FORMAT_DEGREES, FORMAT_MINUTES and
        // FORMAT_SECONDS, so a script can pass them straight through as the outputType of
        // convert1.
        StarObjectClass locationClass = Service._GetObject("LocationClass");
        locationClass._Set("FORMAT_DEGREES", 0);
        locationClass._Set("FORMAT_MINUTES", 1);
        locationClass._Set("FORMAT_SECONDS", 2);

        // The anonymous object's public methods become the implementation of the script class.
        // Each method receives the calling script object as self, and that object carries its own
        // holder under "AndroidObject".
        Service._GetObject("LocationClass")._Assign(new StarObjectClass() {
            // Runs when the script object is created on the Android side. It builds the holder
            // that all the instance methods below cast to BasicAndroidInterface, using the
            // Activity unwrapped from the object returned by getActivity, the script object itself
            // and the service.
            public void onCreateAndroid(StarObjectClass self)
            {
                StarObjectClass _Parent = (StarObjectClass)self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
                StarCLELocation stcleLocation = new StarCLELocation((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", stcleLocation);
            }

            // Acts as the script-level constructor: it creates a new Location for the given
            // provider name and stores it in the holder, replacing any Location that was there
            // before. It returns self so a script can chain calls on the result.
            public StarObjectClass Location (StarObjectClass self, String provider)
            {
                Location location= new Location(provider);

                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                basicandroidObj1.SetAndroidObject(location);

                return self;
            }

            // Returns the initial bearing in degrees east of true north from this Location to the
            // one held by dest. If self has no Location or dest is null the result is 0, which
            // cannot be told apart from a real due-north bearing.
            public float bearingTo (StarObjectClass self, StarObjectClass dest)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location= (Location)basicandroidObj1.GetAndroidObject();
                if(location==null || dest==null)
                    return 0;

                BasicAndroidInterface basicandroidObj2 = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(dest, "AndroidObject");

                return location.bearingTo((Location)basicandroidObj2.GetAndroidObject());
            }

            // Stateless parse of a coordinate string, in plain degrees or "DDD:MM.MMMMM" or
            // "DDD:MM:SS.SSSSS" form, into decimal degrees. It ignores self's Location entirely.
            public double convert (StarObjectClass self, String coordinate)
            {
                return Location.convert(coordinate);
            }

            // Formats a decimal-degree value as text in the layout chosen by outputType, which is
            // one of the FORMAT_* constants set in Init. For example, 12.5 with FORMAT_MINUTES (1)
            // gives "12:30". The suffix keeps this overload reachable under its own name, apart
            // from the string-parsing convert.
            public String convert1 (StarObjectClass self, double coordinate, int outputType)
            {
                return Location.convert(coordinate, outputType);
            }

            public int describeContents (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location= (Location)basicandroidObj1.GetAndroidObject();
                if(location==null)
                    return 0;

                return location.describeContents();
            }

            // results works as an in/out float array. Its "_Number" count sets the array length,
            // and Location.distanceBetween needs at least one slot. After the call, slot 0 holds
            // the distance in meters, slot 1 the initial bearing (if present) and slot 2 the final
            // bearing (if present). For example, a package of three numbers comes back as [meters,
            // initialBearing, finalBearing].
            public void distanceBetween (StarObjectClass self, double startLatitude, double startLongitude, double endLatitude, double endLongitude, StarParaPkgClass results)
            {
                int resultNum = (int)results._Getint("_Number");
                float[] allResults = new float[resultNum];
                int index;
                for(index=0; index<resultNum; index++)
                {
                    // The existing values are copied in first, so any slots past those the
                    // platform fills are written back unchanged instead of as zeros.
                    allResults[index] = (float)results._Todouble(results._Get(index));
                }

                Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, allResults);

                // Writes every slot back to the script package, because the platform only fills
                // the local float array.
                for(index=0; index<resultNum; index++)
                {
                    results._Set(index, allResults[index]);
                }
            }

            // Approximate distance in meters from this Location to the one held by dest. It
            // returns 0 when self has no Location or dest is null, the same as for two identical
            // points.
            public float distanceTo (StarObjectClass self, StarObjectClass dest)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null || dest==null)
                    return 0;

                BasicAndroidInterface basicandroidObj2 = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(dest, "AndroidObject");

                return location.distanceTo((Location)basicandroidObj2.GetAndroidObject());
            }

            // Each getter below follows the same pattern: it unwraps the Location from self's
            // holder and returns a neutral value when none is stored, 0 for numbers and null for
            // objects.
            public float getAccuracy (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return 0;

                return location.getAccuracy();
            }

            public double getAltitude (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return 0;

                return location.getAltitude();
            }

            public float getBearing (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return 0;

                return location.getBearing();
            }

            // Wraps the Location's extras Bundle in a new script object of class "BundleClass". It
            // returns null both when there is no Location and when the Location has no extras.
            public StarObjectClass getExtras (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return null;

                Bundle bundle = location.getExtras();
                if(bundle==null)
                    return null;

                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "BundleClass", bundle, null);
            }

            public double getLatitude (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return 0;

                return location.getLatitude();
            }

            public double getLongitude (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return 0;

                return location.getLongitude();
            }

            public String getProvider (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return null;

                return location.getProvider();
            }

            public float getSpeed (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return 0;

                return location.getSpeed();
            }

            // Returns the fix time in milliseconds since the Unix epoch (UTC). A missing Location
            // yields 0, which reads the same as the epoch itself.
            public long getTime (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return 0;

                return location.getTime();
            }

            // The has* checks report false when no Location is stored, the same answer as a
            // Location that simply lacks the field.
            public boolean hasAccuracy (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return false;

                return location.hasAccuracy();
            }

            public boolean hasAltitude (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return false;

                return location.hasAltitude();
            }

            public boolean hasBearing (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return false;

                return location.hasBearing();
            }

            public boolean hasSpeed (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return false;

                return location.hasSpeed();
            }

            // Each remove* call clears one optional field together with its has* flag, and does
            // nothing at all when no Location is stored.
            public void removeAccuracy (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.removeAccuracy();
            }

            public void removeAltitude (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.removeAltitude();
            }

            public void removeBearing (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.removeBearing();
            }

            public void removeSpeed (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.removeSpeed();
            }

            // Clears every field of the stored Location while keeping the same Location object in
            // the holder.
            public void reset (StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.reset();
            }

            // Copies all fields from l's Location into self's existing Location instead of
            // swapping objects, so the holder keeps its own instance. If self has no Location or l
            // is null, self's Location is left untouched.
            public void set (StarObjectClass self, StarObjectClass l)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null || l==null)
                    return ;

                BasicAndroidInterface basicandroidObj2 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(l, "AndroidObject");
                Location newLocation = (Location)basicandroidObj2.GetAndroidObject();

                location.set(newLocation);
            }

            // Each setter below writes one field of the stored Location. Setting accuracy,
            // altitude, bearing or speed also makes the matching has* check return true. With no
            // Location stored, the call does nothing.
            public void setAccuracy (StarObjectClass self, float accuracy)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.setAccuracy(accuracy);
            }

            public void setAltitude (StarObjectClass self, double altitude)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.setAltitude(altitude);
            }

            public void setBearing (StarObjectClass self, float bearing)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.setBearing(bearing);
            }

            // The object held by extras is cast to Bundle and attached to the Location. Passing
            // null returns early, so this method cannot be used to clear existing extras.
            public void setExtras (StarObjectClass self, StarObjectClass extras)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null || extras==null)
                    return ;

                BasicAndroidInterface basicandroidObj2 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(extras, "AndroidObject");
                Bundle bundle = (Bundle)basicandroidObj2.GetAndroidObject();

                location.setExtras(bundle);
            }

            public void setLatitude (StarObjectClass self, double latitude)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.setLatitude(latitude);
            }

            public void setLongitude (StarObjectClass self, double longitude)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.setLongitude(longitude);
            }

            public void setProvider (StarObjectClass self, String provider)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.setProvider(provider);
            }

            public void setSpeed (StarObjectClass self, float speed)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.setSpeed(speed);
            }

            // time is expected in milliseconds since the Unix epoch (UTC), the same unit getTime
            // returns.
            public void setTime (StarObjectClass self, long time)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return ;

                location.setTime(time);
            }

            // Declared with a self parameter, so it is a script-callable method rather than an
            // override of Object.toString. It returns null when no Location is stored.
            public String toString(StarObjectClass self)
            {
                BasicAndroidInterface basicandroidObj1 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                Location location = (Location) basicandroidObj1.GetAndroidObject();
                if (location == null)
                    return null;

                return location.toString();
            }
        });

        // No step above reports failure, so Init always returns true.
        return true;
    }
}
