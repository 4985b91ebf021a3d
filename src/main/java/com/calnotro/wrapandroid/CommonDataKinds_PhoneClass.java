/*
 * Gives scripts, through the service object "CommonDataKinds_PhoneClass", the column names, MIME
 * types, phone type codes and content URIs of Android's ContactsContract.CommonDataKinds.Phone.
 * Every getter ignores self, and the constants come back as plain strings and ints.
 * CONTENT_FILTER_URI and CONTENT_URI each build a new "UriClass" object through the service and
 * store the Android Uri in its holder. getTypeLabelResource forwards a type code to Android and
 * returns a string resource id.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class CommonDataKinds_PhoneClass {

	static public boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init CommonDataKinds_PhoneClass");
		Service._GetObject("CommonDataKinds_PhoneClass")._Assign(new StarObjectClass(){
			// NUMBER, TYPE and LABEL name columns of a Phone data row; TYPE holds one of the TYPE_
			// codes below, and LABEL is the free-text label used with a custom type.
			public String NUMBER(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER;
			}
			public String TYPE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE;
			}
			public String LABEL(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.LABEL;
			}
			// CONTENT_ITEM_TYPE is the MIME type of a single Phone row, and CONTENT_TYPE is the
			// MIME type of a directory of them.
			public String CONTENT_ITEM_TYPE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
			}
			public String CONTENT_TYPE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
			}
			// Despite its name, this returns the generic DATA column name rather than NUMBER, so
			// scripts get the two column names from separate methods.
			public String NUMBER1(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.DATA;
			}
			// The TYPE_ getters return the int codes Android stores in the TYPE column, and
			// scripts compare them against values read from queries.
			public int TYPE_ASSISTANT(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT;
			}
			public int TYPE_CALLBACK(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK;
			}
			public int TYPE_CAR(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_CAR;
			}
			public int TYPE_COMPANY_MAIN(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN;
			}
			public int TYPE_FAX_HOME(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME;
			}
			public int TYPE_FAX_WORK(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
			}
			public int TYPE_HOME(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
			}
			public int TYPE_ISDN(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_ISDN;
			}
			public int TYPE_MAIN(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MAIN;
			}
			public int TYPE_MMS(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MMS;
			}
			public int TYPE_MOBILE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
			}
			public int TYPE_OTHER(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
			}
			public int TYPE_OTHER_FAX(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX;
			}
			public int TYPE_PAGER(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_PAGER;
			}
			public int TYPE_RADIO(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_RADIO;
			}
			public int TYPE_TELEX(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_TELEX;
			}
			public int TYPE_TTY_TDD(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD;
			}
			public int TYPE_WORK(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
			}
			public int TYPE_WORK_MOBILE(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE;
			}
			public int TYPE_WORK_PAGER(StarObjectClass self){
				return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER;
			}
			// Each call creates a new UriClass object with no arguments and fills its holder, so
			// results are never shared between calls.
			public StarObjectClass CONTENT_FILTER_URI(StarObjectClass self){
				StarObjectClass Myuri = Service._GetObject("UriClass")._New(new Object[0]);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI);
				return Myuri;
			}
			// CONTENT_URI addresses all Phone rows; CONTENT_FILTER_URI is meant to have a filter
			// string appended as a path segment.
			public StarObjectClass CONTENT_URI(StarObjectClass self){
				StarObjectClass Myuri = Service._GetObject("UriClass")._New(new Object[0]);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Myuri, "AndroidObject")).SetAndroidObject(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
				return Myuri;
			}
			// Pass one of the TYPE_ codes, such as the value of TYPE_MOBILE(); the returned
			// resource id must be resolved through Resources to get the text.
			public int getTypeLabelResource(StarObjectClass self,int type){
				return android.provider.ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type);
			}
		});			
		return true;
	}
}
