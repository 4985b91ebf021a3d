/*
 * Registers the script-side handlers for a wrapped Android WindowManager.LayoutParams on a
 * StarCore service. Init fetches the "WindowManager_LayoutParamsClass" object from the service and
 * assigns it an anonymous StarObjectClass whose methods become its callable members.
 * onCreateAndroid must run first: it builds a StarCLEWindowManager_LayoutParams for the owning
 * activity and stores it under the "AndroidObject" key. Every setter later reads that wrapper back
 * from the same key and unwraps the real LayoutParams. It then overwrites one public field and
 * returns the same script object, so script calls can be chained.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.WindowManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class WindowManager_LayoutParamsClass {

	/**
	 * _SrvGroup and bDumpInformation are used only for the diagnostic dump on the next line; the
	 * registration itself does not depend on them.
	 */
	public static boolean Init(StarServiceClass _Service, StarSrvGroupClass _SrvGroup, boolean bDumpInformation) {

		WrapAndroidClass.DumpInformation(_SrvGroup, bDumpInformation, "init WindowManager_LayoutParamsClass");
		StarObjectClass WindowManager_LayoutParamsClassObject;

		WindowManager_LayoutParamsClassObject = _Service._GetObject("WindowManager_LayoutParamsClass");

		// Each method of this anonymous object receives the calling script object as _Me, followed
		// by the script-supplied arguments.
		WindowManager_LayoutParamsClassObject._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass _Me) {
				StarCLEWindowManager_LayoutParams LayoutParams;

				StarObjectClass activity;

				activity = (StarObjectClass) _Me._Get("_Parent");
				// The activity's "AndroidObject" slot is cast to android.app.Activity below, so
				// the object returned by getActivity must hold a real Activity there, or the cast
				// throws ClassCastException.
				activity = (StarObjectClass) _Me._Call("getActivity");

				// The wrapper is given the Activity, this script object and the service, which
				// ties the params instance to its owner.
				LayoutParams = new StarCLEWindowManager_LayoutParams(	(Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), _Me, _Service);
				
				// "AndroidObject" is the key that every setter in this class reads back, so the
				// setters only find a wrapper after this store has happened.
				WrapAndroidClass.SetAndroidObject(_Me, "AndroidObject", LayoutParams);
			}

			public StarObjectClass alpha(StarObjectClass _Me, float alpha) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				// The stored value is cast to BasicAndroidInterface, whose GetAndroidObject
				// returns the underlying LayoutParams.
				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				// If the wrapper holds no LayoutParams, the call changes nothing and still returns
				// _Me, so a chained script expression does not break.
				if (LayoutParams == null) {
					return _Me;
				}
				// Only the params object is changed. For example, alpha(0.5f) sets alpha to 0.5
				// and returns _Me, so a script can continue with .dimAmount(0.3f) on the same
				// object.
				LayoutParams.alpha = alpha;
				return _Me;
			}

			public StarObjectClass dimAmount(StarObjectClass _Me, float dimAmount) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The float is stored as given, with no clamping to a 0 to 1 range.
				LayoutParams.dimAmount = dimAmount;
				return _Me;
			}

			public StarObjectClass flags(StarObjectClass _Me, int flags) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// This replaces the whole flags word rather than OR-ing into it. If flags were
				// 0x80 and flags(0x400) is called, the field becomes 0x400, so callers must pass
				// every bit they want to keep.
				LayoutParams.flags = flags;
				return _Me;
			}

			public StarObjectClass format(StarObjectClass _Me, int format) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The pixel-format constant is copied unchecked.
				LayoutParams.format = format;
				return _Me;
			}

			public StarObjectClass gravity(StarObjectClass _Me, int gravity) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// Gravity bits are replaced wholesale, exactly as with flags.
				LayoutParams.gravity = gravity;
				return _Me;
			}

			public StarObjectClass horizontalMargin(StarObjectClass _Me, float horizontalMargin) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// Margins are stored as the raw floats supplied.
				LayoutParams.horizontalMargin = horizontalMargin;
				return _Me;
			}

			public StarObjectClass horizontalWeight(StarObjectClass _Me, float horizontalWeight) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The weight is stored as given, without validation.
				LayoutParams.horizontalWeight = horizontalWeight;
				return _Me;
			}

			public StarObjectClass packageName(StarObjectClass _Me, String packageName) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The string reference is stored directly, and a null value is accepted without a
				// check.
				LayoutParams.packageName = packageName;
				return _Me;
			}

			public StarObjectClass screenBrightness(StarObjectClass _Me, float screenBrightness) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The value is written without any range check, so out-of-range values pass
				// through unchanged.
				LayoutParams.screenBrightness = screenBrightness;
				return _Me;
			}

			public StarObjectClass screenOrientation(StarObjectClass _Me, int screenOrientation) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The orientation constant is copied as an int, without checking it against any
				// known values.
				LayoutParams.screenOrientation = screenOrientation;
				return _Me;
			}

			public StarObjectClass softInputMode(StarObjectClass _Me, int softInputMode) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The whole soft-input mode value is replaced, so state and adjust bits must be
				// combined by the caller before the call.
				LayoutParams.softInputMode = softInputMode;
				return _Me;
			}

			public StarObjectClass type(StarObjectClass _Me, int type) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The window type int is assigned without checking it against any permitted
				// values.
				LayoutParams.type = type;
				return _Me;
			}

			public StarObjectClass verticalMargin(StarObjectClass _Me, float verticalMargin) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The value is stored as supplied, with the same behaviour as horizontalMargin.
				LayoutParams.verticalMargin = verticalMargin;
				return _Me;
			}

			public StarObjectClass verticalWeight(StarObjectClass _Me, float verticalWeight) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The value is stored as supplied, with the same behaviour as horizontalWeight.
				LayoutParams.verticalWeight = verticalWeight;
				return _Me;
			}

			public StarObjectClass windowAnimations(StarObjectClass _Me, int windowAnimations) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// The animation style resource id is stored as given; this setter does not resolve
				// the id.
				LayoutParams.windowAnimations = windowAnimations;
				return _Me;
			}

			public StarObjectClass x(StarObjectClass _Me, int x) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// Position values are stored as ints directly, with no unit conversion. For
				// example, x(100) sets x to 100.
				LayoutParams.x = x;
				return _Me;
			}

			public StarObjectClass y(StarObjectClass _Me, int y) {
				BasicAndroidInterface basicObject;
				WindowManager.LayoutParams LayoutParams;

				basicObject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(_Me, "AndroidObject");
				LayoutParams = (WindowManager.LayoutParams) basicObject.GetAndroidObject();
				if (LayoutParams == null) {
					return _Me;
				}
				// Like x, y is stored as given, so y(-20) sets y to -20.
				LayoutParams.y = y;
				return _Me;
			}

		}
		);
		// Init returns true whenever it reaches this line; nothing above produces a false result.
		return true;
	}
}
