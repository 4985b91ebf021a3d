/*
 * Registers Java implementations on the service object "ZoomButtonClass" through _Assign, so
 * script calls to these names run the code here. onCreateAndroid builds the ZoomButton and stores
 * it under "AndroidObject" on the star object. setEnabled and setZoomSpeed read that entry back
 * and unwrap it with GetAndroidObject, so onCreateAndroid must run first. Init itself returns true
 * whatever happens.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ZoomButton;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ZoomButtonClass
{

    static public boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag)
    {

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init " + "ZoomButtonClass");



        Service._GetObject("ZoomButtonClass")._Assign(
                new StarObjectClass() {

                    public void onCreateAndroid(StarObjectClass self)
                    {
                        StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                        StarObjectClass activity = (StarObjectClass)self._Call("getActivity");

                        ZoomButton android_zoombutton = null;
                        StarObjectClass classobject =
                                Service._GetObjectEx(self._GetStr("_ClassID"));
                        // A class flag of 0 or absent selects the extending view, which is also
                        // attached to the parent; any other value builds a StarCLEZoomButton that
                        // is stored but never attached here.
                        if (classobject._GetNameInt("iswrapobject", 0) == 0) {
                            StarCLEExtendZoomButton star_zoombutton = new StarCLEExtendZoomButton(
                                    (Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),
                                    self, SrvGroup, Service);
                            WrapAndroidClass.SetAndroidObject(self, "AndroidObject", star_zoombutton);
                            android_zoombutton = star_zoombutton;
                            if(parent != null) {
                                // When the parent is the activity object itself, the button
                                // replaces the whole content view. Otherwise the parent's stored
                                // wrapper must unwrap to a ViewGroup, or the cast fails.
                                if(activity == parent) {
                                    Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                                    android_activity.setContentView(android_zoombutton);
                                }else{
                                    ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
                                    android_viewgroup.addView(android_zoombutton);
                                }
                                // Called only after the view has been attached to a parent; a
                                // button created without a parent skips this call.
                                self._Call("decAndroidRef");
                            }
                        } else {
                            StarCLEZoomButton star_zoombutton = new StarCLEZoomButton(
                                    (Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),
                                    self, Service);
                            WrapAndroidClass.SetAndroidObject(self, "AndroidObject", star_zoombutton);
                        }
                    }

                    public void setEnabled(StarObjectClass self, boolean enabled)
                    {
                        ZoomButton android_zoombutton = (ZoomButton) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(
								self, "AndroidObject")).GetAndroidObject();
                        // This check only covers a null result from the inner GetAndroidObject. A
                        // missing "AndroidObject" entry fails earlier, at the cast and call on the
                        // outer lookup.
                        if(android_zoombutton == null)
                            return;

                        android_zoombutton.setEnabled(enabled);
                    }

                    public void setZoomSpeed(StarObjectClass self, long speed)
                    {
                        ZoomButton android_zoombutton = (ZoomButton) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(
								self, "AndroidObject")).GetAndroidObject();
                        if(android_zoombutton ==null)
                            return;

                        // ZoomButton takes this as the repeat interval in milliseconds between
                        // click events while the button is held.
                        android_zoombutton.setZoomSpeed(speed);
                    }
                }
        );

        return true;
    }
}
