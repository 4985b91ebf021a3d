/*
 * Checks, for each script class in the table, that an object made with _New and no arguments holds
 * a Java wrapper of the expected class. The wrapper is read through
 * WrapAndroidClass.GetAndroidObject under the name AndroidObject. Only Robolectric's activity
 * setup is needed, to get the script service.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;

import com.calnotro.www.starcore.StarServiceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The script classes that the code creates or wraps get their wrapper on _New. */
@RunWith(RobolectricTestRunner.class)
public class WrapperClassesTest {
    @Test
    public void eachClassKeepsItsWrapper() {
        StarServiceClass Service = Robolectric.buildActivity(HostActivity.class).setup().get().Service;
        // Each pair gives the script class name, then the simple class name of the wrapper it must
        // hold; ShapeClass gets the generic BasicWrapObject.
        String[][] pairs = {
            {"ViewClass", "StarCLEView"}, {"TextViewClass", "StarCLETextView"}, {"BundleClass", "StarCLEBundle"},
            {"IntentClass", "StarCLEIntent"}, {"InputStreamClass", "StarCLEInputStream"},
            {"FileInputStreamClass", "StarCLEFileInputStream"}, {"FileOutputStreamClass", "StarCLEFileOutputStream"},
            {"AssetFileDescriptorClass", "StarCLEAssetFileDescriptor"}, {"XmlResourceParserClass", "StarCLEXmlResourceParser"},
            {"ResourcesClass", "StarCLEResources"}, {"DrawableClass", "StarCLEDrawable"}, {"BitmapClass", "StarCLEBitmap"},
            {"PathClass", "StarCLEPath"}, {"AlertDialogClass", "StarCLEAlertDialog"}, {"SubMenuClass", "StarCLESubMenu"},
            {"SensorClass", "StarCLESensor"}, {"RingtoneClass", "StarCLERingtone"}, {"IterableObjectClass", "StarCLEIterableObject"},
            {"TypefaceClass", "StarCLETypeface"}, {"JsResultClass", "StarCLEJsResult"}, {"JsPromptResultClass", "StarCLEJsPromptResult"},
            {"WebViewClass", "StarCLEWebView"}, {"InterpolatorClass", "StarCLEInterpolator"}, {"ColorFilterClass", "StarCLEColorFilter"},
            {"IntentFilterClass", "StarCLEIntentFilter"}, {"TabContentFactoryClass", "StarCLETabContentFactory"},
            {"ShapeClass", "BasicWrapObject"},
        };
        // The script class name serves as the failure message, so a mismatch names the class.
        for (String[] pair : pairs)
            assertEquals(pair[0], pair[1], WrapAndroidClass.GetAndroidObject(Service._GetObject(pair[0])._New(), "AndroidObject").getClass().getSimpleName());
    }
}
