/*
 * Publishes a script-side "CalendarClass" object on a StarCore service that is backed by
 * java.util.Calendar. Init first copies Calendar's field and value constants onto the object as
 * attributes, then assigns an anonymous StarObjectClass whose methods serve the script calls. Each
 * script instance keeps its Android-side peer under the key "AndroidObject". onCreateAndroid
 * stores a StarCLECalendar there, and the getInstance variants put a fresh Calendar into that
 * peer. Every other method unwraps the held Calendar through
 * BasicAndroidInterface.GetAndroidObject and forwards the call to it, returning 0, false or null
 * when no Calendar is held.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarClass
{	
	/**
	 * Runs the registration once for the service and always returns true; the two DumpInformation
	 * calls only log progress when DumpInformationFlag allows it.
	 */
	public static boolean Init(StarServiceClass Service, StarSrvGroupClass SrvGroup, boolean DumpInformationFlag){
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init CalendarClass");
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init CalendarClass constants");	
		//constants
		Service._GetObject("CalendarClass")._Set("AM", Calendar.AM);
		// Each constant becomes an attribute of the shared CalendarClass object, so scripts read
		// these numbers and pass them back as the field and month arguments below; month values
		// are zero-based, so JANUARY is 0.
		Service._GetObject("CalendarClass")._Set("AM_PM", Calendar.AM_PM);
		Service._GetObject("CalendarClass")._Set("APRIL", Calendar.APRIL);
		Service._GetObject("CalendarClass")._Set("AUGUST", Calendar.AUGUST);
		Service._GetObject("CalendarClass")._Set("DATE", Calendar.DATE);
		Service._GetObject("CalendarClass")._Set("DAY_OF_MONTH", Calendar.DAY_OF_MONTH);
		Service._GetObject("CalendarClass")._Set("DAY_OF_WEEK", Calendar.DAY_OF_WEEK);
		Service._GetObject("CalendarClass")._Set("DAY_OF_WEEK_IN_MONTH", Calendar.DAY_OF_WEEK_IN_MONTH);
		Service._GetObject("CalendarClass")._Set("DAY_OF_YEAR", Calendar.DAY_OF_YEAR);
		Service._GetObject("CalendarClass")._Set("DECEMBER", Calendar.DECEMBER);
		Service._GetObject("CalendarClass")._Set("DST_OFFSET", Calendar.DST_OFFSET);
		// ERA is stored as the literal 0, which is the value of Calendar.ERA.
		Service._GetObject("CalendarClass")._Set("ERA", 0);
		Service._GetObject("CalendarClass")._Set("FEBRUARY", Calendar.FEBRUARY);
		// FIELD_COUNT is the number of Calendar fields, not a field index, so it is not a valid
		// argument to get or set.
		Service._GetObject("CalendarClass")._Set("FIELD_COUNT", Calendar.FIELD_COUNT);
		Service._GetObject("CalendarClass")._Set("FRIDAY", Calendar.FRIDAY);
		Service._GetObject("CalendarClass")._Set("HOUR", Calendar.HOUR);
		Service._GetObject("CalendarClass")._Set("HOUR_OF_DAY", Calendar.HOUR_OF_DAY);
		Service._GetObject("CalendarClass")._Set("JANUARY", Calendar.JANUARY);
		Service._GetObject("CalendarClass")._Set("JULY", Calendar.JULY);
		Service._GetObject("CalendarClass")._Set("JUNE", Calendar.JUNE);
		Service._GetObject("CalendarClass")._Set("MARCH", Calendar.MARCH);
		Service._GetObject("CalendarClass")._Set("MAY", Calendar.MAY);
		Service._GetObject("CalendarClass")._Set("MILLISECOND", Calendar.MILLISECOND);
		Service._GetObject("CalendarClass")._Set("MINUTE", Calendar.MINUTE);
		Service._GetObject("CalendarClass")._Set("MONDAY", Calendar.MONDAY);
		Service._GetObject("CalendarClass")._Set("MONTH", Calendar.MONTH);
		Service._GetObject("CalendarClass")._Set("NOVEMBER", Calendar.NOVEMBER);
		Service._GetObject("CalendarClass")._Set("OCTOBER", Calendar.OCTOBER);
		Service._GetObject("CalendarClass")._Set("PM", Calendar.PM);
		Service._GetObject("CalendarClass")._Set("SATURDAY", Calendar.SATURDAY);
		Service._GetObject("CalendarClass")._Set("SECOND", Calendar.SECOND);
		Service._GetObject("CalendarClass")._Set("SEPTEMBER", Calendar.SEPTEMBER);
		Service._GetObject("CalendarClass")._Set("SUNDAY", Calendar.SUNDAY);
		Service._GetObject("CalendarClass")._Set("THURSDAY", Calendar.THURSDAY);
		Service._GetObject("CalendarClass")._Set("TUESDAY", Calendar.TUESDAY);
		// UNDECIMBER is the thirteenth-month value 12, used only by lunar calendars; a Gregorian
		// calendar never reports it.
		Service._GetObject("CalendarClass")._Set("UNDECIMBER", Calendar.UNDECIMBER);
		Service._GetObject("CalendarClass")._Set("WEDNESDAY", Calendar.WEDNESDAY);
		Service._GetObject("CalendarClass")._Set("WEEK_OF_MONTH", Calendar.WEEK_OF_MONTH);
		Service._GetObject("CalendarClass")._Set("WEEK_OF_YEAR", Calendar.WEEK_OF_YEAR);
		Service._GetObject("CalendarClass")._Set("YEAR", Calendar.YEAR);
		Service._GetObject("CalendarClass")._Set("ZONE_OFFSET", Calendar.ZONE_OFFSET);		
		
		//class
		StarObjectClass thisclass = Service._GetObject("CalendarClass");
		// The assigned object's public methods become the script methods of CalendarClass;
		// numbered names such as clear1, roll1, set1 to set3 and getInstance1 to getInstance3 give
		// each Calendar overload its own name.
		thisclass._Assign(new StarObjectClass(){
				// Builds the peer from the Android Activity unwrapped from the object that self's
				// getActivity call returns, and stores it under "AndroidObject", where every other
				// method looks for it.
				public void onCreateAndroid(StarObjectClass self){
					StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
					StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					StarCLECalendar calendar = new StarCLECalendar((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
					WrapAndroidClass.SetAndroidObject(self, "AndroidObject", calendar);
				}

				// Calendar.add carries into larger fields and clamps smaller ones; for example,
				// adding 1 to MONTH on day 31 of January lands on the last day of February.
				public void add(StarObjectClass self, int field, int amount) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.add(field, amount);
				}

				// The argument is unwrapped the same way as self; a null argument or an empty self
				// yields false rather than an exception.
				public boolean after(StarObjectClass self, StarObjectClass calendar) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if((thiscalendar == null)||(calendar == null))
						return false;
					Calendar obj = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(calendar, "AndroidObject")).GetAndroidObject();
					return thiscalendar.after(obj);
				}

				// Mirrors after: false is returned both when this calendar is not earlier and when
				// either side is missing.
				public boolean before(StarObjectClass self, StarObjectClass calendar) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if((thiscalendar == null)||(calendar == null))
						return false;
					Calendar obj = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(calendar, "AndroidObject")).GetAndroidObject();
					return thiscalendar.before(obj);
				}

				// Maps Calendar.clear(int), which unsets one field; clear below unsets them all.
				public void clear1(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.clear(field);
				}

				public void clear(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.clear();
				}

				// A missing calendar on either side returns 0, the same value that means equal
				// times, so callers cannot tell the two cases apart.
				public int compareTo(StarObjectClass self, StarObjectClass anotherCalendar) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if((thiscalendar == null)||(anotherCalendar == null))
						return 0;
					Calendar obj = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(anotherCalendar, "AndroidObject")).GetAndroidObject();
					return thiscalendar.compareTo(obj);
				}

				// Returns the field's value in the calendar's own time zone; for example,
				// get(MONTH) in March returns 2 because months start at 0.
				public int get(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.get(field);
				}

				// Uses the calendar's current date, unlike getMaximum; DAY_OF_MONTH gives 29 in a
				// leap-year February, while getMaximum always gives 31.
				public int getActualMaximum(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.getActualMaximum(field);
				}

				// Returns the smallest value the field can take for the calendar's current date.
				public int getActualMinimum(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.getActualMinimum(field);
				}

				// The result is one of the SUNDAY to SATURDAY constants, 1 to 7.
				public int getFirstDayOfWeek(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.getFirstDayOfWeek();					
				}

				// Returns the highest of the field's minimum values across all dates.
				public int getGreatestMinimum(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.getGreatestMinimum(field);
				}

				// Replaces the peer's Calendar with a new one for the unwrapped Locale and returns
				// the same script object, so calls can be chained; a null locale returns null and
				// leaves the peer unchanged.
				public StarObjectClass getInstance1(StarObjectClass self, StarObjectClass locale) {
					if(locale == null)
						return null;
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(Calendar.getInstance((Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(locale, "AndroidObject")).GetAndroidObject()));
					return self;					
				}			
				
				// Arguments come in time zone then locale order, matching
				// Calendar.getInstance(TimeZone, Locale); if either is null, null is returned and
				// nothing is replaced.
				public StarObjectClass getInstance3(StarObjectClass self, StarObjectClass timezone, StarObjectClass locale) {
					if((locale == null)||(timezone == null))
						return null;
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(Calendar.getInstance((TimeZone)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(timezone, "AndroidObject")).GetAndroidObject(), (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(locale, "AndroidObject")).GetAndroidObject()));
					return self;					
				}				
				
				// Builds the new Calendar in the given TimeZone with the default locale; a null
				// time zone returns null without change.
				public StarObjectClass getInstance2(StarObjectClass self, StarObjectClass timezone) {
					if(timezone == null)
						return null;
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(Calendar.getInstance((TimeZone)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(timezone, "AndroidObject")).GetAndroidObject()));
					return self;					
				}		
				
				// Uses the default time zone and locale and has no null argument to check, so it
				// always replaces the peer's Calendar and returns self.
				public StarObjectClass getInstance(StarObjectClass self) {
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(Calendar.getInstance());
					return self;					
				}		
				
				// Returns the lowest of the field's maximum values across all dates, for example
				// 28 for DAY_OF_MONTH.
				public int getLeastMaximum(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.getLeastMaximum(field);
				}

				// Returns the largest value the field can take on any date, whatever the current
				// date is.
				public int getMaximum(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.getMaximum(field);
				}

				// Returns how many days the first week of a year must contain, which decides where
				// WEEK_OF_YEAR 1 starts.
				public int getMinimalDaysInFirstWeek(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.getMinimalDaysInFirstWeek();					
				}

				// Returns the smallest value the field can take on any date.
				public int getMinimum(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.getMinimum(field);
				}

				// Wraps the Date in a new script object of class DateClass through
				// ObjectBaseClass, so scripts get a script object rather than a raw Date.
				public StarObjectClass getTime(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return null;
					Date obj = thiscalendar.getTime();
					if(obj == null)
						return null;
					return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "DateClass", obj, null);
				}

				// When no Calendar is held this returns 0L, which is also the value for the epoch
				// instant.
				public long getTimeInMillis(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0L;
					return thiscalendar.getTimeInMillis();
				}

				// Wraps the calendar's TimeZone as a TimeZoneClass script object, returning null
				// when no Calendar is held.
				public StarObjectClass getTimeZone(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return null;
					TimeZone obj = thiscalendar.getTimeZone();
					if(obj == null)
						return null;
					return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "TimeZoneClass", obj, null);
				}

				// Forwards to Calendar.hashCode; 0 is returned when no Calendar is held.
				public int hashCode(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return 0;
					return thiscalendar.hashCode();					
				}

				public boolean isLenient(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return false;
					return thiscalendar.isLenient();
				}

				// Reports whether the field currently holds a value; after clear1 on that field it
				// is false until it is set or recomputed.
				public boolean isSet(StarObjectClass self, int field) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return false;
					return thiscalendar.isSet(field);
				}

				// Unlike add, roll never changes larger fields; rolling MONTH by 1 from December
				// gives January of the same year.
				public void roll(StarObjectClass self, int field, int amount) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.roll(field, amount);
				}

				// Rolls the field by a single unit, up when up is true and down otherwise, again
				// without touching larger fields.
				public void roll1(StarObjectClass self, int field, boolean up) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.roll(field, up);
				}

				// Sets one field chosen by a field constant; the time is recomputed later, so
				// out-of-range values are only resolved or rejected according to leniency.
				public void set3(StarObjectClass self, int field, int value) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.set(field, value);
				}

				// Six-argument form: sets year, zero-based month, day of month, hour of day,
				// minute and second, and leaves milliseconds as they were.
				public void set2(StarObjectClass self, int year, int month, int date, int hourOfDay, int minute, int second) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.set(year, month, date, hourOfDay, minute, second);
				}

				// Three-argument form: sets only the year, zero-based month and day of month,
				// keeping the time of day.
				public void set1(StarObjectClass self, int year, int month, int date) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.set(year, month, date);
				}

				// Five-argument form: like set2 but without seconds, which keep their earlier
				// value.
				public void set(StarObjectClass self, int year, int month, int date, int hourOfDay, int minute) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.set(year, month, date, hourOfDay, minute);
				}

				// Takes one of the SUNDAY to SATURDAY constants; it changes week-based fields such
				// as WEEK_OF_MONTH but not the instant held.
				public void setFirstDayOfWeek(StarObjectClass self, int value) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.setFirstDayOfWeek(value);
				}

				// With leniency on, out-of-range values roll over, so day 32 of January becomes
				// day 1 of February; with it off, they raise an exception when the time is next
				// computed.
				public void setLenient(StarObjectClass self, boolean value) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.setLenient(value);
				}

				// Together with the first day of the week, this value decides which week counts as
				// week 1 of the year.
				public void setMinimalDaysInFirstWeek(StarObjectClass self, int value) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.setMinimalDaysInFirstWeek(value);
				}

				// The argument must be a script object whose peer holds a Date; a null argument or
				// empty self leaves the calendar unchanged.
				public void setTime(StarObjectClass self, StarObjectClass date) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if((thiscalendar == null)||(date == null))
						return;
					thiscalendar.setTime((Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(date, "AndroidObject")).GetAndroidObject());
				}

				// Sets the instant directly as milliseconds since the epoch; the fields are
				// recomputed from it in the calendar's time zone.
				public void setTimeInMillis(StarObjectClass self, long millis) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return;
					thiscalendar.setTimeInMillis(millis);
				}

				// Keeps the instant and changes only how fields are read; a null argument or empty
				// self leaves the calendar unchanged.
				public void setTimeZone(StarObjectClass self, StarObjectClass timezone) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if((thiscalendar == null)||(timezone == null))
						return;
					thiscalendar.setTimeZone((TimeZone)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(timezone, "AndroidObject")).GetAndroidObject());
				}

				// Returns Calendar's own debugging text listing its fields, or null when no
				// Calendar is held.
				public String toString(StarObjectClass self) {
					Calendar thiscalendar = (Calendar)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(thiscalendar == null)
						return null;
					return thiscalendar.toString();					
				}

			});			
		return true;
	}	
}
