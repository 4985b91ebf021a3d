/*
 * Registers the script class TabHostClass, mapping script calls onto an android.widget.TabHost.
 * onCreateAndroid stores a holder under the object's AndroidObject. Every other method fetches
 * that holder, asks it for the TabHost and returns early with a default when there is none. Tab
 * specs come from newTabSpec as TabSpecClass objects and are added with addTab, and each holder
 * handed to the host is recorded with SetRef so it stays reachable with the host. Views returned
 * to scripts are wrapped by ViewClass.viewToStarObjectWithClass.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.View;
import android.widget.TabHost;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TabHostClass
{
	public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init TabHostClass");

Service._GetObject("TabHostClass")._Assign(new StarObjectClass()
{

	public void onCreateAndroid(StarObjectClass self)
	{
		StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
		// The class object is found by _ClassID, and iswrapobject defaults to 0 when absent, so a
		// class that never sets it gets a new tab host.
		StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
		// a new tab host is created and attached to its parent; a wrap object only gets a holder
		if(classobject._GetNameInt("iswrapobject",0)==0)
		{
			// The host is given SrvGroup as well as Service so that its SetAndroidObject can
			// report that it cannot be replaced.
			StarCLEExtendTabHost Mytabhost = new StarCLEExtendTabHost((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,SrvGroup,Service);
			WrapAndroidClass.SetAndroidObject(self,"AndroidObject",Mytabhost);
			if(parent!=null)
			{
				Activity android_activity;
				// This is a reference comparison: the host becomes the whole content view only
				// when the parent is the activity object itself, and any other parent must hold a
				// ViewGroup.
				if(activity == parent)
				{
					android_activity  = (Activity)WrapAndroidClass.GetAndroidObject(parent,"AndroidObject");
					android_activity.setContentView(Mytabhost);
				}
				else
				{
					android.view.ViewGroup android_viewgroup = (android.view.ViewGroup)((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent,"AndroidObject")).GetAndroidObject();
					android_viewgroup.addView(Mytabhost);
				}
				// decAndroidRef runs only after the host is attached to a parent; an object
				// without a parent skips it.
				self._Call("decAndroidRef");
			}
		}
		else
		{
			StarCLETabHost Mytabhost = new StarCLETabHost((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
			WrapAndroidClass.SetAndroidObject(self,"AndroidObject",Mytabhost);
		}

	}


	public void addTab(StarObjectClass self, StarObjectClass tabSpec)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return;
		if(tabSpec==null)
			return;
		// The spec's holder is recorded on the host's holder with SetRef, and only then is
		// decAndroidRef called on the script spec, so the host keeps that holder reachable.
		BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(tabSpec,"AndroidObject");
		tabhost.addTab((android.widget.TabHost.TabSpec)androidinterface.GetAndroidObject());
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef(androidinterface);
		tabSpec._Call("decAndroidRef");
	}


	public void clearAllTabs(StarObjectClass self)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return ;
		// Only the widget's tabs are removed; holders recorded with SetRef stay in place.
		tabhost.clearAllTabs();
	}


	public void dispatchWindowFocusChanged(StarObjectClass self, boolean hasFocus)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return ;
		tabhost.dispatchWindowFocusChanged(hasFocus);
	}


	public int getCurrentTab(StarObjectClass self)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		// 0 is also the index of the first tab, so this result cannot tell a missing host apart
		// from tab 0.
		if(tabhost==null)
			return 0;
		return tabhost.getCurrentTab();
	}


	public String getCurrentTabTag(StarObjectClass self)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return null;
		return tabhost.getCurrentTabTag();
	}


	public StarObjectClass getCurrentTabView(StarObjectClass self, String ClassName)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return null;
		View view = tabhost.getCurrentTabView();
		if(view==null)
			return null;
		// The caller picks the script class for the wrapped view through ClassName.
		return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,ClassName,view,true);
	}


	public StarObjectClass getCurrentView(StarObjectClass self, String ClassName)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return null;
		View view = tabhost.getCurrentView();
		if(view==null)
			return null;
		return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,ClassName,view,true);
	}


	public StarObjectClass getTabContentView(StarObjectClass self)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return null;
		View view = tabhost.getTabContentView();
		if(view==null)
			return null;
		// The view is always wrapped as FrameLayoutClass, whatever the caller expects.
		return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,"FrameLayoutClass",view,true);
	}


	public StarObjectClass newTabSpec(StarObjectClass self, String tag)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return null;
		// The Android spec is created first; a script TabSpecClass object is then made, and its
		// holder receives the spec through SetAndroidObject.
		TabHost.TabSpec tabspec = tabhost.newTabSpec(tag);
		if(tabspec==null)
			return null;
		StarObjectClass mytabspec = Service._GetObject("TabSpecClass")._New();
		BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(mytabspec,"AndroidObject");
		androidinterface.SetAndroidObject(tabspec);
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef(androidinterface);
		// As in addTab, the host's holder records the spec's holder with SetRef before
		// decAndroidRef; addTab later records the same holder a second time.
		mytabspec._Call("decAndroidRef");
		return mytabspec;
	}


	public void sendAccessibilityEvent(StarObjectClass self, int eventType)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return ;
		tabhost.sendAccessibilityEvent(eventType);
	}


	public void setCurrentTab(StarObjectClass self, int index)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return ;
		tabhost.setCurrentTab(index);
	}

	public void setCurrentTabByTag(StarObjectClass self, String tag)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return ;
		tabhost.setCurrentTabByTag(tag);
	}

	public void setOnTabChangedListener(StarObjectClass self)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return ;
		// The listener receives the Android Activity and this script object. A new listener is
		// made on each call, and TabHost keeps only the last one set.
		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
		android.app.Activity android_activity  = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
		tabhost.setOnTabChangedListener(new MyOnTabChangeListener(android_activity,self,Service));
		return ;
	}

	public void setup(StarObjectClass self)
	{
		android.widget.TabHost tabhost = (android.widget.TabHost)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
		if(tabhost==null)
			return ;
		// TabHost.setup has to run before tabs are added to a host that is not managed by a
		// TabActivity.
		tabhost.setup();
		return ;
	}

});
		return true;
	}
}
