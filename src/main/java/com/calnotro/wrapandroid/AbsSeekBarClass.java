package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Script-side methods of "AbsSeekBarClass". Each method reads the Android view stored under
 * "AndroidObject" on the script object and passes the call on to it.
 */
public class AbsSeekBarClass {

    /**
     * Always returns true. The method object built below is assigned to the service's
     * "AbsSeekBarClass" object, so script calls with these names run here.
     */
    public static boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup, final boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;
        final boolean DumpInformationFlag=In_DumpInformationFlag;

        // dump information
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init AbsSeekBarClass");

        //AbsSeekBarClass
        StarObjectClass AbsSeekBarObject=Service._GetObject("AbsSeekBarClass");

        // begin method code
        StarObjectClass AbsSeekBarMethonObject = new StarObjectClass()
        {
            // override methods (weak)
            public void onCreateAndroid(StarObjectClass self) {
                // get run time informations
                StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));

                // A missing "iswrapobject" value counts as 0. Such a class gets a new seek bar
                // that is created and attached here. A wrap object only gets a StarCLEAbsSeekBar
                // around the script object and is not attached to any parent.
                if (classobject._GetNameInt("iswrapobject", 0) == 0) {
                    // The script activity's Android object is cast to Activity and used as the
                    // view's Context.
                    StarCLEExtendAbsSeekBar PAbsSeekBar = new StarCLEExtendAbsSeekBar((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                    WrapAndroidClass.SetAndroidObject(self,"AndroidObject", PAbsSeekBar);
                    if(parent!=null){
                        // set content view if AbsSeekBar is content of activity
                        if (activity == parent) {
                            Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            android_activity.setContentView(PAbsSeekBar);
                        }else{
                            // For any other parent, its wrapper must return a ViewGroup, or the
                            // cast throws ClassCastException.
                            ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent,"AndroidObject")).GetAndroidObject();
                            android_viewgroup.addView(PAbsSeekBar);
                        }

                        //dec ref, _Parent will auto not add object ref
                        self._Call("decAndroidRef");
                    }
                }
                // if the class is a wrap object, only wrap object information, status and event.
                else{
                    StarCLEAbsSeekBar PAbsSeekBar = new StarCLEAbsSeekBar((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self,Service);
                    WrapAndroidClass.SetAndroidObject(self,"AndroidObject", PAbsSeekBar);
                }
            }

            /** Returns the increment per keypress used by the SeekBar. */
            public int getKeyProgressIncrement(StarObjectClass self) {
                // When the wrapper holds no view, the getters return 0 and the setters do nothing.
                AbsSeekBar PAbsSeekBar = (AbsSeekBar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSeekBar == null)
                    return 0;

                return PAbsSeekBar.getKeyProgressIncrement();
            }

            /** Offset that controls the drawing offset of the thumb */
            public int getThumbOffset(StarObjectClass self) {
                AbsSeekBar PAbsSeekBar = (AbsSeekBar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSeekBar == null)
                    return 0;

                return PAbsSeekBar.getThumbOffset();
            }

            /**
             * Sets the SeekBar's increment for each key step.
             *
             * @param increment The increment to apply for each key step.
             */
            public void setKeyProgressIncrement(StarObjectClass self, int increment) {
                AbsSeekBar PAbsSeekBar = (AbsSeekBar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSeekBar == null)
                    return ;

                PAbsSeekBar.setKeyProgressIncrement(increment);
            }

            /**
             * Sets the range of the ProgressBar to 0...<code>max</code>.
             *
             * @param max
             *        The upper range of this ProgressBar
             */
            public void setMax(StarObjectClass self, int max) {
                AbsSeekBar PAbsSeekBar = (AbsSeekBar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSeekBar == null)
                    return ;

                PAbsSeekBar.setMax(max);
            }

            /**
             * Define the drawable used to draw the slider
             *
             * @param thumb the wrapped drawable object
             */
            public void setThumb(StarObjectClass self, StarObjectClass thumb) {
                AbsSeekBar PAbsSeekBar = (AbsSeekBar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // A null thumb is ignored, so the current thumb stays in place.
                if(PAbsSeekBar == null || thumb == null)
                    return ;

                BasicAndroidInterface thumbobj = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(thumb, "AndroidObject");
                PAbsSeekBar.setThumb((Drawable) thumbobj.GetAndroidObject());
                ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef(thumbobj);
                // This runs after SetRef, so the thumb is already recorded by the seek bar when
                // its own reference is dropped.
                thumb._Call("decAndroidRef");
            }

            /** Set the thumb's offset relative to the left and right of its
             * bounding rectangle */
            public void setThumbOffset(StarObjectClass self, int thumbOffset) {
                AbsSeekBar PAbsSeekBar = (AbsSeekBar) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSeekBar == null)
                    return ;

                PAbsSeekBar.setThumbOffset(thumbOffset);
            }


        };

        //SetProperty
        AbsSeekBarObject._Assign(AbsSeekBarMethonObject);

        return true;
    }

}
