/*
 * Raises onTimeSet with hour and minute on the script object it holds directly, without any lookup
 * or null check.
 */
package com.calnotro.wrapandroid;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.calnotro.www.starcore.StarObjectClass;

	class MyOnTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public StarObjectClass CLEObject;
        
    	public MyOnTimeSetListener(StarObjectClass in_CLEObject) {
            super();
            CLEObject = in_CLEObject;
		}

		public void onTimeSet(TimePicker view, int hourOfDay, int minute) 
		{
			// hourOfDay is in 24-hour form, 0 to 23, whatever format the dialog displays.
			CLEObject._ProcessEvent( "onTimeSet", new Object[] {hourOfDay, minute} );
		}	 		
	}
