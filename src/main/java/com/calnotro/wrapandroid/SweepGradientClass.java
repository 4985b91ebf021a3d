/*
 * Registers the script class SweepGradientClass. onCreateAndroid gives each script object a
 * StarCLESweepGradient holder under AndroidObject. Each of the two constructor methods builds an
 * android.graphics.SweepGradient and hands it to that holder through SetAndroidObject. Both return
 * self.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class SweepGradientClass
{
	public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init SweepGradientClass");

Service._GetObject("SweepGradientClass")._Assign(new StarObjectClass()
{

	public void onCreateAndroid(StarObjectClass self)
	{
		StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
		// The holder is built from the Android Activity stored under the activity object's
		// AndroidObject.
		StarCLESweepGradient sweepgradient = new StarCLESweepGradient((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
		WrapAndroidClass.SetAndroidObject(self,"AndroidObject",sweepgradient);
	}


	public StarObjectClass SweepGradient(StarObjectClass self, float cx, float cy, int color0, int color1)
	{
		// In the two-colour form the sweep runs from color0 to color1 around the centre (cx, cy).
		android.graphics.SweepGradient sweepgradient = new android.graphics.SweepGradient(cx, cy, color0, color1);
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetAndroidObject(sweepgradient);
		return self;
	}

	public StarObjectClass SweepGradient1(StarObjectClass self, float cx, float cy, StarParaPkgClass colors, StarParaPkgClass positions)
	{
		// Each script package is copied into a Java array using its _Number count; a null package
		// leaves the array null, and that null is passed on as is.
		int Mycolors[] = null;
		if(colors!=null)
		{
			int colornum = colors._Getint("_Number");
			Mycolors = new int[colornum];
			for(int i=0;i<colornum;i++)
			{
				// A colors package with _Number 3 gives an int[3] filled from items 0, 1 and 2.
				Mycolors[i] = colors._Toint(colors._Get(i));
			}
		}
		float Mypositions[] = null;
		if(positions!=null)
		{
			int positionnum = positions._Getint("_Number");
			Mypositions = new float[positionnum];
			for(int i=0;i<positionnum;i++)
			{
				// Positions arrive as doubles and are narrowed to float, so 0.25 becomes 0.25f.
				Mypositions[i] = (float)positions._Todouble(positions._Get(i));
			}
		}
		android.graphics.SweepGradient sweepgradient = new android.graphics.SweepGradient(cx, cy, Mycolors, Mypositions);
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetAndroidObject(sweepgradient);
		return self;
	}

});
		return true;
	}
}
