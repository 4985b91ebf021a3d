/*
 * Lets script objects of the service class "BitmapShaderClass" build an Android BitmapShader from
 * a wrapped Bitmap. onCreateAndroid stores the wrapper under "AndroidObject". BitmapShader then
 * creates the real shader and places it inside that wrapper.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class BitmapShaderClass {
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		//init BitmapShaderClass
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		//dump class information
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init BitmapShaderClass");

		StarObjectClass BitmapShaderConstructService;
		BitmapShaderConstructService = Service._GetObject("BitmapShaderClass");
		BitmapShaderConstructService._Assign(new StarObjectClass(){
				public void onCreateAndroid(StarObjectClass self) {
					StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
					StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
					StarCLEBitmapShader bitmapshader = new StarCLEBitmapShader((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
					WrapAndroidClass.SetAndroidObject(self, "AndroidObject", bitmapshader);
				}

				// Returns null rather than self when no bitmap object is given, so chained calls
				// must check for it. The bitmap's own "AndroidObject" wrapper must hold a Bitmap
				// for the cast to succeed.
				public StarObjectClass BitmapShader(StarObjectClass self, StarObjectClass bitmap, String tileX, String tileY) {
					if (bitmap == null) {
						return (StarObjectClass) null;
					}
					Shader.TileMode Mytilex, MytileY;
					// Each axis is mapped separately, and any name other than "CLAMP" or "MIRROR"
					// gives REPEAT. For example, tileX "MIRROR" with tileY "repeat" yields MIRROR
					// and REPEAT.
					if (tileX.equals("CLAMP")) {
						Mytilex = BitmapShader.TileMode.CLAMP;
					} else if (tileX.equals("MIRROR")) {
						Mytilex = BitmapShader.TileMode.MIRROR;
					} else {
						Mytilex = BitmapShader.TileMode.REPEAT;
					}
					if (tileY.equals("CLAMP")) {
						MytileY = BitmapShader.TileMode.CLAMP;
					} else if (tileY.equals("MIRROR")) {
						MytileY = BitmapShader.TileMode.MIRROR;
					} else {
						MytileY = BitmapShader.TileMode.REPEAT;
					}
					BitmapShader bitmapshader = new BitmapShader((Bitmap) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(bitmap,
							"AndroidObject")).GetAndroidObject(), Mytilex, MytileY);
					((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(bitmapshader);

					return self;
				}

			});
		return true;
	}
}
