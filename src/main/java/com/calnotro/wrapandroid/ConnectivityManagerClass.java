/*
 * Registers script-side methods for objects of the service class named ConnectivityManagerClass,
 * which forward to an Android ConnectivityManager. Creating an instance attaches a
 * StarCLEConnectivityManager bound to the activity. Each method unwraps the manager from its first
 * argument's "AndroidObject" slot and returns a fallback (null, false or 0) when none is set. The
 * two NetworkInfo lookups wrap their result in a fresh NetworkInfoClass script object. The rest
 * return the platform's primitive result directly.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ConnectivityManagerClass {
		
	public static boolean	Init(StarServiceClass In_Service, 
									StarSrvGroupClass In_SrvGroup, 
									boolean In_DumpInformationFlag)
	{	
    	final StarSrvGroupClass SrvGroup = In_SrvGroup;
    	final StarServiceClass Service = In_Service;
    	final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init ConnectivityManagerClass");

        Service._GetObject("ConnectivityManagerClass")._Assign(new StarObjectClass(){

            public void onCreateAndroid(StarObjectClass In_ThisObject) {
            	StarObjectClass Parent =(StarObjectClass)In_ThisObject._Get("_Parent");
				StarObjectClass AndroidContext = (StarObjectClass)In_ThisObject._Call("getActivity", new Object[0]);
				// The manager wrapper is stored under "AndroidObject", which is the key every
				// method below reads from its first argument.
				StarCLEConnectivityManager	NewAndroidObject = new StarCLEConnectivityManager((Activity) WrapAndroidClass.GetAndroidObject(AndroidContext, "AndroidObject"), In_ThisObject,  Service);
				WrapAndroidClass.SetAndroidObject(In_ThisObject,"AndroidObject", NewAndroidObject);
            }

   public StarObjectClass getActiveNetworkInfo(StarObjectClass In_ConnectivityManager)
   {
    // The cast assumes the wrapper's payload is a ConnectivityManager. A wrapper holding another
    // type throws ClassCastException here instead of taking the null fallback.
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return null;

    android.net.NetworkInfo myinfo = result.getActiveNetworkInfo();
    // Null is returned both when no manager is set and when the platform reports no active
    // network, so the two cases look the same to the caller.
    if(myinfo==null) return null;

    // A new NetworkInfoClass object is created on every call, and the NetworkInfo is stored in its
    // wrapper, so two calls never return the same script object.
    StarObjectClass starobject = Service._GetObject("NetworkInfoClass")._New(); 
    ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(starobject, "AndroidObject")).SetAndroidObject(myinfo);

    return starobject;

   }
   public boolean getBackgroundDataSetting(StarObjectClass In_ConnectivityManager)
   {
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return false;

    return result.getBackgroundDataSetting();
   }
   public StarObjectClass getNetworkInfo(StarObjectClass In_ConnectivityManager, int In_networkType)
   {
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return null;

    android.net.NetworkInfo myinfo = result.getNetworkInfo(In_networkType);
    // Null here means the platform returned no NetworkInfo for the given type.
    if(myinfo==null) return null;

    StarObjectClass starobject = Service._GetObject("NetworkInfoClass")._New(); 
    ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(starobject, "AndroidObject")).SetAndroidObject(myinfo);

    return starobject;

   }
   public int getNetworkPreference(StarObjectClass In_ConnectivityManager)
   {
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    // With no manager set, 0 is returned, which callers cannot tell apart from a preference value
    // of 0.
    if(result==null) return 0;

    return result.getNetworkPreference();
   }
   public boolean isNetworkTypeValid(StarObjectClass In_ConnectivityManager, int In_networkType)
   {
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return false;

    // Once a manager is present, the answer comes from the static platform check on the type
    // number alone and does not depend on that manager instance.
    return android.net.ConnectivityManager.isNetworkTypeValid(In_networkType);
   }
   public boolean requestRouteToHost(StarObjectClass In_ConnectivityManager, int In_networkType, int In_hostAddress)
   {
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return false;

    // The host address is an IPv4 address packed into an int, passed straight to the platform
    // call.
    return result.requestRouteToHost(In_networkType, In_hostAddress);
   }
   public void setNetworkPreference(StarObjectClass In_ConnectivityManager, int In_preference)
   {
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    // Without a manager the preference change is silently dropped.
    if(result==null) return;

    result.setNetworkPreference(In_preference);
   }
   public int startUsingNetworkFeature(StarObjectClass In_ConnectivityManager, int In_networkType, String In_feature)
   {
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    // A missing manager gives 0, which is indistinguishable from a platform result of 0. The same
    // holds for stopUsingNetworkFeature below.
    if(result==null) return 0;

    return result.startUsingNetworkFeature(In_networkType, In_feature);
   }
   public int stopUsingNetworkFeature(StarObjectClass In_ConnectivityManager, int In_networkType, String In_feature)
   {
    android.net.ConnectivityManager result = (android.net.ConnectivityManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_ConnectivityManager, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    return result.stopUsingNetworkFeature(In_networkType, In_feature);
   }
  });	

  		return true;	
	}

}
