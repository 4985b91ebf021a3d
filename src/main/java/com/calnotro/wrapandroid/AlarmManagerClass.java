/*
 * Exposes Android's alarm service to the Star scripting service under the object name
 * "AlarmManagerClass". Init first copies the AlarmManager type and interval constants onto that
 * object, then assigns script-callable methods to it. onCreateAndroid must run first, because it
 * stores the native wrapper under "AndroidObject", which every other method reads back. Each
 * scheduling method then unwraps that wrapper to the real AlarmManager and forwards its arguments,
 * also unwrapping the PendingIntent held by the operation object.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AlarmManagerClass {

    /**
     * Logs two progress messages through DumpInformation and registers everything in one pass; it
     * returns true without checking any step.
     */
    static public boolean  Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        StarSrvGroupClass SrvGroup = (StarSrvGroupClass)In_SrvGroup;
        StarServiceClass Service = (StarServiceClass)In_Service;
        boolean  DumpInformationFlag = (boolean)In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,  "init AlarmManagerClass");

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,  "init AlarmManagerClass constants");
        /****************************AlarmManagerClass********************************/
        StarObjectClass AlarmManagerClass = Service._GetObject("AlarmManagerClass");
        // Copying the platform values lets scripts pass the same int types and long millisecond
        // intervals that AlarmManager itself expects.
        AlarmManagerClass._Set("ELAPSED_REALTIME",  AlarmManager.ELAPSED_REALTIME  );
        AlarmManagerClass._Set("ELAPSED_REALTIME_WAKEUP", AlarmManager.ELAPSED_REALTIME_WAKEUP  );
        AlarmManagerClass._Set("INTERVAL_DAY",  AlarmManager.INTERVAL_DAY  );
        AlarmManagerClass._Set("INTERVAL_FIFTEEN_MINUTES",  AlarmManager.INTERVAL_FIFTEEN_MINUTES  );
        AlarmManagerClass._Set("INTERVAL_HALF_DAY", AlarmManager.INTERVAL_HALF_DAY  );
        AlarmManagerClass._Set("INTERVAL_HALF_HOUR", AlarmManager.INTERVAL_HALF_HOUR  );
        AlarmManagerClass._Set("INTERVAL_HOUR", AlarmManager.INTERVAL_HOUR  );
        AlarmManagerClass._Set("RTC", AlarmManager.RTC  );
        AlarmManagerClass._Set("RTC_WAKEUP", AlarmManager.RTC_WAKEUP  );
        // The methods are assigned to the same named object that just received the constants, so
        // both sets of members live on one script object.
        Service._GetObject("AlarmManagerClass")._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass self)
            {
                StarObjectClass activity = (StarObjectClass)((StarObjectClass)self._Get("_Parent"));
                // This result replaces the "_Parent" lookup above, so the Activity used comes from
                // the object's own getActivity call.
                activity = (StarObjectClass)self._Call("getActivity");
                // The wrapper needs the native Activity, taken from that activity object's
                // "AndroidObject" slot, plus this script object and the service.
                StarCLEAlarmManager cleAlarmManager = new StarCLEAlarmManager((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", cleAlarmManager);

            }

            public  void set(StarObjectClass self, int type, long triggerAtTime, StarObjectClass operation)
            {
                // Unwrapping takes two steps: the script object's "AndroidObject" slot holds a
                // BasicAndroidInterface, whose GetAndroidObject returns the AlarmManager.
                AlarmManager alarmManager = (AlarmManager)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject")).GetAndroidObject());
                // A missing manager or operation makes the call return quietly, so the script gets
                // no error and nothing is scheduled.
                if(alarmManager == null || operation==null )
                    return ;
                // The operation object must likewise hold a PendingIntent wrapper in its own
                // "AndroidObject" slot.
                alarmManager.set(type, triggerAtTime, (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(operation, "AndroidObject")).GetAndroidObject()));
            }

            // The interval can be one of the registered constants, for example INTERVAL_HOUR,
            // which lets the system batch the alarm timing.
            public  void setInexactRepeating(StarObjectClass self,int type, long triggerAtTime, long interval,StarObjectClass operation)
             {
                AlarmManager alarmManager = (AlarmManager)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self ,"AndroidObject")).GetAndroidObject());
                if(alarmManager == null || operation==null )
                    return ;
                alarmManager.setInexactRepeating(type, triggerAtTime, interval, (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(operation, "AndroidObject")).GetAndroidObject()));
            }

            // Uses the same unwrapping and null checks as set, but asks for exact repeats every
            // interval milliseconds.
            public  void setRepeating(StarObjectClass self,int type, long triggerAtTime, long interval, StarObjectClass operation)
            {
                AlarmManager alarmManager = (AlarmManager)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self ,"AndroidObject")).GetAndroidObject());
                if(alarmManager == null || operation==null )
                    return ;
                alarmManager.setRepeating(type, triggerAtTime, interval, (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(operation, "AndroidObject")).GetAndroidObject()));
            }

            // The alarm to cancel is identified by the unwrapped PendingIntent of the operation.
            public  void cancel(StarObjectClass self, StarObjectClass operation)
            {
                AlarmManager alarmManager = (AlarmManager)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self ,"AndroidObject")).GetAndroidObject());
                if(alarmManager == null || operation==null )
                    return ;
                alarmManager.cancel((PendingIntent) (((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(operation, "AndroidObject")).GetAndroidObject()));
            }

            public  void setTime(StarObjectClass self, long millis)
            {
                AlarmManager alarmManager = (AlarmManager)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self ,"AndroidObject")).GetAndroidObject());
                // No operation is involved here, so only the manager is checked.
                if(alarmManager == null )
                    return ;
                alarmManager.setTime(millis);
            }

            public  void setTimeZone(StarObjectClass self, String timeZone)
            {
                AlarmManager alarmManager = (AlarmManager)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self ,"AndroidObject")).GetAndroidObject());
                if(alarmManager == null )
                    return ;
                // The zone string is passed through unchanged.
                alarmManager.setTimeZone(timeZone);
            }

        });

        return true;
    }
}
