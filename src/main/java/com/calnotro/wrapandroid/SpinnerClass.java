/*
 * Registers the script-side behaviour of the SpinnerClass star object. Init looks that object up
 * on the service and assigns it an anonymous StarObjectClass whose methods receive the calling
 * instance as self. onCreateAndroid builds the Android widget, stores it under the instance's
 * AndroidObject attribute and, for the extend variant, attaches it to a parent. The other methods
 * read that stored widget back through BasicAndroidInterface.GetAndroidObject and delegate to
 * Spinner, so onCreateAndroid must run before any of them.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class SpinnerClass {

    /**
     * The dump flag goes to WrapAndroidClass.DumpInformation along with the init message, and the
     * method returns true on every path.
     */
    public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init SpinnerClass");

        StarObjectClass Kernel = Service._GetObject("SpinnerClass");

        Kernel._Assign(new StarObjectClass() {

            public void onCreateAndroid(StarObjectClass self) {
                StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");

                //create the wrap object
                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
                // The class object named by _ClassID picks the variant. An iswrapobject value of
                // 0, which is also the default when it is unset, builds a StarCLEExtendSpinner and
                // attaches it. Any other value builds a StarCLESpinner, which is stored but not
                // attached here.
                if (classobject._GetNameInt("iswrapobject", 0) == 0) {
                    StarCLEExtendSpinner wrapobject;
                    wrapobject = new StarCLEExtendSpinner((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", wrapobject);
                    if (parent != null) {
                        // When the parent is the activity itself, the spinner becomes the whole
                        // content view. Otherwise the parent's stored Android object must be a
                        // BasicAndroidInterface that wraps a ViewGroup, and the spinner is added
                        // to that.
                        if (activity == parent) {
                            Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            //set ContentView
                            android_activity.setContentView(wrapobject);
                        } else {
                            ViewGroup android_viewgroup = (ViewGroup) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
                            android_viewgroup.addView(wrapobject);
                        }
                        // decAndroidRef is called only after the spinner is attached to a parent.
                        // With no parent, the widget is created and stored but left unattached.
                        self._Call("decAndroidRef");
                    }
                } else {
                    StarCLESpinner spinner;
                    spinner = new StarCLESpinner((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", spinner);
                }
            }

            public int getBaseline(StarObjectClass self) {
                Spinner spinner = (Spinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // A null underlying spinner yields 0 instead of a baseline.
                if (spinner == null) return 0;
                return spinner.getBaseline();
            }

            public String getPrompt(StarObjectClass self) {
                Spinner spinner = (Spinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (spinner == null) return null;
                CharSequence str = spinner.getPrompt();
                // A missing spinner and an unset prompt both return null, so callers cannot tell
                // the two apart.
                if (str == null) return null;
                return str.toString();
            }

            public boolean performClick(StarObjectClass self) {
                Spinner spinner = (Spinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // With no underlying spinner the click is not performed and false is returned.
                if (spinner == null) return false;
                return spinner.performClick();
            }

            public void setPrompt(StarObjectClass self, String prompt) {
                Spinner spinner = (Spinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (spinner == null) return;
                spinner.setPrompt(prompt);
            }

            public void setPromptId(StarObjectClass self, int promptId) {
                Spinner spinner = (Spinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (spinner == null) return;
                spinner.setPromptId(promptId);
            }

        });
        return true;
    }

}
