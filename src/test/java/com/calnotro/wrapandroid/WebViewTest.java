/*
 * Checks that script objects can serve as a WebView's chrome client and page client. The test
 * makes script WebChromeClient and WebViewClient objects and installs them with script calls. It
 * then takes the Android clients back from the shadow WebView and invokes their callbacks
 * directly. Each callback lands in the script's methods, which record into events or answer the
 * JavaScript result.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnotro.www.starcore.StarObjectClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job: a script handles a web view's page and JavaScript callbacks; the test plays the engine. */
public class WebViewTest extends ScriptTest {
    final List<Object> events = new ArrayList<>();

    @Test
    public void scriptHandlesPageAndJavaScriptCallbacks() {
        StarObjectClass L = make("LinearLayoutClass", act);
        StarObjectClass w = make("WebViewClass", L);
        WebView webview = (WebView) android(w);
        // Because it was made with L as parent, the web view is L's first child.
        assertSame(webview, ((android.view.ViewGroup) android(L)).getChildAt(0));
        StarObjectClass c = make("WebChromeClientClass");
        c._Assign(new StarObjectClass() {
            public void onConsoleMessage(StarObjectClass self, String message, int line, String source) {
                events.add(message + " " + line + " " + source);
            }
            public boolean onJsAlert(StarObjectClass self, StarObjectClass view, String url, String message, StarObjectClass result) {
                events.add(view);
                result._Call("confirm");
                return true;
            }
            public void onReceivedTitle(StarObjectClass self, StarObjectClass view, String title) {
                events.add(title);
            }
        });
        w._Call("setWebChromeClient", c);
        WebChromeClient chrome = shadowOf(webview).getWebChromeClient();
        // The installed client is the Android object that the script client holds, so calling it
        // below reaches the script.
        assertSame(android(c), chrome);
        // The ConsoleMessage reaches the script as the message, the line number and the source.
        chrome.onConsoleMessage(new ConsoleMessage("hello", "file:///a.js", 3, ConsoleMessage.MessageLevel.LOG));
        assertEquals("hello 3 file:///a.js", events.get(0));
        final boolean[] answered = {false};
        // The receiver records what the script's confirm sets.
        JsResult result = new JsResult(r -> answered[0] = r.getResult());
        assertTrue(chrome.onJsAlert(webview, "file:///x", "hi", result));
        // The view arrives as the same script object w, not as a new wrapper.
        assertSame(w, events.get(1));
        assertTrue(answered[0]);
        chrome.onReceivedTitle(webview, "T");
        assertEquals("T", events.get(2));
        // Assigning again replaces the script methods, while the installed chrome client stays, so
        // the next call reaches onJsPrompt.
        c._Assign(new StarObjectClass() {
            public boolean onJsPrompt(StarObjectClass self, StarObjectClass view, String url, String message, String defaultValue, StarObjectClass result) {
                result._Call("confirm", "typed");
                return true;
            }
        });
        final String[] typed = {null};
        // confirm with a string makes that string the prompt's result.
        assertTrue(chrome.onJsPrompt(webview, "file:///x", "name?", "", new JsPromptResult(r -> typed[0] = ((JsPromptResult) r).getStringResult())));
        assertEquals("typed", typed[0]);

        StarObjectClass vc = make("WebViewClientClass");
        vc._Assign(new StarObjectClass() {
            public void onPageFinished(StarObjectClass self, StarObjectClass view, String url) {
                events.add(view);
                events.add(url);
            }
            public boolean shouldOverrideUrlLoading(StarObjectClass self, StarObjectClass view, String url) {
                return url.startsWith("app:");
            }
        });
        w._Call("setWebViewClient", vc);
        WebViewClient client = shadowOf(webview).getWebViewClient();
        assertSame(android(vc), client);
        client.onPageFinished(webview, "file:///x");
        assertSame(w, events.get(3));
        assertEquals("file:///x", events.get(4));
        // The script's boolean is returned as is: true for app: URLs and false for others.
        assertTrue(client.shouldOverrideUrlLoading(webview, "app:go"));
        assertTrue(!client.shouldOverrideUrlLoading(webview, "file:///y"));
    }
}
