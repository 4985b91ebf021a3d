/*
 * Runs background downloads started from a script and checks the callback sequence the script
 * sees: pre, progress, then post with a result code. downloader builds one object whose three
 * callbacks record lines into calls and keep the last buffer handed to post. runUntilPost polls
 * and idles the main looper between sleeps, because the transfer runs on another thread and the
 * callbacks are delivered through main-looper work. A file: URL of a cache file is the source, so
 * no network is needed.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** Job: a script downloads a URL in the background. */
public class DownloadTest extends ScriptTest {
    final List<String> calls = new ArrayList<>();
    /**
     * Set by every post callback; it stays null when a download was saved to a folder, as the
     * second part checks.
     */
    StarBinBufClass received;

    /** A script object with the three callbacks defined. */
    StarObjectClass downloader() {
        StarObjectClass obj = make("UriClass");
        obj._Assign(new StarObjectClass() {
            public void onDownPreExecute(StarObjectClass self, int id, String url, String fileName) {
                calls.add("pre " + id + " " + fileName);
            }
            public void onDownProgressUpdate(StarObjectClass self, int id, int size, int max) {
                calls.add("progress " + id + " " + size + " " + max);
            }
            public void onDownPostExecute(StarObjectClass self, int id, int result, int max, String fileName, StarBinBufClass binbuf) {
                calls.add("post " + id + " " + result + " " + max + " " + fileName);
                received = binbuf;
            }
        });
        return obj;
    }

    /**
     * Gives up after 500 rounds of 10 ms, about five seconds, and leaves the asserts to report
     * whatever did arrive.
     */
    void runUntilPost() throws InterruptedException {
        for (int i = 0; i < 500 && calls.stream().noneMatch(c -> c.startsWith("post")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scriptDownloadsToMemoryAndToAFolder() throws Exception {
        File source = new File(host.getCacheDir(), "hello.txt");
        Files.write(source.toPath(), "hello".getBytes(StandardCharsets.US_ASCII));
        String url = source.toURI().toString();
        StarObjectClass obj = downloader();
        // A null folder keeps the bytes in memory and hands them to post as a buffer; the first id
        // handed out is 1.
        assertEquals(1, obj._Callint("startDownload", url, null, 0, 0));
        runUntilPost();
        // The five-byte file gives one progress call at 0 of 5 and one at 5 of 5, then post with
        // result 0 and max 5.
        assertEquals(List.of("pre 1 hello.txt", "progress 1 0 5", "progress 1 5 5", "post 1 0 5 hello.txt"), calls);
        byte[] bytes = new byte[5];
        received._Read(bytes, 0, 5);
        assertEquals("hello", new String(bytes, StandardCharsets.US_ASCII));
        // A finished download leaves no entry behind in ObjectList.
        assertTrue(((HashMap<?, ?>) obj._Get("ObjectList")).isEmpty());

        calls.clear();
        File folder = new File(host.getFilesDir(), "out");
        int id = obj._Callint("startDownload", url, folder.getPath(), 0, 0);
        runUntilPost();
        assertEquals("post " + id + " 0 5 hello.txt", calls.get(calls.size() - 1));
        assertEquals(5, new File(folder, "hello.txt").length());
        // Saving into a folder passes no buffer to post, so received is null.
        assertNull(received);

        calls.clear();
        obj._Callint("startDownload", new File(host.getCacheDir(), "missing.txt").toURI().toString(), null, 0, 0);
        runUntilPost();
        // A missing source ends with result -1; the id and the trailing fields are not pinned.
        assertTrue(calls.get(calls.size() - 1).matches("post \\d+ -1 .*"));
    }

    @Test
    public void fileNameLeavesTheQueryOut() throws Exception {
        File source = new File(host.getCacheDir(), "hello.txt");
        Files.write(source.toPath(), "hello".getBytes(StandardCharsets.US_ASCII));
        File folder = new File(host.getFilesDir(), "out");
        // The query after ? is left out when the saved file is named, so it still lands as
        // hello.txt.
        int id = downloader()._Callint("startDownload", source.toURI() + "?v=2", folder.getPath(), 0, 0);
        runUntilPost();
        assertEquals("post " + id + " 0 5 hello.txt", calls.get(calls.size() - 1));
        assertEquals(5, new File(folder, "hello.txt").length());
    }

    @Test
    public void cancelledDownloadIsClearedWithoutResult() throws Exception {
        File source = new File(host.getCacheDir(), "big.bin");
        // 4 << 20 is 4 MiB, so the transfer is still running when cancelDownload is called.
        Files.write(source.toPath(), new byte[4 << 20]);
        StarObjectClass obj = downloader();
        int id = obj._Callint("startDownload", source.toURI().toString(), null, 0, 0);
        obj._Call("cancelDownload", id);
        // Idles for about one second in all, since there is no post line to wait for.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A cancelled download must deliver no post callback and must still be removed from
        // ObjectList.
        assertTrue(calls.stream().noneMatch(c -> c.startsWith("post")));
        assertTrue(((HashMap<?, ?>) obj._Get("ObjectList")).isEmpty());
    }
}
