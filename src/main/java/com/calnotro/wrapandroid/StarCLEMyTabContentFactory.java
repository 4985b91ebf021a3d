/*
 * Supplies TabHost tab contents by calling a star object found from its stored _ID:
 * createTabContent forwards the tag, unwraps the Android View from the returned star object,
 * weakens that reference and decrements its count before returning the view.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMyTabContentFactory implements TabHost.TabContentFactory {
	StarServiceClass Service;
	String StarObjectID;
	public StarCLEMyTabContentFactory(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		Service=In_Service;
		StarObjectID=In_Object._GetStr("_ID");
	}
	@Override
	public View createTabContent(String tag) {
		// Looked up on each call from the stored ID rather than held as a reference; a failed
		// lookup makes the method return null.
		StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
		if(StarObject==null)
		{
			return null;
		}

		StarObjectClass MyView=(StarObjectClass)StarObject._Call("createTabContent",new Object[]{tag});
		if(MyView==null)
		{
			return null;
		}

		BasicAndroidInterface androidinterface=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MyView,"AndroidObject");
		View view=(View)androidinterface.GetAndroidObject();
		androidinterface.ToWeakReference();
		MyView._Call("decAndroidRef");

		return view;
	}
}
