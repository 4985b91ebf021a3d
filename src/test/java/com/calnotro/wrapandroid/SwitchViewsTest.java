/*
 * Checks view switching from the script side. A ViewFlipper gets three script-made buttons and is
 * stepped and set, with an out-of-range index judged against a plain ViewFlipper. A TextSwitcher
 * takes a script ViewFactory whose makeView returns script buttons. A TabHost, whose tab widget
 * and content frame are built in Java, gets tabs with content chosen by view id or made by a
 * script TabContentFactory, and it reports tab changes to the script's onTabChanged.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.calnotro.www.starcore.StarObjectClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: a script switches between views. */
public class SwitchViewsTest extends ScriptTest {
    final List<Object> events = new ArrayList<>();

    @Test
    public void flipperAndSwitcherWithScriptFactory() {
        StarObjectClass L = make("LinearLayoutClass", act);
        // Making a view with a parent script object adds it to that parent, so the three buttons
        // below become children 0, 1 and 2.
        StarObjectClass VF = make("ViewFlipperClass", L);
        make("ButtonClass", VF);
        make("ButtonClass", VF);
        StarObjectClass third = make("ButtonClass", VF);
        assertEquals(0, VF._Callint("getDisplayedChild"));
        VF._Call("showNext");
        VF._Call("showNext");
        assertEquals(2, VF._Callint("getDisplayedChild"));
        // From child 2, showNext wraps to 0, and showPrevious then wraps back to 2.
        VF._Call("showNext");
        assertEquals(0, VF._Callint("getDisplayedChild"));
        VF._Call("showPrevious");
        assertEquals(2, VF._Callint("getDisplayedChild"));
        // The expected value comes from a plain ViewFlipper with three children given the same -1,
        // so the script must behave exactly as Android does.
        VF._Call("setDisplayedChild", -1);
        ViewFlipper plain = new ViewFlipper(host);
        for (int i = 0; i < 3; i++)
            plain.addView(new Button(host));
        plain.setDisplayedChild(-1);
        assertEquals(plain.getDisplayedChild(), VF._Callint("getDisplayedChild"));
        VF._Call("setDisplayedChild", 2);
        // getCurrentView gives back the script object made at creation, not a fresh wrapper.
        assertSame(third, VF._Call("getCurrentView"));
        VF._Call("startFlipping");
        assertTrue(((ViewFlipper) android(VF)).isFlipping());

        // The factory is made without a parent because it is not a view.
        StarObjectClass f = make("ViewFactoryClass");
        f._Assign(new StarObjectClass() {
            public StarObjectClass makeView(StarObjectClass self) {
                return make("ButtonClass");
            }
        });
        StarObjectClass TS = make("TextSwitcherClass", L);
        // setFactory makes both views at once through the script's makeView, hence two children.
        TS._Call("setFactory", f);
        TextSwitcher switcher = (TextSwitcher) android(TS);
        assertEquals(2, switcher.getChildCount());
        // setText puts the text on the next view and shows it, so the displayed child moves from 0
        // to 1.
        TS._Call("setText", "hello");
        assertEquals(1, switcher.getDisplayedChild());
        assertEquals("hello", ((Button) switcher.getCurrentView()).getText().toString());
    }

    @Test
    public void tabsWithScriptContent() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass TH = make("TabHostClass", L);
        TabHost tabhost = (TabHost) android(TH);
        // TabHost.setup looks for a TabWidget with id android.R.id.tabs and a FrameLayout with id
        // android.R.id.tabcontent, so this tree must be in place before setup is called.
        LinearLayout inner = new LinearLayout(host);
        TabWidget widget = new TabWidget(host);
        widget.setId(android.R.id.tabs);
        FrameLayout content = new FrameLayout(host);
        content.setId(android.R.id.tabcontent);
        TextView page1 = new TextView(host);
        page1.setId(101);
        TextView page2 = new TextView(host);
        page2.setId(102);
        content.addView(page1);
        content.addView(page2);
        inner.addView(widget);
        inner.addView(content);
        tabhost.addView(inner);
        TH._Call("setup");
        StarObjectClass a = (StarObjectClass) TH._Call("newTabSpec", "a");
        // setContent with an int picks the content view by id, here page1 (101).
        TH._Call("addTab", ((StarObjectClass) a._Call("setIndicator", "A"))._Call("setContent", 101));
        StarObjectClass b = (StarObjectClass) TH._Call("newTabSpec", "b");
        TH._Call("addTab", ((StarObjectClass) b._Call("setIndicator", "B"))._Call("setContent", 102));
        TH._Assign(new StarObjectClass() {
            public void onTabChanged(StarObjectClass self, String tag) {
                events.add(tag);
            }
        });
        // This call takes no argument: it hooks the onTabChanged assigned above, so it must come
        // after _Assign.
        TH._Call("setOnTabChangedListener");
        // Tab b was added second, so the change reports tag b and the current index becomes 1.
        TH._Call("setCurrentTabByTag", "b");
        assertEquals(List.of("b"), events);
        assertEquals(1, TH._Callint("getCurrentTab"));

        StarObjectClass factory = make("TabContentFactoryClass");
        factory._Assign(new StarObjectClass() {
            public StarObjectClass createTabContent(StarObjectClass self, String tag) {
                StarObjectClass button = make("ButtonClass");
                ((Button) android(button)).setText("made " + tag);
                return button;
            }
        });
        StarObjectClass c = (StarObjectClass) TH._Call("newTabSpec", "c");
        // setContent2 takes a TabContentFactory instead of a view id.
        TH._Call("addTab", ((StarObjectClass) c._Call("setIndicator", "C"))._Call("setContent2", factory));
        // Opening index 2 asks the factory for tag c, so the content is a button reading "made c".
        TH._Call("setCurrentTab", 2);
        assertEquals("made c", ((Button) tabhost.getCurrentView()).getText().toString());
        TH._Call("clearAllTabs");
        assertEquals(0, tabhost.getTabWidget().getTabCount());
    }
}
