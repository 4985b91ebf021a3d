/*
 * Raises onDateSet with year, month and day on the script object it holds directly, with no lookup
 * or null check.
 */
package com.calnotro.wrapandroid;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.calnotro.www.starcore.StarObjectClass;

    class MyOnDateSetListener implements DatePickerDialog.OnDateSetListener {
        public StarObjectClass CLEObject;
        
    	public MyOnDateSetListener(StarObjectClass in_CLEObject) {
            super();
            CLEObject = in_CLEObject;
		}
     	
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
		{
			// monthOfYear is passed on as Android gives it, counting from 0 for January.
			CLEObject._ProcessEvent( "onDateSet", new Object[] {year, monthOfYear, dayOfMonth} );
		} 
	}
