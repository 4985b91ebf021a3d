/*
 * Routes Android WebChromeClient callbacks to same-named methods on a script object. The outer
 * wrapper builds a MyWebChromeClient and stores it in wrapobject. Each callback looks up the
 * script object again by its saved ID and skips the script when that lookup fails. Callbacks that
 * receive a WebView first turn it into a WebViewClass script object. Android arguments such as
 * JsResult, JsPromptResult and Bitmap go into a reused script wrapper's AndroidObject slot only
 * while the script method runs, and are cleared right after it returns.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Its only member is the constructor, which installs the forwarding client below as the wrapped
 * Android object.
 */
class StarCLEWebChromeClient extends BasicWrapObject
{
    public StarCLEWebChromeClient( Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
    {
        super(ctx, In_Object, In_Service);

        // wrapobject is assigned after super() returns, so the object it holds is this forwarding
        // client; the client keeps only the script object's ID, not the object itself.
        wrapobject = new MyWebChromeClient(ctx, In_Object, In_Service);
    }

    /**
     * Every callback starts with the same guards: no Service, or an ID that no longer resolves,
     * means nothing is called, and boolean callbacks return false.
     */
    class MyWebChromeClient extends WebChromeClient 
    {
        /**
         * This is read once from the script object's _ID field. Callbacks resolve it through
         * Service._GetObjectEx on each call instead of holding a reference.
         */
        public String StarObjectID;
        StarServiceClass Service;
        /**
         * These three wrappers are created on first use and reused for every later call. They are
         * freed together in finalize.
         */
        private StarObjectClass StarBitmap;
        private StarObjectClass StarJsResult;
        private StarObjectClass StarJsPromptResult;

        public MyWebChromeClient( Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
        {
            super();
            StarObjectID = In_Object._GetStr("_ID");
            Service = In_Service;

            // Null marks a wrapper that has not been created yet; finalize frees only the non-null
            // ones.
            StarBitmap = null;
            StarJsResult = null;
            StarJsPromptResult = null;
        }

        /**
         * This runs only when the garbage collector finalizes the client. It releases whichever
         * script wrappers the callbacks created lazily.
         */
        @Override
        protected void finalize()
        {
            if(StarBitmap!=null)
                StarBitmap._Free();
            if(StarJsResult!=null)
                StarJsResult._Free();
            if(StarJsPromptResult!=null)
                StarJsPromptResult._Free();
        }

        @Override
        public void onCloseWindow(WebView window) 
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            // viewToStarObjectWithClass needs the service group to map the Android WebView to a
            // script object of WebViewClass.
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", window, true);
            // If the WebView cannot be mapped, the script method is not called.
            if(myview == null)
                return;
            self._Call("onCloseWindow", new Object[]{myview});
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) 
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            // Plain strings and the int need no wrapping, so they are passed straight through.
            self._Call("onConsoleMessage", new Object[]{message, lineNumber, sourceID});
        }

        /**
         * No arguments are passed, so only the object lookup is needed before the call.
         */
        public void onGeolocationPermissionsHidePrompt()
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            self._Call("onGeolocationPermissionsHidePrompt", new Object[]{});
        }

        public void onHideCustomView()
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            self._Call("onHideCustomView", new Object[]{});
        }

        /**
         * This returns the script's boolean. When any guard fails it returns false, which tells
         * WebView to show its own alert.
         */
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            if(Service==null)
                return false;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return false;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view, true);
            if(myview == null)
                return false;

            // One JsResultClass wrapper is shared by the alert, before-unload and confirm
            // callbacks. It is created on the first of those calls.
            if(StarJsResult==null)
                StarJsResult = Service._GetObject("JsResultClass")._New();
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarJsResult, "AndroidObject")).SetAndroidObject(result);
            // The JsResult is attached just before this call and detached right after it. Once the
            // callback returns, the wrapper no longer reaches this result.
            boolean ret = self._Callbool("onJsAlert", new Object[]{myview, url, message, StarJsResult});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarJsResult, "AndroidObject")).SetAndroidObject(null);
            return ret;
        }

        /**
         * This follows the same attach, call and detach steps as onJsAlert, using the shared
         * JsResult wrapper.
         */
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result)
        {
            if(Service==null)
                return false;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return false;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view, true);
            if(myview == null)
                return false;

            if(StarJsResult==null)
                StarJsResult = Service._GetObject("JsResultClass")._New();
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarJsResult, "AndroidObject")).SetAndroidObject(result);
            boolean ret = self._Callbool("onJsBeforeUnload", new Object[]{myview, url, message, StarJsResult});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarJsResult, "AndroidObject")).SetAndroidObject(null);
            return ret;
        }

        /**
         * This follows the same steps as onJsAlert. The script's boolean is returned as the
         * handled flag.
         */
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
        {
            if(Service==null)
                return false;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return false;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view, true);
            if(myview == null)
                return false;

            if(StarJsResult==null)
                StarJsResult = Service._GetObject("JsResultClass")._New();
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarJsResult, "AndroidObject")).SetAndroidObject(result);
            boolean ret = self._Callbool("onJsConfirm", new Object[]{myview, url, message, StarJsResult});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarJsResult, "AndroidObject")).SetAndroidObject(null);
            return ret;
        }

        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
        {
            if(Service==null)
                return false;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return false;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view,true);
            if(myview == null)
                return false;

            // A prompt uses its own JsPromptResultClass wrapper because its Android argument is a
            // JsPromptResult, not a plain JsResult.
            if(StarJsPromptResult==null)
                StarJsPromptResult = Service._GetObject("JsPromptResultClass")._New();
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarJsPromptResult, "AndroidObject")).SetAndroidObject(result);
            // defaultValue is passed as a plain string next to the wrapped prompt result.
            boolean ret = self._Callbool("onJsPrompt", new Object[]{myview, url, message, defaultValue, StarJsPromptResult});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarJsPromptResult, "AndroidObject")).SetAndroidObject(null);
            return ret;
        }

        /**
         * No WebView is involved, so the script's boolean is returned directly once the object is
         * found.
         */
        public boolean onJsTimeout()
        {
            if(Service==null)
                return false;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return false;
            return self._Callbool("onJsTimeout", new Object[]{});
        }

        public void onProgressChanged(WebView view, int newProgress)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view, true);
            if(myview == null)
                return;
            // newProgress goes to the script unchanged, together with the mapped view.
            self._Call("onProgressChanged", new Object[]{myview, newProgress});
        }

        public void onReceivedIcon(WebView view, Bitmap icon)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view, true);
            if(myview == null)
                return;
            // The BitmapClass wrapper is created once and then reused. Each icon is attached only
            // for the length of the script call.
            if(StarBitmap==null)
                StarBitmap = Service._GetObject("BitmapClass")._New();
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarBitmap, "AndroidObject")).SetAndroidObject(icon);
            self._Call("onReceivedIcon", new Object[]{myview, StarBitmap});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarBitmap, "AndroidObject")).SetAndroidObject(null);
        }

        public void onReceivedTitle(WebView view, String title)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view, true);
            if(myview == null)
                return;
            // The title string is passed as is, after the view has been mapped.
            self._Call("onReceivedTitle", new Object[]{myview, title});
        }

        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view, true);
            if(myview == null)
                return;
            // precomposed is boxed into the argument array along with the url.
            self._Call("onReceivedTouchIconUrl", new Object[]{myview, url, precomposed});
        }

        public void onRequestFocus(WebView view)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarSrvGroupClass SrvGroup = (StarSrvGroupClass)Service._Get("_ServiceGroup");
            StarObjectClass myview = ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "WebViewClass", view, true);
            if(myview == null)
                return;
            // Only the mapped view is passed on.
            self._Call("onRequestFocus", new Object[]{myview});
        }
    };

};
