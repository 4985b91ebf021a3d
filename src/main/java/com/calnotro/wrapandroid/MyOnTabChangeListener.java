/*
 * Forwards a TabHost tab switch to the script object as onTabChanged with the new tab's id string.
 * It looks the object up again from its stored _ID each time and does nothing if the service or
 * the object is missing.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.widget.TabHost;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class MyOnTabChangeListener implements TabHost.OnTabChangeListener {
	
    public String	StarObjectID;
    
    StarServiceClass Service = null;
	  
	public MyOnTabChangeListener(Context context, StarObjectClass in_Object, StarServiceClass in_Service) {
        super();

        StarObjectID = in_Object._GetStr("_ID");
        Service = in_Service;
	}

	public void onTabChanged(String tabId)
	{
		if(Service == null)
			return;

		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null)
			return;

		self._ProcessEvent("onTabChanged", new Object[] { tabId });
	}
}
