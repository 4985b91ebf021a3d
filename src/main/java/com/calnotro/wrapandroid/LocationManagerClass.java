/*
 * Publishes an Android location service to the script side: Init fills the script class
 * "LocationManagerClass" with provider and key string constants, then attaches an anonymous
 * StarObjectClass whose public methods scripts can call. onCreateAndroid has to run before any
 * other method, because it builds a StarCLELocationManager for the object's activity and stores it
 * under "AndroidObject" on the script object. Every later method reads that stored wrapper back,
 * takes the android.location.LocationManager from it through
 * BasicAndroidInterface.GetAndroidObject, and forwards the call. The listener methods all reuse
 * listener fields held by that one wrapper, so each add or request call and its matching remove
 * call act on the same listener instance. Script-side arguments such as intents, criteria, bundles
 * and locations are unwrapped the same way from their own "AndroidObject" values.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class LocationManagerClass
    {
	  /**
	   * Runs once per service to register constants and methods, and returns true once the method
	   * object has been assigned.
	   */
	  public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	  {
		// Final copies that the anonymous class methods capture: SrvGroup is used to print errors
		// and to wrap results, and Service is used to wrap results and to build the
		// StarCLELocationManager.
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;	
          
      WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LocationManagerClass");
      
      WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LocationManagerClass constants");       
      // Looks up the script class object by name; the constants below become attributes of it, so
      // scripts can pass the exact strings Android expects, e.g. GPS_PROVIDER gives "gps" to
      // requestLocationUpdates or isProviderEnabled.
      StarObjectClass classobject = Service._GetObject("LocationManagerClass");
      classobject._Set("GPS_PROVIDER", "gps");
      classobject._Set("KEY_LOCATION_CHANGED", "location");
      classobject._Set("KEY_PROVIDER_ENABLED", "providerEnabled");
      classobject._Set("KEY_PROXIMITY_ENTERING", "entering");
      classobject._Set("KEY_STATUS_CHANGED", "status");
      classobject._Set("NETWORK_PROVIDER", "network");
      classobject._Set("PASSIVE_PROVIDER", "passive");
      
      
      // methods callable from the script side on LocationManagerClass objects
	    Service._GetObject("LocationManagerClass")._Assign(new StarObjectClass()
	    	{
       
	 // Must be called before every other method, because each of them unwraps the
	 // StarCLELocationManager stored here, including the listener fields they register and remove.
	 public void onCreateAndroid(StarObjectClass self)
    	    {
    	 	  StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
    	 	  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    	 	  // The wrapper receives the Android activity stored on the script activity object,
    	 	  // the script object itself and the service; it owns the location, GPS status and
    	 	  // NMEA listener fields used below.
    	 	  StarCLELocationManager locationmanager = new StarCLELocationManager((android.app.Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, (StarServiceClass)Service);
    	 	  // Calling this again replaces the stored wrapper, so listeners registered through
    	 	  // the previous wrapper can no longer be reached by the remove methods.
    	 	  WrapAndroidClass.SetAndroidObject(self, "AndroidObject", locationmanager);
     	 
         return;
     	   }  

	 // Registers the wrapper's status_listener; removeGpsStatusListener removes that same field,
	 // so one script object holds at most one such listener through these methods.
	 public boolean addGpsStatusListener(StarObjectClass self)
    	    {
    	 	  // The null check below only covers a wrapper that yields no LocationManager; the
    	 	  // wrapper itself must already have been stored by onCreateAndroid.
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return false;
    	 	  
    	 	  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    	 	  android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");

             try
             {
      	 	     // A SecurityException, e.g. from a missing location permission, is printed
      	 	     // through SrvGroup at level 1 and reported to the script as false, the same
      	 	     // result as a missing manager.
      	 	     return locationmanager.addGpsStatusListener(((StarCLELocationManager)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).status_listener);
                      	   
             }catch(SecurityException e)
             {
             	SrvGroup._PrintError(1, e.toString());
             	return false;
             }       
             
     	   }     	   
   
	 // Same pattern as addGpsStatusListener, but it registers status_nmealistener, which
	 // removeNmeaListener later removes.
	 public boolean addNmeaListener(StarObjectClass self)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return false;
    	 	  
    	 	  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    	 	  android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");

             try
             {    	 	  		
      	 	     return locationmanager.addNmeaListener(((StarCLELocationManager)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).status_nmealistener);
                      	   
             }catch(SecurityException e)
             {
             	SrvGroup._PrintError(1, e.toString());
             	return false;
             }       
             
    	 	  
     	   }     	   
    	   
	 // Requires a script intent object whose "AndroidObject" wraps a PendingIntent; a null intent
	 // returns without registering any alert. The script must keep this intent object to cancel
	 // the alert with removeProximityAlert.
	 public void addProximityAlert(StarObjectClass self, double latitude, double longitude, float radius, long expiration, StarObjectClass intent)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  if(intent==null) return ;
    	 	  BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");
    	 	  {
      	 	     locationmanager.addProximityAlert(latitude, longitude, radius, expiration, (android.app.PendingIntent)androidinterface.GetAndroidObject());
    	 	  }    	 	     
     	   }     	   
    	   
	 // Passes every flag and the power and accuracy values unchanged, so their meaning and valid
	 // ranges are those of LocationManager.addTestProvider.
	 public void addTestProvider(StarObjectClass self, String name, boolean requiresNetwork, boolean requiresSatellite, boolean requiresCell, boolean hasMonetaryCost, boolean supportsAltitude, boolean supportsSpeed, boolean supportsBearing, int powerRequirement, int accuracy)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
      	 	     locationmanager.addTestProvider(name, requiresNetwork, requiresSatellite, requiresCell, hasMonetaryCost, supportsAltitude, supportsSpeed, supportsBearing, powerRequirement, accuracy);
     	   }     	   
    	   
	 // This and the next two methods undo the matching setTestProvider* calls for the named
	 // provider; they do nothing when no manager is available.
	 public void clearTestProviderEnabled(StarObjectClass self, String provider)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
      	 	     locationmanager.clearTestProviderEnabled(provider);
     	   }     	   
    	   
	 public void clearTestProviderLocation(StarObjectClass self, String provider)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
      	 	     locationmanager.clearTestProviderLocation(provider);
     	   }     	   
    	   
	 public void clearTestProviderStatus(StarObjectClass self, String provider)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
      	 	     locationmanager.clearTestProviderStatus(provider);
     	   }     	   
    	   
	 // Copies the provider names into the caller's result package by index. For
	 // ["gps","network","passive"] the package ends as 0="gps", 1="network", 2="passive" and the
	 // method returns true.
	 public boolean getAllProviders(StarObjectClass self, StarParaPkgClass result)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return false;
      	        java.util.List<String> myresult = locationmanager.getAllProviders();
      	        // On a null list the method returns false before _Clear, so the result package
      	        // keeps whatever it held before.
      	        if(myresult==null) return false;
      	 	  java.util.Iterator it = myresult.iterator();
      	 	  // Clearing happens only once a list exists, so stale entries from a longer earlier
      	 	  // result cannot remain; an empty list leaves an empty package and still returns
      	 	  // true.
      	 	  result._Clear();
      	 	  int i = 0;
      	 	  while(it.hasNext())
      	 	  {
      	 	      result._Set(i, (String)it.next());
      	 	      i = i + 1;
      	 	  }
      	 	  return true;
     	   }     	   
    	   
	 // Returns the chosen provider name, or null when there is no manager, no criteria or no
	 // match; scripts therefore cannot tell these cases apart.
	 public String getBestProvider(StarObjectClass self, StarObjectClass criteria, boolean enabledOnly)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return null;
    	 	  // A null criteria object returns null without asking the manager for any provider.
    	 	  if(criteria==null) return null;
    	 	  android.location.Criteria mycriteria = (android.location.Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(criteria, "AndroidObject")).GetAndroidObject();
    	        {
      	 	     return locationmanager.getBestProvider(mycriteria, enabledOnly);
    	        }
     	   }     	   
    	   
	 // The optional status object lets the manager refill an existing GpsStatus; passing null asks
	 // it for a new one. Either way the result is wrapped as a new "GpsStatusClass" script object.
	 public StarObjectClass getGpsStatus(StarObjectClass self, StarObjectClass status)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return null;
    	 	  android.location.GpsStatus mystatus = null;
    	 	  if(status!=null) mystatus = (android.location.GpsStatus)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(status, "AndroidObject")).GetAndroidObject();
      	 	     android.location.GpsStatus retstatus = locationmanager.getGpsStatus(mystatus);
      	 	     return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "GpsStatusClass", retstatus, null);
     	   }     	   
    	   
	 // Returns null both when there is no manager and when the provider has no cached fix.
	 // Otherwise the Location is wrapped as a "LocationClass" script object.
	 public StarObjectClass getLastKnownLocation(StarObjectClass self, String provider)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return null;
    	        android.location.Location ret = locationmanager.getLastKnownLocation(provider);
      	 	  if(ret==null) return null;
      	 	  return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "LocationClass", ret, null);      	 	     
     	   }     	   
    	   
	 // Wraps the provider description as a "LocationProviderClass" script object; an unknown name,
	 // or a missing manager, gives null.
	 public StarObjectClass getProvider(StarObjectClass self, String name)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return null;
    	 	  android.location.LocationProvider ret = locationmanager.getProvider(name);
    	 	  if(ret==null) return null;
      	 	  return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "LocationProviderClass", ret, null);
      	 	  
     	   }     	   
    	   
	 // Same copy-by-index pattern as getAllProviders, limited to enabled providers when
	 // enabledOnly is true.
	 public boolean getProviders(StarObjectClass self, boolean enabledOnly, StarParaPkgClass result)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return false;
      	        java.util.List<String> myresult = locationmanager.getProviders(enabledOnly);
      	        if(myresult==null) return false;
      	 	  java.util.Iterator it = myresult.iterator();
      	 	  result._Clear();
      	 	  int i = 0;
      	 	  while(it.hasNext())
      	 	  {
      	 	      result._Set(i, (String)it.next());
      	 	      i = i + 1;
      	 	  }
      	 	  return true;
     	   }     	   
    	   
	 // Criteria-filtered variant, exposed under its own name next to getProviders. A null criteria
	 // object returns false and leaves result untouched.
	 public boolean getProviders1(StarObjectClass self, StarObjectClass criteria, boolean enabledOnly, StarParaPkgClass result)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return false;
    	 	  if(criteria==null) return false;
    	 	  android.location.Criteria mycriteria = (android.location.Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(criteria, "AndroidObject")).GetAndroidObject();
      	        java.util.List<String> myresult = locationmanager.getProviders(mycriteria, enabledOnly);
      	        if(myresult==null) return false;
      	 	  java.util.Iterator it = myresult.iterator();
      	 	  result._Clear();
      	 	  int i = 0;
      	 	  while(it.hasNext())
      	 	  {
      	 	      result._Set(i, (String)it.next());
      	 	      i = i + 1;
      	 	  }
      	 	  return true;

    	 	  
     	   }     	   
    	   
	 // A missing manager also yields false, so scripts see it the same way as a disabled provider.
	 public boolean isProviderEnabled(StarObjectClass self, String provider)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return false;
      	 	  return locationmanager.isProviderEnabled(provider);      	 	  
     	   }     	   
    	   
	 // Removes the wrapper's status_listener added by addGpsStatusListener; a SecurityException is
	 // only printed, because this method returns nothing.
	 public void removeGpsStatusListener(StarObjectClass self)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  
    	 	  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    	 	  android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");

             try
             {
      	 	      locationmanager.removeGpsStatusListener(((StarCLELocationManager)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).status_listener);
                      	   
             }catch(SecurityException e)
             {
             	SrvGroup._PrintError(1, e.toString());
             }       
             	 	  
     	   }     	   

	 // Counterpart of addNmeaListener, removing the same status_nmealistener field; errors are
	 // printed, not returned.
	 public void removeNmeaListener(StarObjectClass self)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  
    	 	  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    	 	  android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");

             try
             {
      	 	     locationmanager.removeNmeaListener(((StarCLELocationManager)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).status_nmealistener);
                      	   
             }catch(SecurityException e)
             {
             	SrvGroup._PrintError(1, e.toString());
             }       
             	 	  
     	   }    	   

	 // Must receive a script intent wrapping the same PendingIntent that was passed to
	 // addProximityAlert; a null intent returns with nothing removed.
	 public void removeProximityAlert(StarObjectClass self, StarObjectClass intent)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  if(intent==null) return ;
    	 	  BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");
    	 	  {
      	 	     locationmanager.removeProximityAlert((android.app.PendingIntent)androidinterface.GetAndroidObject());
    	 	  }    	 	     	   
     	   }     	   
    	   
	 // Counterpart of addTestProvider for the named provider.
	 public void removeTestProvider(StarObjectClass self, String provider)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
      	 	     locationmanager.removeTestProvider(provider);
     	   }     	   
    	   
	 // PendingIntent variant: stops updates started by requestLocationUpdates1 with the same
	 // intent; a null intent does nothing.
	 public void removeUpdates(StarObjectClass self, StarObjectClass intent)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  if(intent==null) return ;
    	 	  BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");
    	 	  {
      	 	     locationmanager.removeUpdates((android.app.PendingIntent)androidinterface.GetAndroidObject());
    	 	  }    	 	     	 	  
     	   }     	   
    	   
	 // Listener variant: stops updates sent to the wrapper's locationlistener by
	 // requestLocationUpdates, whatever provider they were requested for.
	 public void removeUpdates1(StarObjectClass self)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  
    	 	  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    	 	  android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");

             try
             {
      	 	     locationmanager.removeUpdates(((StarCLELocationManager)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).locationlistener);
                      	   
             }catch(SecurityException e)
             {
             	SrvGroup._PrintError(1, e.toString());
             }       
             	 	  
     	   }    	   

	 // Sends updates from the named provider to the wrapper's locationlistener; minTime in
	 // milliseconds and minDistance in meters are passed through unchanged, e.g. 5000 and 10.0f.
	 // Stop them with removeUpdates1.
	 public void requestLocationUpdates(StarObjectClass self, String provider, long minTime, float minDistance)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  
    	 	  StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
    	 	  android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");

             try
             {
      	 	     // A SecurityException is printed at level 1 and the script gets no result, so a
      	 	     // missing permission is visible only in the error output.
      	 	     locationmanager.requestLocationUpdates(provider, minTime, minDistance, ((StarCLELocationManager)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).locationlistener);
                      	   
             }catch(SecurityException e)
             {
             	SrvGroup._PrintError(1, e.toString());
             }       
             
     	   }     	   
    	   
	 // Sends updates to a PendingIntent instead of the listener; a null intent returns without
	 // requesting anything. Stop them with removeUpdates using the same intent.
	 public void requestLocationUpdates1(StarObjectClass self, String provider, long minTime, float minDistance, StarObjectClass intent)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  if(intent==null) return ;
    	 	  BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");
    	 	  {
      	 	     locationmanager.requestLocationUpdates(provider, minTime, minDistance, (android.app.PendingIntent)androidinterface.GetAndroidObject());
    	 	  }    	 	     	 	  
     	   }     	   
    	   
	 // Extras are optional here: a null script object passes a null Bundle. The manager's boolean
	 // result is returned, and a missing manager also gives false.
	 public boolean sendExtraCommand(StarObjectClass self, String provider, String command, StarObjectClass extras)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return false;
    	 	  android.os.Bundle myextras = null;
    	 	  if(extras!=null) myextras = (android.os.Bundle)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(extras, "AndroidObject")).GetAndroidObject();
      	 	  return locationmanager.sendExtraCommand(provider, command, myextras);
    	 	  
     	   }     	   
    	   
	 // Overrides the enabled state of a test provider added with addTestProvider;
	 // clearTestProviderEnabled undoes it.
	 public void setTestProviderEnabled(StarObjectClass self, String provider, boolean enabled)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
      	 	     locationmanager.setTestProviderEnabled(provider, enabled);
     	   }     	   
    	   
	 // Injects the Location wrapped by the script object loc as the test provider's current
	 // position; a null loc returns without any change.
	 public void setTestProviderLocation(StarObjectClass self, String provider, StarObjectClass loc)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  if(loc==null) return ;
    	 	  BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(loc, "AndroidObject");
    	 	  {
      	 	     locationmanager.setTestProviderLocation(provider, (android.location.Location)androidinterface.GetAndroidObject());
    	 	  }    	 	     	   
     	   }     	   
    	   
	 // Unlike sendExtraCommand, the extras object is required: a null extras returns without
	 // setting the status. updateTime is passed through unchanged.
	 public void setTestProviderStatus(StarObjectClass self, String provider, int status, StarObjectClass extras, long updateTime)
    	    {
    	 	  android.location.LocationManager locationmanager = (android.location.LocationManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
    	 	  if(locationmanager==null) return ;
    	 	  if(extras==null) return ;
    	 	  BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(extras, "AndroidObject");
    	 	  {
      	 	     locationmanager.setTestProviderStatus(provider, status, (android.os.Bundle)androidinterface.GetAndroidObject(), updateTime);
    	 	  }    	 	     	 	  
     	   }     	       
    	    });    
     // Returned after the methods have been assigned; nothing in Init reports failure.
     return true;    	   
      }
    }
