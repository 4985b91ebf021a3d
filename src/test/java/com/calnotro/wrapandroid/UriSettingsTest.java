/*
 * Checks the URI and settings wrappers. Uri parsing, the Uri builder, ContentUris, UriMatcher and
 * contacts constants are driven by script calls, and list results are filled into a
 * StarParaPkgClass and read back with items. The settings test writes SharedPreferences through a
 * chained editor and reads them again after a second lookup by name. It also checks that reading a
 * value as the wrong type fails.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;

import java.util.List;

import org.junit.Test;

/** Jobs: a script builds, parses and matches URIs; a script keeps settings. */
public class UriSettingsTest extends ScriptTest {
    /**
     * _Number is the element count, and each element is read by index.
     */
    static List<Object> items(StarParaPkgClass p) {
        Object[] values = new Object[p._Getint("_Number")];
        for (int i = 0; i < values.length; i++)
            values[i] = p._Get(i);
        return List.of(values);
    }

    /**
     * The helper returns the object that parse was called on and ignores whatever parse returns.
     */
    StarObjectClass uri(String text) {
        StarObjectClass u = make("UriClass");
        u._Call("parse", text);
        return u;
    }

    @Test
    public void scriptParsesBuildsAndMatchesUris() {
        StarObjectClass u = uri("http://user@example.com:8080/a/b%20c?x=1&x=2#frag");
        assertEquals("http", u._Call("getScheme"));
        assertEquals("example.com", u._Call("getHost"));
        assertEquals(8080, u._Callint("getPort"));
        assertEquals("user", u._Call("getUserInfo"));
        // getPath decodes %20 into a space, while getEncodedPath keeps it.
        assertEquals("/a/b c", u._Call("getPath"));
        assertEquals("/a/b%20c", u._Call("getEncodedPath"));
        assertEquals("b c", u._Call("getLastPathSegment"));
        StarParaPkgClass p = new StarParaPkgClass();
        // The segments go into p, which is reused below.
        u._Call("getPathSegments", p);
        assertEquals(List.of("a", "b c"), items(p));
        // x appears twice: getQueryParameter gives the first value, and getQueryParameters gives
        // all of them.
        assertEquals("1", u._Call("getQueryParameter", "x"));
        u._Call("getQueryParameters", p, "x");
        assertEquals(List.of("1", "2"), items(p));
        assertEquals("frag", u._Call("getFragment"));
        // "/" is passed as an allowed character, so only the space is encoded.
        assertEquals("a%20b/c", u._Call("encode1", "a b/c", "/"));

        StarObjectClass b = make("Uri_BuilderClass");
        b._Call("scheme", "https");
        b._Call("authority", "example.com");
        b._Call("appendPath", "a b");
        b._Call("appendQueryParameter", "q", "x y");
        b._Call("fragment", "f");
        // Spaces in both the path and the query come out as %20.
        assertEquals("https://example.com/a%20b?q=x%20y#f", ((StarObjectClass) b._Call("build"))._Call("toString"));

        StarObjectClass cu = make("ContentUrisClass");
        // The id is passed as a long.
        StarObjectClass r = (StarObjectClass) cu._Call("withAppendedId", uri("content://com.example.test/people"), 5L);
        assertEquals("content://com.example.test/people/5", r._Call("toString"));
        assertEquals(5, ((Number) cu._Call("parseId", r)).longValue());

        StarObjectClass m = make("UriMatcherClass");
        // UriMatcher is called as a method to set the root code, -1, which is UriMatcher.NO_MATCH.
        m._Call("UriMatcher", -1);
        m._Call("addURI", "com.example.test", "people", 1);
        // "#" matches one numeric segment, so people/7 gives 2, people alone gives 1, and other
        // gives -1.
        m._Call("addURI", "com.example.test", "people/#", 2);
        assertEquals(2, m._Callint("match", "content://com.example.test/people/7"));
        assertEquals(1, m._Callint("match", "content://com.example.test/people"));
        assertEquals(-1, m._Callint("match", "content://com.example.test/other"));

        StarObjectClass contacts = make("ContactsContract_ContactsClass");
        assertEquals("content://com.android.contacts/contacts", ((StarObjectClass) contacts._Call("CONTENT_URI"))._Call("toString"));
        // TYPE_MOBILE is 2.
        assertEquals(2, make("CommonDataKinds_PhoneClass")._Callint("TYPE_MOBILE"));
        assertEquals("content://com.android.contacts/data/emails", ((StarObjectClass) make("CommonDataKinds_EmailClass")._Call("CONTENT_URI"))._Call("toString"));
    }

    @Test
    public void scriptKeepsSettings() {
        // Mode 0 is MODE_PRIVATE.
        StarObjectClass sp = (StarObjectClass) act._Call("getSharedPreferences", "prefs", 0);
        StarObjectClass e = (StarObjectClass) sp._Call("edit");
        ((StarObjectClass) ((StarObjectClass) e._Call("putInt", "n", 5))._Call("putString", "s", "hi"))._Call("putBoolean", "b", true);
        assertTrue(e._Callbool("commit"));
        assertEquals(5, sp._Callint("getInt", "n", 0));
        assertEquals("hi", sp._Call("getString", "s", null));
        assertTrue(sp._Callbool("contains", "b"));
        // A missing key returns the default that was passed in.
        assertEquals(7, ((Number) sp._Call("getLong", "missing", 7L)).longValue());
        StarObjectClass e2 = (StarObjectClass) sp._Call("edit");
        ((StarObjectClass) e2._Call("remove", "n"))._Call("commit");
        assertFalse(sp._Callbool("contains", "n"));
        // A second lookup by the same name sees what was committed through the first.
        StarObjectClass again = (StarObjectClass) act._Call("getSharedPreferences", "prefs", 0);
        assertEquals("hi", again._Call("getString", "s", null));
        try {
            // Key s holds a String, so reading it as an int throws ClassCastException through the
            // script call instead of returning the default.
            sp._Call("getInt", "s", 0);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
