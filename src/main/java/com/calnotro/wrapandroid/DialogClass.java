/*
 * Gives every dialog script object show, dismiss and setOnShowListener, each of which unwraps the
 * Android Dialog from the wrapper in the object's AndroidObject slot. The listener forwards the
 * dialog's showing to the script through a StarEventDialogInterface_OnShowListener bound to the
 * owning Activity.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.app.Dialog;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Registers on the script class "DialogClass", the base of the alert, progress and picker
 * dialogs, the functions that show and dismiss the dialog and report its showing (event onShow).
 */
public class DialogClass {
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init DialogClass");
		Service._GetObject("DialogClass")._Assign(new StarObjectClass() {
			public void show(StarObjectClass self) {
				// The wrapper may hold no dialog yet; show then does nothing instead of failing.
				Dialog dialog = (Dialog) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (dialog != null)
					dialog.show();
			}

			public void dismiss(StarObjectClass self) {
				// Same unwrapping as show; dismiss on an empty wrapper is silently skipped.
				Dialog dialog = (Dialog) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (dialog != null)
					dialog.dismiss();
			}

			public void setOnShowListener(StarObjectClass self) {
				Dialog dialog = (Dialog) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (dialog == null)
					return;
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// A second call replaces the dialog's earlier show listener.
				dialog.setOnShowListener(new StarEventDialogInterface_OnShowListener((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service));
			}
		});
		return true;
	}
}
