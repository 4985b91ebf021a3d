/*
 * Builds the script service in onCreate, creates the activity's script object and ties this
 * Activity to it, then runs a short script that lays out a button and a text field. The service
 * comes first because every class lookup goes through it, and the activity object receives this
 * Activity before any view is made with it as parent. The public fields expose the service, the
 * activity object and the layout to whoever hosts the activity.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.os.Bundle;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * The README's example host: builds the service through the start, makes its activity object and
 * runs a few script lines (Java standing in for the script).
 */
public class HostActivity extends Activity {
    public StarSrvGroupClass SrvGroup;
    public StarServiceClass Service;
    public StarObjectClass ActivityObject;
    public StarObjectClass Layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SrvGroup = new StarSrvGroupClass();
        Service = WrapAndroidClass.Init(SrvGroup, false);
        ActivityObject = Service._GetObject("ActivityClass")._New();
        // Stores this Activity on ActivityObject under the AndroidObject name.
        WrapAndroidClass.SetAndroidObject(ActivityObject, "AndroidObject", this);

        // the script: a vertical layout with a button and a text field, and its own touch rule
        Layout = Service._GetObject("LinearLayoutClass")._New(ActivityObject);
        Layout._Call("setOrientation", "VERTICAL");
        Service._GetObject("ButtonClass")._New(Layout);
        StarObjectClass edit = Service._GetObject("EditTextClass")._New(Layout);
        edit._Call("setText1", "hello", "EDITABLE");
        // The touch rule intercepts only while the layout has more than one child; with the button
        // and the text field added it has two, so it intercepts.
        Layout._Assign(new StarObjectClass() {
            public boolean onInterceptTouchEvent(StarObjectClass self, StarObjectClass event) {
                return self._Callint("getChildCount") > 1;
            }
        });
    }
}
