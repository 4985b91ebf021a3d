/*
 * Forwards AdapterView selection callbacks to a star object as onItemSelected and
 * onNothingSelected events. Only the object's ID is kept, so the object is looked up on the
 * service at each callback, and the event is dropped if it no longer exists.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAdapterView_OnItemSelectedListener implements AdapterView.OnItemSelectedListener {
	
	StarServiceClass Service;
	public String StarObjectID;

	public StarCLEAdapterView_OnItemSelectedListener(Context ctx , StarObjectClass In_Object, StarServiceClass In_Service){
		// Keeping the ID and not the object means a freed star object simply resolves to null
		// later on.
		StarObjectID = In_Object._GetStr("_ID");
		Service = In_Service;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if(Service == null ) return;
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null) return;
		// The selected Android view is mapped back to its star object, and the event fires only
		// when such a mapping exists, passing that object, the position and the row id.
		StarObjectClass ViewObject = ViewClass.GetStarObject(Service , view);
		if(ViewObject != null )
			self._ProcessEvent("onItemSelected", ViewObject, position, id );
	}

	public void onNothingSelected(AdapterView<?> parent){
		if(Service == null ) return;
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null) return;
		// The nothing-selected event carries the listener's own star object ID as its only
		// argument.
		self._ProcessEvent("onNothingSelected", self._Get("_ID") );
	}
	
}
