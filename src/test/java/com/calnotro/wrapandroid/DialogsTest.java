/*
 * Drives dialogs built by a script and checks that button presses, list picks, show events and
 * picker changes reach the script's callbacks. recording attaches one object whose methods append
 * readable strings to the shared events list, so each test can assert the exact order of calls.
 * click presses a dialog button and then idles the main looper, because the listener runs from
 * posted work; without the idle, events would still be empty.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job: a script shows dialogs. */
public class DialogsTest extends ScriptTest {
    /**
     * Shared within a test; the picker test clears it before the time picker so earlier date
     * events do not leak into its asserts.
     */
    final List<Object> events = new ArrayList<>();

    /**
     * Binds every callback at once through _Assign; a dialog that fires only some of them leaves
     * the rest unused. The same object is returned so the call can wrap make(...) inline.
     */
    StarObjectClass recording(StarObjectClass obj) {
        obj._Assign(new StarObjectClass() {
            public void onClick(StarObjectClass self, int which) {
                events.add("click " + which);
            }
            public void onShow(StarObjectClass self) {
                events.add("shown");
            }
            public void onDateChanged(StarObjectClass self, int year, int month, int day) {
                events.add("changed " + year + "-" + month + "-" + day);
            }
            public void onDateSet(StarObjectClass self, int year, int month, int day) {
                events.add("set " + year + "-" + month + "-" + day);
            }
            public void onTimeChanged(StarObjectClass self, int hour, int minute) {
                events.add("changed " + hour + ":" + minute);
            }
            public void onTimeSet(StarObjectClass self, int hour, int minute) {
                events.add("set " + hour + ":" + minute);
            }
        });
        return obj;
    }

    /**
     * The cast to AlertDialog also covers the date and time picker dialogs, which are AlertDialog
     * subclasses, so getButton is available on them.
     */
    void click(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alertAndProgressDialogs() {
        StarObjectClass b = recording(make("AlertDialog_BuilderClass", act));
        b._Call("setTitle", "Delete?");
        b._Call("setMessage", "Sure?");
        b._Call("setPositiveButton", "Yes");
        b._Call("setNegativeButton", "No");
        // show returns the script's dialog object; the assert below proves it wraps the same
        // AlertDialog that Robolectric saw last.
        StarObjectClass d = (StarObjectClass) b._Call("show");
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertSame(alert, android(d));
        assertEquals("Delete?", shadowOf(alert).getTitle().toString());
        assertEquals("Sure?", shadowOf(alert).getMessage().toString());
        // A button press dismisses the dialog, so it is shown again before the negative press; the
        // codes arrive as -1 and then -2.
        click(alert, DialogInterface.BUTTON_POSITIVE);
        alert.show();
        click(alert, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("click -1", "click -2"), events);
        assertSame(d, b._Call("getDialog"));

        StarObjectClass items = recording(make("AlertDialog_BuilderClass", act));
        items._Call("setItems", new StarParaPkgClass("Red", "Green", "Blue"));
        items._Call("show");
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // events already holds the two button clicks, so the item pick is the third entry, and
        // index 2 is Blue.
        assertEquals("click 2", events.get(2));

        StarObjectClass p = make("ProgressDialogClass", act);
        p._Call("setMax", 200);
        p._Call("setProgress", 50);
        assertEquals(200, p._Callint("getMax"));
        assertEquals(50, p._Callint("getProgress"));
        // show1 with a title and message must put up a visible ProgressDialog, checked once for
        // visibility and once for its type.
        p._Call("show1", "Title", "Please wait");
        assertTrue(((Dialog) ShadowAlertDialog.getLatestDialog()).isShowing());
        assertTrue(ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void datePickerAndTimePickerDialogs() {
        StarObjectClass dp = recording(make("DatePickerDialogClass", act));
        // setOnShowListener is what routes the show event to the script, which is why shown leads
        // the expected list.
        dp._Call("setOnShowListener");
        dp._Call("show");
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) android(dp);
        assertTrue(date.isShowing());
        // updateDate fires the date-changed callback before the positive button fires date-set,
        // which gives the order asserted; the month reaches the script exactly as passed.
        date.updateDate(2024, 1, 29);
        click(date, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("shown", "changed 2024-1-29", "set 2024-1-29"), events);

        events.clear();
        StarObjectClass tp = recording(make("TimePickerDialogClass", act));
        tp._Call("show");
        TimePickerDialog time = (TimePickerDialog) android(tp);
        time.updateTime(14, 5);
        click(time, DialogInterface.BUTTON_POSITIVE);
        // Only membership is checked, so extra events from the picker do not fail the test.
        assertTrue(events.contains("changed 14:5"));
        assertTrue(events.contains("set 14:5"));
        // dismiss from the script must close the Android dialog itself.
        tp._Call("dismiss");
        assertTrue(!time.isShowing());
    }
}
