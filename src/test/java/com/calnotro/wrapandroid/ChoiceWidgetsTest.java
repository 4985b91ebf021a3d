/*
 * Builds choice and value widgets as script objects inside script layouts and checks them from
 * both sides: script calls for setup and reads, and the unwrapped Android views for state the
 * script does not expose. Script handlers attached with _Assign and then enabled by a no-argument
 * setOn...Listener call append to events, so tests check which callbacks fired and in what order.
 * One test frees the script objects and checks that the Android views keep working without calling
 * back. The drag helper replays gesture sequences the way the input queue does, and the last test
 * checks that the gallery reports each drag's own coordinates.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.QuickContactBadge;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.ZoomButton;

import com.calnotro.www.starcore.StarObjectClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: a script uses choice and value widgets. */
public class ChoiceWidgetsTest extends ScriptTest {
    /**
     * Fresh per test method; cleared within a test before each new listener, so that index 0
     * belongs to that listener.
     */
    final List<Object> events = new ArrayList<>();

    /** A script adapter of three rows, each a new button. */
    StarObjectClass threeRowAdapter() {
        // getView ignores convertView and builds a new ButtonClass on every call; getCount fixes
        // the row count at 3.
        StarObjectClass adapter = make("BaseAdapterClass");
        adapter._Assign(new StarObjectClass() {
            public int getCount(StarObjectClass self) {
                return 3;
            }
            public StarObjectClass getView(StarObjectClass self, int position, StarObjectClass convertView, StarObjectClass parent) {
                return make("ButtonClass");
            }
        });
        return adapter;
    }

    @Test
    public void widgetsWhoseScriptObjectsAreFreedKeepWorking() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass T = make("ToggleButtonClass", L);
        T._Assign(new StarObjectClass() {
            public void onCheckedChanged(StarObjectClass self, boolean isChecked) {
                events.add(isChecked);
            }
        });
        T._Call("setOnCheckedChangeListener");
        ToggleButton toggle = (ToggleButton) android(T);
        LinearLayout layout = (LinearLayout) android(L);
        // Both script objects are freed while their Android views stay referenced by the test.
        T._Free();
        L._Free();
        toggle.performClick();
        // The toggle still changes its state after its script object is freed.
        assertTrue(toggle.isChecked());
        long now = SystemClock.uptimeMillis();
        // With its script object freed, the layout does not consume the touch, so dispatch returns
        // false.
        assertFalse(layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // No onCheckedChanged reached the freed object's handler.
        assertTrue(events.isEmpty());
    }

    @Test
    public void scriptUsesChoiceAndValueWidgets() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass T = make("ToggleButtonClass", L);
        T._Call("setTextOn", "ON");
        T._Call("setTextOff", "OFF");
        T._Assign(new StarObjectClass() {
            public void onCheckedChanged(StarObjectClass self, boolean isChecked) {
                events.add(isChecked);
            }
        });
        T._Call("setOnCheckedChangeListener");
        // The listener is on before both setChecked calls, so events records true and then false.
        T._Call("setChecked", true);
        ToggleButton toggle = (ToggleButton) android(T);
        assertTrue(toggle.isChecked());
        // The toggle shows its textOn or textOff according to its checked state.
        assertEquals("ON", toggle.getText().toString());
        T._Call("setChecked", false);
        assertEquals("OFF", toggle.getText().toString());
        assertEquals(List.of(true, false), events);

        StarObjectClass G = make("RadioGroupClass", L);
        make("RadioButtonClass", G);
        StarObjectClass second = make("RadioButtonClass", G);
        RadioGroup group = (RadioGroup) android(G);
        // The radio ids come from the Android views, since the script side assigns none; index 1
        // is the second button made above.
        int id2 = group.getChildAt(1).getId();
        events.clear();
        G._Assign(new StarObjectClass() {
            public void onCheckedChanged(StarObjectClass self, StarObjectClass button) {
                events.add(button);
            }
            public void onChildViewAdded(StarObjectClass self, StarObjectClass parent, StarObjectClass child) {
                events.add("added");
            }
        });
        G._Call("setOnCheckedChangeListener");
        G._Call("check", id2);
        assertEquals(id2, G._Callint("getCheckedRadioButtonId"));
        // The callback receives the very script object made for the button, not a new wrapper
        // around it.
        assertSame(second, events.get(0));
        G._Call("clearCheck");
        // After clearCheck no button is checked, reported as −1.
        assertEquals(-1, G._Callint("getCheckedRadioButtonId"));
        // Installed only after the check tests, so the only "added" comes from the button made
        // next.
        G._Call("setOnHierarchyChangeListener");
        make("RadioButtonClass", G);
        assertTrue(events.contains("added"));

        StarObjectClass SP = make("SpinnerClass", L);
        SP._Call("setAdapter", threeRowAdapter());
        // The spinner's count comes from the script adapter's getCount.
        assertEquals(3, SP._Callint("getCount"));
        SP._Call("setSelection", 2);
        assertEquals(2, ((Spinner) android(SP)).getSelectedItemPosition());
        SP._Call("setPrompt", "Pick");
        assertEquals("Pick", SP._Call("getPrompt"));

        StarObjectClass S = make("AbsSeekBarClass", L);
        AbsSeekBar seek = (AbsSeekBar) android(S);
        assertEquals(1, S._Callint("getKeyProgressIncrement"));
        S._Call("setMax", 200);
        // Raising the max to 200 makes the bar recompute its key step as max / 20 = 10.
        assertEquals(10, seek.getKeyProgressIncrement());
        S._Call("setThumbOffset", 12);
        assertEquals(12, S._Callint("getThumbOffset"));

        StarObjectClass Z = make("ZoomButtonClass", L);
        Z._Call("setEnabled", false);
        assertFalse(((ZoomButton) android(Z)).isEnabled());
        StarObjectClass Q = make("QuickContactBadgeClass", L);
        Q._Call("assignContactFromEmail", "a@b.com", true);
        // assignContactFromEmail leaves the badge enabled.
        assertTrue(((QuickContactBadge) android(Q)).isEnabled());
    }

    @Test
    public void timePickerGalleryAndClock() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass TP = make("TimePickerClass", L);
        TP._Call("setIs24HourView", true);
        TP._Call("setCurrentHour", 15);
        TP._Call("setCurrentMinute", 42);
        assertEquals(15, TP._Callint("getCurrentHour"));
        assertEquals(42, TP._Callint("getCurrentMinute"));
        assertTrue(TP._Callbool("is24HourView"));
        TP._Assign(new StarObjectClass() {
            public void onTimeChanged(StarObjectClass self, int hour, int minute) {
                // Encodes hour and minute as one number, so 9:42 becomes 942.
                events.add(hour * 100 + minute);
            }
        });
        TP._Call("setOnTimeChangedListener");
        ((TimePicker) android(TP)).setHour(9);
        assertEquals(List.of(942), events);
        StarObjectClass own = make("TimePickerClass", act);
        own._Call("setCurrentHour", 15);
        // A picker made directly on the activity object rather than in a layout is expected to
        // ignore setCurrentHour and report 0.
        assertEquals(0, own._Callint("getCurrentHour"));

        StarObjectClass L2 = make("LinearLayoutClass", act);
        StarObjectClass Gy = make("GalleryClass", L2);
        Gy._Call("setSpacing", 10);
        Gy._Call("setUnselectedAlpha", 0.5);
        Gy._Assign(new StarObjectClass() {
            public boolean onDown(StarObjectClass self, StarObjectClass e) {
                // getX comes back as a float, so the text reads "down 3.0".
                events.add("down " + e._Call("getX"));
                return true;
            }
            public boolean onSingleTapUp(StarObjectClass self, StarObjectClass e) {
                events.add("tap");
                return false;
            }
        });
        Gallery gallery = (Gallery) android(Gy);
        long now = SystemClock.uptimeMillis();
        assertTrue(gallery.onDown(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 3, 4, 0)));
        assertTrue(events.contains("down 3.0"));
        // The script's false from onSingleTapUp is what the Android gallery returns.
        assertFalse(gallery.onSingleTapUp(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 3, 4, 0)));
        assertTrue(events.contains("tap"));

        TextView clock = (TextView) android(make("DigitalClockClass", L2));
        // The clock has already written a time into its text by the time it is read.
        assertFalse(clock.getText().toString().isEmpty());
    }

    /** Touches as Android's input queue sends them: each event is recycled after its dispatch. */
    static void drag(Gallery gallery, float fromX, float toX) {
        // DOWN at fromX, MOVE to toX 50 ms later and UP at toX 100 ms later, all at y = 10.
        long now = SystemClock.uptimeMillis();
        for (MotionEvent e : new MotionEvent[]{MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0),
                MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 10, 0),
                MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 10, 0)}) {
            gallery.dispatchTouchEvent(e);
            // Recycling returns the event to Android's pool, so its data may be reused by the next
            // obtain.
            e.recycle();
        }
    }

    @Test
    public void galleryGesturesReachTheScriptTouchAfterTouch() {
        StarObjectClass Gy = make("GalleryClass", make("LinearLayoutClass", act));
        Gy._Assign(new StarObjectClass() {
            public boolean onDown(StarObjectClass self, StarObjectClass e) {
                events.add("down@" + e._Callint("getX"));
                return true;
            }
            public boolean onScroll(StarObjectClass self, StarObjectClass e1, StarObjectClass e2, float dx, float dy) {
                events.add("scroll " + e1._Callint("getX") + "->" + e2._Callint("getX"));
                return true;
            }
        });
        Gallery gallery = (Gallery) android(Gy);
        drag(gallery, 220, 130);
        drag(gallery, 150, 60);
        // Each scroll reports the down X of its own drag, 220 and then 150, even though the first
        // drag's events were recycled before the second began.
        assertEquals(List.of("down@220", "scroll 220->130", "down@150", "scroll 150->60"), events);
    }
}
