/*
 * Drives script-side list wrappers from JUnit and checks both the script view and the Android
 * widget behind it. Script objects get their behaviour through _Assign, and the matching
 * set...Listener call then connects those methods to the widget. Callbacks append to events, so
 * each test can compare what arrived and in what order. The adapter helper supplies rows for plain
 * lists and for the list activity, while the expandable test builds its own two-level adapter.
 * Views are measured only where child rows or positions must exist.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: a script shows a list and reacts to it. */
public class ListsTest extends ScriptTest {
    /**
     * Callback arguments in arrival order. JUnit makes a fresh test instance, and so a fresh list,
     * for each test method.
     */
    final List<Object> events = new ArrayList<>();

    /** A script adapter: count rows, ids p*10, a new button a row. */
    StarObjectClass adapter(String className, final int[] count) {
        // The count is read through a one-element array on every getCount call, so a caller can
        // change the row count after the adapter exists. Only a fresh setAdapter makes the list
        // read it again, as the last block of the first test does.
        StarObjectClass adapter = make(className);
        adapter._Assign(new StarObjectClass() {
            public int getCount(StarObjectClass self) {
                return count[0];
            }
            public long getItemId(StarObjectClass self, int position) {
                // Ids are ten times the position, so row 2 reports id 20.
                return position * 10;
            }
            public StarObjectClass getView(StarObjectClass self, int position, StarObjectClass convertView, StarObjectClass parent) {
                // Every call returns a new button and never reuses convertView.
                return make("ButtonClass");
            }
        });
        return adapter;
    }

    /**
     * Forces an exact 200 by 600 measure and layout so the list creates its visible rows. Before
     * layout a ListView has no child views, and getChildCount would be 0.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 600);
    }

    @Test
    public void scriptListWithItemEventsChoiceAndObservers() {
        StarObjectClass LV = make("ListViewClass", act);
        StarObjectClass adapter = adapter("BaseAdapterClass", new int[]{3});
        LV._Call("setAdapter", adapter);
        ListView list = (ListView) android(LV);
        layout(list);
        // Three rows fit in 600 pixels, so all three adapter views become children.
        assertEquals(3, list.getChildCount());
        assertTrue(list.getChildAt(0) instanceof Button);
        // Position 2 times 10 gives 20, read back through the script wrapper.
        assertEquals(20, ((Number) LV._Call("getItemIdAtPosition", 2)).intValue());
        LV._Assign(new StarObjectClass() {
            public void onItemClick(StarObjectClass self, StarObjectClass view, int position, long id) {
                events.add(view);
                events.add(position);
                events.add(id);
            }
            public void onScroll(StarObjectClass self, int first, int visible, int total) {
                events.add("scroll");
            }
        });
        // Called with no listener argument, it hooks the onItemClick method assigned just above
        // into the widget, so _Assign must come first.
        LV._Call("setOnItemClickListener");
        // Maps the second Android row back to its script object, which is the same object the
        // click callback then receives.
        StarObjectClass row1 = ViewClass.GetStarObject(Service, list.getChildAt(1));
        LV._Call("performItemClick", row1, 1, 10L);
        // The click passes the view, position and id straight through, so events holds exactly
        // these three values.
        assertEquals(List.of(row1, 1, 10L), events);

        // Under choice mode 2 both positions stay checked, and the package comes back filled as
        // position, state pairs. After switching to mode 1, only the last checked position is
        // reported.
        LV._Call("setChoiceMode", 2);
        LV._Call("setItemChecked", 0, true);
        LV._Call("setItemChecked", 2, true);
        StarParaPkgClass checked = new StarParaPkgClass();
        assertTrue(LV._Callbool("getCheckedItemPositions", checked));
        assertEquals(List.of(0, true, 2, true), List.of(checked._Get(0), checked._Get(1), checked._Get(2), checked._Get(3)));
        LV._Call("setChoiceMode", 1);
        LV._Call("setItemChecked", 1, true);
        assertEquals(1, LV._Callint("getCheckedItemPosition"));

        // A header row counts toward getCount, so three rows plus one header give 4.
        LV._Call("addHeaderView", make("ButtonClass"));
        assertEquals(1, LV._Callint("getHeaderViewsCount"));
        assertEquals(4, LV._Callint("getCount"));
        LV._Call("setDividerHeight", 5);
        assertEquals(5, LV._Callint("getDividerHeight"));
        // The cast makes null a single argument rather than a null varargs array.
        LV._Call("setDivider", (Object) null);
        assertNull(((ListView) android(LV)).getDivider());
        // No scrolling happens here; the list calls onScroll once when the listener is set, which
        // is what puts "scroll" into events.
        LV._Call("setOnScrollListener");
        assertTrue(events.contains("scroll"));

        StarObjectClass observer = make("DataSetObserverClass");
        observer._Assign(new StarObjectClass() {
            public void onChanged(StarObjectClass self) {
                events.add("changed");
            }
            public void onInvalidated(StarObjectClass self) {
                events.add("invalidated");
            }
        });
        adapter._Call("registerDataSetObserver", observer);
        // Clears the earlier click and scroll entries so the observer's calls are compared on
        // their own.
        events.clear();
        adapter._Call("notifyDataSetChanged");
        assertEquals(List.of("changed"), events);
        adapter._Call("notifyDataSetInvalidated");
        assertEquals(List.of("changed", "invalidated"), events);

        int[] count = {0};
        StarObjectClass plain = adapter("AdapterClass", count);
        // A second list, this time under a layout, with a plain AdapterClass whose count starts at
        // zero.
        StarObjectClass LV2 = make("ListViewClass", make("LinearLayoutClass", act));
        LV2._Call("setAdapter", plain);
        layout((View) android(LV2));
        assertEquals(0, LV2._Callint("getCount"));
        // Changing count alone doesn't update the list; setting the same adapter again makes it
        // read 2.
        count[0] = 2;
        LV2._Call("setAdapter", plain);
        assertEquals(2, LV2._Callint("getCount"));
    }

    @Test
    public void expandableList() {
        // Group ids are the group index, and child ids add the child index to 1 shifted left by
        // 40, so getChildId(1, 2) gives that base plus 2.
        StarObjectClass adapter = make("BaseExpandableListAdapterClass");
        adapter._Assign(new StarObjectClass() {
            public int getGroupCount(StarObjectClass self) {
                return 2;
            }
            public int getChildrenCount(StarObjectClass self, int group) {
                return 3;
            }
            public long getGroupId(StarObjectClass self, int group) {
                return group;
            }
            public long getChildId(StarObjectClass self, int group, int child) {
                return (1L << 40) + child;
            }
            public StarObjectClass getGroupView(StarObjectClass self, int group, boolean expanded, StarObjectClass convertView, StarObjectClass parent) {
                return make("ButtonClass");
            }
            public StarObjectClass getChildView(StarObjectClass self, int group, int child, boolean last, StarObjectClass convertView, StarObjectClass parent) {
                return make("ButtonClass");
            }
        });
        StarObjectClass EL = make("ExpandableListViewClass", act);
        EL._Call("setAdapter", adapter);
        EL._Assign(new StarObjectClass() {
            public void onGroupExpand(StarObjectClass self, int group) {
                events.add(group);
            }
        });
        EL._Call("setOnGroupExpandListener");
        // Expanding a collapsed group returns true and calls onGroupExpand with 0.
        assertTrue(EL._Callbool("expandGroup", 0));
        assertEquals(List.of(0), events);
        long packed = ((Number) EL._Call("getPackedPositionForGroup", 1)).longValue();
        // With group 0 expanded, the flat list holds group 0 at 0, its three children at 1 to 3,
        // and group 1 at 4.
        assertEquals(4, EL._Callint("getFlatListPosition", packed));
        // The packed value is compared with the framework's static helper for group 2, child 3.
        assertEquals(ExpandableListView.getPackedPositionForChild(2, 3), ((Number) EL._Call("getPackedPositionForChild", 2, 3)).longValue());
        assertTrue(EL._Callbool("collapseGroup", 0));
        ExpandableListView list = (ExpandableListView) android(EL);
        // Asks the Android adapter directly, showing that the script methods answer framework
        // calls.
        assertEquals((1L << 40) + 2, list.getExpandableListAdapter().getChildId(1, 2));
        EL._Assign(new StarObjectClass() {
            public boolean onInterceptTouchEvent(StarObjectClass self, StarObjectClass event) {
                events.add(event._Callint("getAction"));
                return true;
            }
        });
        // The script override returns true and records the action of the event, which it receives
        // as a wrapped object.
        assertTrue(list.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertEquals(android.view.MotionEvent.ACTION_DOWN, events.get(events.size() - 1));
    }

    /** A host whose activity is a ListActivity, with a ListActivityClass object. */
    public static class ListHost extends ListActivity {
        /**
         * Set in onCreate; the test copies it out after setup.
         */
        StarServiceClass Service;
        StarObjectClass ActivityObject;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Creates the service, then the activity object, then links that object to this
            // activity, so ListActivityClass calls act on this ListActivity.
            Service = WrapAndroidClass.Init(new StarSrvGroupClass(), false);
            ActivityObject = Service._GetObject("ListActivityClass")._New();
            WrapAndroidClass.SetAndroidObject(ActivityObject, "AndroidObject", this);
        }
    }

    @Test
    public void listActivityShowsScriptAdapter() {
        ListHost list = Robolectric.buildActivity(ListHost.class).setup().get();
        // Points the test's Service at the host's service before adapter(...) builds its script
        // object.
        Service = list.Service;
        list.ActivityObject._Call("setListAdapter", adapter("BaseAdapterClass", new int[]{3}));
        StarObjectClass LV = (StarObjectClass) list.ActivityObject._Call("getListView");
        // getListView hands back a wrapper around the same ListView the activity owns.
        assertSame(list.getListView(), android(LV));
        assertEquals(3, LV._Callint("getCount"));
    }
}
