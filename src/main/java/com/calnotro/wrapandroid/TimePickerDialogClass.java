/*
 * Binds the script-side TimePickerDialogClass to Android time-picker dialogs by assigning an
 * anonymous handler object in Init, which always returns true. onCreateAndroid builds the dialog
 * and stores it under "AndroidObject", where the wrapper layer finds it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TimePickerDialogClass{
    
    public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service =  In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TimePickerDialogClass");

        Service._GetObject("TimePickerDialogClass")._Assign(new StarObjectClass(){

            public void onCreateAndroid(StarObjectClass In_Object){
                StarObjectClass Parent = (StarObjectClass)In_Object._Get("_Parent");
                StarObjectClass Activity = (StarObjectClass)In_Object._Call("getActivity", new Object[0]);
                
                // The dialog opens at the device's current local time in a 12-hour view; at 14:05
                // it starts with hour 14 and minute 5.
                java.util.Calendar c = java.util.Calendar.getInstance();
                int hour = c.get(java.util.Calendar.HOUR_OF_DAY);
                int minute = c.get(java.util.Calendar.MINUTE);

                StarObjectClass SelfClass;
                SelfClass = Service._GetObjectEx(In_Object._GetStr("_ClassID"));
                
                // An "iswrapobject" value of 0, or none at all, on the object's class selects the
                // extended dialog with a MyOnTimeSetListener for this object; otherwise
                // StarCLETimePickerDialog is built from the activity, the object and the service
                // alone.
                if(SelfClass._GetNameInt("iswrapobject", 0) == 0){
                    StarCLEExtendTimePickerDialog MyTimePickerDialog = new StarCLEExtendTimePickerDialog(
                    (Activity)(WrapAndroidClass.GetAndroidObject(Activity, "AndroidObject")), 
                    In_Object,
                    new MyOnTimeSetListener(In_Object), 
                    hour, minute, false, SrvGroup, Service); 

                    WrapAndroidClass.SetAndroidObject(In_Object, "AndroidObject", MyTimePickerDialog);
                }else{
                    StarCLETimePickerDialog MyTimePickerDialog = new StarCLETimePickerDialog(
                    (Activity)(WrapAndroidClass.GetAndroidObject(Activity, "AndroidObject")), 
                    In_Object, Service); 

                    WrapAndroidClass.SetAndroidObject(In_Object, "AndroidObject", MyTimePickerDialog);
                }
            }

            // The body is empty, so running this handler has no effect.
            public void onTimeChanged(StarObjectClass In_DesObject, int hourOfDay, int minute){
            }
        });
        
        return true;
    }
}
