/*
 * Checks the notification, remote view, pending intent and alarm wrappers against Robolectric
 * shadows. Script calls build and post notifications and set alarms, and the test reads the
 * results back from the shadow managers. The pending intent test assigns onSendFinished, sends,
 * then has the shadow fire the finish callback to see how its arguments reach the script.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calnotro.www.starcore.StarObjectClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: a script notifies, schedules and receives. */
public class NotificationsTest extends ScriptTest {
    final List<Object> events = new ArrayList<>();

    @Test
    public void scriptNotifiesAndCancels() {
        NotificationManager manager = (NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE);
        StarObjectClass nm = wrap("NotificationManagerClass", manager);
        StarObjectClass n = make("NotificationClass");
        // Field names are called as setters on the wrapper, and their values are copied onto the
        // Notification.
        n._Call("icon", 17301620);
        n._Call("tickerText", "hi");
        n._Call("number", 3);
        n._Call("flags", 16);
        nm._Call("notify", 1, n);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("hi", shown.tickerText.toString());
        assertEquals(3, shown.number);
        assertEquals(16, shown.flags);
        // A tag plus id names a separate notification, so posting the same object again gives two
        // entries; cancel1 must use the same tag.
        nm._Call("notify1", "t", 2, n);
        assertEquals(2, shadowOf(manager).size());
        nm._Call("cancel", 1);
        nm._Call("cancel1", "t", 2);
        assertEquals(0, shadowOf(manager).size());

        StarObjectClass rv = make("RemoteViewsClass");
        rv._Call("RemoteViews", host.getPackageName(), android.R.layout.simple_list_item_1);
        rv._Call("setTextViewText", android.R.id.text1, "hi");
        StarObjectClass frame = make("FrameLayoutClass", make("LinearLayoutClass", act));
        // apply inflates the layout into a new view with the text set; reapply later writes "hi"
        // again over the manual change.
        StarObjectClass v = (StarObjectClass) rv._Call("apply", frame);
        assertEquals("hi", ((TextView) android(v)).getText().toString());
        ((TextView) android(v)).setText("changed");
        rv._Call("reapply", v);
        assertEquals("hi", ((TextView) android(v)).getText().toString());
        n._Call("contentView", rv);
        // The notification holds the same RemoteViews the script object wraps.
        assertSame(android(rv), ((Notification) android(n)).contentView);
    }

    @Test
    public void pendingIntentsAndAlarms() {
        StarObjectClass pi = make("PendingIntentClass", act);
        // getBroadcast returns the calling script object itself, which now wraps the broadcast
        // PendingIntent.
        assertSame(pi, pi._Call("getBroadcast", 0, wrap("IntentClass", new Intent("com.example.ALARM")), PendingIntent.FLAG_IMMUTABLE));
        assertEquals(host.getPackageName(), pi._Call("getTargetPackage"));
        assertSame(act, pi._Call("getActivity"));
        pi._Assign(new StarObjectClass() {
            public void onSendFinished(StarObjectClass self, StarObjectClass intent, int code, String data, StarObjectClass extras) {
                events.add(intent);
                events.add(code);
                events.add(data);
                events.add(extras);
            }
        });
        pi._Call("send3", 5);
        PendingIntent pending = (PendingIntent) android(pi);
        // The shadow replays the finish callback of the last send; a null intent and null extras
        // arrive as null.
        assertTrue(shadowOf(pending).callLastOnFinished(null, 7, "done", null));
        assertEquals(java.util.Arrays.asList(null, 7, "done", null), events);
        events.clear();
        pi._Call("send3", 5);
        Bundle extras = new Bundle();
        extras.putInt("k", 1);
        // With real values, the intent and extras arrive as IntentClass and BundleClass script
        // objects.
        shadowOf(pending).callLastOnFinished(new Intent("x"), 8, "more", extras);
        assertTrue(Service._GetObject("IntentClass")._IsInst((StarObjectClass) events.get(0)));
        assertTrue(Service._GetObject("BundleClass")._IsInst((StarObjectClass) events.get(3)));

        AlarmManager alarms = (AlarmManager) host.getSystemService(Context.ALARM_SERVICE);
        StarObjectClass am = wrap("AlarmManagerClass", alarms);
        am._Call("set", 1, 5000L, pi);
        assertEquals(1, shadowOf(alarms).peekNextScheduledAlarm().type);
        assertEquals(5000, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
        // Cancelling first leaves the repeating alarm as the next scheduled one; the final cancel
        // leaves none.
        am._Call("cancel", pi);
        am._Call("setRepeating", 0, 1000L, 3600000L, pi);
        assertEquals(3600000, shadowOf(alarms).peekNextScheduledAlarm().interval);
        am._Call("cancel", pi);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }
}
