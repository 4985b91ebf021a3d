/*
 * Lets StarCore scripts fill in the public fields of an android.app.Notification. It uses the same
 * pattern as the other wrappers: onCreateAndroid stores a StarCLENotification under the instance's
 * AndroidObject key, and each setter unwraps that through BasicAndroidInterface to reach the
 * Notification. Each setter writes exactly one field and returns quietly when no Notification is
 * wrapped. Setters that take another script object unwrap that object the same way, copy its
 * Android value into the field and then call decAndroidRef on it. The order matters: the value is
 * read from the passed object before its reference is dropped.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class NotificationClass {

    /**
     * Runs once per service to attach the setters. It traces through DumpInformation when the flag
     * is set and returns true on every path shown.
     */
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {

        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        // Final because onCreateAndroid in the anonymous object captures it for each
        // StarCLENotification it builds.
        final StarServiceClass Service = In_Service;
        boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init NotificationClass");

        StarObjectClass rootObject = Service._GetObject("NotificationClass");
        rootObject._Assign(new StarObjectClass() {


            public void onCreateAndroid(StarObjectClass theSObject){
                StarObjectClass ParentObject = (StarObjectClass)theSObject._Get("_Parent");
                StarObjectClass strObject = (StarObjectClass)theSObject._Call("getActivity");
                // The cast needs the getActivity object's AndroidObject slot to hold an Activity,
                // or null; any other type throws ClassCastException here.
                StarCLENotification MyObject = new StarCLENotification((Activity)WrapAndroidClass.GetAndroidObject(strObject, "AndroidObject"), theSObject, Service );
                WrapAndroidClass.SetAndroidObject(theSObject, "AndroidObject", MyObject);
            };

            public void audioStreamType(StarObjectClass theSObject, int In_audioStreamType){
                // The first step returns whatever onCreateAndroid stored, and the second returns
                // the Notification behind it; every setter below starts with this same pair of
                // calls.
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    // A missing Notification turns the call into a no-op, so the caller gets no
                    // sign that the value was dropped.
                    return;
                }
                int audioStreamType = In_audioStreamType;
                MyObject.audioStreamType = (int)audioStreamType;
            }

            public void contentIntent(StarObjectClass theSObject, StarObjectClass In_contentIntent){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                StarObjectClass contentIntentObject = In_contentIntent;
                // The passed object must carry a BasicAndroidInterface wrapper whose
                // GetAndroidObject yields a PendingIntent; if it yields null, the field is set to
                // null.
                android.app.PendingIntent contentIntent = (android.app.PendingIntent)( (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(contentIntentObject, "AndroidObject") ).GetAndroidObject();
                // Only the PendingIntent reference is copied into the field, so it stays reachable
                // through the Notification after decAndroidRef runs below.
                MyObject.contentIntent = (android.app.PendingIntent)contentIntent;
                //clear original object
                contentIntentObject._Call("decAndroidRef");
            }

            public void contentView(StarObjectClass theSObject, StarObjectClass In_contentView){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                StarObjectClass contentViewObject = In_contentView;
                // Same unwrap-assign-release order as contentIntent, here for a RemoteViews.
                android.widget.RemoteViews contentView = (android.widget.RemoteViews)( (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(contentViewObject, "AndroidObject") ).GetAndroidObject();
                MyObject.contentView = (android.widget.RemoteViews)contentView;
                //clear original object
                contentViewObject._Call("decAndroidRef");
            }

            public void defaults(StarObjectClass theSObject, int In_defaults){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int defaults = In_defaults;
                // Replaces the whole bitmask instead of merging into it. For example, setting
                // DEFAULT_SOUND and later DEFAULT_VIBRATE leaves only DEFAULT_VIBRATE, so callers
                // must OR the bits together themselves.
                MyObject.defaults = (int)defaults;
            }

            public void deleteIntent(StarObjectClass theSObject, StarObjectClass In_deleteIntent){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                StarObjectClass deleteIntentObject = In_deleteIntent;
                // Same unwrap-assign-release order as contentIntent; this PendingIntent goes into
                // deleteIntent.
                android.app.PendingIntent deleteIntent = (android.app.PendingIntent)( (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(deleteIntentObject, "AndroidObject") ).GetAndroidObject();
                MyObject.deleteIntent = (android.app.PendingIntent)deleteIntent;
                //clear original object
                deleteIntentObject._Call("decAndroidRef");
            }

            public void flags(StarObjectClass theSObject, int In_flags){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int flags = In_flags;
                // Also a full overwrite. To keep FLAG_AUTO_CANCEL while adding another flag, pass
                // both bits OR-ed into one int.
                MyObject.flags = (int)flags;
            }

            public void icon(StarObjectClass theSObject, int In_icon){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int icon = In_icon;
                // Stored as given with no range check; Android treats it as a drawable resource
                // id.
                MyObject.icon = (int)icon;
            }

            public void iconLevel(StarObjectClass theSObject, int In_iconLevel){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int iconLevel = In_iconLevel;
                MyObject.iconLevel = (int)iconLevel;
            }

            public void ledARGB(StarObjectClass theSObject, int In_ledARGB){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int ledARGB = In_ledARGB;
                // The color is packed as 0xAARRGGBB in one int, so 0xFF00FF00 is opaque green;
                // values with the top bit set are negative as a Java int.
                MyObject.ledARGB = (int)ledARGB;
            }

            public void ledOffMS(StarObjectClass theSObject, int In_ledOffMS){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int ledOffMS = In_ledOffMS;
                // Milliseconds off in the LED blink cycle, used together with ledOnMS below.
                MyObject.ledOffMS = (int)ledOffMS;
            }

            public void ledOnMS(StarObjectClass theSObject, int In_ledOnMS){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int ledOnMS = In_ledOnMS;
                MyObject.ledOnMS = (int)ledOnMS;
            }

            public void number(StarObjectClass theSObject, int In_number){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int number = In_number;
                // Copied straight into Notification.number with no check.
                MyObject.number = (int)number;
            }

            public void sound(StarObjectClass theSObject, String In_sound){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                String sound = In_sound;
                // Builds the Uri from text with Uri.parse. sound1 below takes an already wrapped
                // Uri object instead.
                MyObject.sound = (android.net.Uri)android.net.Uri.parse(sound);
            }

            public void sound1(StarObjectClass theSObject, StarObjectClass In_sound){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                StarObjectClass soundObject = In_sound;
                // Unwraps the Uri from a script object; a null from GetAndroidObject sets sound to
                // null.
                android.net.Uri sound = (android.net.Uri)( (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(soundObject, "AndroidObject") ).GetAndroidObject();
                MyObject.sound = (android.net.Uri)sound;
                //clear original object
                soundObject._Call("decAndroidRef");
            }

            public void tickerText(StarObjectClass theSObject, String In_tickerText){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                String tickerText = In_tickerText;
                MyObject.tickerText = (String)tickerText;
            }

            // The package carries a count in _Number and then that many entries, which become the
            // vibrate pattern.
            public void vibrate(StarObjectClass theSObject, StarParaPkgClass In_vibrate){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                // Stays null when no package is given, so a null In_vibrate clears any earlier
                // pattern instead of leaving it in place.
                long[] MyLong = (long[])null;
                StarParaPkgClass paraPkg = In_vibrate;
                if( paraPkg != null){
                    int paraNum = paraPkg._Getint("_Number");
                    // A _Number of 0 gives an empty array rather than null.
                    MyLong = new long[paraNum];
                    for(int k=0; k<paraNum; k++)
                        MyLong[k] = (long)paraPkg._Toint(paraPkg._Get(k));
                }
                // For example, a package with _Number 3 and items 0, 200, 100 yields {0L, 200L,
                // 100L}. Each item is read with _Toint and then widened, so entries are limited to
                // the int range.
                MyObject.vibrate = (long[])MyLong;
            }

            public void when(StarObjectClass theSObject, long In_when){
                android.app.Notification MyObject = (android.app.Notification)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                long when = In_when;
                // A timestamp in milliseconds in the java.lang.System.currentTimeMillis scale,
                // copied unchanged.
                MyObject.when = (long)when;
            }

        });

        return true;
    }

}
