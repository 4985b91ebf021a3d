/*
 * Exposes Android's GsmCellLocation to the StarCore service as the script class
 * GsmCellLocationClass. Init assigns an anonymous StarObjectClass whose onCreateAndroid stores a
 * StarCLEGsmCellLocation wrapper under the key AndroidObject. The other methods read that key
 * back, unwrap the GsmCellLocation and forward the call, so they rely on onCreateAndroid having
 * run first for the same Self.
 */
package com.calnotro.wrapandroid;

import android.telephony.gsm.GsmCellLocation;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class GsmCellLocationClass {

    public static boolean Init(final StarServiceClass Service, StarSrvGroupClass SrvGroup, final boolean DumpInformationFlag)
    {
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GsmCellLocationClass");
        // Assigning the anonymous object makes its public methods the behaviour of the service's
        // GsmCellLocationClass object; each method receives the script instance as Self.
        Service._GetObject("GsmCellLocationClass")._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass Self) {
                StarObjectClass Parent = (StarObjectClass)Self._Get("_Parent");
                // The wrapper is built against the Android Activity held by the object that
                // getActivity returns, unwrapped through that object's own AndroidObject key.
                StarObjectClass Activity = (StarObjectClass)Self._Call("getActivity", new Object[] {});
                android.app.Activity ActivityObject = (android.app.Activity) WrapAndroidClass.GetAndroidObject(Activity, "AndroidObject");
                StarCLEGsmCellLocation GsmCellLocationObject = new StarCLEGsmCellLocation(ActivityObject, Self, Service);
                WrapAndroidClass.SetAndroidObject(Self, "AndroidObject", GsmCellLocationObject);
            }
            
			public int getCid(StarObjectClass Self){
				GsmCellLocation JavaObject = (GsmCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject")).GetAndroidObject();
				// When no location is wrapped, this getter returns 0, as do getLac and hashCode,
				// so a result of 0 does not show whether a location exists.
				if(JavaObject == null){
					return 0;
				};
				return JavaObject.getCid();
			}
			public int getLac(StarObjectClass Self){
				GsmCellLocation JavaObject = (GsmCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject")).GetAndroidObject();
				if(JavaObject == null){
					return 0;
				};
				return JavaObject.getLac();
			}
			public int hashCode(StarObjectClass Self){
				GsmCellLocation JavaObject = (GsmCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject")).GetAndroidObject();
				if(JavaObject == null){
					return 0;
				};
				return JavaObject.hashCode();
			}
			public void setLacAndCid(StarObjectClass Self, int lac, int cid){
				GsmCellLocation JavaObject = (GsmCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject")).GetAndroidObject();
				// The setters do nothing when no location is wrapped.
				if(JavaObject == null){
					return ;
				};
				JavaObject.setLacAndCid(lac, cid);
			}
			public void setStateInvalid(StarObjectClass Self){
				GsmCellLocation JavaObject = (GsmCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject")).GetAndroidObject();
				if(JavaObject == null){
					return ;
				};
				JavaObject.setStateInvalid();
			}
			public String toString(StarObjectClass Self){
				GsmCellLocation JavaObject = (GsmCellLocation)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject")).GetAndroidObject();
				// Returns null rather than text when nothing is wrapped.
				if(JavaObject == null){
					return null;
				};
				return JavaObject.toString();
			}

        });

        // Init reports success in every case.
        return true;
    };

    
};
