/*
 * Supplies views to a ViewSwitcher by calling makeView on a star object found from its stored _ID,
 * then unwrapping the Android View from the result, weakening that reference and decrementing its
 * count before returning the view.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMyViewFactory implements ViewSwitcher.ViewFactory {
	StarServiceClass Service;
	String StarObjectID;

	public StarCLEMyViewFactory(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		Service=In_Service;
		StarObjectID=In_Object._GetStr("_ID");
	}

	@Override
	public View makeView() {
		StarObjectClass StarObject = Service._GetObjectEx(StarObjectID);
		if(StarObject==null)
		{
			return null;
		}

		// A null result from the star object is passed on as a null view, with no unwrapping
		// attempted.
		StarObjectClass MyView=(StarObjectClass)StarObject._Call("makeView");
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
