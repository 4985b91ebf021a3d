/*
 * Exposes the Android ContactsContract.Contacts column names, MIME types, URIs and static helpers
 * as methods on the "ContactsContract_ContactsClass" prototype object fetched from the service.
 * String constants are returned as they are. Each Uri or InputStream result is stored in a new
 * object made from the "UriClass" or "InputStreamClass" prototype, by setting the Android value on
 * that object's "AndroidObject" holder. Wrapped arguments go the other way: the value is read
 * through GetAndroidObject on their "AndroidObject" holder and cast to ContentResolver or Uri.
 * Init uses the fetched prototype without a null check, so that object must already exist in the
 * service.
 */
package com.calnotro.wrapandroid;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.InputStream;

public class ContactsContract_ContactsClass {
	/**
	 * The In_ parameters are copied into final locals so the anonymous prototype body below can
	 * capture them; Service is used again on every URI or stream call to create wrapper objects.
	 */
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ContactsContract_ContactsClass");
					
		{
			//create basic object prototype...
			StarObjectClass TempObj = Service._GetObject("ContactsContract_ContactsClass");
			// The anonymous StarObjectClass supplies the method bodies for the prototype; every
			// method takes the calling object as its first parameter, and none of these bodies
			// reads it.
			TempObj._Assign(new StarObjectClass() {
				
				// The column-name getters from here down return the framework String constant with
				// no wrapping, unlike the URI getters further down, which return new wrapper
				// objects.
				public String ID(StarObjectClass caller) {
					return ContactsContract.Contacts._ID;
				}
				
				public String LOOKUP_KEY(StarObjectClass caller) {
					return ContactsContract.Contacts.LOOKUP_KEY;
				}
				
				public String PHOTO_ID(StarObjectClass caller) {
					return ContactsContract.Contacts.PHOTO_ID;
				}
				
				public String IN_VISIBLE_GROUP(StarObjectClass caller) {
					return ContactsContract.Contacts.IN_VISIBLE_GROUP;
				}
				
				public String HAS_PHONE_NUMBER(StarObjectClass caller) {
					return ContactsContract.Contacts.HAS_PHONE_NUMBER;
				}
				
				public String TIMES_CONTACTED(StarObjectClass caller) {
					return ContactsContract.Contacts.TIMES_CONTACTED;
				}
				
				public String LAST_TIME_CONTACTED(StarObjectClass caller) {
					return ContactsContract.Contacts.LAST_TIME_CONTACTED;
				}
				
				public String STARRED(StarObjectClass caller) {
					return ContactsContract.Contacts.STARRED;
				}
				
				public String CUSTOM_RINGTONE(StarObjectClass caller) {
					return ContactsContract.Contacts.CUSTOM_RINGTONE;
				}
				
				public String SEND_TO_VOICEMAIL(StarObjectClass caller) {
					return ContactsContract.Contacts.SEND_TO_VOICEMAIL;
				}
				
				public String CONTACT_PRESENCE(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTACT_PRESENCE;
				}
				
				public String CONTACT_STATUS(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTACT_STATUS;
				}
				
				public String CONTACT_STATUS_TIMESTAMP(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTACT_STATUS_TIMESTAMP;
				}
				
				public String CONTACT_STATUS_RES_PACKAGE(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTACT_STATUS_RES_PACKAGE;
				}
				
				public String CONTACT_STATUS_LABEL(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTACT_STATUS_LABEL;
				}
				
				public String CONTACT_STATUS_ICON(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTACT_STATUS_ICON;
				}
				
				// These three return MIME-type strings rather than column names, but they follow
				// the same pass-through pattern.
				public String CONTENT_ITEM_TYPE(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTENT_ITEM_TYPE;
				}
				
				public String CONTENT_TYPE(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTENT_TYPE;
				}
				
				public String CONTENT_VCARD_TYPE(StarObjectClass caller) {
					return ContactsContract.Contacts.CONTENT_VCARD_TYPE;
				}
				
				// Each URI getter creates a fresh UriClass instance on every call and caches
				// nothing, so two calls return two distinct wrappers that hold the same framework
				// Uri.
				public StarObjectClass CONTENT_FILTER_URI(StarObjectClass caller) {
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(ContactsContract.Contacts.CONTENT_FILTER_URI);
					return Myuri;
				}
				
				public StarObjectClass CONTENT_GROUP_URI(StarObjectClass caller) {
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(ContactsContract.Contacts.CONTENT_GROUP_URI);
					return Myuri;
				}
				
				public StarObjectClass CONTENT_LOOKUP_URI(StarObjectClass caller) {
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(ContactsContract.Contacts.CONTENT_LOOKUP_URI);
					return Myuri;
				}
				
				public StarObjectClass CONTENT_STREQUENT_FILTER_URI(StarObjectClass caller) {
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(ContactsContract.Contacts.CONTENT_STREQUENT_FILTER_URI);
					return Myuri;
				}
				
				public StarObjectClass CONTENT_STREQUENT_URI(StarObjectClass caller) {
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(ContactsContract.Contacts.CONTENT_STREQUENT_URI);
					return Myuri;
				}
				
				public StarObjectClass CONTENT_URI(StarObjectClass caller) {
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(ContactsContract.Contacts.CONTENT_URI);
					return Myuri;
				}
				
				public StarObjectClass CONTENT_VCARD_URI(StarObjectClass caller) {
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(ContactsContract.Contacts.CONTENT_VCARD_URI);
					return Myuri;
				}
				
				// Returns null when either argument is null or the framework finds no lookup URI;
				// otherwise it wraps the result. Both arguments must be wrappers whose
				// AndroidObject holds a ContentResolver and a Uri, or the casts throw
				// ClassCastException.
				public StarObjectClass getLookupUri(StarObjectClass caller, final StarObjectClass resolver, final StarObjectClass contactUri) {
					if ((resolver != null) && (contactUri != null))
					{
						Uri uri = ContactsContract.Contacts.getLookupUri(
								(ContentResolver)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(resolver, "AndroidObject")).GetAndroidObject(),
								(Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(contactUri, "AndroidObject")).GetAndroidObject());
						// Returning null here means no UriClass wrapper is ever created holding a
						// null Uri.
						if (uri == null)
						{
							return null;
						}
						StarObjectClass Myuri = Service._GetObject("UriClass")._New();
						((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(uri);
						return Myuri;
					}
					return null;
				}
				
				// This uses the id-and-key form of getLookupUri, which builds the URI from the two
				// values without a resolver; unlike the methods around it, it has no null guard on
				// its arguments.
				public StarObjectClass getLookupUri1(StarObjectClass caller, final long contactId, final String lookupKey) {
					Uri uri = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);
					if (uri == null)
					{
						return null;
					}
					StarObjectClass Myuri = Service._GetObject("UriClass")._New();
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(uri);
					return Myuri;
				}
				
				// Resolves a lookup URI to the current contact URI through the resolver, with the
				// same null handling as getLookupUri: a null argument or a null result both give
				// null.
				public StarObjectClass lookupContact(StarObjectClass caller, final StarObjectClass resolver, final StarObjectClass lookupUri) {
					if ((resolver != null) && (lookupUri != null))
					{
						Uri uri = ContactsContract.Contacts.lookupContact(
								(ContentResolver)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(resolver, "AndroidObject")).GetAndroidObject(),
								(Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(lookupUri, "AndroidObject")).GetAndroidObject());
						if (uri == null)
						{
							return null;
						}
						StarObjectClass Myuri = Service._GetObject("UriClass")._New();
						((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(uri);
						return Myuri;
					}
					return null;
				}
				
				// A null resolver makes this a silent no-op; contactId is passed unchanged, so an
				// unknown id is handled entirely by the framework.
				public void markAsContacted(StarObjectClass caller, final StarObjectClass resolver, final long contactId) {
					if (resolver == null)
					{
						return;
					}
					ContactsContract.Contacts.markAsContacted((ContentResolver)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(resolver, "AndroidObject")).GetAndroidObject(), contactId);
				}
				
				// Returns null when either argument is null or the contact has no photo stream.
				// Otherwise the open stream is handed, still unread, to a new InputStreamClass
				// wrapper.
				public StarObjectClass openContactPhotoInputStream(StarObjectClass caller, final StarObjectClass cr, final StarObjectClass contactUri) {
					if ((cr != null) && (contactUri != null))
					{
						InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(
								(ContentResolver)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(cr, "AndroidObject")).GetAndroidObject(),
								(Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(contactUri, "AndroidObject")).GetAndroidObject());
						if (stream == null)
						{
							return null;
						}
						StarObjectClass Mystream = Service._GetObject("InputStreamClass")._New();
						((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Mystream, "AndroidObject")).SetAndroidObject(stream);
						return Mystream;
					}
					return null;
				}
			});
		}

		// Always true; a missing argument type or a failed cast shows up as an exception during
		// the later call, not here.
		return true;
	}
	
}
