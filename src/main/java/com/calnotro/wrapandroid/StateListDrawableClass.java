/*
 * Registers Android-side handlers on the service object named "StateListDrawableClass".
 * onCreateAndroid builds a StarCLEStateListDrawable bound to the Activity behind the object's
 * getActivity result and stores it under "AndroidObject". addState and isStateful look that
 * wrapper up again, so onCreateAndroid has to run before either does anything useful.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class StateListDrawableClass {
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init StateListDrawableClass");

    StarObjectClass StateListDrawableClass_Object=Service._GetObject("StateListDrawableClass");
    StateListDrawableClass_Object._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass self){
                StarObjectClass starobject = (StarObjectClass)self._Get("_Parent");
                StarObjectClass Activity_starobject = (StarObjectClass)self._Call("getActivity",new Object [] {});
                // The activity script object's own "AndroidObject" is cast to Activity, so
                // getActivity must return an object whose wrapper holds a real Activity.
                StarCLEStateListDrawable new_statelistdrawable = new StarCLEStateListDrawable((Activity)WrapAndroidClass.GetAndroidObject(Activity_starobject,"AndroidObject"),self,Service);
                WrapAndroidClass.SetAndroidObject(self,"AndroidObject",new_statelistdrawable);
            }

            public void addState(StarObjectClass self,StarParaPkgClass stateSet,StarObjectClass drawable) {
                StarCLEStateListDrawable statelistdrawable = (StarCLEStateListDrawable)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                if( statelistdrawable == null )
                    return ;
                // The script parameter package is turned into the int state array that
                // StateListDrawable.addState expects.
                int[] mystateSet = null;
                if( stateSet != null ){
                    int propertynumber = stateSet._Getint("_Number");
                    if( propertynumber != 0 )
                        mystateSet = new int[propertynumber];
                    else
                        mystateSet = new int[0];

                    // Each entry is converted with _Toint, so a package whose _Number is 2 yields
                    // an int[2] holding its first two entries in order.
                    for( int i = 0; i < propertynumber; i ++ )
                        mystateSet[i] = stateSet._Toint(stateSet._Get(i));
                }else{
                    // With no package the array is empty, which StateListDrawable treats as
                    // matching any state.
                    mystateSet = new int[0];
                }

                // The Drawable added is the Android object inside the drawable argument's wrapper,
                // not the script object itself.
                BasicAndroidInterface AndroidObject = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(drawable,"AndroidObject");
                ((StateListDrawable)statelistdrawable.GetAndroidObject()).addState(mystateSet, (Drawable)(AndroidObject.GetAndroidObject()));
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef(AndroidObject);
                drawable._Call("decAndroidRef",new Object [] {});
                return ;
            }

            // Reports false when onCreateAndroid has not yet stored a wrapper.
            public boolean isStateful(StarObjectClass self){
                StarCLEStateListDrawable statelistdrawable = (StarCLEStateListDrawable)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                if( statelistdrawable != null )
                    return ((StateListDrawable)statelistdrawable.GetAndroidObject()).isStateful();
                else
                    return false;
            }

        }
        );

        return true;
    }
}
