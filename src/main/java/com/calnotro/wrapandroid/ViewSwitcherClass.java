/*
 * Binds the script class "ViewSwitcherClass" to Android by assigning an anonymous StarObjectClass
 * whose methods receive the script object as self. onCreateAndroid builds the native switcher and
 * stores it under "AndroidObject". reset and setFactory read it back through
 * BasicAndroidInterface.GetAndroidObject and forward to ViewSwitcher. setFactory also unwraps the
 * script factory, keeps a reference to it on the switcher, and drops one Android reference on the
 * factory.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ViewSwitcherClass {
	public static boolean Init (StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		WrapAndroidClass.DumpInformation (SrvGroup, In_DumpInformationFlag, "init ViewSwitcherClass");
		
		Service._GetObject("ViewSwitcherClass")
		._Assign(new StarObjectClass(){
			//===interface define
			public void onCreateAndroid(StarObjectClass self){
				//=====init Android Object
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
				// The class's "iswrapobject" value, defaulting to 0, picks the view type. With 0,
				// a StarCLEExtendViewSwitcher is built and attached to the parent. Any other value
				// builds a StarCLEViewSwitcher, which is not attached here.
				if (classobject._GetNameInt("iswrapobject", 0)==0)
				{
					StarCLEExtendViewSwitcher viewswitcher = new StarCLEExtendViewSwitcher((Activity)WrapAndroidClass.GetAndroidObject(activity, 
						"AndroidObject"), self, SrvGroup, Service);
					WrapAndroidClass.SetAndroidObject(self, "AndroidObject", viewswitcher);
					//add to parent
					if (parent!=null)
					{
						// A parent that is the activity object itself gets the view as its content
						// view. Any other parent is unwrapped to a ViewGroup and the view is added
						// to it.
						if (activity == parent)
						{
							Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
							android_activity.setContentView(viewswitcher);
						}else{					
							ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
							android_viewgroup.addView(viewswitcher);
						}
						// decAndroidRef runs only when the view was attached to a parent.
						self._Call("decAndroidRef");				
					}
				}else{
					StarCLEViewSwitcher viewswitcher = new StarCLEViewSwitcher((Activity)WrapAndroidClass.GetAndroidObject(activity, 
							"AndroidObject"), self, Service);
					WrapAndroidClass.SetAndroidObject(self, "AndroidObject", viewswitcher);
				}
			}
		//===interface define
			public void reset (StarObjectClass self) {
				//define basic var
				ViewSwitcher viewswitcher = (ViewSwitcher)((BasicAndroidInterface)
						WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// A missing Android object makes reset do nothing.
				if (viewswitcher == null)
					return;
		//service code start
				viewswitcher.reset();
		//service code end
			}

			public void setFactory (StarObjectClass self, StarObjectClass factory) {
				//define basic var
				ViewSwitcher viewswitcher = (ViewSwitcher)((BasicAndroidInterface)
						WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// A null switcher or a null factory makes the call do nothing.
				if ((viewswitcher == null) || (factory == null))
					return;
		//service code start
				//===for convert
				BasicAndroidInterface bInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(factory,
							"AndroidObject");
				// The factory's Android object must implement ViewSwitcher.ViewFactory, or this
				// cast throws ClassCastException.
				viewswitcher.setFactory((ViewSwitcher.ViewFactory)bInterface.GetAndroidObject());
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(bInterface);
				factory._Call("decAndroidRef");
		//service code end
			}
		
		});
		// Init returns true on every path that completes.
		return true;

	}
}
