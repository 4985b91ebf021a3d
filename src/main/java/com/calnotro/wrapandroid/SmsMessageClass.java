/*
 * Exposes Android's SmsMessage to a StarCore service object named "SmsMessageClass". Init copies
 * SmsMessage's public constants onto that object, then assigns it a handler whose methods each
 * take the script-side object as self. onCreateAndroid builds a StarCLESmsMessage wrapper and
 * stores it under "AndroidObject". createFromPdu parses raw PDU bytes and places the resulting
 * SmsMessage inside that wrapper, and the instance getters read it back and forward each call,
 * returning null, 0 or false while no message is held. Callers therefore need onCreateAndroid
 * first, then createFromPdu, before getters give real data; the static calls calculateLength and
 * getTPLayerLengthForPDU need neither.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.telephony.SmsMessage;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class SmsMessageClass
{	
	/**
	 * Sets up constants and handler on one service object and reports true whatever happens; it
	 * expects Service to already hold an object named SmsMessageClass.
	 */
	public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
	{
		StarSrvGroupClass SrvGroup = In_SrvGroup;
		// Service is captured by the anonymous handler below, where onCreateAndroid hands it to
		// the wrapper, so it must not be reassigned after this point or it stops being effectively
		// final.
		StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
	
		// Both progress messages go to DumpInformation together with the caller's flag, so the
		// caller decides whether they are emitted.
		WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init SmsMessageClass" );

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init SmsMessageClass constants");

		StarObjectClass classobject;

		// The constants are copied as plain values so script code can compare, for example, the
		// encoding entry returned by calculateLength against ENCODING_7BIT or ENCODING_16BIT
		// without reaching into Android.
		classobject = Service._GetObject("SmsMessageClass");
	
		/* public constants */  	
		classobject._Set("ENCODING_16BIT", android.telephony.SmsMessage.ENCODING_16BIT );
		classobject._Set("ENCODING_7BIT", android.telephony.SmsMessage.ENCODING_7BIT );
		classobject._Set("ENCODING_8BIT", android.telephony.SmsMessage.ENCODING_8BIT );
		classobject._Set("ENCODING_UNKNOWN", android.telephony.SmsMessage.ENCODING_UNKNOWN );
		// Size limits for the user-data part, in bytes for 8-bit and 16-bit encodings and in
		// septets for 7-bit; the WITH_HEADER variants leave room for a user-data header.
		classobject._Set("MAX_USER_DATA_BYTES", android.telephony.SmsMessage.MAX_USER_DATA_BYTES );
		classobject._Set("MAX_USER_DATA_BYTES_WITH_HEADER", android.telephony.SmsMessage.MAX_USER_DATA_BYTES_WITH_HEADER );
		classobject._Set("MAX_USER_DATA_SEPTETS", android.telephony.SmsMessage.MAX_USER_DATA_SEPTETS );
		classobject._Set("MAX_USER_DATA_SEPTETS_WITH_HEADER", android.telephony.SmsMessage.MAX_USER_DATA_SEPTETS_WITH_HEADER );

		// The same named object is fetched again and given the handler; its public methods become
		// the object's callable methods, each receiving the calling object as self.
		Service._GetObject("SmsMessageClass")._Assign(new StarObjectClass() {
			
			public void onCreateAndroid( StarObjectClass self ) 
			{
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				
				// The activity is obtained through the object's own getActivity call, and the
				// Android Activity stored under "AndroidObject" on it is unwrapped to build the
				// wrapper.
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				StarCLESmsMessage AndroidObject = new StarCLESmsMessage((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"), self, Service);
				// Every instance method below fetches this stored wrapper by the same key, so it
				// must exist before any of them runs.
				WrapAndroidClass.SetAndroidObject( self, "AndroidObject", AndroidObject );
			}
			
			//	public static int[] calculateLength (String messageBody, boolean use7bitOnly)
			public boolean calculateLength(StarObjectClass self,  String msgBody, boolean use7bitOnly,  StarParaPkgClass outresult )
			{
				int myresult[];
	
				// Android returns four counts: messages needed, code units used, code units
				// remaining in the last message, and the encoding size code. A two-character GSM
				// body typically gives {1, 2, 158, ENCODING_7BIT}.
				myresult = android.telephony.SmsMessage.calculateLength(msgBody,use7bitOnly);
				
				// Clearing first keeps a reused parameter package from holding stale entries
				// beyond the new array's length.
				outresult._Clear();	
				{
					for(int i=0;i<myresult.length;i++)
					{
						// Entries keep their array index, so index 3 of the package is the
						// encoding code.
						outresult._Set(i,myresult[i]);
					}
				}
				
				// Always true; the counts are delivered through outresult, not the return value.
				return true;
			}
			//	public static android.telephony.SmsMessage createFromPdu (byte[] pdu)
			public StarObjectClass createFromPdu(StarObjectClass self,  StarBinBufClass in_pdu)
			{		
				android.telephony.SmsMessage outresult = null;
				
				byte mypdu[];
				
				int size;
				// The buffer's _Offset attribute is taken as the byte count, and that many bytes
				// are copied starting at position 0. A buffer whose _Offset is 25 yields a 25-byte
				// PDU.
				size=in_pdu._Getint("_Offset");
				mypdu = new byte[size];
				in_pdu._Read(mypdu,0,size);
				
				// Uses the single-argument parser, which works out the format from the device's
				// current phone type.
				outresult = android.telephony.SmsMessage.createFromPdu(mypdu);
				
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				// Replaces whatever message the wrapper held before, so each call re-targets all
				// later getters at the new PDU.
				basethis.SetAndroidObject(outresult);
				
				// Returns the calling object itself rather than the parsed message, so the call
				// can be chained into a getter.
				return self;
			}
			//	public String getDisplayOriginatingAddress ()
			public String getDisplayOriginatingAddress(StarObjectClass self)
			{
				String outresult=null;	
				// Depends on onCreateAndroid having stored the wrapper under "AndroidObject".
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				// No message yet means createFromPdu has not run; this getter then answers null,
				// and the other getters follow the same pattern with 0 or false.
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.getDisplayOriginatingAddress();
					
				return outresult;
			}
			//	public String getEmailBody ()
			public String getEmailBody(StarObjectClass self)
			{
				String outresult=null;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.getEmailBody();
					
				return outresult;
			}
			//	public String getEmailFrom ()
			public String getEmailFrom(StarObjectClass self)
			{
				String outresult=null;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.getEmailFrom();
					
				return outresult;
			}
			//	public int getIndexOnIcc ()
			public int getIndexOnIcc(StarObjectClass self)
			{
				// With no message the result is 0, which callers cannot tell apart from a stored
				// index of 0.
				int outresult=0;
				
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;

				outresult = AndroidObject.getIndexOnIcc();
				
				return outresult;
			}
			//	public int getIndexOnSim ()
			public int getIndexOnSim(StarObjectClass self)
			{
				int outresult=0;
				
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;

				// Forwards to Android's SIM-named method, an older alias of getIndexOnIcc.
				outresult = AndroidObject.getIndexOnSim();
				
				return outresult;
			}
			//	public String getMessageBody ()
			public String getMessageBody(StarObjectClass self)
			{
				String outresult=null;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.getMessageBody();
					
				return outresult;
			}
			//	public String getOriginatingAddress ()
			public String getOriginatingAddress(StarObjectClass self)
			{
				String outresult=null;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.getOriginatingAddress();
					
				return outresult;
			}
			//	public byte[] getPdu ()
			public boolean getPdu(StarObjectClass self,  StarBinBufClass outresult)
			{
				byte myresult[];
	
				// Fails with false both when no message is held and when Android returns no PDU;
				// outresult is left untouched in both cases.
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return false;
					
				myresult = AndroidObject.getPdu();
				if(myresult==null)
					return false;
	
				// The buffer is cleared before the full array is written at offset 0, so its
				// contents are exactly the PDU and nothing earlier survives.
				outresult._Clear();
				outresult._Write(0, myresult,myresult.length);			
				
				return true;
			}
			//	public int getProtocolIdentifier ()
			public int getProtocolIdentifier(StarObjectClass self)
			{
				int outresult=0;
				
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;

				// Returns the message's protocol identifier field, or 0 when no message is held.
				outresult = AndroidObject.getProtocolIdentifier();
				
				return outresult;
			}
			//	public String getPseudoSubject ()
			public String getPseudoSubject(StarObjectClass self)
			{
				String outresult=null;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				// Android derives this from the start of the message body; null is passed through
				// when it finds none.
				outresult = AndroidObject.getPseudoSubject();
					
				return outresult;
			}
			//	public String getServiceCenterAddress ()
			public String getServiceCenterAddress(StarObjectClass self)
			{
				String outresult=null;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.getServiceCenterAddress();
					
				return outresult;
			}
			//	public int getStatus ()
			public int getStatus(StarObjectClass self)
			{
				int outresult=0;
				
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;

				// Android only fills this in for status-report messages; 0 is also returned when
				// no message is held.
				outresult = AndroidObject.getStatus();
				
				return outresult;
			}
			//	public int getStatusOnIcc ()
			public int getStatusOnIcc(StarObjectClass self)
			{
				int outresult=0;
				
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;

				// Reports the message's storage status on the ICC card, as Android defines it, or
				// 0 with no message held.
				outresult = AndroidObject.getStatusOnIcc();
				
				return outresult;
			}
			//	public int getStatusOnSim ()
			public int getStatusOnSim(StarObjectClass self)
			{
				int outresult=0;
				
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;

				// SIM-named alias of getStatusOnIcc, forwarded unchanged.
				outresult = AndroidObject.getStatusOnSim();
				
				return outresult;
			}
			//	public static int getTPLayerLengthForPDU (String pdu)
			public int getTPLayerLengthForPDU(StarObjectClass self,  String pdu )
			{
				int outresult=0;

				// Static Android call working on the pdu string alone, so it needs neither the
				// wrapper nor a parsed message.
				outresult = android.telephony.SmsMessage.getTPLayerLengthForPDU(pdu);
				return outresult;
			}
			//	public long getTimestampMillis ()
			public long getTimestampMillis(StarObjectClass self)
			{
				// A missing message yields 0, which reads as the start of the epoch if treated as
				// a time.
				long outresult=0;
				
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;

				outresult = AndroidObject.getTimestampMillis();
				
				return outresult;
			}
			//	public byte[] getUserData ()
			public boolean getUserData(StarObjectClass self,  StarBinBufClass outresult)
			{				
				// Checks for a held message before declaring the byte array, but otherwise mirrors
				// getPdu: false with outresult untouched on either failure, else clear and write
				// from offset 0.
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return false;
				
				byte myresult[];
	
				myresult = AndroidObject.getUserData();
				if(myresult==null)
					return false;
					
				outresult._Clear();
				// Writes the whole user-data array at offset 0, so the buffer's length matches
				// Android's array.
				outresult._Write(0, myresult, myresult.length);	
				return true;
			}
			//	public boolean isCphsMwiMessage ()
			public boolean isCphsMwiMessage(StarObjectClass self)
			{
				// The boolean queries from here on share one shape: false when no message is held,
				// otherwise Android's answer.
				boolean outresult=false;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.isCphsMwiMessage();
					
				return outresult;
			}
			//	public boolean isEmail ()
			public boolean isEmail(StarObjectClass self)
			{
				boolean outresult=false;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.isEmail();
					
				return outresult;
			}
			//	public boolean isMWIClearMessage ()
			public boolean isMWIClearMessage(StarObjectClass self)
			{
				boolean outresult=false;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				// Android answers whether this is a message-waiting indication that clears the
				// indicator; isMWISetMessage below covers the case that sets it.
				outresult = AndroidObject.isMWIClearMessage();
					
				return outresult;
			}
			//	public boolean isMWISetMessage ()
			public boolean isMWISetMessage(StarObjectClass self)
			{
				boolean outresult=false;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.isMWISetMessage();
					
				return outresult;
			}
			//	public boolean isMwiDontStore ()
			public boolean isMwiDontStore(StarObjectClass self)
			{
				boolean outresult=false;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.isMwiDontStore();
					
				return outresult;
			}
			//	public boolean isReplace ()
			public boolean isReplace(StarObjectClass self)
			{
				boolean outresult=false;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				// Android answers whether this message is marked to replace an earlier one rather
				// than be kept alongside it.
				outresult = AndroidObject.isReplace();
					
				return outresult;
			}
			//	public boolean isReplyPathPresent ()
			public boolean isReplyPathPresent(StarObjectClass self)
			{
				boolean outresult=false;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				outresult = AndroidObject.isReplyPathPresent();
					
				return outresult;
			}
			//	public boolean isStatusReportMessage ()
			public boolean isStatusReportMessage(StarObjectClass self)
			{
				boolean outresult=false;	
				BasicAndroidInterface basethis = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");	
				android.telephony.SmsMessage AndroidObject = (android.telephony.SmsMessage)basethis.GetAndroidObject();
				if(AndroidObject== null)
					return outresult;
	
				// Last forwarded query; like the others it cannot tell a held message answering
				// false from no message at all.
				outresult = AndroidObject.isStatusReportMessage();
					
				return outresult;
			}

		});
		
		// No failure path reaches the caller; Init reports true whatever happens above.
		return true;
	}		
}
