/*
 * Wraps Android's ComponentName for scripts through the service object "ComponentNameClass".
 * onCreateAndroid stores a StarCLEComponentName holder under "AndroidObject", and the
 * ComponentName method fills it from a package name and a class name. The query methods read the
 * wrapped value back, returning 0, false or null while it is unset. clone and unflattenFromString
 * leave self as it is and return a new script object made by
 * ObjectBaseClass.objectToStarObjectWithClass.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.ComponentName;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ComponentNameClass {

	static public boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ComponentNameClass");
		Service._GetObject("ComponentNameClass")._Assign(new StarObjectClass(){
			
			public void onCreateAndroid(StarObjectClass self){
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				// The holder is bound to the object that getActivity returns for self, and that
				// object's "AndroidObject" must be an Activity.
				StarCLEComponentName componentname = new StarCLEComponentName((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", componentname);
			}
			
			// Any component already held is replaced; pkg and cls are handed to Android as given.
			public StarObjectClass ComponentName(StarObjectClass self,String pkg,String cls){
				ComponentName componentname = new ComponentName(pkg, cls);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(componentname);
				return self;
			}
			
			public StarObjectClass clone(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return null;				
				// The copy is wrapped in a new "ComponentNameClass" script object, so later
				// changes to one wrapper's holder do not reach the other.
				ComponentName newcomponentname = componentname.clone();
				if(newcomponentname == null)
					return null;
				return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "ComponentNameClass", newcomponentname, null);
			}
			
			public int compareTo(StarObjectClass self,StarObjectClass that){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// When either side is missing the result is 0, which callers cannot tell apart
				// from an equal pair.
				if(componentname == null || that == null)
					return 0;
				// Android orders by package name first, then by class name.
				return componentname.compareTo( (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(that, "AndroidObject")).GetAndroidObject() );
			}
			
			public int describeContents(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return 0;
				return componentname.describeContents();
			}
			
			public boolean equals(StarObjectClass self,StarObjectClass obj){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// A missing component on either side gives false rather than an exception.
				if(componentname == null || obj == null)
					return false;
				return componentname.equals( (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(obj, "AndroidObject")).GetAndroidObject() );				
			}
			
			// The short form abbreviates a class inside the package with a leading dot, giving
			// pkg/.Main instead of pkg/pkg.Main.
			public String flattenToShortString(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return null;
				return componentname.flattenToShortString();
			}
			
			// flattenToString gives the pkg/cls form that unflattenFromString parses back.
			public String flattenToString(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return null;
				return componentname.flattenToString();
			}
			
			public String getClassName(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return null;
				return componentname.getClassName();
			}		
			
			public String getPackageName(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return null;
				return componentname.getPackageName();
			}
			
			// As with flattenToShortString, a class name inside the package comes back starting
			// with a dot.
			public String getShortClassName(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return null;
				return componentname.getShortClassName();
			}
			
			// hashCode and equals both go by the wrapped component, so two wrappers around equal
			// components agree.
			public int hashCode(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return 0;
				return componentname.hashCode();
			}
			
			public String toShortString(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return null;
				return componentname.toShortString();
			}
			
			public String toString(StarObjectClass self){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(componentname == null)
					return null;
				return componentname.toString();
			}		
			
			public StarObjectClass unflattenFromString(StarObjectClass self,String str){
				ComponentName componentname = (ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// self must already hold a component, even though the result is built from str
				// alone.
				if(componentname == null)
					return null;
				// For a string with no slash, Android returns null and this method passes the null
				// on; "pkg/.Main" expands the class to pkg.Main.
				ComponentName newcomponentname = ComponentName.unflattenFromString(str);
				if(newcomponentname == null)
					return null;
				return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "ComponentNameClass", newcomponentname, null);
			}
		});			
		return true;
	}
}
