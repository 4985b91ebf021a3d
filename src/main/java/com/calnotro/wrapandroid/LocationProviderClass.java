/*
 * Registers the script-side LocationProviderClass so scripts can query an Android location
 * provider. Init first copies the three Android LocationProvider status constants onto the
 * service's class object. It then assigns an implementation whose onCreateAndroid builds a
 * StarCLELocationProvider for the object's activity and stores it under "AndroidObject". Every
 * query method fetches that wrapper, takes its underlying LocationProvider and forwards the call.
 * When the wrapper holds no provider, a query returns a fixed default (0, null or false) instead
 * of throwing. Init must run before script objects of this class are created, because
 * onCreateAndroid installs the wrapper the query methods read.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.location.Criteria;
import android.location.LocationProvider;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class LocationProviderClass {
	/**
	 * Always returns true; DumpInformationFlag is passed unchanged to each DumpInformation call.
	 */
	public static boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag)
	{
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LocationProviderClass");
		
		{
        	WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LocationProviderClass constants");
        	// The values are the Android int codes copied as they are, so a status reported by
        	// Android can be compared directly with these named fields.
        	StarObjectClass classobject = Service._GetObject("LocationProviderClass");
        	classobject._Set("AVAILABLE", LocationProvider.AVAILABLE);
        	classobject._Set("OUT_OF_SERVICE", LocationProvider.OUT_OF_SERVICE);
        	classobject._Set("TEMPORARILY_UNAVAILABLE", LocationProvider.TEMPORARILY_UNAVAILABLE);
		}
		
		Service._GetObject("LocationProviderClass")._Assign(new StarObjectClass() {
			// Runs when a script object is created: it resolves the object's activity through
			// getActivity, unwraps the Android Activity from it and binds a new
			// StarCLELocationProvider to this object. The query methods below depend on the
			// "AndroidObject" slot set here.
			public void onCreateAndroid(StarObjectClass self)
			{
				StarObjectClass _Parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				
				StarCLELocationProvider androidObject = new StarCLELocationProvider(
						(Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),
						self, Service);
				
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidObject);
			}
			
			public int getAccuracy(StarObjectClass p_this0)
			{
				
				// The slot holds the wrapper, not the provider itself; GetAndroidObject on the
				// wrapper yields the LocationProvider, which can be null, so the check below
				// returns 0 in that case.
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return 0;
				}
				return androidObject.getAccuracy();
			}
			// Returns null rather than an empty name when no provider is bound, so callers must
			// check for null.
			public java.lang.String getName(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return null;
				}
				return androidObject.getName();
			}
			public int getPowerRequirement(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return 0;
				}
				return androidObject.getPowerRequirement();
			}
			public boolean hasMonetaryCost(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return false;
				}
				return androidObject.hasMonetaryCost();
			}
			public boolean meetsCriteria(StarObjectClass p_this0, StarObjectClass criteria0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				// Both the provider and the script-side criteria object must be present; a null
				// criteria0 returns false instead of being passed on as a null Criteria.
				if((androidObject==null)||(criteria0==null))
				{
					return false;
				}
				// criteria0 is unwrapped the same two-step way as p_this0: its AndroidObject slot
				// gives a wrapper whose GetAndroidObject result is cast to Criteria.
				Criteria criteria = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(criteria0, "AndroidObject")).GetAndroidObject();
				return androidObject.meetsCriteria(criteria);
			}
			public boolean requiresCell(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return false;
				}
				return androidObject.requiresCell();
			}
			public boolean requiresNetwork(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return false;
				}
				return androidObject.requiresNetwork();
			}
			public boolean requiresSatellite(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return false;
				}
				return androidObject.requiresSatellite();
			}
			public boolean supportsAltitude(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return false;
				}
				return androidObject.supportsAltitude();
			}
			public boolean supportsBearing(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return false;
				}
				return androidObject.supportsBearing();
			}
			public boolean supportsSpeed(StarObjectClass p_this0)
			{
				
				BasicAndroidInterface thisA = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(p_this0, "AndroidObject");
				
				LocationProvider androidObject = (LocationProvider)thisA.GetAndroidObject();
				if((androidObject==null))
				{
					return false;
				}
				return androidObject.supportsSpeed();
			}
		});
		return true;
	}
}
