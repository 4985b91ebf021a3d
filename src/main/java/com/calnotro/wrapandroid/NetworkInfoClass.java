/*
 * Lets the StarCore service layer read an android.net.NetworkInfo. It does this by attaching an
 * anonymous StarObjectClass to the service object named NetworkInfoClass, and each method of that
 * object takes the script-side instance as its first argument. onCreateAndroid builds a
 * StarCLENetworkInfo from the Activity held by the object that getActivity returns, then stores it
 * under the AndroidObject key. Every getter then fetches that stored wrapper, asks it through
 * BasicAndroidInterface for the real NetworkInfo and forwards a single call. For that reason,
 * onCreateAndroid must run on an instance before any getter is used on it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class NetworkInfoClass {

    /**
     * Registers the methods once for the service and prints a trace line through DumpInformation
     * according to the flag. It returns true on every path shown, so the result carries no failure
     * signal.
     */
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {

        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        // Declared final so that onCreateAndroid in the anonymous object can capture it and pass
        // it to each StarCLENetworkInfo it creates.
        final StarServiceClass Service = In_Service;
        boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init NetworkInfoClass");

        StarObjectClass rootObject = Service._GetObject("NetworkInfoClass");
        // The anonymous object has no fields and keeps each instance's wrapped Android object on
        // theSObject, so one attached object serves every script-side instance.
        rootObject._Assign(new StarObjectClass() {


            public void onCreateAndroid(StarObjectClass theSObject){
                StarObjectClass ParentObject = (StarObjectClass)theSObject._Get("_Parent");
                StarObjectClass strObject = (StarObjectClass)theSObject._Call("getActivity");
                // The object returned by getActivity must already hold an Activity, or null, in
                // its AndroidObject slot, because anything else fails this cast.
                StarCLENetworkInfo MyObject = new StarCLENetworkInfo((Activity)WrapAndroidClass.GetAndroidObject(strObject, "AndroidObject"), theSObject, Service );
                // Stores the wrapper rather than the NetworkInfo itself; every getter below relies
                // on this slot holding something that implements BasicAndroidInterface.
                WrapAndroidClass.SetAndroidObject(theSObject, "AndroidObject", MyObject);
            };

            public String getDetailedState(StarObjectClass theSObject){
                // Two-step unwrap shared by every getter: the slot yields the wrapper set in
                // onCreateAndroid, and its GetAndroidObject yields the NetworkInfo, which the
                // check below allows to be null.
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    // When no NetworkInfo is wrapped, the String getters answer null, the int
                    // getters answer 0 and the boolean getters answer false.
                    return (String)null;
                }
                // DetailedState is an enum, so toString gives its constant name, for example
                // CONNECTED.
                return MyObject.getDetailedState().toString();
            };

            public String getExtraInfo(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return (String)null;
                }
                // Passed through unchanged, so a null from NetworkInfo itself looks the same as
                // the no-object null above.
                return MyObject.getExtraInfo();
            };

            public String getReason(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return (String)null;
                }
                return MyObject.getReason();
            };

            public String getState(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return (String)null;
                }
                return MyObject.getState().toString();
            };

            public int getSubtype(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return 0;
                }
                return MyObject.getSubtype();
            };

            public String getSubtypeName(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return (String)null;
                }
                return MyObject.getSubtypeName();
            };

            public int getType(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    // ConnectivityManager.TYPE_MOBILE is also 0, so a 0 here means either a mobile
                    // network or no wrapped NetworkInfo. getTypeName tells them apart by returning
                    // null only in the second case.
                    return 0;
                }
                return MyObject.getType();
            };

            public String getTypeName(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return (String)null;
                }
                return MyObject.getTypeName();
            };

            public boolean isAvailable(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    // false is also the no-object answer for all five boolean queries, so a false
                    // result doesn't prove that a NetworkInfo exists.
                    return false;
                }
                return MyObject.isAvailable();
            };

            public boolean isConnected(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return false;
                }
                return MyObject.isConnected();
            };

            public boolean isConnectedOrConnecting(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return false;
                }
                return MyObject.isConnectedOrConnecting();
            };

            public boolean isFailover(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return false;
                }
                return MyObject.isFailover();
            };

            public boolean isRoaming(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return false;
                }
                return MyObject.isRoaming();
            };

            // Takes a parameter, so it overloads Object.toString rather than overriding it;
            // toString() with no argument still gives the default Object text.
            public String toString(StarObjectClass theSObject){
                android.net.NetworkInfo MyObject = (android.net.NetworkInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(theSObject, "AndroidObject")).GetAndroidObject();
                if( MyObject == null){
                    return (String)null;
                }
                return MyObject.toString();
            };

        });

        return true;
    }

}
