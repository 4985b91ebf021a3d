/*
 * Registers, on the service object named CdmaCellLocationClass, methods that pass calls through to
 * an android.telephony.cdma.CdmaCellLocation. onCreateAndroid stores a StarCLECdmaCellLocation
 * wrapper under "AndroidObject". Every other method reads the wrapper back from that key and takes
 * its held location. When that location is null, the getters return 0 (toString returns null) and
 * the setters do nothing.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.telephony.cdma.CdmaCellLocation;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class CdmaCellLocationClass
{
	/**
	 * Logs through DumpInformation, assigns the method table and returns true.
	 */
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init CdmaCellLocationClass");
		Service._GetObject("CdmaCellLocationClass")._Assign(new StarObjectClass() {
		// Builds the wrapper from the activity returned by getActivity and stores it under the key
		// the other methods read.
		public void onCreateAndroid(StarObjectClass This)
		{
			final StarObjectClass This_ = (StarObjectClass)This._Get("_Parent");
			final StarObjectClass Parent = (StarObjectClass)This._Call("getActivity");
			final StarCLECdmaCellLocation This_Parent = new StarCLECdmaCellLocation((Activity)WrapAndroidClass.GetAndroidObject(Parent, "AndroidObject"), This, Service);
			WrapAndroidClass.SetAndroidObject(This, "AndroidObject", This_Parent);
		}//end of onCreateAndroid
		public int getBaseStationId(StarObjectClass This)
		{
			// Reads the wrapper and casts its held object to CdmaCellLocation; if that object is
			// null, the method returns 0, which looks the same as a real id of 0.
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return 0;
			return (int)(This_Android.getBaseStationId());
		}//end of getBaseStationId
		// Passes on the latitude exactly as CdmaCellLocation reports it, as an int.
		public int getBaseStationLatitude(StarObjectClass This)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return 0;
			return (int)(This_Android.getBaseStationLatitude());
		}//end of getBaseStationLatitude
		// Same pattern as the latitude getter.
		public int getBaseStationLongitude(StarObjectClass This)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return 0;
			return (int)(This_Android.getBaseStationLongitude());
		}//end of getBaseStationLongitude
		public int getNetworkId(StarObjectClass This)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return 0;
			return (int)(This_Android.getNetworkId());
		}//end of getNetworkId
		public int getSystemId(StarObjectClass This)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return 0;
			return (int)(This_Android.getSystemId());
		}//end of getSystemId
		// Takes This as a parameter, so it is an ordinary method callable on the object, not an
		// override of Object.hashCode.
		public int hashCode(StarObjectClass This)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return 0;
			return (int)(This_Android.hashCode());
		}//end of hashCode
		// Sets only the id and the two coordinates; setCellLocationData1 also takes the system and
		// network ids.
		public void setCellLocationData(StarObjectClass This, int In_Parameter_baseStationId, int In_Parameter_baseStationLatitude, int In_Parameter_baseStationLongitude)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return;
			int Paremeter_baseStationId = (int)In_Parameter_baseStationId;
			int Paremeter_baseStationLatitude = (int)In_Parameter_baseStationLatitude;
			int Paremeter_baseStationLongitude = (int)In_Parameter_baseStationLongitude;

			This_Android.setCellLocationData(Paremeter_baseStationId, Paremeter_baseStationLatitude, Paremeter_baseStationLongitude);
		}//end of setCellLocationData
		// Forwards to the five-argument setCellLocationData; the distinct name keeps the two
		// overloads apart on the service object.
		public void setCellLocationData1(StarObjectClass This, int In_Parameter_baseStationId, int In_Parameter_baseStationLatitude, int In_Parameter_baseStationLongitude, int In_Parameter_systemId, int In_Parameter_networkId)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return;
			int Paremeter_baseStationId = (int)In_Parameter_baseStationId;
			int Paremeter_baseStationLatitude = (int)In_Parameter_baseStationLatitude;
			int Paremeter_baseStationLongitude = (int)In_Parameter_baseStationLongitude;
			int Paremeter_systemId = (int)In_Parameter_systemId;
			int Paremeter_networkId = (int)In_Parameter_networkId;

			This_Android.setCellLocationData(Paremeter_baseStationId, Paremeter_baseStationLatitude, Paremeter_baseStationLongitude, Paremeter_systemId, Paremeter_networkId);
		}//end of setCellLocationData1
		// Hands the reset to CdmaCellLocation.setStateInvalid.
		public void setStateInvalid(StarObjectClass This)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return;
			This_Android.setStateInvalid();
		}//end of setStateInvalid
		// Like hashCode, this is an ordinary method taking This, not an override of
		// Object.toString; it returns null when no location is held.
		public String toString(StarObjectClass This)
		{
			CdmaCellLocation This_Android = (CdmaCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(This, "AndroidObject")).GetAndroidObject();
			if(This_Android == null)
				return null;
			return (String)(This_Android.toString());
		}//end of toString
		}); //end of CdmaCellLocationClass

		// Reached once the method table has been assigned.
		return true;
	}//end of Init
}//end of CdmaCellLocationClass
