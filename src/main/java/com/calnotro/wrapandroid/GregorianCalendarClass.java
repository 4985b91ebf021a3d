/*
 * Exposes java.util.GregorianCalendar to scripts as "GregorianCalendarClass". onCreateAndroid
 * stores a StarCLEGregorianCalendar holder under "AndroidObject". One of the six constructor
 * methods, GregorianCalendar through GregorianCalendar5, must then create a calendar and place it
 * in that holder. Each query and mutation method unwraps the calendar and forwards to it,
 * returning nothing, 0, false or null while no calendar is wrapped. Locale, TimeZone and Date
 * arguments arrive as script objects whose own "AndroidObject" holders carry the Java values.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class GregorianCalendarClass {

    static public boolean Init(
             final StarServiceClass In_Service
            , final StarSrvGroupClass In_SrvGroup
            , final boolean In_DumpInformationFlag
    ) {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GregorianCalendarClass");
        // Unlike the other wrapped classes, this one publishes no constants, so scripts must pass
        // Calendar field numbers such as MONTH themselves.
        Service._GetObject("GregorianCalendarClass")._Assign(
                new StarObjectClass() {
                    public void onCreateAndroid(StarObjectClass self) {
                        StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                        StarObjectClass oActivity = (StarObjectClass)self._Call("getActivity");
                        // Only the holder is made here. The calendar itself comes from one of the
                        // constructor methods below.
                        StarCLEGregorianCalendar android_object = new StarCLEGregorianCalendar((Activity)WrapAndroidClass.GetAndroidObject(oActivity, "AndroidObject"), self, Service);
                        WrapAndroidClass.SetAndroidObject(self, "AndroidObject", android_object);
                    }

                    
                        
                        public StarObjectClass GregorianCalendar(StarObjectClass self, int year, int month, int day){
                            
                            
                            // month is zero-based, so 0 is January and 11 is December. The
                            // calendar is lenient by default, so month 12 becomes January of year
                            // plus one. The time of day starts at midnight.
                            GregorianCalendar android_object = new GregorianCalendar(
                                    year, month, day
        );
                            
                                                        
                            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(
                                    android_object);
                            
                            return self;
                        }
                        
                    
                        
                        public StarObjectClass GregorianCalendar1(StarObjectClass self, int year, int month, int day, int hour, int minute){
                            
                            
                            // hour is the 24-hour HOUR_OF_DAY, so 13 means one in the afternoon.
                            // Seconds and milliseconds start at zero.
                            GregorianCalendar android_object = new GregorianCalendar(
                                    year, month, day, hour, minute
        );
                            
                                                        
                            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(
                                    android_object);
                            
                            return self;
                        }
                        
                    
                        
                        public StarObjectClass GregorianCalendar2(StarObjectClass self, int year, int month, int day, int hour, int minute, int second){
                            
                            
                            // Same as GregorianCalendar1 with seconds added; milliseconds stay at
                            // zero.
                            GregorianCalendar android_object = new GregorianCalendar(
                                    year, month, day, hour, minute, second
        );
                            
                                                        
                            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(
                                    android_object);
                            
                            return self;
                        }
                        
                    
                        
                        // locale must wrap a Locale. The calendar starts at the current time in
                        // the default time zone. Unlike later methods, nothing here is
                        // null-checked.
                        public StarObjectClass GregorianCalendar3(StarObjectClass self, StarObjectClass locale){
                            
                            BasicAndroidInterface star_android_object = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(locale, "AndroidObject");
                            
                            GregorianCalendar android_object = new GregorianCalendar(
                                    (Locale)star_android_object.GetAndroidObject()
        );
                            
                                                        
                            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(
                                    android_object);
                            
                            return self;
                        }
                        
                    
                        
                        // zone must wrap a TimeZone. The calendar uses the default locale and
                        // the current time.
                        public StarObjectClass GregorianCalendar4(StarObjectClass self, StarObjectClass zone){
                            
                            BasicAndroidInterface star_android_object = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(zone, "AndroidObject");
                            
                            GregorianCalendar android_object = new GregorianCalendar(
                                    (TimeZone)star_android_object.GetAndroidObject()
        );
                            
                                                        
                            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(
                                    android_object);
                            
                            return self;
                        }
                        
                    
                        
                        public StarObjectClass GregorianCalendar5(StarObjectClass self, StarObjectClass zone, StarObjectClass locale){
                            
                            BasicAndroidInterface star_android_object = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(zone, "AndroidObject");
                            // zone must hold a TimeZone and locale a Locale. The calendar starts
                            // at the current time in that zone.
                            BasicAndroidInterface star_locale_object = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(locale, "AndroidObject");
                            
                            GregorianCalendar android_object = new GregorianCalendar(
                                    (TimeZone)star_android_object.GetAndroidObject(), (Locale)star_locale_object.GetAndroidObject()
        );
                            
                                                        
                            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(
                                    android_object);
                            
                            return self;
                        }
                        
                    
                        
                        public void add(StarObjectClass self, int field, int value){
                            
                            // field is a java.util.Calendar field number such as Calendar.MONTH.
                            // add carries into larger fields, so adding 13 to MONTH advances the
                            // year by one and the month by one.
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return ;
                            android_object.add(
                                    field, value
        );
                            
                            return ;
                        }
                        
                    
                        
                        public int getActualMaximum(StarObjectClass self, int field){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return 0;
                            // The answer depends on the wrapped date. For DAY_OF_MONTH it is 28,
                            // 29, 30 or 31, according to the calendar's current month and year.
                            return android_object.getActualMaximum(
                                    field
        );
                        }
                        
                    
                        
                        public int getActualMinimum(StarObjectClass self, int field){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return 0;
                            // For DAY_OF_MONTH the result is 1 whatever the wrapped date is.
                            return android_object.getActualMinimum(
                                    field
        );
                        }
                        
                    
                        
                        public int getGreatestMinimum(StarObjectClass self, int field){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return 0;
                            // This is the highest minimum the field has across all dates; for
                            // DAY_OF_MONTH it is 1.
                            return android_object.getGreatestMinimum(
                                    field
        );
                        }
                        
                    
                        
                        public StarObjectClass getGregorianChange(StarObjectClass self){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return null;
                            Date  Result = android_object.getGregorianChange();
                            // A null Date yields null instead of an empty wrapper. Otherwise the
                            // Date is returned as a script "DateClass" object.
                            if(Result == null) return null;
                            
                            return (StarObjectClass) ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "DateClass", Result, null);
                        }
                        
                    
                        
                        public int getLeastMaximum(StarObjectClass self, int field){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return 0;
                            // For DAY_OF_MONTH this is 28, the shortest month length, whereas
                            // getMaximum reports 31.
                            return android_object.getLeastMaximum(
                                    field
        );
                        }
                        
                    
                        
                        public int getMaximum(StarObjectClass self, int field){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return 0;
                            // The answer ignores the wrapped date and covers every possible date,
                            // so for DAY_OF_MONTH it is 31 even when the current month is shorter.
                            return android_object.getMaximum(
                                    field
        );
                        }
                        
                    
                        
                        public int getMinimum(StarObjectClass self, int field){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return 0;
                            // Unlike getActualMinimum, this ignores the wrapped date.
                            return android_object.getMinimum(
                                    field
        );
                        }
                        
                    
                        
                        public int hashCode(StarObjectClass self){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return 0;
                            // This is the hash of the Java calendar, not of the script object. 0
                            // is also returned when no calendar is wrapped.
                            return android_object.hashCode();
                        }
                        
                    
                        
                        // The calendar's own date is not consulted. Years before the Gregorian
                        // change use the Julian every-fourth-year rule.
                        public boolean isLeapYear(StarObjectClass self, int year){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            // A result of false also means that no calendar is wrapped, and a
                            // caller cannot tell that apart from a non-leap year.
                            if(android_object == null) return false;
                            return android_object.isLeapYear(
                                    year
        );
                        }
                        
                    
                        
                        public void roll(StarObjectClass self, int field, boolean increment){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return ;
                            // roll changes only the given field and never carries. Rolling MONTH
                            // up from December gives January of the same year. increment true
                            // steps up by one, and false steps down by one.
                            android_object.roll(
                                    field, increment
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void roll1(StarObjectClass self, int field, int value){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return ;
                            // value may be negative, and the field wraps within its own range.
                            // Rolling MONTH by 14 from January gives March of the same year.
                            android_object.roll(
                                    field, value
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setFirstDayOfWeek(StarObjectClass self, int value){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return ;
                            // value is a Calendar day constant such as Calendar.MONDAY, which is
                            // 2. It changes how WEEK_OF_YEAR and WEEK_OF_MONTH are counted.
                            android_object.setFirstDayOfWeek(
                                    value
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setGregorianChange(StarObjectClass self, StarObjectClass date){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            // A null date returns without changing anything. A non-null date must
                            // hold a java.util.Date in its own holder. Moving the change date
                            // shifts which years are handled by Julian rules.
                            if(android_object == null || date == null) return ;
                            android_object.setGregorianChange(
                                    (Date)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(date, "AndroidObject")).GetAndroidObject()
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setMinimalDaysInFirstWeek(StarObjectClass self, int value){
                            
                            GregorianCalendar android_object = (GregorianCalendar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                            if(android_object == null) return ;
                            // With Monday set as the first day of the week, a value of 4 gives
                            // ISO-8601 week numbers.
                            android_object.setMinimalDaysInFirstWeek(
                                    value
        );
                            
                            return ;
                        }
                        
                    




                }
        );


        // Returns true once the script methods are assigned to the class object.
        return true;
    }

}
