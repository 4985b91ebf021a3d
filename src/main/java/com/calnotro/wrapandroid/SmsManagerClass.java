package com.calnotro.wrapandroid;

import android.app.Activity;
import android.app.PendingIntent;
import android.telephony.SmsManager;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;

/**
 * SmsManagerClass.
 * <p>
 *     SmsManager determines basic constants for SMS, and SMS functions.
 * </p>
 * @see StarServiceClass
 * @see StarObjectClass
 * @see StarCLESmsManager
 */
public class SmsManagerClass {
    
    /**
     * Publishes the SmsManager constants and then registers the script-callable SMS methods. It
     * always returns true.
     */
    public static boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag){
        
        final StarSrvGroupClass SrvGroup;
        final StarServiceClass Service;
        final boolean DumpInformationFlag;
        
        SrvGroup = In_SrvGroup;
        Service = In_Service;
        DumpInformationFlag = In_DumpInformationFlag;
        
        WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init SmsManagerClass");
        
        WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init SmsManagerClass constants");
        
        //const definitions
        StarObjectClass classobject;
        // The constants are copied onto the class object so script code can compare send result
        // codes and ICC status values by name.
        classobject = Service._GetObject("SmsManagerClass");
        classobject._Set("RESULT_ERROR_GENERIC_FAILURE",SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        classobject._Set("RESULT_ERROR_NO_SERVICE",SmsManager.RESULT_ERROR_NO_SERVICE);
        classobject._Set("RESULT_ERROR_NULL_PDU",SmsManager.RESULT_ERROR_NULL_PDU);
        classobject._Set("RESULT_ERROR_RADIO_OFF",SmsManager.RESULT_ERROR_RADIO_OFF);
        classobject._Set("STATUS_ON_ICC_FREE",SmsManager.STATUS_ON_ICC_FREE);
        classobject._Set("STATUS_ON_ICC_READ",SmsManager.STATUS_ON_ICC_READ);
        classobject._Set("STATUS_ON_ICC_SENT",SmsManager.STATUS_ON_ICC_SENT);
        classobject._Set("STATUS_ON_ICC_UNREAD",SmsManager.STATUS_ON_ICC_UNREAD);
        classobject._Set("STATUS_ON_ICC_UNSENT",SmsManager.STATUS_ON_ICC_UNSENT);
        
        
        Service._GetObject("SmsManagerClass")._Assign(new StarObjectClass(){

        /**
         * onCreateAndroid 
         * <p>
         *     Wraps the SmsManager for this object.
         * </p>
         * @param self -- self
         */
        public void onCreateAndroid(StarObjectClass self){
                
                StarObjectClass parent;
                StarObjectClass activity;
                parent = (StarObjectClass)self._Get("_Parent");
                activity = (StarObjectClass)self._Call("getActivity");

                // Unlike the drawer wrapper, this is always created, with no layout-xml check.
                StarCLESmsManager smsmanager = new StarCLESmsManager(
                    (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service
                    );
                // The send and divide methods read the manager back from this slot.
                WrapAndroidClass.SetAndroidObject(self,"AndroidObject",smsmanager);
                
            }//onCreateAndroid
        
        /**
         * divideMessage 
         * <p>
         * Divide a message text into several fragments, none bigger than the maximum SMS message 
size. 
         * </p>
         * @param self -- self
         * @param text -- message text
         * @param result -- StarParaPkgClass, result of fragments
         * @return -- boolean, True if successful, false otherwise
         */
            public boolean divideMessage(StarObjectClass self,String text,StarParaPkgClass result){
                SmsManager smsmanager
                    = (SmsManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (smsmanager == null) {
                    return false;
                }
                // Each returned fragment fits within a single SMS.
                ArrayList<String> myresult = smsmanager.divideMessage(text);
                if (myresult == null) {
                    // A null fragment list returns false and leaves result untouched.
                    return false;
                }
                int mydata;
                int num;
                int i;
                num = myresult.size();
                // Fragments are stored under integer keys 0 to n-1 in order. For example, a
                // message split into three parts fills keys 0, 1 and 2. Any older keys beyond n
                // stay in result.
                for(i=0;i<num;i = i+1){
                    mydata = i;
                    result._Set(mydata,myresult.get(i));
                }
                return true;
            }//divideMessage
        
        /**
         * sendDataMessage 
         * <p>
         * Send a data based SMS to a specific application port. 

            <p>The SmsMessage.MAX_USER_DATA_BYTES 
defines the maximum size of the byte[] array (140). Some carriers require a data header indicating 
which application port should receive the message. This header precedes any user data in the 
data byte[] array.</p>
         * </p>
         * @param self -- self
         * @param destinationAddress -- the address to send the message to
         * @param scAddress -- is the service center to route the message through, or null for default SC
         * @param destinationPort -- the port to deliver the message to
         * @param data -- the body of the message to send
         * @param sentIntent -- if not NULL this PendingIntent is broadcast when the message is successfully sent, or failed
         * @param deliveryIntent -- if not NULL this PendingIntent is broadcast when the message is delivered to the recipient
         */
            public void sendDataMessage(StarObjectClass self,String destinationAddress,String scAddress,short destinationPort,StarBinBufClass data,StarObjectClass sentIntent,StarObjectClass deliveryIntent){
                
                SmsManager smsmanager
                    = (SmsManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (smsmanager == null) {
                    return;
                }
                // A null buffer returns silently. Nothing is sent and neither intent is broadcast.
                if (data == null) {
                    return;
                }
                PendingIntent mysentIntent;
                mysentIntent = null;
                // A null script intent becomes a null PendingIntent, which means no broadcast for
                // that event.
                if (sentIntent != null) {
                    mysentIntent = (PendingIntent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(sentIntent,"AndroidObject")).GetAndroidObject();
                }
                PendingIntent mydeliveryIntent;
                mydeliveryIntent = null;
                if (deliveryIntent != null) {
                    mydeliveryIntent = (PendingIntent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(deliveryIntent,"AndroidObject")).GetAndroidObject();
                }
                // the buffer's write offset is the number of bytes it holds
                int size;
                size = data._Getint("_Offset");
                // The array is sized exactly to the held byte count. For example, an offset of 20
                // gives a 20-byte payload, so unused buffer capacity is never sent.
                byte[] mydata = new byte[size];
                data._Read(mydata,0,size);
                // SmsManager throws IllegalArgumentException when destinationAddress or the data
                // is empty. An empty buffer therefore fails here rather than returning.
                smsmanager.sendDataMessage(destinationAddress,scAddress,destinationPort,mydata,mysentIntent,mydeliveryIntent);
                
            }//sendDataMessage
        
        /**
         * sendTextMessage 
         * <p>
         * Send a text based SMS. 
         * </p>
         * @param self -- self
         * @param destinationAddress -- the address to send the message to
         * @param scAddress -- is the service center to route the message through, or null for default SC
         * @param text -- the body of the message to send
         * @param sentIntent -- if not NULL this PendingIntent is broadcast when the message is successfully sent, or failed
         * @param deliveryIntent -- if not NULL this PendingIntent is broadcast when the message is delivered to the recipient
         */
            public void sendTextMessage(StarObjectClass self,String destinationAddress,String scAddress,String text,StarObjectClass sentIntent,StarObjectClass deliveryIntent){
                
                SmsManager smsmanager
                    = (SmsManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
                if (smsmanager == null) {
                    return;
                }
                PendingIntent mysentIntent;
                mysentIntent = null;
                if (sentIntent != null) {
                    mysentIntent = (PendingIntent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(sentIntent,"AndroidObject")).GetAndroidObject();
                }
                PendingIntent mydeliveryIntent;
                mydeliveryIntent = null;
                // Each intent is unwrapped independently, so the caller may ask for a sent report,
                // a delivery report, both or neither.
                if (deliveryIntent != null) {
                    mydeliveryIntent = (PendingIntent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(deliveryIntent,"AndroidObject")).GetAndroidObject();
                }
                // The text goes out as one message. SmsManager throws IllegalArgumentException
                // when destinationAddress or text is empty. Text longer than one SMS must be split
                // with divideMessage first.
                smsmanager.sendTextMessage(destinationAddress,scAddress,text,mysentIntent,mydeliveryIntent);
                
            }//sendTextMessage
        
        });
        
        return true;
    }//Init
    
};
