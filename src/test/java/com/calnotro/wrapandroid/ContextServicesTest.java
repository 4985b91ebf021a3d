/*
 * Checks context calls made through the script activity object: the package name, permission
 * checks before and after a grant, starting an activity, registering and unregistering a broadcast
 * receiver, and getResources. Delivered broadcast actions are collected in received, and the main
 * looper is idled after each send so that delivery has happened before the list is checked.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.calnotro.www.starcore.StarObjectClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: a script uses the activity's context services. */
public class ContextServicesTest extends ScriptTest {
    final List<Object> received = new ArrayList<>();

    @Test
    public void scriptUsesPackagePermissionsActivitiesAndBroadcasts() {
        assertEquals(host.getPackageName(), act._Call("getPackageName"));
        // −1 means denied; after the grant below the same check gives 0, meaning granted.
        assertEquals(-1, act._Callint("checkCallingOrSelfPermission", Manifest.permission.CAMERA));
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, act._Callint("checkCallingOrSelfPermission", Manifest.permission.CAMERA));
        // A null URI is denied.
        assertEquals(-1, act._Callint("checkCallingUriPermission", null, Intent.FLAG_GRANT_READ_URI_PERMISSION));

        Intent view = new Intent(Intent.ACTION_VIEW);
        // wrap puts a script object around this existing Intent, so the same Intent is what the
        // shadow reports as started.
        act._Call("startActivity", wrap("IntentClass", view));
        assertEquals(view, shadowOf(host).getNextStartedActivity());

        StarObjectClass rcv = make("BroadcastReceiverClass");
        rcv._Assign(new StarObjectClass() {
            public void onReceive(StarObjectClass self, StarObjectClass intent) {
                received.add(((Intent) android(intent)).getAction());
            }
        });
        act._Call("registerReceiver", rcv, wrap("IntentFilterClass", new IntentFilter("com.example.PING")));
        act._Call("sendBroadcast", wrap("IntentClass", new Intent("com.example.PING")));
        // Broadcasts are delivered on the main looper, so it has to be idled before the receiver
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("com.example.PING"), received);
        act._Call("unregisterReceiver", rcv);
        act._Call("sendBroadcast", wrap("IntentClass", new Intent("com.example.PING")));
        shadowOf(Looper.getMainLooper()).idle();
        // Once unregistered, the receiver misses the second broadcast, and the count stays at 1.
        assertEquals(1, received.size());

        assertTrue(Service._GetObject("ResourcesClass")._IsInst((StarObjectClass) act._Call("getResources")));
    }
}
