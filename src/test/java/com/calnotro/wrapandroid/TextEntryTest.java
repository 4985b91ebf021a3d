/*
 * Checks text editing from the script side. The script sets the text as editable, moves the
 * selection, and edits through the Editable wrapper that getText1 returns, while the test reads
 * the EditText directly. setEllipsize is checked to accept only names that EditText takes.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.text.TextUtils;
import android.widget.EditText;

import com.calnotro.www.starcore.StarObjectClass;

import org.junit.Test;

/** Job: a script enters and edits text. */
public class TextEntryTest extends ScriptTest {
    @Test
    public void scriptSelectsAndEditsText() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass E = make("EditTextClass", L);
        EditText edit = (EditText) android(E);
        // EDITABLE asks for an editable buffer, which getText1 later hands back.
        E._Call("setText1", "hello world", "EDITABLE");
        E._Call("setSelection1", 0, 5);
        assertEquals(0, edit.getSelectionStart());
        assertEquals(5, edit.getSelectionEnd());
        E._Call("selectAll");
        // 11 is the length of "hello world".
        assertEquals(11, edit.getSelectionEnd());
        E._Call("setSelection", 3);
        // setSelection collapses the selection to 3; extendSelection then moves only its end, to
        // 7.
        E._Call("extendSelection", 7);
        assertEquals(3, edit.getSelectionStart());
        assertEquals(7, edit.getSelectionEnd());

        StarObjectClass ed = (StarObjectClass) E._Call("getText1");
        // append returns the same script object, so edits can be chained.
        assertSame(ed, ed._Call("append", "!"));
        assertEquals("hello world!", edit.getText().toString());
        ed._Call("insert", 0, ">");
        assertEquals(">hello world!", edit.getText().toString());
        ed._Call("delete", 0, 1);
        ed._Call("replace", 0, 5, "HELLO");
        assertEquals("HELLO world!", edit.getText().toString());
        // Only characters 0 to 2 of XYZ, that is XY, replace HELLO.
        ed._Call("replace1", 0, 5, "XYZ", 0, 2);
        assertEquals("XY world!", edit.getText().toString());
        ed._Call("clear");
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void ellipsizeTakesAndroidNamesOnly() {
        StarObjectClass E = make("EditTextClass", make("LinearLayoutClass", act));
        E._Call("setEllipsize", "END");
        assertEquals(TextUtils.TruncateAt.END, ((EditText) android(E)).getEllipsize());
        // EditText rejects MARQUEE, and "middle" is not a TruncateAt constant name, so both calls
        // must throw.
        for (String where : new String[]{"MARQUEE", "middle"}) {
            try {
                E._Call("setEllipsize", where);
                fail(where);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
