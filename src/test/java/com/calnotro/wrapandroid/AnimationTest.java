/*
 * Drives script-side animation and interpolator classes through the ScriptTest harness: make
 * creates script objects, _Call invokes them, and results are checked either from script return
 * values or from the Android object that android() unwraps. Listener callbacks assigned to script
 * objects append to events, so a test can compare the order in which Android fired them. The at
 * helper turns an interpolator into numbers that are checked against the known curve formulas.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.calnotro.www.starcore.StarObjectClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: a script animates. */
public class AnimationTest extends ScriptTest {
    /**
     * JUnit builds a new test instance per method, so each test starts with an empty list.
     */
    final List<Object> events = new ArrayList<>();

    /**
     * obj must be a StarObjectClass, or the cast throws; the check is against the named script
     * class, not the Android type.
     */
    boolean isInst(String className, Object obj) {
        return Service._GetObject(className)._IsInst((StarObjectClass) obj);
    }

    /**
     * The script call returns a boxed Number, which is narrowed to float to match the
     * interpolator's own precision.
     */
    float at(StarObjectClass interpolator, double input) {
        return ((Number) interpolator._Call("getInterpolation", input)).floatValue();
    }

    @Test
    public void animationsSetsAndListener() {
        StarObjectClass a = make("AlphaAnimationClass");
        a._Call("AlphaAnimation", 1, 0);
        a._Call("setDuration", 300);
        assertEquals(300, ((Number) a._Call("getDuration")).longValue());
        StarObjectClass ad = (StarObjectClass) a._Call("getInterpolator");
        assertTrue(isInst("AccelerateDecelerateInterpolatorClass", ad));
        // With no interpolator set, the default is accelerate-decelerate, cos((x+1)π)/2 + 0.5; at
        // 0.25 that is cos(1.25π)/2 + 0.5 = -0.35355 + 0.5 = 0.14645.
        assertEquals(0.14644662f, at(ad, 0.25), 1e-6);

        StarObjectClass r = make("RotateAnimationClass");
        r._Call("RotateAnimation", 0, 90);
        r._Call("setDuration", 500);
        r._Call("setStartOffset", 100);
        r._Call("setRepeatCount", 2);
        // The hint is (startOffset + duration) × (repeatCount + 1) = (100 + 500) × 3 = 1800.
        assertEquals(1800, ((Number) r._Call("computeDurationHint")).longValue());

        StarObjectClass t = make("TranslateAnimationClass");
        t._Call("TranslateAnimation", 0, 10, 0, 10);
        t._Call("setDuration", 500);
        StarObjectClass s = make("AnimationSetClass");
        s._Call("AnimationSet", true);
        s._Call("addAnimation", a);
        s._Call("addAnimation", t);
        // The set reports its longest child: the alpha runs 300 and the translate 500, so 500.
        assertEquals(500, ((Number) s._Call("getDuration")).longValue());

        // The handlers are assigned before setAnimationListener is called with no argument, so the
        // installed listener forwards to this object's onAnimationStart and onAnimationEnd.
        a._Assign(new StarObjectClass() {
            public void onAnimationStart(StarObjectClass self) {
                events.add("start");
            }
            public void onAnimationEnd(StarObjectClass self) {
                events.add("end");
            }
        });
        a._Call("setAnimationListener");
        // Fixing the start at 0 makes time 150 halfway through the 300 ms run and time 300 its
        // end, so exactly one start and one end fire.
        a._Call("setStartTime", 0);
        Animation alpha = (Animation) android(a);
        // getTransformation needs an initialized animation; the sizes only have to be set, not
        // meaningful.
        alpha.initialize(10, 10, 10, 10);
        alpha.getTransformation(150, new Transformation());
        alpha.getTransformation(300, new Transformation());
        assertEquals(List.of("start", "end"), events);

        StarObjectClass bounce = make("BounceInterpolatorClass");
        a._Call("setInterpolator", bounce);
        assertTrue(isInst("BounceInterpolatorClass", a._Call("getInterpolator")));
        // setInterpolator also takes a resource id, which the test expects to be loaded on the
        // Android side as a LinearInterpolator.
        a._Call("setInterpolator", android.R.interpolator.linear);
        assertTrue(((AlphaAnimation) alpha).getInterpolator() instanceof LinearInterpolator);
    }

    @Test
    public void animationUtilsAndInterpolators() {
        StarObjectClass u = make("AnimationUtilsClass");
        assertTrue(isInst("AlphaAnimationClass", u._Call("loadAnimation", android.R.anim.fade_in)));
        StarObjectClass b = (StarObjectClass) u._Call("loadInterpolator", android.R.interpolator.bounce);
        assertTrue(isInst("BounceInterpolatorClass", b));
        // Bounce scales t by 1.1226 to 0.5613, which falls in the second arc: 8 × (0.5613 −
        // 0.54719)² + 0.7 ≈ 0.70159.
        assertEquals(0.70159274f, at(b, 0.5), 1e-6);

        StarObjectClass acc = make("AccelerateInterpolatorClass");
        acc._Call("AccelerateInterpolator", 2);
        // The factor doubles the exponent: 0.5^(2×2) = 0.0625.
        assertEquals(0.0625f, at(acc, 0.5), 1e-6);
        StarObjectClass ant = make("AnticipateInterpolatorClass");
        ant._Call("AnticipateInterpolator", 2);
        // t²((T+1)t − T) with T = 2: 0.25 × (1.5 − 2) = −0.125, dipping below zero.
        assertEquals(-0.125f, at(ant, 0.5), 1e-6);
        StarObjectClass dec = make("DecelerateInterpolatorClass");
        dec._Call("DecelerateInterpolator", 2);
        // 1 − (1 − 0.5)^(2×2) = 1 − 0.0625 = 0.9375.
        assertEquals(0.9375f, at(dec, 0.5), 1e-6);
        StarObjectClass over = make("OvershootInterpolatorClass");
        over._Call("OvershootInterpolator", 2);
        // With t shifted to −0.5: t²((T+1)t + T) + 1 = 0.25 × (−1.5 + 2) + 1 = 1.125, past the
        // target.
        assertEquals(1.125f, at(over, 0.5), 1e-6);
        // A linear interpolator returns its input unchanged.
        assertEquals(0.25f, at(make("LinearInterpolatorClass"), 0.25), 1e-6);
        StarObjectClass cyc = make("CycleInterpolatorClass");
        cyc._Call("CycleInterpolator", 1);
        // sin(2π × cycles × input) = sin(2π × 0.25) = 1.
        assertEquals(1.0f, at(cyc, 0.25), 1e-6);
    }
}
