/*
 * Makes Android's BitmapFactory.Options settable from script objects of the service class
 * "BitmapFactory_OptionsClass". Init installs one set of handlers on that class. onCreateAndroid
 * builds the Android-side wrapper and stores it under "AndroidObject" on the script object. Each
 * setter then reads the Options instance back through that wrapper, writes one field and returns
 * self, so calls can be chained. The setters depend on onCreateAndroid having stored the wrapper
 * first.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class BitmapFactory_OptionsClass {
	/**
	 * Runs once per service during setup and always returns true. The handlers it assigns capture
	 * Service, so each wrapper created later is bound to the service that was initialised.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		//init BitmapFactory_OptionsClass
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		//dump class information
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init BitmapFactory_OptionsClass");

		StarObjectClass BitmapFactory_OptionsConstructService;
		BitmapFactory_OptionsConstructService = Service._GetObject("BitmapFactory_OptionsClass");
		// _Assign attaches the anonymous object's public methods to the service class, so each
		// method name becomes a call scripts can make on an instance.
		BitmapFactory_OptionsConstructService._Assign(new StarObjectClass(){
				// Resolves the script activity's stored Android object, which must be an Activity,
				// and passes it with self and Service to the wrapper. The wrapper is then kept
				// under "AndroidObject" so that later calls on self can find it.
				public void onCreateAndroid(StarObjectClass self) {
					StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
					StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
					StarCLEBitmapFactory_Options option = new StarCLEBitmapFactory_Options((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
					WrapAndroidClass.SetAndroidObject(self, "AndroidObject", option);
				}

				// Every setter follows the same pattern. If the wrapper holds no Options instance,
				// nothing is written and self is still returned, so a chain of setters never
				// breaks partway.
				public StarObjectClass inDensity(StarObjectClass self, int inDensity) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inDensity = inDensity;
					return self;
				}

				public StarObjectClass inDither(StarObjectClass self, boolean inDither) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inDither = inDither;
					return self;
				}

				public StarObjectClass inInputShareable(StarObjectClass self, boolean inInputShareable) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inInputShareable = inInputShareable;
					return self;
				}

				// When true, the Android decoder only fills outWidth, outHeight and outMimeType
				// and returns no bitmap. This lets a caller read an image's size before choosing
				// inSampleSize.
				public StarObjectClass inJustDecodeBounds(StarObjectClass self, boolean inJustDecodeBounds) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inJustDecodeBounds = inJustDecodeBounds;
					return self;
				}

				// Maps a config name to a Bitmap.Config. The match is exact and case-sensitive,
				// and any unrecognised name falls through to RGB_565.
				public StarObjectClass inPreferredConfig(StarObjectClass self, String inPreferredConfig) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					// For example, "ARGB_8888" selects ARGB_8888. Both "argb_8888" and "RGB_565"
					// reach the else branch and give RGB_565.
					if (inPreferredConfig.equals("ALPHA_8")) {
						options.inPreferredConfig = Bitmap.Config.ALPHA_8;
					} else if (inPreferredConfig.equals("ARGB_4444")) {
						options.inPreferredConfig = Bitmap.Config.ARGB_4444;
					} else if (inPreferredConfig.equals("ARGB_8888")) {
						options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					} else {
						options.inPreferredConfig = Bitmap.Config.RGB_565;
					}
					return self;
				}

				public StarObjectClass inPurgeable(StarObjectClass self, boolean inPurgeable) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inPurgeable = inPurgeable;
					return self;
				}

				// Android's decoder subsamples by this factor. A value of 4 yields about a quarter
				// of the width and height, for example 400x300 from 1600x1200.
				public StarObjectClass inSampleSize(StarObjectClass self, int inSampleSize) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inSampleSize = inSampleSize;
					return self;
				}

				public StarObjectClass inScaled(StarObjectClass self, boolean inScaled) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inScaled = inScaled;
					return self;
				}

				public StarObjectClass inScreenDensity(StarObjectClass self, int inScreenDensity) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inScreenDensity = inScreenDensity;
					return self;
				}

				public StarObjectClass inTargetDensity(StarObjectClass self, int inTargetDensity) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.inTargetDensity = inTargetDensity;
					return self;
				}

				public StarObjectClass mCancel(StarObjectClass self, boolean mCancel) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.mCancel = mCancel;
					return self;
				}

				// outHeight, outMimeType and outWidth are fields that the decoder fills in. A
				// value written here is replaced by the next decode that uses these options.
				public StarObjectClass outHeight(StarObjectClass self, int outHeight) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.outHeight = outHeight;
					return self;
				}

				public StarObjectClass outMimeType(StarObjectClass self, String outMimeType) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.outMimeType = outMimeType;
					return self;
				}

				public StarObjectClass outWidth(StarObjectClass self, int outWidth) {
					BitmapFactory.Options options = (BitmapFactory.Options) ((BasicAndroidInterface) WrapAndroidClass
							.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if (options == null) {
						return self;
					}
					options.outWidth = outWidth;
					return self;
				}

			});
		// The return value does not report whether _GetObject found the class, because true is
		// returned unconditionally.
		return true;
	}
}
