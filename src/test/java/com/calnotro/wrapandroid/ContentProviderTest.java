/*
 * Registers PeopleProvider with Robolectric under the authority com.example.test, then reaches it
 * through the content resolver that the script activity returns. The first test walks a cursor,
 * reads a blob into a StarBinBufClass, watches requery and close through a data set observer,
 * updates rows and routes change notifications to script content observers. The second test builds
 * simple, script-defined and resource cursor adapters over fresh queries and reads their Android
 * views.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: a script queries a content provider. */
public class ContentProviderTest extends ScriptTest {
    final List<Object> events = new ArrayList<>();

    /** Rows (1, "Ann", {1,2,3}) and (2, "Bob", null); update and delete count the rows matching name=?. */
    public static class PeopleProvider extends ContentProvider {
        /**
         * Static and shared by every query; Bob's null photo is what makes isNull true for the
         * second row.
         */
        static final Object[][] ROWS = {{1, "Ann", new byte[]{1, 2, 3}}, {2, "Bob", null}};

        public boolean onCreate() {
            return true;
        }
        /**
         * Ignores the URI, projection, selection and sort order, and returns a new cursor holding
         * both rows on every call, so each query starts before the first row.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "name", "photo"});
            for (Object[] row : ROWS)
                cursor.addRow(row);
            return cursor;
        }
        public String getType(Uri uri) {
            return "vnd.android.cursor.dir/person";
        }
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
        /**
         * Counts rows whose name equals args[0] and ignores the selection text, so args needs at
         * least one element; for "Ann" it returns 1.
         */
        int matching(String[] args) {
            int count = 0;
            for (Object[] row : ROWS)
                count += row[1].equals(args[0]) ? 1 : 0;
            return count;
        }
        public int delete(Uri uri, String selection, String[] args) {
            return matching(args);
        }
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return matching(args);
        }
    }

    /**
     * Parses the provider URI into a script UriClass object, then queries it with null projection,
     * selection, args and sort order.
     */
    StarObjectClass queryPeople(StarObjectClass cr) {
        StarObjectClass u = make("UriClass");
        u._Call("parse", "content://com.example.test/people");
        return (StarObjectClass) cr._Call("query", u, null, null, null, null);
    }

    @Test
    public void scriptQueriesCursorValuesAndObservers() {
        Robolectric.setupContentProvider(PeopleProvider.class, "com.example.test");
        StarObjectClass cr = (StarObjectClass) act._Call("getContentResolver");
        StarObjectClass c = queryPeople(cr);
        assertEquals(2, c._Callint("getCount"));
        assertEquals(3, c._Callint("getColumnCount"));
        // A new cursor sits before the first row, so it must be moved before any value is read.
        assertTrue(c._Callbool("moveToFirst"));
        assertEquals(1, c._Callint("getColumnIndex", "name"));
        assertEquals("Ann", c._Call("getString", 1));
        StarBinBufClass bb = new StarBinBufClass();
        // getBlob copies column 2 of the current row into bb and returns true; the three bytes are
        // then read back from it.
        assertTrue(c._Callbool("getBlob", 2, bb));
        byte[] bytes = new byte[3];
        bb._Read(bytes, 0, 3);
        assertEquals(List.of((byte) 1, (byte) 2, (byte) 3), List.of(bytes[0], bytes[1], bytes[2]));
        assertTrue(c._Callbool("moveToNext"));
        assertTrue(c._Callbool("isNull", 2));
        // Moving past the second and last row returns false and leaves the cursor after the last
        // row.
        assertFalse(c._Callbool("moveToNext"));
        assertTrue(c._Callbool("isAfterLast"));
        assertTrue(Service._GetObject("BundleClass")._IsInst((StarObjectClass) c._Call("getExtras")));

        StarObjectClass watcher = make("DataSetObserverClass");
        watcher._Assign(new StarObjectClass() {
            public void onChanged(StarObjectClass self) {
                events.add("changed");
            }
            public void onInvalidated(StarObjectClass self) {
                events.add("invalidated");
            }
        });
        c._Call("registerDataSetObserver", watcher);
        // Requery fires onChanged and close fires onInvalidated, which fixes the expected order.
        c._Call("requery");
        c._Call("close");
        assertEquals(List.of("changed", "invalidated"), events);
        assertTrue(c._Callbool("isClosed"));

        StarObjectClass cv = make("ContentValuesClass");
        cv._Call("putInt", "age", 30);
        cv._Call("putString", "name", "Ann");
        assertEquals(2, cv._Callint("size"));
        // The int 30 stored under "age" is read back converted to the string "30".
        assertEquals("30", cv._Call("getAsString", "age"));
        StarObjectClass u = make("UriClass");
        u._Call("parse", "content://com.example.test/people");
        // The selection args travel as a StarParaPkgClass; only "Ann" matches, so one row is
        // counted.
        assertEquals(1, cr._Callint("update", u, cv, "name=?", new StarParaPkgClass("Ann")));
        // This getType call takes the URI as a plain string, not a UriClass object.
        assertEquals("vnd.android.cursor.dir/person", cr._Call("getType", "content://com.example.test/people"));

        events.clear();
        StarObjectClass obsA = make("ContentObserverClass");
        obsA._Assign(new StarObjectClass() {
            public void onChange(StarObjectClass self, boolean selfChange) {
                events.add("A " + selfChange);
            }
        });
        StarObjectClass obsB = make("ContentObserverClass");
        obsB._Assign(new StarObjectClass() {
            public void onChange(StarObjectClass self, boolean selfChange) {
                events.add("B");
            }
        });
        cr._Call("registerContentObserver", u, false, obsA);
        cr._Call("registerContentObserver", u, false, obsB);
        // obsB is named as the source of the change, and an observer that does not deliver self
        // notifications is skipped, so only A hears it, with selfChange false.
        cr._Call("notifyChange", u, obsB);
        // Notifications are posted to the main looper, so it has to be idled before the events can
        // be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("A false"), events);
        // Once obsB answers true to deliverSelfNotifications, it is notified even of changes it
        // caused itself.
        obsB._Assign(new StarObjectClass() {
            public boolean deliverSelfNotifications(StarObjectClass self) {
                return true;
            }
        });
        cr._Call("notifyChange", u, obsB);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("B"));
    }

    @Test
    public void cursorAdapters() {
        Robolectric.setupContentProvider(PeopleProvider.class, "com.example.test");
        StarObjectClass cr = (StarObjectClass) act._Call("getContentResolver");
        // A real Android parent for getView, built on the host activity.
        LinearLayout parent = new LinearLayout(host);

        StarObjectClass A = make("SimpleCursorAdapterClass");
        // Maps the cursor's "name" column to the layout's text1 view.
        A._Call("SimpleCursorAdapter", android.R.layout.simple_list_item_1, queryPeople(cr), new StarParaPkgClass("name"), new StarParaPkgClass(android.R.id.text1));
        CursorAdapter simple = (CursorAdapter) android(A);
        assertEquals(2, simple.getCount());
        assertEquals("Ann", ((TextView) simple.getView(0, null, parent)).getText().toString());

        StarObjectClass C = make("CursorAdapterClass");
        C._Call("CursorAdapter", queryPeople(cr), false);
        C._Assign(new StarObjectClass() {
            public StarObjectClass newView(StarObjectClass self, StarObjectClass cursor, StarObjectClass parentView) {
                events.add("new " + cursor._Call("getString", 1));
                return make("ButtonClass");
            }
            public void bindView(StarObjectClass self, StarObjectClass view, StarObjectClass cursor) {
                ((Button) android(view)).setText((String) cursor._Call("getString", 1));
            }
        });
        // Position 1 is Bob; with no convertView the adapter calls newView once and then bindView,
        // which sets the button's text.
        View row = ((CursorAdapter) android(C)).getView(1, null, parent);
        assertEquals("Bob", ((Button) row).getText().toString());
        assertEquals(List.of("new Bob"), events);

        StarObjectClass R = make("ResourceCursorAdapterClass");
        R._Call("ResourceCursorAdapter", android.R.layout.simple_list_item_1, queryPeople(cr), false);
        View inflated = ((CursorAdapter) android(R)).getView(0, null, parent);
        // The default newView inflates simple_list_item_1, whose root is exactly a TextView.
        assertSame(TextView.class, inflated.getClass());
    }
}
