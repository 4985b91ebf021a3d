/*
 * Checks the telephony, SMS and connectivity wrappers against Robolectric's shadows. Values are
 * set on the shadow TelephonyManager and read through the script. After listen, shadow changes
 * reach the script's onCellLocationChanged and onCallStateChanged once the main looper is idled.
 * SMS sends are read back from the shadow SmsManager, a PDU goes in and out through
 * StarBinBufClass buffers built by buf, and network info comes from a wrapped ConnectivityManager.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSmsManager;

/** Job: a script reads telephony, SMS and network state. */
public class TelephonyTest extends ScriptTest {
    final List<Object> events = new ArrayList<>();

    /**
     * Writes the bytes from offset 0, so the buffer's _Offset equals their length.
     */
    static StarBinBufClass buf(byte[] bytes) {
        StarBinBufClass b = new StarBinBufClass();
        b._Write(0, bytes, bytes.length);
        return b;
    }

    @Test
    public void scriptReadsTelephonyState() {
        TelephonyManager manager = (TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE);
        StarObjectClass tm = make("TelephonyManagerClass", act);
        assertEquals(manager.getPhoneType(), tm._Callint("getPhoneType"));
        // The shadow's default phone type is PHONE_TYPE_GSM, which is 1.
        assertEquals(1, tm._Callint("getPhoneType"));
        shadowOf(manager).setNetworkOperatorName("TestNet");
        assertEquals("TestNet", tm._Call("getNetworkOperatorName"));

        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(12, 34);
        shadowOf(manager).setCellLocation(cell);
        // The GsmCellLocation comes back as a script object, whose getLac and getCid read 12 and
        // 34.
        StarObjectClass location = (StarObjectClass) tm._Call("getCellLocation");
        assertEquals(12, location._Callint("getLac"));
        assertEquals(34, location._Callint("getCid"));
        tm._Assign(new StarObjectClass() {
            public void onCellLocationChanged(StarObjectClass self, StarObjectClass where) {
                events.add(where._Callint("getCid"));
            }
            public void onCallStateChanged(StarObjectClass self, int state, String number) {
                events.add(state + " " + number);
            }
        });
        // 16 is LISTEN_CELL_LOCATION; the listener's callbacks are delivered on the main looper,
        // so the test idles it before checking.
        tm._Call("listen", 16);
        shadowOf(manager).setCellLocation(cell);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains(34));
        // 32 is LISTEN_CALL_STATE; state 1 is CALL_STATE_RINGING, and the script joins the state
        // and number into one entry.
        tm._Call("listen", 32);
        shadowOf(manager).setCallState(1, "5551234");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("1 5551234"));
    }

    @Test
    public void scriptSendsAndReadsSmsAndNetworkState() {
        StarObjectClass sms = make("SmsManagerClass", act);
        // The message is sent with no service center address and no sent or delivery intents.
        sms._Call("sendTextMessage", "5551234", null, "hi", null, null);
        ShadowSmsManager shadow = shadowOf(SmsManager.getDefault());
        assertEquals("5551234", shadow.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("hi", shadow.getLastSentTextMessageParams().getText());
        // The data comes from the buffer, so index 2 of what the shadow saw is the third byte, 3.
        sms._Call("sendDataMessage", "5551234", null, 8080, buf(new byte[]{1, 2, 3}), null, null);
        assertEquals(8080, shadow.getLastSentDataMessageParams().getDestinationPort());
        assertEquals(3, shadow.getLastSentDataMessageParams().getData()[2]);

        // an SMS-DELIVER PDU from 5551234 with the GSM 7-bit text "hi"
        byte[] pdu = {0x00, 0x04, 0x07, (byte) 0x81, 0x55, 0x15, 0x32, (byte) 0xF4, 0x00, 0x00,
                0x42, 0x10, 0x21, 0x00, 0x00, 0x00, 0x00, 0x02, (byte) 0xE8, 0x34};
        // Android parses a copy, so the pdu array handed to the script stays as written.
        SmsMessage expected = SmsMessage.createFromPdu(pdu.clone());
        StarObjectClass message = make("SmsMessageClass");
        message._Call("createFromPdu", buf(pdu));
        assertEquals(expected.getOriginatingAddress(), message._Call("getOriginatingAddress"));
        assertEquals(expected.getMessageBody(), message._Call("getMessageBody"));
        // The buffer starts at 64 bytes, and the assertion below holds only if getPdu empties it
        // before writing; a write of the 20 PDU bytes at offset 0 would leave the buffer's size at
        // 64.
        StarBinBufClass reused = buf(new byte[64]);
        assertTrue(message._Callbool("getPdu", reused));
        assertEquals(pdu.length, reused._Get("_Offset"));

        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        StarObjectClass cm = wrap("ConnectivityManagerClass", connectivity);
        // The shadow's default active network is type 0, TYPE_MOBILE, and it is connected;
        // getState arrives as the enum constant's name.
        StarObjectClass active = (StarObjectClass) cm._Call("getActiveNetworkInfo");
        assertEquals(0, active._Callint("getType"));
        assertTrue(active._Callbool("isConnected"));
        assertEquals("CONNECTED", active._Call("getState"));
        // Type 1, TYPE_WIFI, comes back as not connected.
        assertFalse(((StarObjectClass) cm._Call("getNetworkInfo", 1))._Callbool("isConnected"));
    }
}
