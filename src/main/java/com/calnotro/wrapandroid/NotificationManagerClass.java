/*
 * Lets StarCore scripts post and cancel notifications through an android.app.NotificationManager.
 * onCreateAndroid stores a StarCLENotificationManager under the instance's AndroidObject key.
 * Every method then unwraps it through BasicAndroidInterface and forwards the call, returning
 * quietly if no manager is wrapped. The notify methods take a script object produced by the
 * Notification wrapper, unwrap the Notification from it, post it and then release that object with
 * decAndroidRef.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class NotificationManagerClass {

    /**
     * Attaches the methods once for the service, traces through DumpInformation when the flag is
     * set and returns true on every path shown.
     */
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {

        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init NotificationManagerClass");

        StarObjectClass rootObject = Service._GetObject("NotificationManagerClass");
        rootObject._Assign(new StarObjectClass() {


            public void onCreateAndroid(StarObjectClass theSObject){
                StarObjectClass ParentObject = (StarObjectClass)theSObject._Get("_Parent");
                StarObjectClass strObject = (StarObjectClass)theSObject._Call("getActivity");
                // Requires the getActivity object's AndroidObject slot to hold an Activity, or
                // null, for this cast to succeed.
                StarCLENotificationManager MyObject = new StarCLENotificationManager((Activity)WrapAndroidClass.GetAndroidObject(strObject, "AndroidObject"), theSObject, Service );
                WrapAndroidClass.SetAndroidObject(theSObject, "AndroidObject", MyObject);
            };

            public void cancel(StarObjectClass theSObject, int In_id){
                android.app.NotificationManager MyObject = (android.app.NotificationManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int id = In_id;
                // Removes the notification posted under this id with no tag; one posted through
                // notify1 with a non-null tag is not matched.
                MyObject.cancel((int)id);
            };

            public void cancel1(StarObjectClass theSObject, String In_tag, int In_id){
                android.app.NotificationManager MyObject = (android.app.NotificationManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                String tag = In_tag;
                int id = In_id;
                // The tag and id together identify the notification, so cancel1 with tag "a" and
                // id 5 leaves one posted with tag "b" and id 5 in place.
                MyObject.cancel((String)tag, (int)id);
            };

            public void cancelAll(StarObjectClass theSObject){
                android.app.NotificationManager MyObject = (android.app.NotificationManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                // Clears every notification this app's manager has posted, tagged or not.
                MyObject.cancelAll();
            };

            public void notify(StarObjectClass theSObject, int In_id, StarObjectClass In_notification){
                android.app.NotificationManager MyObject = (android.app.NotificationManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                int id = In_id;
                StarObjectClass notificationObject = In_notification;
                // A null notification skips posting entirely, and decAndroidRef is not called
                // because there is no object to release.
                if( notificationObject == null){
                    return;
                }
                android.app.Notification notification = (android.app.Notification)( (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(notificationObject, "AndroidObject") ).GetAndroidObject();
                // Posting again with an id that is already showing replaces that notification, per
                // android.app.NotificationManager.
                MyObject.notify((int)id, (android.app.Notification)notification);
                //clear original object
                notificationObject._Call("decAndroidRef");
            };

            public void notify1(StarObjectClass theSObject, String In_tag, int In_id, StarObjectClass In_notification){
                android.app.NotificationManager MyObject = (android.app.NotificationManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return;
                }
                String tag = In_tag;
                int id = In_id;
                StarObjectClass notificationObject = In_notification;
                if( notificationObject == null){
                    return;
                }
                android.app.Notification notification = (android.app.Notification)( (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(notificationObject, "AndroidObject") ).GetAndroidObject();
                // Same post-then-release order as notify; passing a null tag behaves like notify
                // with the same id.
                MyObject.notify((String)tag, (int)id, (android.app.Notification)notification);
                //clear original object
                notificationObject._Call("decAndroidRef");
            };

        });

        return true;
    }

}
