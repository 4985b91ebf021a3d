/*
 * Checks that script-side wrapper objects report the same values as the Android APIs behind them:
 * build facts, the uptime clock, component names, configuration defaults, a package lookup and a
 * binder. Each object comes from make or wrap on the ScriptTest base. Each check calls it through
 * _Call, _Callint or _Callbool and compares the answer with a fixed value or with the direct Java
 * call.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Build;
import android.os.SystemClock;

import com.calnotro.www.starcore.StarObjectClass;

import org.junit.Test;

/** Job: a script reads device facts, clocks, packages and small value types. */
public class DeviceFactsTest extends ScriptTest {
    @Test
    public void scriptReadsDeviceFactsClocksPackagesAndValues() {
        StarObjectClass build = make("OsBuildClass");
        assertEquals(35, build._Callint("VERSION_SDK_INT"));
        assertEquals("15", build._Call("VERSION_RELEASE"));
        assertEquals(Build.MODEL, build._Call("MODEL"));

        StarObjectClass clock = make("SystemClockClass");
        long u = ((Number) clock._Call("uptimeMillis")).longValue();
        clock._Call("sleep", 500L);
        // The difference must be exactly 500, which holds only because the test clock moves just
        // when sleep advances it; a running wall clock would drift past this.
        assertEquals(500, ((Number) clock._Call("uptimeMillis")).longValue() - u);
        // Matching the Java SystemClock reading shows that the script's clock and the platform's
        // clock are the same clock.
        assertEquals(SystemClock.uptimeMillis(), ((Number) clock._Call("uptimeMillis")).longValue());

        StarObjectClass cn = make("ComponentNameClass");
        cn._Call("ComponentName", "com.example", "com.example.Main");
        assertEquals("com.example/com.example.Main", cn._Call("flattenToString"));
        // The short form drops the package prefix from the class name, because com.example.Main
        // lies inside the com.example package.
        assertEquals("com.example/.Main", cn._Call("flattenToShortString"));
        assertEquals(".Main", cn._Call("getShortClassName"));
        // unflattenFromString expands the leading dot back into a full class name: com.foo plus
        // .Bar gives com.foo.Bar.
        assertEquals("com.foo.Bar", ((StarObjectClass) cn._Call("unflattenFromString", "com.foo/.Bar"))._Call("getClassName"));
        assertTrue(cn._Callbool("equals", cn._Call("clone")));

        StarObjectClass conf = make("ConfigurationClass");
        assertEquals(1.0, ((Number) conf._Call("fontScale")).doubleValue(), 0);
        assertNull(conf._Call("locale"));

        StarObjectClass pm = make("SimplePackageManagerClass");
        // initApplicationInfo returns 1 for an installed package and 0 for an unknown one, as the
        // no.such.pkg call below shows.
        assertEquals(1, pm._Callint("initApplicationInfo", host.getPackageName(), 0));
        assertEquals(host.getPackageName(), pm._Call("getPackageName", 0));
        assertTrue(Service._GetObject("DrawableClass")._IsInst((StarObjectClass) pm._Call("getApplicationIcon", 0)));
        assertEquals(0, pm._Callint("initApplicationInfo", "no.such.pkg", 0));

        StarObjectClass binder = wrap("IBinderClass", new Binder());
        assertTrue(binder._Callbool("pingBinder"));
        assertTrue(binder._Callbool("isBinderAlive"));
    }
}
