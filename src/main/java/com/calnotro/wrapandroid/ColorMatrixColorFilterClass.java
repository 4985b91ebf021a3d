/*
 * Registers on the service object "ColorMatrixColorFilterClass" the script methods that build an
 * Android ColorMatrixColorFilter. onCreateAndroid must run first, because it stores the
 * StarCLEColorMatrixColorFilter holder under "AndroidObject". Both constructor methods then cast
 * that holder to BasicAndroidInterface, replace the filter it wraps, and return self.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ColorMatrixColorFilterClass {

	static public boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ColorMatrixColorFilterClass");
		Service._GetObject("ColorMatrixColorFilterClass")._Assign(new StarObjectClass(){
			public void onCreateAndroid(StarObjectClass self){
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				// The holder is tied to the object returned by calling getActivity on self, and
				// that object's "AndroidObject" must be an Activity or the cast fails.
				StarCLEColorMatrixColorFilter filter = new StarCLEColorMatrixColorFilter((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", filter);
			}
			public StarObjectClass ColorMatrixColorFilter1(StarObjectClass self, StarObjectClass matrix){
				// A null matrix returns null and leaves whatever filter self already held.
				if(matrix == null)
					return null;
				ColorMatrixColorFilter filter = new ColorMatrixColorFilter( (ColorMatrix)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(matrix, "AndroidObject")).GetAndroidObject() ); 
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(filter);
				return self;
			}
			public StarObjectClass ColorMatrixColorFilter(StarObjectClass self, StarParaPkgClass array){
				int num = array._Getint("_Number");
				float[] myarray = new float[num];
				for(int i = 0; i < num; i++){
					// Each entry is read as a double and narrowed to float, so 0.5 becomes 0.5f;
					// Android reads the array as a 4x5 matrix of 20 values, row by row.
					myarray[i] = (float)array._Todouble(array._Get(i));
				}
				ColorMatrixColorFilter filter = new ColorMatrixColorFilter( myarray ); 
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(filter);
				return self;
			}
		});			
		return true;
	}
}
