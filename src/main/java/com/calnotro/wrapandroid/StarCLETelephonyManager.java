/*
 * Wraps the system TelephonyManager and pairs it with a PhoneStateListener that turns each
 * phone-state callback into a script event with the same name as the callback. The listener holds
 * only the script object's ID and resolves it again on each callback, skipping the event when the
 * object no longer exists. For a cell-location change, it first wraps the platform location in a
 * new script object chosen by phone type. It then passes that object to the event and frees it
 * afterward.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLETelephonyManager extends BasicWrapObject
{
	class MyPhoneStateListener extends PhoneStateListener 
	{
		private String StarObjectID;
		StarServiceClass Service;

		/**
		 * The constructor takes the service first and the object second, the reverse of the order
		 * the wrapper constructors use.
		 */
		public MyPhoneStateListener(StarServiceClass In_Service, StarObjectClass In_Object) 
		{
			StarObjectID = In_Object._GetStr("_ID");
			Service = In_Service;
		}

		@Override
		public void onCallForwardingIndicatorChanged(boolean cfi) 
		{
			// Looks the object up by ID on every callback; a null result means the script object
			// is gone, and the event is skipped without error.
			StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
			if (StarObject == null) {
				return;
			}
			StarObject._ProcessEvent("onCallForwardingIndicatorChanged", new Object[]{cfi});
			
		}

		@Override
		public void onCallStateChanged(int state, String incomingNumber) 
		{
			StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
			if (StarObject == null) {
				return;
			}
			// Passes the call state and the incoming number to the script in that order.
			StarObject._ProcessEvent("onCallStateChanged", new Object[]{state, incomingNumber});
		}

		@Override
		public void onCellLocationChanged(CellLocation location) 
		{
			StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
			if (StarObject == null) {
				return;
			}
			// Recovers the TelephonyManager from the script object's AndroidObject slot, because
			// the listener keeps no direct reference to it.
			BasicAndroidInterface starjava = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(StarObject, "AndroidObject");
			TelephonyManager telephonymanager = (TelephonyManager) starjava.GetAndroidObject();
			if (telephonymanager == null) {
				return;
			}

			// wrap the location in the script-side class matching the phone type
			StarObjectClass MyLocation = null;
			if (telephonymanager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) 
			{
				// Creates an empty instance of the script class with no constructor arguments,
				// then stores the platform location inside it as its Android object.
				MyLocation = Service._GetObject("GsmCellLocationClass")._New(new Object[]{});
				starjava = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(MyLocation, "AndroidObject");
				starjava.SetAndroidObject(location);
			} 
			else if (telephonymanager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) 
			{
				MyLocation = Service._GetObject("CdmaCellLocationClass")._New(new Object[]{});
				starjava = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(MyLocation, "AndroidObject");
				starjava.SetAndroidObject(location);
			}
			else
			{
				// Any other phone type, such as none, ends the callback here, and no event is
				// raised.
				return;
			}
			// The script receives the wrapper, which is freed once _ProcessEvent returns, so it
			// must not be kept.
			StarObject._ProcessEvent("onCellLocationChanged", new Object[]{MyLocation});
			MyLocation._Free();
		}

		@Override
		public void onDataActivity(int direction) 
		{
			StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
			if (StarObject == null) 
			{
				return;
			}
			StarObject._ProcessEvent("onDataActivity", new Object[]{direction});
		}

		@Override
		public void onDataConnectionStateChanged(int state) 
		{
			StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
			if (StarObject == null) 
			{
				return;
			}
			StarObject._ProcessEvent("onDataConnectionStateChanged", new Object[]{state});
		}

		/**
		 * This overload uses the same event name as the one-argument overload, so the script
		 * handler receives either one or two arguments, depending on which overload the platform
		 * invoked.
		 */
		@Override
		public void onDataConnectionStateChanged(int state, int networkType) 
		{
			StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
			if (StarObject == null) 
			{
				return;
			}
			StarObject._ProcessEvent("onDataConnectionStateChanged", new Object[]{state, networkType});
		}

		@Override
		public void onMessageWaitingIndicatorChanged(boolean mwi) 
		{
			StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
			if (StarObject == null) 
			{
				return;
			}
			StarObject._ProcessEvent("onMessageWaitingIndicatorChanged", new Object[]{mwi});
		}

		@Override
		public void onSignalStrengthChanged(int asu) 
		{
			StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
			if (StarObject == null) 
			{
				return;
			}
			// Passes the asu value to the script without conversion.
			StarObject._ProcessEvent("onSignalStrengthChanged", new Object[]{asu});
		}
		
	}
	
	public MyPhoneStateListener listener;
	
	public StarCLETelephonyManager(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		// Stores the system telephony service as the wrapped object; onCellLocationChanged later
		// reads it back through the script object.
		wrapobject = ctx.getSystemService(Context.TELEPHONY_SERVICE);
		// The listener receives events only after it is registered through
		// TelephonyManager.listen.
		listener = new MyPhoneStateListener(In_Service, In_Object);
	}
}
