/*
 * Registers the column names of ContactsContract.PhoneLookup and its filter URI on the
 * "ContactsContract_PhoneLookupClass" prototype object from the service. It follows the same
 * pattern as the Contacts wrapper: string constants are returned directly, and the one Uri is
 * placed in a new UriClass object through its "AndroidObject" holder.
 */
package com.calnotro.wrapandroid;

import android.provider.ContactsContract;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ContactsContract_PhoneLookupClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ContactsContract_PhoneLookupClass");
					
		{
			//create basic object prototype...
			StarObjectClass TempObj = Service._GetObject("ContactsContract_PhoneLookupClass");
			TempObj._Assign(new StarObjectClass() {
				
				// NUMBER, TYPE and LABEL describe the matched phone entry. The getters after them
				// repeat the contact-level columns, so a lookup result can be read with these
				// names alone.
				public String NUMBER(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.NUMBER;
				}
				
				public String TYPE(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.TYPE;
				}
				
				public String LABEL(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.LABEL;
				}
				
				// The name keeps its leading underscore here, while the Contacts wrapper exposes
				// the same framework column as ID; scripts must use each name on its own class.
				public String _ID(StarObjectClass caller) {
					return ContactsContract.PhoneLookup._ID;
				}
				
				public String LOOKUP_KEY(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.LOOKUP_KEY;
				}
				
				public String DISPLAY_NAME(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.DISPLAY_NAME;
				}
				
				public String PHOTO_ID(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.PHOTO_ID;
				}
				
				public String IN_VISIBLE_GROUP(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.IN_VISIBLE_GROUP;
				}
				
				public String HAS_PHONE_NUMBER(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.HAS_PHONE_NUMBER;
				}
				
				public String TIMES_CONTACTED(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.TIMES_CONTACTED;
				}
				
				public String LAST_TIME_CONTACTED(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.LAST_TIME_CONTACTED;
				}
				
				public String STARRED(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.STARRED;
				}
				
				public String CUSTOM_RINGTONE(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.CUSTOM_RINGTONE;
				}
				
				public String SEND_TO_VOICEMAIL(StarObjectClass caller) {
					return ContactsContract.PhoneLookup.SEND_TO_VOICEMAIL;
				}
				
				// This is the only URI exposed here. The framework expects the phone number to be
				// appended to it as an encoded path segment, and each call returns a new UriClass
				// wrapper.
				public StarObjectClass CONTENT_FILTER_URI(StarObjectClass caller) {
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(ContactsContract.PhoneLookup.CONTENT_FILTER_URI);
					return Myuri;
				}
				
			});
		}

		// Always true; there is no failure path besides exceptions.
		return true;
	}
	
}
