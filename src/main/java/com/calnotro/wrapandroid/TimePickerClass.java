/*
 * Binds the script-side TimePickerClass to Android time pickers by assigning an anonymous handler
 * object to it in Init, which always returns true. When a script object is created,
 * onCreateAndroid builds the widget and stores it under "AndroidObject"; every other handler reads
 * it back through that key and BasicAndroidInterface.GetAndroidObject and calls the matching
 * TimePicker method. Each handler also asks the script object for its activity and parent, and
 * when the parent is the activity itself it skips the widget: setters return, hour and minute read
 * 0, and the 24-hour flag reads false. onCreateAndroid has to run before the other handlers, since
 * they find the widget only under that key.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Hashtable;

public class TimePickerClass{
    
    public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service =  In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TimePickerClass");

        // _Assign installs these methods as the implementation of the service's TimePickerClass
        // object; the captured Service and SrvGroup are shared by every handler.
        Service._GetObject("TimePickerClass")._Assign(new StarObjectClass(){

            public Object[] _OnCreate(Hashtable Ev){
                StarObjectClass In_Object = (StarObjectClass)Ev.get("_DesObject");
                return null;
            }

            public void onCreateAndroid(StarObjectClass In_Object){
                StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                
                StarObjectClass SelfClass;
                // The class of the created object, looked up by its "_ClassID", decides which
                // widget is built: an "iswrapobject" value of 0, or none at all, selects the
                // extended picker, and any other value selects StarCLETimePicker.
                SelfClass = Service._GetObjectEx(In_Object._GetStr("_ClassID"));
                if(SelfClass._GetNameInt("iswrapobject", 0) == 0){
                    StarCLEExtendTimePicker MyTimePicker = new StarCLEExtendTimePicker(
                        (Activity)(WrapAndroidClass.GetAndroidObject(Activity, "AndroidObject")), 
                        In_Object, SrvGroup, Service); 
                    
                    WrapAndroidClass.SetAndroidObject(In_Object, "AndroidObject", MyTimePicker);
                    if(Parent != null){
                        // Reference comparison: when the parent is the very activity object, the
                        // picker becomes the whole content view; any other parent must wrap a
                        // ViewGroup, which the picker is added to.
                        if(Activity == Parent){
                            android.app.Activity AndroidActivity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(Parent, "AndroidObject");
                            AndroidActivity.setContentView(MyTimePicker);
                        }else{
                            android.view.ViewGroup AndroidViewGroup = (android.view.ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Parent, "AndroidObject")).GetAndroidObject();
                            AndroidViewGroup.addView(MyTimePicker);
                        }
                        // Reached only after the picker was attached to a parent; an object
                        // without a parent skips it.
                        In_Object._Call("decAndroidRef", new Object[0]);
                    }
                }else{
                    StarCLETimePicker MyTimePicker = new StarCLETimePicker(
                        (Activity)(WrapAndroidClass.GetAndroidObject(Activity, "AndroidObject")), 
                        In_Object, Service); 

                    WrapAndroidClass.SetAndroidObject(In_Object, "AndroidObject", MyTimePicker);
                }
            }


            public void setCurrentHour(StarObjectClass In_Object, int currentHour){
                    StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                    StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                    if(Parent != null && Parent == Activity){
                        return;
                    }

                    // The stored value is the wrapper, and its GetAndroidObject yields the
                    // TimePicker, which for the extended picker is the wrapper itself.
                    android.widget.TimePicker MyTimePicker = (android.widget.TimePicker)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();
                    if(MyTimePicker != null){
                        // The hour is given in 24-hour form, 0 to 23, whatever the view mode.
                        MyTimePicker.setCurrentHour(currentHour);
                    }
            }
        
            public void setCurrentMinute(StarObjectClass In_Object, int currentMinute){
                    StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                    StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                    if(Parent != null && Parent == Activity){
                        return;
                    }

                    android.widget.TimePicker MyTimePicker = (android.widget.TimePicker)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();
                    if(MyTimePicker != null){
                        MyTimePicker.setCurrentMinute(currentMinute);
                    }
            }
        
            public void setIs24HourView(StarObjectClass In_Object, boolean is24HourView){
                    StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                    StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                    if(Parent != null && Parent == Activity){
                        return;
                    }

                    android.widget.TimePicker MyTimePicker = (android.widget.TimePicker)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();
                    if(MyTimePicker != null){
                        MyTimePicker.setIs24HourView(is24HourView);
                    }
            }
        
            public int getCurrentHour(StarObjectClass In_Object){
                    StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                    StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                    if(Parent != null && Parent == Activity){
                        return 0;
                    }

                    android.widget.TimePicker MyTimePicker = (android.widget.TimePicker)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();
                    if(MyTimePicker != null){
                        // The platform returns a boxed hour in 24-hour form, unboxed here; for
                        // example 3 pm reads 15 even in the 12-hour view.
                        return MyTimePicker.getCurrentHour().intValue();
                    }

                    // A wrapper with no widget gives 0, the same value as the activity-parent
                    // case.
                    return 0;
            }
        
            public int getCurrentMinute(StarObjectClass In_Object){
                    StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                    StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                    if(Parent != null && Parent == Activity){
                        return 0;
                    }

                    android.widget.TimePicker MyTimePicker = (android.widget.TimePicker)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();
                    if(MyTimePicker != null){
                        return MyTimePicker.getCurrentMinute().intValue();
                    }

                    return 0;
            }
        
            public boolean is24HourView(StarObjectClass In_Object){
                    StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                    StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                    if(Parent != null && Parent == Activity){
                        return false;
                    }

                    android.widget.TimePicker MyTimePicker = (android.widget.TimePicker)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();
                    if(MyTimePicker != null){
                        return MyTimePicker.is24HourView();
                    }

                    return false;
            }
        
            // Takes no listener argument: it builds a new
            // StarEventTimePicker_OnTimeChangedListener around the Android activity, the script
            // object and the service, and since a TimePicker keeps one listener, each call
            // replaces the one before.
            public void setOnTimeChangedListener(StarObjectClass In_Object){ 
                    StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                    StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                    if(Parent != null && Parent == Activity){
                        return;
                    }

                    android.widget.TimePicker MyTimePicker = (android.widget.TimePicker)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(In_Object, "AndroidObject"))).GetAndroidObject();
                    if(MyTimePicker != null){
                        android.app.Activity AndroidActivity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(Activity, "AndroidObject");
                        MyTimePicker.setOnTimeChangedListener(
                                    new StarEventTimePicker_OnTimeChangedListener(AndroidActivity, In_Object, Service));
                    }
            }
        
            });
        
        return true;
    }

}
