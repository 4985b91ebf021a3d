/*
 * Exercises script-side Calendar, GregorianCalendar, Date, TimeZone, SimpleTimeZone and Locale
 * objects. Integer field arguments are java.util.Calendar field numbers: 1 is YEAR, 2 MONTH, 5
 * DAY_OF_MONTH and 14 MILLISECOND. Zones are fixed to UTC or named explicitly so that millisecond
 * values do not depend on the machine's zone.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnotro.www.starcore.StarObjectClass;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** Job: a script computes dates and times. */
public class DatesTest extends ScriptTest {
    StarObjectClass zone(String id) {
        return (StarObjectClass) make("TimeZoneClass")._Call("getTimeZone", id);
    }

    @Test
    public void scriptComputesCalendarsDatesAndZones() {
        StarObjectClass cal = make("CalendarClass");
        // A UTC calendar makes getTimeInMillis independent of the default zone.
        cal._Call("getInstance2", zone("UTC"));
        // Months are zero-based, so this is 31 January 2024 at 10:30:00.
        cal._Call("set2", 2024, 0, 31, 10, 30, 0);
        // Clears the milliseconds, which would otherwise keep the current time's value and break
        // the exact millis check.
        cal._Call("set3", 14, 0);
        // Adding one month to 31 January clamps to 29 February, because 2024 is a leap year.
        cal._Call("add", 2, 1);
        assertEquals(29, cal._Callint("get", 5));
        assertEquals(1, cal._Callint("get", 2));
        assertEquals(29, cal._Callint("getActualMaximum", 5));
        assertEquals(1709202600000L, ((Number) cal._Call("getTimeInMillis")).longValue());
        assertEquals("29 Feb 2024 10:30:00 GMT", ((StarObjectClass) cal._Call("getTime"))._Call("toGMTString"));
        // The Calendar constants are also readable as static fields of the script class.
        assertEquals(2, Service._GetObject("CalendarClass")._Getint("MONTH"));
        assertEquals(Calendar.AM_PM, Service._GetObject("CalendarClass")._Getint("AM_PM"));
        assertEquals(Calendar.WEDNESDAY, Service._GetObject("CalendarClass")._Getint("WEDNESDAY"));

        StarObjectClass g = make("GregorianCalendarClass");
        // Month 1 is February, so the actual maximum day is 29.
        g._Call("GregorianCalendar", 2024, 1, 1);
        assertEquals(29, g._Callint("getActualMaximum", 5));
        // 1900 is divisible by 100 but not by 400, so it is not a leap year; 2000 is divisible by
        // 400, so it is.
        assertFalse(g._Callbool("isLeapYear", 1900));
        assertTrue(g._Callbool("isLeapYear", 2000));

        StarObjectClass d = make("DateClass");
        // Zero millis is the epoch, shown in GMT as 1 Jan 1970.
        d._Call("setTime", 0L);
        assertEquals("1 Jan 1970 00:00:00 GMT", d._Call("toGMTString"));
        assertEquals(808234200000L, ((Number) d._Call("parse", "Sat, 12 Aug 1995 13:30:00 GMT")).longValue());

        StarObjectClass ny = zone("America/New_York");
        // getOffset includes daylight saving at the given instant (−4 h = −14400000 ms), while
        // getRawOffset is the standard offset (−5 h).
        assertEquals(-14400000, ny._Callint("getOffset", 1719835200000L));
        assertEquals(-18000000, ny._Callint("getRawOffset"));
        // An unknown zone ID falls back to GMT instead of failing.
        assertEquals("GMT", zone("Nope/Zone")._Call("getID"));
        StarObjectClass y = make("SimpleTimeZoneClass");
        // A raw offset of −5 h with the custom ID "Y".
        y._Call("SimpleTimeZone", -18000000, "Y");
        assertEquals("Y", y._Call("getID"));
    }

    @Test
    public void gregorianCalendarReadsCalendarFields() {
        StarObjectClass g = make("GregorianCalendarClass");
        g._Call("GregorianCalendar", 2000, 1, 28);
        // Adding a day to 28 February 2000 lands on the 29th, because 2000 is a leap year.
        g._Call("add", 5, 1);
        assertEquals(2000, g._Callint("get", 1));
        assertEquals(1, g._Callint("get", 2));
        assertEquals(29, g._Callint("get", 5));
        assertEquals(29, g._Callint("getActualMaximum", 5));
    }

    @Test
    public void localesAndTheirDisplayNames() {
        StarObjectClass l = make("LocaleClass");
        // Locale1 is the language-and-country form; Locale is the language-only form used for fr.
        l._Call("Locale1", "de", "DE");
        assertEquals("de_DE", l._Call("toString"));
        assertEquals("DEU", l._Call("getISO3Country"));
        StarObjectClass fr = make("LocaleClass");
        fr._Call("Locale", "fr");
        // The country's name in French.
        assertEquals("Allemagne", l._Call("getDisplayCountry", fr));
        // With no argument, the name is in the default locale, compared with the JDK's answer
        // under the same default.
        assertEquals(Locale.GERMANY.getDisplayCountry(), l._Call("getDisplayCountry"));
    }
}
