/*
 * Checks that script-side canvas, paint, shader, effect, filter and drawable wrappers drive real
 * Android graphics. It draws into a 10 by 10 bitmap and reads pixels back, and it reads each
 * decorator back through the paint's getters. NATIVE graphics mode makes Robolectric draw real
 * pixels, which the getPixel asserts depend on. Getters are expected to return script objects of
 * the matching class that wrap the very Android object that was set.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.DashPathEffect;
import android.graphics.LightingColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Job: a script draws. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest extends ScriptTest {
    @Test
    public void canvasAndPaint() {
        StarObjectClass bmp = wrap("BitmapClass", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        Bitmap bitmap = (Bitmap) android(bmp);
        StarObjectClass c = make("CanvasClass");
        c._Call("init", bmp);
        assertEquals(10, c._Callint("getWidth"));
        // Fills the whole bitmap blue first, so any pixel left untouched reads 0xFF0000FF.
        c._Call("drawColor", 0xFF0000FF);
        StarObjectClass p = make("PaintClass");
        p._Call("setColor", 0xFFFF0000);
        // The rect covers pixels 0 to 4 on both axes, so (2,2) turns red while (7,7) stays blue.
        c._Call("drawRect", 0, 0, 5, 5, p);
        assertEquals(0xFFFF0000, bitmap.getPixel(2, 2));
        assertEquals(0xFF0000FF, bitmap.getPixel(7, 7));
        c._Call("save");
        // Between save and restore the origin sits at (5,5), so the same 5 by 5 rect now covers
        // (5..9, 5..9) and paints (7,7) red; restore undoes the shift for any later drawing.
        c._Call("translate", 5, 5);
        c._Call("drawRect", 0, 0, 5, 5, p);
        c._Call("restore");
        assertEquals(0xFFFF0000, bitmap.getPixel(7, 7));

        // 9 is 1 | 8, the anti-alias and underline flag bits, which the next two asserts read
        // back.
        p._Call("setFlags", 9);
        assertEquals(9, p._Callint("getFlags"));
        assertTrue(p._Callbool("isAntiAlias"));
        assertTrue(p._Callbool("isUnderlineText"));
        p._Call("setARGB", 128, 255, 0, 0);
        // Alpha 128 is 0x80, which gives 0x80FF0000.
        assertEquals(0x80FF0000, p._Callint("getColor"));
        StarObjectClass p2 = make("PaintClass");
        p2._Call("set", p);
        assertEquals(0x80FF0000, ((Paint) android(p2)).getColor());
        // An empty parameter package receives the widths; the returned count is one per character
        // of abc.
        assertEquals(3, p._Callint("getTextWidths", "abc", new StarParaPkgClass()));
    }

    @Test
    public void paintSetCopiesAnotherPaintAndIgnoresNone() {
        StarObjectClass p = make("PaintClass");
        p._Call("setColor", 0xFF123456);
        // Passing null leaves the paint's colour as it was instead of resetting it.
        p._Call("set", (Object) null);
        assertEquals(0xFF123456, ((Paint) android(p)).getColor());
        StarObjectClass other = make("PaintClass");
        other._Call("setColor", 0xFF00FF00);
        p._Call("set", other);
        assertEquals(0xFF00FF00, ((Paint) android(p)).getColor());
    }

    @Test
    public void decoratorsReadBackAsTheirClasses() {
        StarObjectClass p = make("PaintClass");
        StarObjectClass lg = make("LinearGradientClass");
        lg._Call("LinearGradient", 0, 0, 10, 0, 0xFFFF0000, 0xFF0000FF, "CLAMP");
        p._Call("setShader", lg);
        StarObjectClass shader = (StarObjectClass) p._Call("getShader");
        assertTrue(Service._GetObject("LinearGradientClass")._IsInst(shader));
        // The getter returns a script object that wraps the very LinearGradient that was set.
        assertSame(android(lg), android(shader));
        assertTrue(android(shader) instanceof LinearGradient);

        StarObjectClass dash = make("DashPathEffectClass");
        dash._Call("DashPathEffect", new StarParaPkgClass(4.0, 2.0), 0);
        p._Call("setPathEffect", dash);
        assertTrue(android((StarObjectClass) p._Call("getPathEffect")) instanceof DashPathEffect);

        StarObjectClass blur = make("BlurMaskFilterClass");
        blur._Call("BlurMaskFilter", 3, "NORMAL");
        p._Call("setMaskFilter", blur);
        assertTrue(android((StarObjectClass) p._Call("getMaskFilter")) instanceof BlurMaskFilter);
        try {
            // Mode names are case-sensitive: lower-case normal is refused with
            // IllegalArgumentException.
            make("BlurMaskFilterClass")._Call("BlurMaskFilter", 3, "normal");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        StarObjectClass light = make("LightingColorFilterClass");
        light._Call("LightingColorFilter", 0xFF808080, 0x00101010);
        p._Call("setColorFilter", light);
        StarObjectClass filter = (StarObjectClass) p._Call("getColorFilter");
        assertTrue(Service._GetObject("LightingColorFilterClass")._IsInst(filter));
        // The multiply colour given to the constructor reads back unchanged through the paint.
        assertEquals(0xFF808080, ((LightingColorFilter) android(filter)).getColorMultiply());
    }

    @Test
    public void drawablesAndStateColours() {
        StarObjectClass gd = make("GradientDrawableClass");
        gd._Call("GradientDrawable", "TOP_BOTTOM", new StarParaPkgClass(0xFFFF0000, 0xFF0000FF));
        gd._Call("setSize", 40, 20);
        assertEquals(40, gd._Callint("getIntrinsicWidth"));
        assertEquals(20, gd._Callint("getIntrinsicHeight"));
        assertEquals(-1, gd._Callint("getOpacity"));
        gd._Call("setCornerRadius", 5);
        // The reported opacity changes once a corner radius is set.
        assertEquals(-3, gd._Callint("getOpacity"));

        StarObjectClass gd2 = make("GradientDrawableClass");
        gd2._Call("GradientDrawable", "TOP_BOTTOM", new StarParaPkgClass(0xFF00FF00, 0xFF00FF00));
        StarObjectClass sl = make("StateListDrawableClass");
        // The state-specific drawable is added first and the empty state set last, because a
        // StateListDrawable takes the first matching entry and an empty set matches any state.
        sl._Call("addState", new StarParaPkgClass(16842919), gd);
        sl._Call("addState", new StarParaPkgClass(), gd2);
        assertTrue(sl._Callbool("isStateful"));
        StateListDrawable list = (StateListDrawable) android(sl);
        list.setState(new int[]{16842919});
        assertSame(android(gd), list.getCurrent());

        StarObjectClass csl = make("ColorStateListClass");
        csl._Call("ColorStateList", new StarParaPkgClass(16842919), new StarParaPkgClass(1, 0), new StarParaPkgClass(0xFFFF0000, 0xFF0000FF));
        // The listed state maps to the first colour, red, and the default colour is the second,
        // blue.
        assertEquals(0xFFFF0000, csl._Callint("getColorForState", new StarParaPkgClass(16842919), 0));
        assertEquals(0xFF0000FF, csl._Callint("getDefaultColor"));
    }
}
