/*
 * Shared base for the job tests: before each test Robolectric builds HostActivity, and its service
 * and activity script object become the fields the helpers use. Tests create script objects by
 * class name with make, turn Java-made Android objects into script objects with wrap, and reach
 * from a script object back to its Android object with android, so each test drives the script
 * side and checks the Android side.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A job's test runs its script lines on the example host, started through WrapAndroidClass.Init. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScriptTest {
    HostActivity host;
    StarServiceClass Service;
    StarObjectClass act;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the host's fields are
        // filled before they are read below.
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Service = host.Service;
        act = host.ActivityObject;
    }

    /** ClassName._New(args): a first argument that is an object is the parent. */
    StarObjectClass make(String className, Object... args) {
        return Service._GetObject(className)._New(args);
    }

    /** The Android object that the script object's wrapper holds. */
    static Object android(StarObjectClass obj) {
        return ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(obj, "AndroidObject")).GetAndroidObject();
    }

    /** A script object of the class wrapping an Android object made on the Java side. */
    StarObjectClass wrap(String className, Object androidObject) {
        return ObjectBaseClass.objectToStarObjectWithClass(host.SrvGroup, Service, className, androidObject, null);
    }
}
