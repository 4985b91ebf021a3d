/*
 * Registers the script class TabContentFactoryClass with a single onCreateAndroid handler and no
 * other script methods. The handler builds a StarCLETabContentFactory from the Android Activity
 * found under the activity object's AndroidObject. It then stores that factory under the new
 * object's own AndroidObject, where other classes' methods read it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TabContentFactoryClass
{
	/**
	 * Registers only creation. Each script object gets a StarCLETabContentFactory, whose
	 * StarCLEMyTabContentFactory TabSpecClass.setContent2 later casts to TabHost.TabContentFactory.
	 */
	public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init TabContentFactoryClass");

Service._GetObject("TabContentFactoryClass")._Assign(new StarObjectClass()
{

	public void onCreateAndroid(StarObjectClass self)
	{
		StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
		// getActivity is called on the new object itself, so the factory gets whatever Activity
		// that call returns at creation time.
		StarCLETabContentFactory mytabcontentfactory = new StarCLETabContentFactory((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
		WrapAndroidClass.SetAndroidObject(self,"AndroidObject",mytabcontentfactory);
	}


});
		return true;
	}
}
