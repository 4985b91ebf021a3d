/*
 * Attaches a set of methods to the service's "DateClass" object so that a script object can hold
 * and change a java.util.Date. onCreateAndroid must run first: it unwraps the owning activity,
 * builds a StarCLEDate wrapper and stores it under the "AndroidObject" key. Each later method
 * fetches that wrapper again, casts its GetAndroidObject() result to java.util.Date and forwards
 * to the matching Date method, so all state lives in that one Date. When the Date is null, getters
 * return 0 or null and setters do nothing. The field accessors use the default time zone and
 * Date's lenient field rules.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class DateClass {
    /**
     * The parameters are copied into finals so the anonymous object's methods can capture Service;
     * the method returns true once the assignment is made.
     */
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init DateClass");

        // Every method below receives the script object it acts on as This and reads its Date back
        // through the "AndroidObject" key.
        Service._GetObject("DateClass")._Assign(new StarObjectClass() {

            public void onCreateAndroid(StarObjectClass This)
            {
                StarObjectClass ParentObject= ((StarObjectClass)This._Get("_Parent"));
                // The activity comes from the object's own getActivity call, and its
                // "AndroidObject" must be an android.app.Activity or the cast below throws
                // ClassCastException.
                StarObjectClass activityobj=(StarObjectClass)This._Call("getActivity");

                StarCLEDate date = new StarCLEDate((android.app.Activity)(WrapAndroidClass.GetAndroidObject(activityobj, "AndroidObject")), This, Service);
                // Every other method reads the wrapper back from this key, so they depend on this
                // step having run for This.
                WrapAndroidClass.SetAndroidObject(This, "AndroidObject", date);
            }

            public boolean after(StarObjectClass This, StarObjectClass when)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                // Only the two script objects are null-checked, and both must wrap Dates; after is
                // strict, so equal instants give false, as before does too.
                if(thisdate == null || when == null)return false;

                java.util.Date whendate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(when, "AndroidObject")).GetAndroidObject();

                return thisdate.after(whendate);
            }

            public boolean before(StarObjectClass This, StarObjectClass when)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null || when == null)return false;

                java.util.Date whendate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(when, "AndroidObject")).GetAndroidObject();

                return thisdate.before(whendate);
            }

            public int compareTo(StarObjectClass This, StarObjectClass when)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                // A null Date or null argument gives 0, the same value Date.compareTo returns for
                // equal instants, so callers cannot tell these cases apart; otherwise the sign
                // follows getTime order, e.g. 1000 ms against 2000 ms gives a negative result.
                if(thisdate == null || when == null)return 0;

                java.util.Date whendate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(when, "AndroidObject")).GetAndroidObject();

                return thisdate.compareTo(whendate);
            }

            public int getDate(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                // Day of the month, 1 to 31, in the default time zone.
                return thisdate.getDate();
            }

            public int getDay(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                // Day of the week, 0 for Sunday through 6 for Saturday.
                return thisdate.getDay();
            }

            public int getHours(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                return thisdate.getHours();
            }

            public int getMinutes(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                return thisdate.getMinutes();
            }

            public int getMonth(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                // Months are zero-based: 0 is January and 11 is December.
                return thisdate.getMonth();
            }

            public int getSeconds(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                return thisdate.getSeconds();
            }

            public long getTime(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                // Milliseconds since the epoch in UTC; the 0 returned for a null Date is the same
                // as the epoch itself.
                return thisdate.getTime();
            }

            public int getTimezoneOffset(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                // Minutes, positive west of UTC, e.g. a zone at UTC+2 gives -120.
                return thisdate.getTimezoneOffset();
            }

            public int getYear(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null )return 0;

                // The year minus 1900, not the full year.
                return thisdate.getYear();
            }

            public int hashCode(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return 0;

                // Date derives this from getTime t as (int)(t ^ (t >>> 32)), e.g. t = 1000 gives
                // 1000.
                return thisdate.hashCode();
            }

            public long parse(StarObjectClass This, String string)
            {
                // Static parse ignores This and the stored Date: it returns milliseconds since the
                // epoch and throws IllegalArgumentException for text it cannot read, and the
                // result must go through setTime to change the Date.
                return java.util.Date.parse(string);
            }

            public void setDate(StarObjectClass This, int date)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return;

                // Setters are lenient, so out-of-range values roll into neighbouring fields, e.g.
                // setDate(32) in a 31-day month moves to the 1st of the next month.
                thisdate.setDate(date);
            }

            public void setHours(StarObjectClass This, int hours)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return;

                thisdate.setHours(hours);
            }

            public void setMinutes(StarObjectClass This, int minutes)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return;

                thisdate.setMinutes(minutes);
            }

            public void setMonth(StarObjectClass This, int month)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return;

                // With zero-based months, setMonth(12) moves to month 0 of the following year.
                thisdate.setMonth(month);
            }

            public void setSeconds(StarObjectClass This, int seconds)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return;

                thisdate.setSeconds(seconds);
            }

            public void setTime(StarObjectClass This, long time)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return;

                // setTime replaces the whole instant, discarding any fields set earlier.
                thisdate.setTime(time);
            }

            public void setYear(StarObjectClass This, int year)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return;

                // Takes the year minus 1900, mirroring getYear.
                thisdate.setYear(year);
            }

            public String toGMTString(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return null;

                // toGMTString formats in UTC, while toString and toLocaleString use the default
                // time zone, and toLocaleString also uses the default locale.
                return thisdate.toGMTString();
            }

            public String toLocaleString(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return null;

                return thisdate.toLocaleString();
            }

            public String toString(StarObjectClass This)
            {
                java.util.Date thisdate = (java.util.Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
                if(thisdate == null)return null;
                return thisdate.toString();
            }
        });

        return true;
    }
}
