package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calnotro.www.starcore.StarObjectClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutTest {

    @Test
    public void exampleHostBuildsItsLayoutThroughTheStart() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        LinearLayout layout = (LinearLayout) WrapAndroidClass.GetAndroidObject(host.Layout, "AndroidObject");
        assertSame(layout, ((android.view.ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        assertTrue(layout.getChildAt(0) instanceof Button);
        assertEquals("hello", ((EditText) layout.getChildAt(1)).getText().toString());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertTrue(layout.onInterceptTouchEvent(down));
    }
}
