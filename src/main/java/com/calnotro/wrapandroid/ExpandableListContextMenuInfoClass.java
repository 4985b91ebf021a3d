/*
 * Exposes an Android ExpandableListView.ExpandableListContextMenuInfo to scripts by assigning
 * methods to the service object named "ExpandableListContextMenuInfoClass". onCreateAndroid builds
 * a StarCLEExpandableListContextMenuInfo bound to the script object's activity and stores it under
 * "AndroidObject". id, packedPosition and targetView each recover that wrapper, unwrap the
 * context-menu info and read one of its fields, answering 0 or null while no info is attached.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ExpandableListContextMenuInfoClass
{
   	/**
   	 * Must run before scripts create instances of this class, since it installs their methods; it
   	 * returns true unconditionally once the assignment is done.
   	 */
   	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass  In_SrvGroup, boolean In_DumpInformationFlag)
	{
		// Parameters are copied into final locals so the anonymous StarObjectClass below can
		// capture them.
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service   = In_Service;
		final boolean    DumpInformationFlag = In_DumpInformationFlag;  
	
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ExpandableListContextMenuInfoClass");
		
		//define ExpandableListContextMenuInfoClass
		Service._GetObject("ExpandableListContextMenuInfoClass")._Assign(new StarObjectClass(){            
            public void onCreateAndroid(StarObjectClass self) 
            {  
			    StarObjectClass starobject;
			    StarObjectClass starobject_activity;			    
				
				starobject = (StarObjectClass)self._Get("_Parent");				
				// The wrapper needs a real Activity, so the script activity object is unwrapped
				// through its "AndroidObject" entry.
				starobject_activity = (StarObjectClass)self._Call("getActivity");			
							
				StarCLEExpandableListContextMenuInfo androidobject = new StarCLEExpandableListContextMenuInfo((Activity)WrapAndroidClass.GetAndroidObject(starobject_activity, "AndroidObject"), self, Service);
				
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidobject);
			}; 
			
			public long id(StarObjectClass self) 
            {                
				ExpandableListView.ExpandableListContextMenuInfo contextmenuinfo = (ExpandableListView.ExpandableListContextMenuInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// A wrapper with no menu info yet attached answers 0 instead of throwing.
				if(contextmenuinfo==null)
				    return 0;
				return contextmenuinfo.id;
			};
			public long packedPosition(StarObjectClass self) 
            {                
				ExpandableListView.ExpandableListContextMenuInfo contextmenuinfo = (ExpandableListView.ExpandableListContextMenuInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(contextmenuinfo==null)
				    return 0;
				return contextmenuinfo.packedPosition;
			};
			
			public StarObjectClass targetView(StarObjectClass self, String ClassName) 
            {                
				ExpandableListView.ExpandableListContextMenuInfo contextmenuinfo = (ExpandableListView.ExpandableListContextMenuInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// Null is returned both when no info is attached and when the info has no target
				// view; otherwise the Android view is wrapped as a script object of the requested
				// ClassName.
				if(contextmenuinfo==null || contextmenuinfo.targetView == null)
				    return null;
				    
			    return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, ClassName, contextmenuinfo.targetView, true);
			};
		});
		
		return true;
	}
}
