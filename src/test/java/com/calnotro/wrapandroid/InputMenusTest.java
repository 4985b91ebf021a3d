/*
 * Checks that input reaches the script through wrapped events and listeners: key and motion
 * events, gesture callbacks, the soft keyboard and its input connection, long presses, and context
 * menus with their items. Callbacks are bound with _Assign and record into the shared events list,
 * so each test asserts the order and the values the script saw. Where a callback depends on time
 * or posted work, the main looper is idled before the asserts.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.calnotro.www.starcore.StarObjectClass;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: a script reads input and builds menus. */
public class InputMenusTest extends ScriptTest {
    final List<Object> events = new ArrayList<>();

    @Test
    public void keyAndMotionEventsAndGestures() {
        // A key-down for KEYCODE_A with repeat count 3 and shift held; KEYCODE_A is 29 and
        // META_SHIFT_ON is 1, so getMetaState reads 1.
        StarObjectClass key = wrap("KeyEventClass", new KeyEvent(100, 200, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 3, KeyEvent.META_SHIFT_ON));
        assertEquals(29, key._Callint("getKeyCode"));
        assertEquals(3, key._Callint("getRepeatCount"));
        assertTrue(key._Callbool("isShiftPressed"));
        assertEquals(1, key._Callint("getMetaState"));
        assertTrue(key._Callbool("isPrintingKey"));
        // ACTION_MOVE is 2, and the coordinates come back exactly as given, with one pointer.
        StarObjectClass move = wrap("MotionEventClass", MotionEvent.obtain(1000, 1050, MotionEvent.ACTION_MOVE, 12.5f, 40f, 0));
        assertEquals(2, move._Callint("getAction"));
        assertEquals(12.5, ((Number) move._Call("getX")).doubleValue(), 0);
        assertEquals(40.0, ((Number) move._Call("getY")).doubleValue(), 0);
        assertEquals(1, move._Callint("getPointerCount"));

        StarObjectClass GD = make("GestureDetectorClass", act);
        GD._Assign(new StarObjectClass() {
            public boolean onDown(StarObjectClass self, StarObjectClass e) {
                events.add("down " + e._Call("getX"));
                return true;
            }
            public boolean onSingleTapUp(StarObjectClass self, StarObjectClass e) {
                events.add("tapUp");
                return true;
            }
            public boolean onSingleTapConfirmed(StarObjectClass self, StarObjectClass e) {
                events.add("confirmed");
                return true;
            }
        });
        // setOnDoubleTapListener is needed for onSingleTapConfirmed to reach the script; onDown
        // and onSingleTapUp come through the plain gesture listener.
        GD._Call("setOnDoubleTapListener");
        long now = SystemClock.uptimeMillis();
        // Each callback returns true, so onTouchEvent reports both the down and the up as
        // consumed.
        assertTrue(GD._Callbool("onTouchEvent", wrap("MotionEventClass", MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 6, 0))));
        assertTrue(GD._Callbool("onTouchEvent", wrap("MotionEventClass", MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 5, 6, 0))));
        // A single tap is confirmed only after the double-tap timeout passes, so the looper runs
        // 10 ms beyond it; without this, confirmed would be missing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
        assertEquals(List.of("down 5.0", "tapUp", "confirmed"), events);
    }

    @Test
    public void softKeyboardTextEntry() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass E = make("EditTextClass", L);
        StarObjectClass IC = make("BaseInputConnectionClass");
        // The constructor call returns the same script object, so further calls can be chained on
        // it.
        assertSame(IC, IC._Call("BaseInputConnection", E, true));
        IC._Call("commitText", "hello", 1);
        assertEquals("hello", IC._Call("getTextBeforeCursor", 10, 0));
        // Selecting 1 to 3 in hello leaves h before the selection and lo after it.
        IC._Call("setSelection", 1, 3);
        assertEquals("h", IC._Call("getTextBeforeCursor", 10, 0));
        assertEquals("lo", IC._Call("getTextAfterCursor", 10, 0));
        // Once the script defines commitText, Java callers of the InputConnection reach the
        // script's method, and its true return is passed back to them.
        IC._Assign(new StarObjectClass() {
            public boolean commitText(StarObjectClass self, String text, int position) {
                events.add(text);
                return true;
            }
        });
        assertTrue(((InputConnection) android(IC)).commitText("x", 1));
        assertEquals(List.of("x"), events);

        EditText edit = (EditText) android(E);
        // Focus comes first, since the keyboard is shown for the focused field.
        edit.requestFocus();
        InputMethodManager manager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        StarObjectClass imm = wrap("InputMethodManagerClass", manager);
        imm._Call("showSoftInput", E, 0);
        assertTrue(shadowOf(manager).isSoftInputVisible());
        // Hiding uses the edit field's window token, wrapped as an IBinderClass.
        imm._Call("hideSoftInputFromWindow", wrap("IBinderClass", edit.getWindowToken()), 0);
        assertFalse(shadowOf(manager).isSoftInputVisible());
    }

    @Test
    public void scriptMadeInputMethodManagerShowsTheKeyboard() {
        StarObjectClass E = make("EditTextClass", make("LinearLayoutClass", act));
        ((EditText) android(E)).requestFocus();
        // An InputMethodManager made by the script, not wrapped from the host, still shows the
        // keyboard.
        assertTrue(make("InputMethodManagerClass")._Callbool("showSoftInput", E, 0));
        InputMethodManager manager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(manager).isSoftInputVisible());
    }

    @Test
    public void longPressReachesTheScript() {
        StarObjectClass L = make("LinearLayoutClass", act);
        Button[] buttons = new Button[2];
        for (int i = 0; i < 2; i++) {
            // The first button's handler consumes the long press and the second declines, so
            // performLongClick returns true and then false.
            final boolean answer = i == 0;
            StarObjectClass B = make("ButtonClass", L);
            B._Assign(new StarObjectClass() {
                public boolean onLongClick(StarObjectClass self) {
                    events.add(answer);
                    return answer;
                }
            });
            // setOnLongClickListener connects the assigned onLongClick to the button.
            B._Call("setOnLongClickListener");
            buttons[i] = (Button) android(B);
        }
        assertTrue(buttons[0].performLongClick());
        assertFalse(buttons[1].performLongClick());
        assertEquals(List.of(true, false), events);
    }

    @Test
    public void contextMenusAndItems() {
        ContextMenuBuilder menu = new ContextMenuBuilder(host);
        StarObjectClass CM = wrap("ContextMenuClass", menu);
        CM._Call("setHeaderTitle", "Pick");
        assertEquals("Pick", menu.getHeaderTitle().toString());
        // add takes group 1, id 7 and order 2, which the getters below read back.
        MenuItem open = menu.add(1, 7, 2, "Open");
        StarObjectClass item = wrap("MenuItemClass", open);
        assertEquals(7, item._Callint("getItemId"));
        assertEquals(1, item._Callint("getGroupId"));
        assertEquals(2, item._Callint("getOrder"));
        assertEquals("Open", item._Call("getTitle"));
        item._Call("setCheckable", true);
        item._Call("setChecked", true);
        assertTrue(open.isChecked());
        MenuItem more = menu.addSubMenu("More").getItem();
        // getSubMenu returns a SubMenuClass object that wraps the very SubMenu the platform item
        // holds.
        StarObjectClass sub = (StarObjectClass) wrap("MenuItemClass", more)._Call("getSubMenu");
        assertTrue(Service._GetObject("SubMenuClass")._IsInst(sub));
        assertSame(more.getSubMenu(), android(sub));

        Button row = new Button(host);
        // The menu info carries position 3 and id 42; the id is a long, so it is read back through
        // Number.
        StarObjectClass info = wrap("AdapterContextMenuInfoClass", new AdapterView.AdapterContextMenuInfo(row, 3, 42));
        assertEquals(3, info._Callint("position"));
        assertEquals(42, ((Number) info._Call("id")).longValue());
    }
}
