/*
 * Checks layouts built by the example host and by scripts: script views land in the activity's
 * content or under a parent wrapper, children are added and removed from both sides, and gravity,
 * layout params and scrolling reach the Android views. Script overrides of touch interception,
 * onLayout and onDraw are assigned on a wrapper and then fired by plain Android calls, and the
 * last case checks real pixels.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calnotro.www.starcore.StarObjectClass;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Jobs: the start with its example host, and a script arranging a screen. */
public class ScreenLayoutTest extends ScriptTest {
    @Test
    public void exampleHostBuildsItsLayoutThroughTheStart() {
        // host.Layout is the host's script layout, and its Android view must be the first child of
        // the content frame.
        LinearLayout layout = (LinearLayout) android(host.Layout);
        assertSame(layout, ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        assertTrue(layout.getChildAt(0) instanceof Button);
        assertEquals("hello", ((EditText) layout.getChildAt(1)).getText().toString());
        // The host's layout intercepts a down event, while a plain layout in a later test returns
        // false for the same event.
        assertTrue(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void scriptLaysOutAScreen() {
        StarObjectClass L = make("LinearLayoutClass", act);
        LinearLayout layout = (LinearLayout) android(L);
        // A layout made with act as its parent becomes the activity's content view.
        assertSame(layout, ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(act, L._Call("getActivity"));
        // ActivityClass drops a freed object's ID from its live list, so once this throwaway
        // activity is freed, act is again the newest live one, which the button is expected to
        // report.
        make("ActivityClass")._Free();
        assertSame(act, make("ButtonClass")._Call("getActivity"));
        // Made with L as parent, each view is added to L in creation order.
        make("ButtonClass", L);
        make("EditTextClass", L);
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof Button);
        assertTrue(layout.getChildAt(1) instanceof EditText);
        StarObjectClass b = make("ButtonClass");
        L._Call("addView", b);
        assertEquals(3, L._Callint("getChildCount"));
        // getChildAt returns the existing wrapper b rather than a new one.
        assertSame(b, L._Call("getChildAt", 2));
        L._Call("removeView", b);
        assertEquals(2, layout.getChildCount());
        L._Call("removeAllViews");
        assertEquals(0, layout.getChildCount());
        L._Call("setOrientation", "VERTICAL");
        // The name VERTICAL becomes LinearLayout.VERTICAL, which is 1.
        assertEquals(1, layout.getOrientation());

        LinearLayout fresh = (LinearLayout) android(make("LinearLayoutClass", L));
        // GetStarObject looks up the wrapper of an Android view that already exists.
        StarObjectClass F = ViewClass.GetStarObject(Service, fresh);
        F._Call("setHorizontalGravity", 5);
        // LinearLayout starts at START|TOP; setting horizontal 5 (RIGHT) keeps TOP, which is 48,
        // and gives 48 + 5 = 53.
        assertEquals(53, fresh.getGravity());
        F._Call("setVerticalGravity", 80);
        // Vertical 80 (BOTTOM) replaces TOP and keeps RIGHT, giving 80 + 5 = 85.
        assertEquals(85, fresh.getGravity());
    }

    @Test
    public void layoutParamsAndScrolling() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass p = make("ViewGroup_LayoutParamsClass");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the width is then overwritten with 200
        // while the height stays -2.
        p._Call("ViewGroup_LayoutParams", -1, -2);
        p._Call("width", 200);
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) android(p);
        assertEquals(200, params.width);
        assertEquals(-2, params.height);

        StarObjectClass H = make("HorizontalScrollViewClass", L);
        HorizontalScrollView scroll = (HorizontalScrollView) android(H);
        View child = new View(host);
        child.setMinimumWidth(300);
        // A 300 px child inside a 100 px viewport leaves 200 px of scroll range.
        scroll.addView(child, new ViewGroup.LayoutParams(300, 50));
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 50);
        H._Call("scrollTo", 150, 0);
        assertEquals(150, scroll.getScrollX());
        H._Call("scrollTo", 500, 0);
        // scrollTo 500 is clamped to 300 - 100 = 200.
        assertEquals(200, scroll.getScrollX());
        // getMaxScrollAmount is half of the 100 px width.
        assertEquals(50, H._Callint("getMaxScrollAmount"));
        H._Call("setFillViewport", true);
        assertTrue(H._Callbool("isFillViewport"));

        StarObjectClass G = make("RadioGroupClass", L);
        make("RadioButtonClass", G);
        StarObjectClass r = make("RadioButtonClass");
        // Index 0 puts r ahead of the radio button made at creation.
        G._Call("addView", r, 0, p);
        assertSame(android(r), ((RadioGroup) android(G)).getChildAt(0));
    }

    @Test
    public void scriptOverridesTouchInterceptionLayoutAndDrawing() {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        StarObjectClass plain = make("LinearLayoutClass", act);
        // Without a script override, a layout does not intercept the down event.
        assertFalse(((LinearLayout) android(plain)).onInterceptTouchEvent(down));
        StarObjectClass L = make("LinearLayoutClass", act);
        final int[] action = {-1};
        L._Assign(new StarObjectClass() {
            public boolean onInterceptTouchEvent(StarObjectClass self, StarObjectClass event) {
                action[0] = event._Callint("getAction");
                return true;
            }
        });
        // With onInterceptTouchEvent assigned, the Android call goes to the script, which reads
        // the wrapped event's action and returns true.
        assertTrue(((LinearLayout) android(L)).onInterceptTouchEvent(down));
        assertEquals(MotionEvent.ACTION_DOWN, action[0]);

        StarObjectClass VG = make("ViewGroupClass", L);
        final Object[] seen = new Object[2];
        VG._Assign(new StarObjectClass() {
            public void onLayout(StarObjectClass self, boolean changed, int l, int t, int r, int b) {
                // layout(0, 0, 40, 30) gives r - l = 40.
                seen[0] = r - l;
            }
            public void onDraw(StarObjectClass self, StarObjectClass canvas) {
                seen[1] = android(canvas);
            }
        });
        ViewGroup group = (ViewGroup) android(VG);
        group.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 40, 30);
        assertEquals(40, seen[0]);
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        group.draw(canvas);
        // The script onDraw receives a wrapper around the same canvas that was passed to draw.
        assertSame(canvas, seen[1]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scriptDrawingOfAViewGroupShowsInItsWindow() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass VG = make("ViewGroupClass", L);
        VG._Assign(new StarObjectClass() {
            public void onDraw(StarObjectClass self, StarObjectClass canvas) {
                StarObjectClass p = make("PaintClass");
                p._Call("setColor", 0xFF00FF00);
                canvas._Call("drawRect", 0, 0, 10, 10, p);
            }
        });
        LinearLayout layout = (LinearLayout) android(L);
        ((ViewGroup) android(VG)).setLayoutParams(new LinearLayout.LayoutParams(20, 20));
        layout.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // Pixel 5, 5 lies inside the rectangle the script drew at the group's top-left corner, so
        // it is opaque green.
        assertEquals(0xFF00FF00, bitmap.getPixel(5, 5));
    }
}
