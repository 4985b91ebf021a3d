/*
 * Checks that AndroidConstantClass looks up Android constants by class name and field name,
 * through getInt, getStr and getFloat. An unknown field is expected to yield 0 and print a message
 * naming the class and field to System.err.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnotro.www.starcore.StarObjectClass;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** Job: a script looks up Android constants. */
public class ConstantsTest extends ScriptTest {
    @Test
    public void scriptLooksUpConstants() {
        StarObjectClass k = make("AndroidConstantClass");
        assertEquals(17, k._Callint("getInt", "Gravity", "CENTER"));
        assertEquals(80, k._Callint("getInt", "Gravity", "BOTTOM"));
        assertEquals(4, k._Callint("getInt", "KeyEvent", "KEYCODE_BACK"));
        assertEquals(-2, k._Callint("getInt", "DialogInterface", "BUTTON_NEGATIVE"));
        assertEquals("android.intent.action.VIEW", k._Call("getStr", "Intent", "ACTION_VIEW"));
        assertEquals("android.hardware.touchscreen.multitouch", k._Call("getStr", "PackageManager", "FEATURE_TOUCHSCREEN_MULTITOUCH"));
        assertEquals("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE", k._Call("getStr", "Intent", "ACTION_EXTERNAL_APPLICATIONS_AVAILABLE"));
        // A delta of 0 requires the exact float value.
        assertEquals(9.80665f, ((Number) k._Call("getFloat", "SensorManager", "STANDARD_GRAVITY")).floatValue(), 0);
        assertEquals(1, k._Callint("getInt", "SensorManager", "SENSOR_STATUS_ACCURACY_LOW"));
        assertEquals(1.6f, ((Number) k._Call("getFloat", "SensorManager", "GRAVITY_MOON")).floatValue(), 0);
    }

    @Test
    public void unknownNameGivesZeroAndPrintsTheError() {
        // The real stream is saved so that the finally block can restore it even if the call or
        // assertion throws.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each print straight into the buffer, so the message is there when it is
        // checked below.
        System.setErr(new PrintStream(printed, true));
        try {
            assertEquals(0, make("AndroidConstantClass")._Callint("getInt", "Gravity", "NOWHERE"));
        } finally {
            System.setErr(err);
        }
        // The printed text is checked only after System.err is restored.
        assertTrue(printed.toString().contains("Gravity[NOWHERE] does not exist"));
    }
}
