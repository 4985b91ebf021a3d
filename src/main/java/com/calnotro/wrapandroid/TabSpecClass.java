/*
 * Registers the script class TabSpecClass, a wrapper around android.widget.TabHost.TabSpec.
 * onCreateAndroid only installs a StarCLETabSpec holder; the TabSpec itself arrives later through
 * that holder's SetAndroidObject, as in TabHostClass.newTabSpec. Every setter fetches the spec
 * from the holder and returns self, even when it does nothing because the spec or an argument is
 * null.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TabSpecClass
{
	public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init TabSpecClass");

Service._GetObject("TabSpecClass")._Assign(new StarObjectClass()
{

	public void onCreateAndroid(StarObjectClass self)
	{
		StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
		// The Activity given to the holder comes from the activity object's AndroidObject, found
		// through getActivity on the new object.
		StarCLETabSpec tabspec = new StarCLETabSpec((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
		WrapAndroidClass.SetAndroidObject(self,"AndroidObject",tabspec);
	}


	public String getTag(StarObjectClass self)
	{
		android.widget.TabHost.TabSpec tabspec = (android.widget.TabHost.TabSpec)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabspec==null)
			return null;
		// Returns null when the holder has no spec.
		return tabspec.getTag();
	}

	public StarObjectClass setContent(StarObjectClass self, int viewId)
	{
		android.widget.TabHost.TabSpec tabspec = (android.widget.TabHost.TabSpec)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabspec==null)
			return self;
		// viewId names a view inside the tab host's content frame.
		tabspec.setContent(viewId);
		return self;
	}

	public StarObjectClass setContent1(StarObjectClass self, StarObjectClass intent)
	{
		android.widget.TabHost.TabSpec tabspec = (android.widget.TabHost.TabSpec)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabspec==null)
			return self;
		if(intent==null)
			return self;
		// The intent's holder is recorded on this spec's holder with SetRef before decAndroidRef
		// is called on the script intent, so the Java side keeps it reachable.
		BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent,"AndroidObject");
		tabspec.setContent((android.content.Intent)androidinterface.GetAndroidObject());
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef(androidinterface);
		intent._Call("decAndroidRef");
		return self;
	}

	public StarObjectClass setContent2(StarObjectClass self, StarObjectClass contentFactory)
	{
		android.widget.TabHost.TabSpec tabspec = (android.widget.TabHost.TabSpec)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabspec==null)
			return self;
		if(contentFactory==null)
			return self;
		// This follows the same pattern as setContent1: the holder's object is cast to
		// TabContentFactory and recorded with SetRef, then the script reference is dropped.
		BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(contentFactory,"AndroidObject");
		tabspec.setContent((android.widget.TabHost.TabContentFactory)androidinterface.GetAndroidObject());
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef(androidinterface);
		contentFactory._Call("decAndroidRef");
		return self;
	}

	public StarObjectClass setIndicator(StarObjectClass self, String label)
	{
		android.widget.TabHost.TabSpec tabspec = (android.widget.TabHost.TabSpec)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabspec==null)
			return self;
		tabspec.setIndicator(label);
		return self;
	}

	public StarObjectClass setIndicator1(StarObjectClass self, StarObjectClass view)
	{
		android.widget.TabHost.TabSpec tabspec = (android.widget.TabHost.TabSpec)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabspec==null)
			return self;
		if(view==null)
			return self;
		BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject");
		tabspec.setIndicator((android.view.View)androidinterface.GetAndroidObject());
		// Unlike the other object arguments, the view is not recorded with SetRef; its holder is
		// told ToWeakReference instead, and only then is decAndroidRef called.
		androidinterface.ToWeakReference();
		view._Call("decAndroidRef");
		return self;
	}

	public StarObjectClass setIndicator2(StarObjectClass self, String label, StarObjectClass icon)
	{
		android.widget.TabHost.TabSpec tabspec = (android.widget.TabHost.TabSpec)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabspec==null)
			return self;
		// A null icon returns before setIndicator, so the label is dropped as well; setIndicator
		// covers a label on its own.
		if(icon==null)
			return self;
		BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(icon,"AndroidObject");
		// The icon holder's object is cast to Drawable, and the holder is recorded with SetRef
		// before the script reference is dropped.
		tabspec.setIndicator(label,(android.graphics.drawable.Drawable)androidinterface.GetAndroidObject());
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef(androidinterface);
		icon._Call("decAndroidRef");
		return self;
	}
});
		return true;
	}
}
