/*
 * Bridges android.location.Criteria to the "CriteriaClass" object. Init first copies the accuracy
 * and power constants onto that object, then assigns the methods. onCreateAndroid stores a
 * StarCLECriteria wrapper under "AndroidObject". Each getter and setter reads the Criteria held by
 * that wrapper and forwards the call. If the wrapper holds no Criteria, getters return 0 or false
 * and setters do nothing. The wrapper itself is cast without a check, so onCreateAndroid must run
 * before any of them.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.location.Criteria;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class CriteriaClass {

	public static boolean Init( final StarServiceClass Service , StarSrvGroupClass SrvGroup , boolean DumpInformationFlag )
	{
		StarObjectClass classobject;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag , "init CriteriaClass" );

		 WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag , "init CriteriaClass constants" );

		  classobject = Service._GetObject("CriteriaClass");
		  // The constants are set as properties on the class object itself, so scripts can read
		  // them and pass them back, for example ACCURACY_FINE into setAccuracy.
		  classobject._Set("ACCURACY_COARSE", Criteria.ACCURACY_COARSE );
		  classobject._Set("ACCURACY_FINE", Criteria.ACCURACY_FINE );
		  classobject._Set("NO_REQUIREMENT", Criteria.NO_REQUIREMENT );
		  classobject._Set("POWER_HIGH", Criteria.POWER_HIGH );
		  classobject._Set("POWER_LOW", Criteria.POWER_LOW );
		  classobject._Set("POWER_MEDIUM", Criteria.POWER_MEDIUM );

		Service._GetObject("CriteriaClass")._Assign( new StarObjectClass() { 			//class Criteria
			public void onCreateAndroid( StarObjectClass cls )
			{
				StarObjectClass	sobj;
				StarObjectClass	sobj_parent;
				StarCLECriteria  androidobj;

				Activity		activity;

				sobj_parent = (StarObjectClass) cls._Get("_Parent");


				// Same activity lookup as in the other wrapped classes: the getActivity object
				// must already hold its Activity wrapper.
				sobj = (StarObjectClass) cls._Call("getActivity");
				activity = (Activity) WrapAndroidClass.GetAndroidObject( sobj, "AndroidObject");

				androidobj = new StarCLECriteria( activity , cls , Service );

				WrapAndroidClass.SetAndroidObject( cls , "AndroidObject" , androidobj );
			};

			public int describeContents( StarObjectClass cls  )
			{
				Criteria androidobj;

				// The outer cast requires the "AndroidObject" wrapper to exist. Only the Criteria
				// inside it is allowed to be null.
				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				// A missing Criteria returns 0, which the caller cannot tell apart from a real 0
				// result.
				if( androidobj == null )
					return 0;

				return androidobj.describeContents( );
			};


			public int getAccuracy( StarObjectClass cls  )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				// As in describeContents, 0 stands in for a missing Criteria, so a caller cannot
				// separate that case from a genuine accuracy value of 0.
				if( androidobj == null )
					return 0;

				return androidobj.getAccuracy( );
			};


			public int getPowerRequirement( StarObjectClass cls  )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return 0;

				return androidobj.getPowerRequirement( );
			};


			public boolean isAltitudeRequired( StarObjectClass cls  )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				// The boolean getters report false when no Criteria is held, the same answer as
				// "not required".
				if( androidobj == null )
					return false;

				return androidobj.isAltitudeRequired( );
			};


			public boolean isBearingRequired( StarObjectClass cls  )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return false;

				return androidobj.isBearingRequired( );
			};


			public boolean isCostAllowed( StarObjectClass cls  )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return false;

				return androidobj.isCostAllowed( );
			};


			public boolean isSpeedRequired( StarObjectClass cls  )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return false;

				return androidobj.isSpeedRequired( );
			};


			// accuracy is passed through with no range check here; the ACCURACY_ and
			// NO_REQUIREMENT values published in Init are the ones Criteria defines for it.
			public void setAccuracy( StarObjectClass cls , int accuracy )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return ;

				androidobj.setAccuracy( accuracy );
			};


			public void setAltitudeRequired( StarObjectClass cls , boolean altitudeRequired )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return ;

				androidobj.setAltitudeRequired( altitudeRequired );
			};


			public void setBearingRequired( StarObjectClass cls , boolean bearingRequired )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return ;

				androidobj.setBearingRequired( bearingRequired );
			};


			public void setCostAllowed( StarObjectClass cls , boolean costAllowed )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return ;

				androidobj.setCostAllowed( costAllowed );
			};


			// level is forwarded unchecked; the POWER_ and NO_REQUIREMENT constants set in Init
			// are the values Criteria defines for it.
			public void setPowerRequirement( StarObjectClass cls , int level )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return ;

				androidobj.setPowerRequirement( level );
			};


			// Like every setter here, it silently ignores the call when the wrapper holds no
			// Criteria.
			public void setSpeedRequired( StarObjectClass cls , boolean speedRequired )
			{
				Criteria androidobj;

				androidobj = (Criteria)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).GetAndroidObject();
				if( androidobj == null )
					return ;

				androidobj.setSpeedRequired( speedRequired );
			};

		});



		// Init always returns true once the constants are set and the methods assigned.
		return true;
	};
};
