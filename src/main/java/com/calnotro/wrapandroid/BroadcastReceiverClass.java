/*
 * Connects script objects of "BroadcastReceiverClass" to StarCLEExtendBroadcastReceiver, which is
 * a real Android BroadcastReceiver. onCreateAndroid creates that receiver with both the service
 * group and the service. The remaining methods give scripts access to the receiver's
 * ordered-broadcast result code and result data.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.BroadcastReceiver;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class BroadcastReceiverClass {
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		// init BroadcastReceiver
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		// dump class information
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init BroadcastReceiverClass");
		StarObjectClass BroadcastReceiverConstructService;
		BroadcastReceiverConstructService = Service._GetObject("BroadcastReceiverClass");
		BroadcastReceiverConstructService._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
				// Unlike the other wrappers, this one also receives SrvGroup, which the receiver
				// uses to print errors.
				StarCLEExtendBroadcastReceiver broadcastreceiver = new StarCLEExtendBroadcastReceiver(
						(Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", broadcastreceiver);
			}

			// This is an empty default handler. StarCLEExtendBroadcastReceiver.onReceive calls
			// "onReceive" on the script object with a wrapped intent, so a script gives this
			// method a body to handle broadcasts.
			public void onReceive(StarObjectClass self, StarObjectClass intent) {
			}

			// The four result methods pass straight through to the Android receiver. When no
			// receiver is found, the getters return 0 or null and the setters do nothing.
			public int getResultCode(StarObjectClass self) {
				BroadcastReceiver broadcastReceiver = (BroadcastReceiver) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (broadcastReceiver == null) {
					return 0;
				}
				return broadcastReceiver.getResultCode();
			}

			public String getResultData(StarObjectClass self) {
				BroadcastReceiver broadcastReceiver = (BroadcastReceiver) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (broadcastReceiver == null) {
					return null;
				}
				return broadcastReceiver.getResultData();
			}

			public void setResultCode(StarObjectClass self, int code) {
				BroadcastReceiver broadcastReceiver = (BroadcastReceiver) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (broadcastReceiver == null) {
					return;
				}
				broadcastReceiver.setResultCode(code);
			}

			public void setResultData(StarObjectClass self, String data) {
				BroadcastReceiver broadcastReceiver = (BroadcastReceiver) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (broadcastReceiver == null) {
					return;
				}
				broadcastReceiver.setResultData(data);
			}
		});
		return true;
	}
}
