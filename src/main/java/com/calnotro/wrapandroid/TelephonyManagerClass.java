/*
 * Assigns the telephony handler methods to the script class TelephonyManagerClass. onCreateAndroid
 * builds a StarCLETelephonyManager from the script activity's Android Activity and stores it under
 * "AndroidObject". Each getter reads that key back, casts the wrapper's Android object to
 * TelephonyManager, returns 0, null or false when that object is null, and otherwise forwards the
 * call. getCellLocation wraps its result in a new GSM or CDMA script object. listen forwards to
 * the wrapper's own listener.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TelephonyManagerClass {

public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
final StarSrvGroupClass SrvGroup= In_SrvGroup;
final StarServiceClass Service= In_Service;
// These are copied into finals so the anonymous class below can use them.
final boolean DumpInformationFlag= In_DumpInformationFlag;

WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init TelephonyManagerClass");
// The anonymous object's methods are assigned to the named script class, and each one receives the
// calling script instance as self.
Service._GetObject("TelephonyManagerClass")._Assign(new StarObjectClass() {

    
public void onCreateAndroid(StarObjectClass self) {
StarObjectClass parent= (StarObjectClass) self._Get("_Parent");
StarObjectClass activity= (StarObjectClass) self._Call("getActivity");

// The script activity's stored Android object is used as the Activity, and self and Service link
// the new wrapper back to this script instance.
StarCLETelephonyManager telephonymanager= new StarCLETelephonyManager((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, Service);
// "AndroidObject" is the key that every method below reads back.
WrapAndroidClass.SetAndroidObject(self, "AndroidObject", telephonymanager);
}

public int getCallState( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
// The fallback 0 equals TelephonyManager.CALL_STATE_IDLE, so a missing manager looks the same as
// an idle phone to the script.
return 0;
}

return telephonymanager.getCallState();
}

public StarObjectClass getCellLocation( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

// The location is read once and then used as-is for whichever wrapper the phone type selects.
CellLocation celllocation= telephonymanager.getCellLocation();

StarObjectClass MyLocation= null;
// The phone type picks the script class that wraps the location. PHONE_TYPE_GSM gives
// GsmCellLocationClass and PHONE_TYPE_CDMA gives CdmaCellLocationClass. Any other type, for
// example PHONE_TYPE_NONE, leaves MyLocation null, so null is returned even when the manager
// exists.
if (telephonymanager.getPhoneType( ) == TelephonyManager.PHONE_TYPE_GSM) {
// A fresh script object is created on each call, and its Android wrapper is given the raw
// CellLocation.
MyLocation = Service._GetObject("GsmCellLocationClass")._New( );
((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MyLocation, "AndroidObject")).SetAndroidObject(celllocation);
}else if (telephonymanager.getPhoneType( ) == TelephonyManager.PHONE_TYPE_CDMA) {
MyLocation = Service._GetObject("CdmaCellLocationClass")._New( );
((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MyLocation, "AndroidObject")).SetAndroidObject(celllocation);
}

return MyLocation;
}

public int getDataActivity( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
// The fallback 0 equals TelephonyManager.DATA_ACTIVITY_NONE.
return 0;
}

return telephonymanager.getDataActivity();
}

public int getDataState( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
// The fallback 0 equals TelephonyManager.DATA_DISCONNECTED.
return 0;
}

return telephonymanager.getDataState();
}

public String getDeviceId( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
// Every String getter returns null when there is no manager, and the script cannot tell this apart
// from a null returned by the platform.
return null;
}

return telephonymanager.getDeviceId();
}

public String getLine1Number( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getLine1Number();
}

public String getNetworkCountryIso( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getNetworkCountryIso();
}

public String getNetworkOperator( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getNetworkOperator();
}

public String getNetworkOperatorName( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getNetworkOperatorName();
}

public int getNetworkType( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
// The fallback 0 equals TelephonyManager.NETWORK_TYPE_UNKNOWN.
return 0;
}

return telephonymanager.getNetworkType();
}

public int getPhoneType( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
// The fallback 0 equals TelephonyManager.PHONE_TYPE_NONE.
return 0;
}

return telephonymanager.getPhoneType();
}

public String getSimCountryIso( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getSimCountryIso();
}

public String getSimOperator( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getSimOperator();
}

public String getSimOperatorName( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getSimOperatorName();
}

public String getSimSerialNumber( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getSimSerialNumber();
}

public int getSimState( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
// The fallback 0 equals TelephonyManager.SIM_STATE_UNKNOWN.
return 0;
}

return telephonymanager.getSimState();
}

public String getSubscriberId( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getSubscriberId();
}

public String getVoiceMailAlphaTag( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getVoiceMailAlphaTag();
}

public String getVoiceMailNumber( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return null;
}

return telephonymanager.getVoiceMailNumber();
}

public boolean hasIccCard( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
// Both boolean queries report false when there is no manager.
return false;
}

return telephonymanager.hasIccCard();
}

public boolean isNetworkRoaming( StarObjectClass self ) {
TelephonyManager telephonymanager = (TelephonyManager) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
if (telephonymanager == null)
{
return false;
}

return telephonymanager.isNetworkRoaming();
}

public void listen( StarObjectClass self, int events ) {
// Unlike the getters, this casts the stored object to StarCLETelephonyManager itself, because it
// needs that wrapper's listener field. events is passed through unchanged as the bitmask of
// PhoneStateListener LISTEN_ flags.
StarCLETelephonyManager telephonymanager = (StarCLETelephonyManager) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
if (telephonymanager == null)
{
return;
}

((TelephonyManager)telephonymanager.GetAndroidObject()).listen(telephonymanager.listener, events);
}

    });

// Init returns true on every path shown.
return true;

}
}
