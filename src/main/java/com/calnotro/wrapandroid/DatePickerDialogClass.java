/*
 * Attaches onCreateAndroid to the service's "DatePickerDialogClass" object; it builds the Android
 * dialog backing a script object and stores it under the "AndroidObject" key. The class object's
 * "iswrapobject" value picks either StarCLEExtendDatePickerDialog, preset to the current date, or
 * StarCLEDatePickerDialog.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Calendar;

/*
This class shows a Date Picker Dialog
 */
public class DatePickerDialogClass {
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final boolean DumpInformationFlag=In_DumpInformationFlag;
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;

        WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init DatePickerDialogClass");

        Service._GetObject("DatePickerDialogClass")._Assign(new StarObjectClass() {

            public void onCreateAndroid(StarObjectClass This)
            {
                StarObjectClass ParentObject= ((StarObjectClass)This._Get("_Parent"));
                StarObjectClass activityobj=(StarObjectClass)This._Call("getActivity");

                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month passes
                // through unchanged; DATE is the day of the month.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DATE);
                // the class's "iswrapobject" flag picks which dialog implementation backs the object
                StarObjectClass classobject = Service._GetObjectEx(This._GetStr("_ClassID"));
                // A missing flag reads as 0 and so selects the extended dialog, whose set listener
                // is built around This.
                if(classobject._GetNameInt("iswrapobject", 0)==0) {
                    StarCLEExtendDatePickerDialog datepickerdialog = new StarCLEExtendDatePickerDialog((Activity) (WrapAndroidClass.GetAndroidObject(activityobj, "AndroidObject")), This, new MyOnDateSetListener(This), year, month, day, SrvGroup, Service);
                    WrapAndroidClass.SetAndroidObject(This, "AndroidObject", datepickerdialog);
                }
                else {
                    StarCLEDatePickerDialog datepickerdialog = new StarCLEDatePickerDialog((Activity) (WrapAndroidClass.GetAndroidObject(activityobj, "AndroidObject")),This,Service);
                    WrapAndroidClass.SetAndroidObject(This, "AndroidObject", datepickerdialog);
                }
            }

            // The extended dialog forwards each picker change here through _Call("onDateChanged",
            // year, month, day).
            public void onDateChanged(StarObjectClass thisobj, int year, int month, int dayOfMonth) {
                //dont add codes here
            }

        });

        return true;
    }
}
