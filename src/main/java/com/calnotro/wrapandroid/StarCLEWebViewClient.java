/*
 * Routes Android WebViewClient callbacks to same-named methods on a script object whose ID is
 * saved when the client is built. Each callback looks the object up again through Service and maps
 * the WebView with viewToStarObject, and it skips the script when either step yields null. Bitmap
 * and KeyEvent arguments are placed in reused script wrappers only while the call runs. A wrapper
 * is rebuilt when it is missing or its _IsValid flag is false. The two shouldOverride methods turn
 * the script's return value into a boolean with _Tobool.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Its only member is the constructor, which installs MyWebViewClient as the wrapped Android
 * object.
 */
class StarCLEWebViewClient extends BasicWrapObject
{
    public StarCLEWebViewClient( Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
    {
        super(ctx, In_Object, In_Service);

        // The client stores only the ID and the service, so the script object is resolved afresh
        // on every callback.
        wrapobject = new MyWebViewClient(ctx, In_Object, In_Service);

    }

    class MyWebViewClient extends WebViewClient
    {
        public String StarObjectID;
        StarServiceClass Service;
        /**
         * These wrappers are created lazily and shared across callbacks. They are freed in
         * finalize when they exist.
         */
        private StarObjectClass StarBitmap;
        private StarObjectClass StarKeyEvent;

        public MyWebViewClient( Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
        {
            super();
            StarObjectID = In_Object._GetStr("_ID");
            Service = In_Service;

            StarBitmap = null;
            StarKeyEvent = null;
        }

        /**
         * This runs only when the garbage collector finalizes the client. It frees the wrappers
         * that callbacks created.
         */
        @Override
        protected void finalize()
        {
            if(StarBitmap!=null)
                StarBitmap._Free();
            if(StarKeyEvent!=null)
                StarKeyEvent._Free();
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            // Unlike the chrome client, the view is mapped without naming a script class or
            // passing a service group.
            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return;
            self._Call("doUpdateVisitedHistory", new Object[]{myview, url, isReload});
        }

        public void onLoadResource(WebView view, String url)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return;
            self._Call("onLoadResource", new Object[]{myview, url});
        }

        public void onPageFinished(WebView view, String url)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return;
            self._Call("onPageFinished", new Object[]{myview, url});
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return;
            // A missing favicon is passed to the script as null, so no bitmap wrapper is created
            // or touched.
            if(favicon==null)
                self._Call("onPageStarted", new Object[]{myview, url, null});
            else
            {
                // The wrapper is rebuilt when it is absent or its _IsValid flag reads false, so a
                // wrapper released on the script side is not reused.
                if(StarBitmap==null || StarBitmap._Getbool("_IsValid")==false)
                    StarBitmap = Service._GetObject("BitmapClass")._New();
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarBitmap, "AndroidObject")).SetAndroidObject(favicon);
                // The favicon stays attached only for this call and is cleared right after it.
                self._Call("onPageStarted", new Object[]{myview, url, StarBitmap});
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarBitmap, "AndroidObject")).SetAndroidObject(null);
            }
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return;

            // errorCode, description and failingUrl reach the script unchanged.
            self._Call("onReceivedError", new Object[]{myview, errorCode, description, failingUrl});
        }

        public void onReceivedLoginRequest(WebView view, String realm, String account, String args)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;

            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return;
            // realm, account and args are plain strings and are passed as they are.
            self._Call("onReceivedLoginRequest", new Object[]{myview, realm, account, args});
        }

        public void onScaleChanged(WebView view, float oldScale, float newScale)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;

            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return;
            // Both float scales are boxed into the argument array.
            self._Call("onScaleChanged", new Object[]{myview, oldScale, newScale});
        }

        public void onUnhandledKeyEvent(WebView view, KeyEvent event)
        {
            if(Service==null)
                return;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return;
            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return;
            // The KeyEventClass wrapper is shared with shouldOverrideKeyEvent and is rebuilt by
            // the same validity check.
            if(StarKeyEvent==null || StarKeyEvent._Getbool("_IsValid")==false)
                StarKeyEvent = Service._GetObject("KeyEventClass")._New();
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarKeyEvent, "AndroidObject")).SetAndroidObject(event);
            // The event is detached once the script returns, so the wrapper keeps no reference to
            // it.
            self._Call("onUnhandledKeyEvent", new Object[]{myview, StarKeyEvent});
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarKeyEvent, "AndroidObject")).SetAndroidObject(null);
        }

        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
        {
            if(Service==null)
                return false;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return false;

            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return false;
            if(StarKeyEvent==null || StarKeyEvent._Getbool("_IsValid")==false)
                StarKeyEvent = Service._GetObject("KeyEventClass")._New();
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarKeyEvent, "AndroidObject")).SetAndroidObject(event);
            // The raw result of _Call is converted with _Tobool, and the event is detached before
            // the value is returned.
            boolean result = self._Tobool(self._Call("shouldOverrideKeyEvent", new Object[]{myview, StarKeyEvent}));
            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarKeyEvent, "AndroidObject")).SetAndroidObject(null);
            return result;
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // false is returned on every guard failure, which leaves the WebView to load the URL
            // itself.
            if(Service==null)
                return false;
            StarObjectClass self = Service._GetObjectEx(StarObjectID);
            if(self == null) return false;

            StarObjectClass myview = ViewClass.viewToStarObject(Service, view, true);
            if(myview == null)
                return false;
            // The script's return value becomes the override decision through _Tobool.
            return self._Tobool(self._Call("shouldOverrideUrlLoading", new Object[]{myview, url}));
        }
    }

};
