/*
 * Drives script wrappers of screen, layout and resource helpers and of the plain data containers,
 * and checks each script result against the same call made directly on the Android object. Objects
 * come from make or wrap, inherited from ScriptTest, and android reads back the Android object a
 * wrapper holds. Script callbacks are installed with _Assign before the Android side fires them,
 * and they record into events.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import com.calnotro.www.starcore.StarObjectClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: screen, layout and resource helpers and the data containers. */
public class HelpersTest extends ScriptTest {
    /**
     * Script callbacks append here in firing order, so one list comparison checks both which
     * callbacks ran and how often.
     */
    final List<Object> events = new ArrayList<>();

    @Test
    public void inflaterDisplayAndViewConfiguration() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass inflater = make("LayoutInflaterClass", act);
        // With a null root and attach false, inflate1 returns the inflated row on its own; for
        // simple_list_item_1 that row is a TextView with id text1, and L is left untouched.
        StarObjectClass row = (StarObjectClass) inflater._Call("inflate1", "ViewClass", android.R.layout.simple_list_item_1, null, false);
        assertTrue(android(row) instanceof TextView);
        assertEquals(android.R.id.text1, ((TextView) android(row)).getId());
        // Passing L as the root attaches the row, which is why L's child count reads 1 right
        // after.
        inflater._Call("inflate", "ViewClass", android.R.layout.simple_list_item_1, L);
        assertEquals(1, ((LinearLayout) android(L)).getChildCount());

        Display display = host.getWindowManager().getDefaultDisplay();
        StarObjectClass D = wrap("DisplayClass", display);
        assertEquals(display.getDisplayId(), D._Callint("getDisplayId"));
        assertEquals(display.getRotation(), D._Callint("getRotation"));
        StarObjectClass dm = make("DisplayMetricsClass");
        // getMetrics fills the DisplayMetrics held by dm, in the same out-parameter style as
        // Display.getMetrics below.
        D._Call("getMetrics", dm);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        assertEquals(metrics.density, ((Number) dm._Call("density")).floatValue(), 0);
        assertEquals(metrics.widthPixels, dm._Callint("widthPixels"));

        StarObjectClass vc = wrap("ViewConfigurationClass", ViewConfiguration.get(host));
        assertEquals(ViewConfiguration.getDoubleTapTimeout(), vc._Callint("getDoubleTapTimeout"));
        assertEquals(ViewConfiguration.getTapTimeout(), vc._Callint("getTapTimeout"));
        assertEquals(ViewConfiguration.get(host).getScaledTouchSlop(), vc._Callint("getScaledTouchSlop"));

        StarObjectClass wp = make("WindowManager_LayoutParamsClass");
        wp._Call("x", 10);
        wp._Call("y", 20);
        // The double 0.5 lands in the float alpha field as 0.5f.
        wp._Call("alpha", 0.5);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) android(wp);
        assertEquals(10, params.x);
        assertEquals(20, params.y);
        assertEquals(0.5f, params.alpha, 0);
    }

    @Test
    public void typedArraysValuesAndMediaController() {
        int[] attrs = {android.R.attr.listPreferredItemHeight, android.R.attr.textColorPrimary};
        TypedArray expected = host.getTheme().obtainStyledAttributes(attrs);
        // A second obtainStyledAttributes gives the wrapper its own TypedArray, so the recycle
        // below does not touch expected.
        StarObjectClass ta = wrap("TypedArrayClass", host.getTheme().obtainStyledAttributes(attrs));
        // -1 is the fallback when index 0 holds no dimension; length is 2 because two attributes
        // were requested.
        assertEquals(expected.getDimensionPixelSize(0, -1), ta._Callint("getDimensionPixelSize", 0, -1));
        assertEquals(2, ta._Callint("length"));
        ta._Call("recycle");
        ta._Free();
        // After _Free the wrapper reports itself invalid.
        assertFalse(ta._Getbool("_IsValid"));

        StarObjectClass tv = make("TypedValueClass");
        // Type 16 is TypedValue.TYPE_INT_DEC and 17 is TYPE_INT_HEX, so 42 prints as 42 and 255
        // prints as 0xff.
        assertEquals("42", tv._Call("coerceToString", 16, 42));
        assertEquals("0xff", tv._Call("coerceToString", 17, 255));
        // 4097 is 0x1001: the mantissa bits from 8 up hold 0x10, the radix bits are 0 and the unit
        // nibble is 1, so complexToFloat gives 16.
        assertEquals(16.0, ((Number) tv._Call("complexToFloat", 4097)).doubleValue(), 0);
        StarObjectClass dm = make("DisplayMetricsClass");
        ((DisplayMetrics) android(dm)).density = 1;
        // Unit 1 is dip, so at density 1 a value of 16 dip stays 16 px.
        assertEquals(16.0, ((Number) tv._Call("applyDimension", 1, 16.0, dm)).doubleValue(), 0);

        StarObjectClass mc = make("MediaControllerClass");
        mc._Assign(new StarObjectClass() {
            public void onNext(StarObjectClass self) {
                events.add("next");
            }
        });
        // setPrevNextListeners routes the controller's next button to the script onNext assigned
        // above.
        mc._Call("setPrevNextListeners");
        MediaController controller = (MediaController) android(mc);
        // setAnchorView builds the controller's view, so the next button exists by the time
        // findViewById looks for it.
        controller.setAnchorView(new LinearLayout(host));
        ImageButton next = controller.findViewById(com.android.internal.R.id.next);
        next.performClick();
        assertEquals(List.of("next"), events);
    }

    @Test
    public void dataContainers() {
        StarObjectClass objects = make("ObjectsClass");
        // ObjectObject sizes the container to 3 slots, which length reports later; each slot keeps
        // the type it was set with.
        objects._Call("ObjectObject", 3);
        objects._Call("setInt", 0, 42);
        objects._Call("setString", 1, "abc");
        objects._Call("setDouble", 2, 2.5);
        assertEquals(42, objects._Callint("getInt", 0));
        assertEquals("abc", objects._Call("getString", 1));
        assertEquals(2.5, ((Number) objects._Call("getDouble", 2)).doubleValue(), 0);
        assertEquals(3, objects._Callint("length"));

        StarObjectClass uri = make("UriClass");
        uri._Call("parse", "content://x/1");
        StarObjectClass set = make("SetObjectClass");
        // The container has six slots and only slot 0 is filled, so get on slot 5 returns null.
        set._Call("SetObject", 6);
        set._Call("set", 0, uri);
        assertEquals(android(uri), android((StarObjectClass) set._Call("get", 0, "UriClass")));
        assertNull(set._Call("get", 5, "UriClass"));

        StarObjectClass map = make("StringHashMapClass");
        map._Call("putInt", "a", 5);
        assertEquals(5, map._Callint("getInt", "a"));
        // A key that was never put reads as 0 rather than failing.
        assertEquals(0, map._Callint("getInt", "missing"));

        List<Uri> uris = List.of(Uri.parse("content://x/1"), Uri.parse("content://x/2"));
        StarObjectClass list = wrap("ListObjectClass", uris);
        // ListObjectClass steps through the list like an iterator, and hasNext turns false after
        // both Uris.
        assertTrue(list._Callbool("hasNext"));
        assertEquals(uris.get(0), android((StarObjectClass) list._Call("next", "UriClass")));
        assertEquals(uris.get(1), android((StarObjectClass) list._Call("next", "UriClass")));
        assertFalse(list._Callbool("hasNext"));
        // reset rewinds the list, so the next call after it starts again at the first Uri and
        // leaves the second still pending.
        list._Call("reset");
        assertEquals(uris.get(0), android((StarObjectClass) list._Call("next", "UriClass")));
        assertTrue(list._Callbool("hasNext"));
    }
}
