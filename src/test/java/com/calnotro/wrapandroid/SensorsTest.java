/*
 * Checks that a script drives SensorManager through its wrapper. The test puts a shadow
 * accelerometer in place, the script finds it and listens, and the shadow then sends an event. The
 * sensor list, getOrientation and getInclination are then read through the same wrapper. The
 * script's onSensorChanged records what it reads into events, which is compared once the shadow
 * has delivered.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Job: a script listens to sensors. */
public class SensorsTest extends ScriptTest {
    final List<Object> events = new ArrayList<>();

    @Test
    public void scriptListensToAnAccelerometer() {
        SensorManager manager = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor must be added to the shadow manager before the script asks for it; otherwise
        // getDefaultSensor has nothing to return.
        shadowOf(manager).addSensor(accelerometer);
        StarObjectClass sm = make("SensorManagerClass", act);
        // 1 matches Sensor.TYPE_ACCELEROMETER, and assertSame below proves the script receives
        // that same Sensor object.
        StarObjectClass sensor = (StarObjectClass) sm._Call("getDefaultSensor", 1);
        assertSame(accelerometer, android(sensor));
        sm._Assign(new StarObjectClass() {
            public void onSensorChanged(StarObjectClass self, StarObjectClass event) {
                // Each value is turned into the boxed type that List.of uses below (Integer,
                // Float, Long), since List.equals compares with equals and a Long 123 never equals
                // an Integer 123.
                events.add(event._Callint("valuesSize"));
                events.add(((Number) event._Call("values", 2)).floatValue());
                events.add(((Number) event._Call("timestamp")).longValue());
                events.add(event._Callint("accuracy"));
            }
        });
        // The listener is the script's onSensorChanged assigned just above, so _Assign has to come
        // first.
        assertTrue(sm._Callbool("registerListener", sensor, 3));
        SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[]{1, 2, 9.8f}).setTimestamp(123).setAccuracy(3).build();
        shadowOf(manager).sendSensorEventToListeners(event);
        // The event carries {1, 2, 9.8f}: valuesSize gives 3, values at index 2 gives 9.8f, then
        // timestamp 123 and accuracy 3.
        assertEquals(List.of(3, 9.8f, 123L, 3), events);
        sm._Call("unregisterListener1");
        assertTrue(shadowOf(manager).getListeners().isEmpty());

        StarObjectClass list = (StarObjectClass) sm._Call("getSensorList", 1);
        assertTrue(list._Callbool("hasNext"));
        // next takes the name of the script class that each element is wrapped in.
        assertSame(accelerometer, android((StarObjectClass) list._Call("next", "SensorClass")));

        // Row-major 3x3 identity rotation matrix.
        StarParaPkgClass identity = new StarParaPkgClass(1, 0, 0, 0, 1, 0, 0, 0, 1);
        StarParaPkgClass result = new StarParaPkgClass();
        sm._Call("getOrientation", identity, new StarParaPkgClass(0, 0, 0), result);
        // For the identity, azimuth is atan2(0, 1) = 0, while pitch asin(-0) and roll atan2(-0, 1)
        // come out as -0.0; List.equals uses Float.equals, which tells 0.0f from -0.0f, so the
        // signs are checked too.
        assertEquals(List.of(0.0f, -0.0f, -0.0f), List.of(result._Get(0), result._Get(1), result._Get(2)));
        // The inclination of the identity is atan2(0, 1) = 0.
        assertEquals(0.0, ((Number) sm._Call("getInclination", identity)).doubleValue(), 0);
    }
}
