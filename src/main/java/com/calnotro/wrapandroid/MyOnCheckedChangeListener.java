/*
 * Forwards a CompoundButton's checked-state change to a script object as onCheckedChanged, with
 * the new state as its one argument. It keeps the object's _ID string rather than the object
 * itself and looks it up again on each callback, so a change arriving after the object is gone is
 * dropped.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.CompoundButton;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
		
    public String	StarObjectID;
    
    StarServiceClass Service = null;
	  
	public MyOnCheckedChangeListener(Context context, StarObjectClass in_Object, StarServiceClass in_Service) {
        super();

        StarObjectID = in_Object._GetStr("_ID");
        Service = in_Service;
	}
   
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if(Service == null)
			return;

		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null)
			return;
	
		self._ProcessEvent("onCheckedChanged", new Object[]{isChecked});
    }   
}
