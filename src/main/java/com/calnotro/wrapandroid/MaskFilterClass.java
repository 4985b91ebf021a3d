/*
 * Maps an Android mask filter to a script object of the matching class, and registers the base
 * MaskFilterClass, whose onCreateAndroid binds a StarCLEMaskFilter for the object's activity under
 * "AndroidObject".
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class MaskFilterClass {
	/**
	 * Picks the most specific class name by instanceof: a BlurMaskFilter becomes
	 * BlurMaskFilterClass and an EmbossMaskFilter becomes EmbossMaskFilterClass. Anything else,
	 * including null and other subclasses, falls back to MaskFilterClass.
	 */
	public static StarObjectClass objectToStarObjectWithClass(final StarSrvGroupClass SrvGroup, final StarServiceClass Service, Object object, StarObjectClass parent)
	{
	if(object instanceof android.graphics.BlurMaskFilter)
	{
		return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "BlurMaskFilterClass", object, parent);
	}else if(object instanceof android.graphics.EmbossMaskFilter)
	{
		return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "EmbossMaskFilterClass", object, parent);
	}
	else
	{
		return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "MaskFilterClass", object, parent);
	}

	}
	public static boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag)
	{
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init MaskFilterClass");
		
		// No forwarding methods are assigned here; only the creation behaviour is supplied.
		Service._GetObject("MaskFilterClass")._Assign(new StarObjectClass() {
			public void onCreateAndroid(StarObjectClass self)
			{
				StarObjectClass _Parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				
				StarCLEMaskFilter androidObject = new StarCLEMaskFilter(
						(Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"),
						self, Service);
				
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidObject);
			}
		});
		return true;
	}
}
