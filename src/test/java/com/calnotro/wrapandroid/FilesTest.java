/*
 * Checks that script wrappers for files, app folders, file streams, external storage, assets and
 * in-memory byte streams behave like their Java counterparts. buf packs ASCII text into a
 * StarBinBufClass for write and read calls. isInst asks the service whether a returned object
 * belongs to a given script class. Objects returned from activity calls such as getFilesDir and
 * openFileOutput are themselves script objects, so the test chains further calls on them.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** Job: a script works with files, streams and assets. */
public class FilesTest extends ScriptTest {
    static StarBinBufClass buf(String text) {
        StarBinBufClass b = new StarBinBufClass();
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        // Writes from offset 0, so the buffer holds exactly the bytes of the text.
        b._Write(0, bytes, bytes.length);
        return b;
    }

    boolean isInst(String className, Object obj) {
        return Service._GetObject(className)._IsInst((StarObjectClass) obj);
    }

    @Test
    public void scriptUsesAppFoldersFilesAndFileStreams() throws Exception {
        StarObjectClass d = (StarObjectClass) act._Call("getFilesDir");
        StarObjectClass f = make("FileClass");
        f._Call("init1", d._Call("getPath"), "a.txt");
        assertFalse(f._Callbool("exists"));
        // createNewFile can return true here only because exists was false just before.
        assertTrue(f._Callbool("createNewFile"));
        assertTrue(f._Callbool("isFile"));
        assertEquals(0, ((Number) f._Call("length")).longValue());
        assertEquals("a.txt", f._Call("getName"));
        StarParaPkgClass p = new StarParaPkgClass();
        // list fills the parameter package with names; at this point the folder holds only a.txt.
        d._Call("list", p);
        assertEquals(List.of("a.txt"), List.of(p._Get(0)));
        act._Call("fileList", p);
        assertEquals("a.txt", p._Get(0));
        StarObjectClass g = make("FileClass");
        g._Call("init1", d._Call("getPath"), "b.txt");
        // After renameTo, a.txt is gone, and deleteFile can remove b.txt by its name within the
        // files folder.
        assertTrue(f._Callbool("renameTo", g));
        assertTrue(act._Callbool("deleteFile", "b.txt"));

        StarObjectClass o = (StarObjectClass) act._Call("openFileOutput", "data.bin", 0);
        assertTrue(isInst("FileOutputStreamClass", o));
        o._Call("write", 0x41);
        // One byte plus the three from the buffer gives the length 4 checked below.
        o._Call("write1", buf("BCD"), 0, 3);
        o._Call("close");
        assertEquals(4, ((Number) ((StarObjectClass) act._Call("getFileStreamPath", "data.bin"))._Call("length")).longValue());
        assertTrue(isInst("FileInputStreamClass", act._Call("openFileInput", "data.bin")));

        StarObjectClass env = make("EnvironmentClass");
        assertEquals(Environment.getExternalStorageState(), env._Call("getExternalStorageState"));
        assertEquals("/data", ((StarObjectClass) env._Call("getDataDirectory"))._Call("getPath"));

        StarObjectClass am = (StarObjectClass) act._Call("getAssets");
        am._Call("list", "", p);
        String[] expected = host.getAssets().list("");
        // _Number is the count of entries that the list call placed into p.
        assertEquals(expected.length, p._Getint("_Number"));
        // Asset entries can be folders, which open refuses; the loop compares the first byte of
        // the first openable asset and then stops.
        for (String name : expected) {
            try (InputStream in = host.getAssets().open(name)) {
                StarObjectClass stream = (StarObjectClass) am._Call("open", name);
                assertTrue(isInst("InputStreamClass", stream));
                assertEquals(in.read(), ((InputStream) android(stream)).read());
                break;
            } catch (java.io.IOException folder) {
            }
        }
    }

    @Test
    public void byteStreams() {
        StarObjectClass s = make("ByteArrayInputStreamClass");
        assertTrue(s._Callbool("init", buf("hello"), 0, 5));
        assertEquals(5, s._Callint("available"));
        // 104 is the ASCII code of h.
        assertEquals(104, s._Callint("read"));
        // skip passes over e, so read1 returns the remaining llo, 3 bytes even though 10 were
        // asked for.
        assertEquals(1, ((Number) s._Call("skip", 1)).intValue());
        StarBinBufClass out = new StarBinBufClass();
        assertEquals(3, s._Callint("read1", out, 0, 10));
        byte[] llo = new byte[3];
        out._Read(llo, 0, 3);
        assertEquals("llo", new String(llo, StandardCharsets.US_ASCII));
        // At end of stream read1 returns -1, and the buffer's _Offset stays at the 3 bytes already
        // written.
        assertEquals(-1, s._Callint("read1", out, 3, 10));
        assertEquals(3, out._Getint("_Offset"));

        StarObjectClass o = make("ByteArrayOutputStreamClass");
        o._Call("write", 0x41);
        o._Call("write1", buf("BCD"), 0, 3);
        assertEquals(4, o._Callint("size"));
        assertEquals("ABCD", o._Call("toString"));
        o._Call("flush");
        StarObjectClass o2 = make("ByteArrayOutputStreamClass");
        // writeTo copies all four bytes into o2; reset then empties o while o2 keeps its copy.
        o._Call("writeTo", o2);
        assertEquals(4, o2._Callint("size"));
        o._Call("reset");
        assertEquals(0, o._Callint("size"));
    }
}
