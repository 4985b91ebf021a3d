/*
 * Binds the script-side TimeZoneClass to java.util.TimeZone by assigning an anonymous handler
 * object in Init, which always returns true. onCreateAndroid stores a StarCLETimeZone wrapper
 * under "AndroidObject", and the other handlers pull the TimeZone out of it through
 * BasicAndroidInterface.GetAndroidObject and call the method of the same name. Reads on a wrapper
 * whose TimeZone is null give 0, null or false, and writes do nothing. getDefault and getTimeZone
 * are the handlers that load a zone: they replace the wrapped zone in place and return the same
 * script object rather than a new one.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.TimeZone;

public class TimeZoneClass{
        
    public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){

        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service =  In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TimeZoneClass");

        Service._GetObject("TimeZoneClass")._Assign(new StarObjectClass(){

            public void onCreateAndroid(StarObjectClass In_Object){
                    StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                    StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                    
                    StarCLETimeZone MyTimeZone = new StarCLETimeZone(
                        (android.app.Activity)(WrapAndroidClass.GetAndroidObject(Activity, "AndroidObject")), 
                        In_Object, Service); 
                    
                    WrapAndroidClass.SetAndroidObject(In_Object, "AndroidObject", MyTimeZone);
            }

            // The amount added during daylight time, in milliseconds; 0 for a zone without
            // daylight saving.
            public int getDSTSavings(StarObjectClass In_Object){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return 0;
                    }else{
                        return MyTimeZone.getDSTSavings();
                    }
            }
        
            public StarObjectClass getDefault(StarObjectClass In_Object){
                        ((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).SetAndroidObject((java.util.TimeZone.getDefault()));
                        return In_Object;
            }
        
            public String getDisplayName1(StarObjectClass In_Object, StarObjectClass In_Locale){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return null;
                    }else{
                        if(In_Locale == null){
                            return MyTimeZone.getDisplayName(null);
                        }else{
                            // The locale is taken from the Locale wrapper's GetAndroidObject; the
                            // result is the long standard-time name in that locale.
                            java.util.Locale MyLocale = (java.util.Locale)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Locale, "AndroidObject"))).GetAndroidObject();
                            
                            return MyTimeZone.getDisplayName(MyLocale);
                        }
                    }
            }
        
            // style is TimeZone.SHORT or TimeZone.LONG, and daylight picks the daylight-saving
            // name over the standard one.
            public String getDisplayName2(StarObjectClass In_Object, boolean daylight, int style, StarObjectClass In_Locale){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return null;
                    }else{
                        if(In_Locale == null){
                            return MyTimeZone.getDisplayName(daylight, style, null);
                        }else{
                            java.util.Locale MyLocale = (java.util.Locale)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Locale, "AndroidObject"))).GetAndroidObject();
                            
                            return MyTimeZone.getDisplayName(daylight, style, MyLocale);
                        }
                    }
            }
        
            public String getDisplayName(StarObjectClass In_Object){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return null;
                    }else{
                        // Uses the default locale, the long style and the standard-time name.
                        return MyTimeZone.getDisplayName();
                    }
            }
        
            public String getDisplayName3(StarObjectClass In_Object, boolean daylight, int style){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return null;
                    }else{
                        return MyTimeZone.getDisplayName(daylight, style);
                    }
            }
        
            public String getID(StarObjectClass In_Object){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return null;
                    }else{
                        return MyTimeZone.getID();
                    }
            }
        
            // Arguments follow the TimeZone rules: month counts from 0, dayOfWeek from 1 for
            // Sunday, and milliseconds is the time of day in local standard time; the result
            // includes any daylight saving in effect then.
            public int getOffset1(StarObjectClass In_Object, int era, int year, int month, int day, int dayOfWeek, int milliseconds){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return 0;
                    }else{
                        return MyTimeZone.getOffset(era, year, month, day, dayOfWeek, milliseconds);
                    }
            }
        
            // time is milliseconds since the epoch in UTC; the result is the raw offset plus any
            // daylight saving then in effect, e.g. 3600000 raw plus 3600000 saving gives 7200000
            // in summer.
            public int getOffset(StarObjectClass In_Object, long time){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return 0;
                    }else{
                        return MyTimeZone.getOffset(time);
                    }
            }
        
            public int getRawOffset(StarObjectClass In_Object){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return 0;
                    }else{
                        // Excludes daylight saving, so it stays the same all year unless
                        // setRawOffset changes it.
                        return MyTimeZone.getRawOffset();
                    }
            }
        
            public StarObjectClass getTimeZone(StarObjectClass In_Object, String id){
                        ((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).SetAndroidObject((java.util.TimeZone.getTimeZone(id)));
                        return In_Object;
            }
        
            public boolean hasSameRules(StarObjectClass In_Object, StarObjectClass other){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();
                    // A missing receiver zone or a null other gives false; otherwise only offsets
                    // and daylight rules are compared, so two zones with different IDs can still
                    // match.
                    if(MyTimeZone == null || other == null){
                        return false;
                    }
                    java.util.TimeZone OtherTimeZone = (java.util.TimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(other, "AndroidObject")).GetAndroidObject());
                
                    return MyTimeZone.hasSameRules(OtherTimeZone);
            }
        
            public void setDefault(StarObjectClass In_Object, StarObjectClass In_timeZone){
                    if(In_timeZone == null){
                        return;
                    }

                    // Changes the process-wide default zone, which every later getDefault here and
                    // other default-zone date code then sees; a null argument is ignored.
                    java.util.TimeZone.setDefault((java.util.TimeZone)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_timeZone, "AndroidObject")).GetAndroidObject());
            }
        
            public void setID(StarObjectClass In_Object, String ID){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return;
                    }
                    
                    // Renames only this zone object; its offsets and rules stay as they were.
                    MyTimeZone.setID(ID);
            }
        
            public void setRawOffset(StarObjectClass In_Object, int offsetMillis){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return;
                    }
                    
                    // offsetMillis is the standard-time offset from UTC, e.g. 19800000 for five
                    // and a half hours ahead.
                    MyTimeZone.setRawOffset(offsetMillis);
            }
        
            public boolean useDaylightTime(StarObjectClass In_Object){
                    TimeZone MyTimeZone = (TimeZone)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();

                    if(MyTimeZone == null){
                        return false;
                    }
                    
                    // Reports whether the zone's rules use daylight saving at all, not whether it
                    // is in effect at this moment.
                    return MyTimeZone.useDaylightTime();
            }
        
            });
            
            return true;
        }
}
