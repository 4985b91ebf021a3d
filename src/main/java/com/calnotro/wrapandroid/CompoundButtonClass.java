/*
 * Lets a script on a compound button receive checked-state changes: setOnCheckedChangeListener
 * unwraps the Android button and installs a MyOnCheckedChangeListener bound to the owning
 * Activity, the script object and the service.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.widget.CompoundButton;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers on the script class "CompoundButtonClass", the base of check, radio and toggle
 * buttons, the function that reports changes of the checked state as the event onCheckedChanged.
 */
public class CompoundButtonClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init CompoundButtonClass");
		Service._GetObject("CompoundButtonClass")._Assign(new StarObjectClass() {
			public void setOnCheckedChangeListener(StarObjectClass self) {
				// The AndroidObject slot holds a wrapper, and the button inside it can be null, in
				// which case no listener is set.
				CompoundButton button = (CompoundButton) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (button == null)
					return;
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// Each call installs a new listener, replacing any earlier one on the button.
				button.setOnCheckedChangeListener(new MyOnCheckedChangeListener((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service));
			}
		});
		return true;
	}
}
