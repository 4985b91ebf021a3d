/*
 * Exposes android.app.PendingIntent to the StarCore scripting layer by assigning handler methods
 * to the service object named PendingIntentClass. When a script object is created, onCreateAndroid
 * builds a StarCLEPendingIntent wrapper and stores it under the AndroidObject attribute, and every
 * other handler reaches the real PendingIntent through that wrapper. getActivity, getBroadcast and
 * getService are the shown ways to put a PendingIntent into the wrapper. Whenever the wrapper
 * holds none, the query and send handlers return a default instead of acting. Each handler that
 * needs an Android Context gets the activity by calling the object's own getActivity with no
 * arguments.
 */
package com.calnotro.wrapandroid;

import android.app.PendingIntent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class PendingIntentClass {
    /**
     * Registers the handlers on the service and always returns true; nothing in the body reports
     * failure.
     */
    static public boolean  Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
        // Copied into final locals so the anonymous handler object below can capture them;
        // SrvGroup and Service are used long after Init returns, inside send error reporting and
        // MyOnFinished.
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init PendingIntentClass");

        // Every handler takes the script object as self and keeps no state of its own; all
        // per-object state lives in self's AndroidObject attribute.
        Service._GetObject("PendingIntentClass")._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass self) {
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");                
                // The owning activity is looked up through self rather than passed in, so the
                // script object must already have an activity when it is created.
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity", new Object[0]);
                // The wrapper keeps the Android activity, the script object and the service
                // together, and the later handlers look for it under the attribute name
                // AndroidObject.
                StarCLEPendingIntent pendingintent = new StarCLEPendingIntent((android.app.Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
               WrapAndroidClass.SetAndroidObject(self, "AndroidObject", pendingintent);
            }

            public void cancel(StarObjectClass self) {
                // Two-step unwrap: the attribute holds a BasicAndroidInterface, and its
                // GetAndroidObject is cast to PendingIntent. The null check skips cancel when no
                // factory has stored a PendingIntent yet.
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    return;
                }
                pendingintent.cancel();
            }

            public int describeContents(StarObjectClass self) {
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    // Reports 0 when no PendingIntent is held, the same value an empty Parcelable
                    // usually reports.
                    return 0;
                }
                return pendingintent.describeContents();
            }

            public StarObjectClass getActivity(StarObjectClass self, int requestCode, StarObjectClass intent, int flags) {
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity", new Object[0]);
                android.app.Activity android_activity = (android.app.Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");                                 
                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");
                // requestCode and flags go to the platform unchanged. The platform returns null
                // only when FLAG_NO_CREATE is set and no matching PendingIntent exists.
                PendingIntent  pendingintent  = PendingIntent.getActivity(android_activity,  requestCode,  (android.content.Intent) androidinterface.GetAndroidObject(),   flags);
                if(pendingintent == null)
                {
                    // On null the wrapper keeps whatever PendingIntent it held before, so a failed
                    // lookup does not clear an earlier one.
                    return null;
                }
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(pendingintent);                
                // The new PendingIntent has just replaced the wrapper's previous one, and self is
                // returned so the script keeps a single handle instead of receiving a new object.
                return self;
            }

            public StarObjectClass getBroadcast(StarObjectClass self, int requestCode, StarObjectClass intent, int flags) {
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity", new Object[0]);
                android.app.Activity android_activity = (android.app.Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");                                 
                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");                                 
                // Same flow as getActivity, but the stored PendingIntent will deliver a broadcast
                // when sent.
                PendingIntent  pendingintent = PendingIntent.getBroadcast(android_activity,requestCode,  (android.content.Intent) androidinterface.GetAndroidObject(), flags);
                if(pendingintent == null)
                {
                    return null;
                }
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(pendingintent);                
                return self;
            }

            public StarObjectClass getService(StarObjectClass self, int requestCode, StarObjectClass intent, int flags) {
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity", new Object[0]);
                android.app.Activity android_activity = (android.app.Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");                                 
                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");                                 
                // Same flow again, producing a PendingIntent that starts a service.
                PendingIntent  pendingintent = PendingIntent.getService(android_activity, requestCode,  (android.content.Intent) androidinterface.GetAndroidObject(),  flags);
                if(pendingintent == null)
                {
                    return null;
                }
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(pendingintent);                
                return self;
            }

            public String getTargetPackage(StarObjectClass self) {
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    return null;
                }
                // Returns null both when no PendingIntent is held and when the platform has no
                // package to report.
                return pendingintent.getTargetPackage();
            }

            public int hashCode(StarObjectClass self) {
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    return 0;
                }
                // Hashes the underlying PendingIntent, not the script object, so two wrappers
                // holding equal PendingIntents give the same value; an empty wrapper gives 0.
                return pendingintent.hashCode();
            }

            public void send(StarObjectClass self) {
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    return;
                }
                try {
                    // Throws CanceledException if the PendingIntent was cancelled, including by
                    // the cancel handler above.
                    pendingintent.send();
                }
                catch (PendingIntent.CanceledException e) {
                    // The failure is reported to the group at level 1 and swallowed, so the script
                    // sees an ordinary return.
                    SrvGroup._PrintError(1, e.toString());
                }
            }

            public void send1(StarObjectClass self, int code) {
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    return;
                }
                try {
                    // Sends with a result code that the target receives, for example as a
                    // broadcast result code.
                    pendingintent.send(code);
                }
                catch (PendingIntent.CanceledException e) {
                    SrvGroup._PrintError(1, e.toString());
                }
            }

            public void send2(StarObjectClass self, int code, StarObjectClass intent) {
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    return;
                }
                // The activity and intent are resolved only after the null check, so an empty
                // wrapper never touches them.
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity", new Object[0]);
                android.app.Activity android_activity = (android.app.Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");                                 

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");                                 
                try {
                    // The supplied intent is a fill-in: the platform merges its fields into the
                    // stored intent according to the flags the PendingIntent was created with.
                    pendingintent.send(android_activity, code,  (android.content.Intent) androidinterface.GetAndroidObject());
                }
                catch (PendingIntent.CanceledException e) {
                    SrvGroup._PrintError(1, e.toString());
                }
            }

            public void send3(StarObjectClass self, int code) {
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    return ;
                }
                try {
                    // MyOnFinished is told about completion through Service and self. The null
                    // handler means the platform calls it on a thread from the process's binder
                    // pool rather than the main thread.
                    pendingintent.send(code, new MyOnFinished(Service, self), null);
                }
                catch (PendingIntent.CanceledException e) {
                    SrvGroup._PrintError(1, e.toString());
                }
            }

            public void send4(StarObjectClass self, int code, StarObjectClass intent) {
                PendingIntent pendingintent = (PendingIntent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
                if (pendingintent == null) {
                    return ;
                }

                StarObjectClass activity = (StarObjectClass) self._Call("getActivity", new Object[0]);
                android.app.Activity android_activity = (android.app.Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");                                 
                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");                                 

                try {
                    // Combines send2 and send3: context, code and fill-in intent, plus the
                    // MyOnFinished callback on a pool thread.
                    pendingintent.send(android_activity, code,  (android.content.Intent) androidinterface.GetAndroidObject(),  new MyOnFinished(Service, self), null);
                }
                catch (PendingIntent.CanceledException e) {
                    // A cancelled PendingIntent never reaches MyOnFinished; only this error report
                    // marks the failure.
                    SrvGroup._PrintError(1, e.toString());
                }
            }
        });


        return true;
    }
}
