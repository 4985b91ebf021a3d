/*
 * Exposes the context's PackageManager to scripts as an indexed list of PackageInfo entries. One
 * of the three init methods runs first: each replaces appList and returns how many entries it
 * holds, and the getters then read one entry by index. An index at or past the list size yields
 * null, 0 or 1 instead of an exception.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.util.ArrayList;
import java.util.List;

class StarCLESimplePackageManager extends BasicWrapObject{					
	
		/**
		 * Stays null until an init method runs; every getter calls appList.size() first, so an
		 * init call must come before any getter.
		 */
		List<PackageInfo> appList;
	
		public StarCLESimplePackageManager(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
    	{
    		 super(ctx, In_Object, In_Service);
    		 this.wrapobject = ctx.getPackageManager();
    		 appList = null;
    	}    
	
		/**
		 * Returns 1 when the package is found; getPackageInfo throws NameNotFoundException for an
		 * unknown name, which the catch turns into 0 with appList left empty.
		 */
		public int initApplicationInfo(String packageName, int flags)
		{	
			try
			{
				appList = new ArrayList<PackageInfo>();
				appList.add(((PackageManager)wrapobject).getPackageInfo(packageName,flags));
				return appList.size();
			}
			catch(Exception e)
			{
			}
			return 0;
		}     
	 
		/**
		 * getPackageArchiveInfo returns null for a file it cannot parse, so a bad path yields 0
		 * and an empty list rather than an exception.
		 */
		public int initPackageArchiveInfo(String archiveFilePath, int flags)
		{
			appList = new ArrayList<PackageInfo>();
			PackageInfo info = ((PackageManager)wrapobject).getPackageArchiveInfo(archiveFilePath, flags);
			if(info != null)
				appList.add(info);
			return appList.size();
		} 
	
		public int initInstalledPackages(int flags)
		{
			appList = ((PackageManager)wrapobject).getInstalledPackages(flags); 						
		    // A null result is reported as 0 entries.
		    if(appList==null)
		    	return 0;		    
			return appList.size();
		}
	 
		public String getApplicationLabel(int index)
		{	
			// With three entries, index 3 fails this check and returns null; indices 0 to 2 read
			// the stored PackageInfo.
			if(index>=appList.size())
				return null;			
			PackageInfo p = appList.get(index);
			CharSequence lab = p.applicationInfo.loadLabel(((PackageManager)wrapobject));    
			if(lab == null)
			    return null;						
			return lab.toString();
		}
	 
		public String getPackageName(int index)
		{	
			if(index>=appList.size())
				return null;						
			PackageInfo p = appList.get(index);
			return p.packageName;			
		 
		}
	 
		public String getVersionName(int index)
		{	
			if(index>=appList.size())
				return null;			
			PackageInfo p = appList.get(index);
			return p.versionName;	
		 
		}
	 
		public int getVersionCode(int index)
		{	
			if(index>=appList.size())
				return 0;			
			PackageInfo p = appList.get(index);
			return p.versionCode;	
		}
	 
		public int getApplicationFlag(int index)
		{	
			if(index>=appList.size())
				return 0;						
			PackageInfo p = appList.get(index);
			return p.applicationInfo.flags;			
		}
	 
		public String getSourceDir(int index)
		{	
			if(index>=appList.size())
				return null;						
			PackageInfo p = appList.get(index);
			return p.applicationInfo.sourceDir;			
		}
		
		public int getTargetSdkVersion(int index)
		{	
			// Out-of-range lookups report 1 here rather than the 0 used by the other int getters.
			if(index>=appList.size())
				return 1;						
			PackageInfo p = appList.get(index);
			return p.applicationInfo.targetSdkVersion;			
		}
		
		public String getActivityName(int index)
		{	
			if(index>=appList.size())
				return null;						
			PackageInfo p = appList.get(index);
			// activities is filled only when the init flags included
			// PackageManager.GET_ACTIVITIES; otherwise null comes back, as for a package with
			// none.
			if(p.activities == null || p.activities.length == 0)
				return null;
			return p.activities[0].name;
		}
		
		public StarObjectClass getApplicationIcon(int index)
		{
			if(index>=appList.size())
				return null;
			PackageInfo p = appList.get(index);
			Drawable drawable = p.applicationInfo.loadIcon(((PackageManager)wrapobject));
			if(drawable == null)
				return null;
			// The flag is set while the instance is created so it wraps the existing drawable
			StarObjectClass classobject = Service._GetObject("DrawableClass");
			classobject._SetNameInt("iswrapobject", 1, true);
			StarObjectClass MyDrawable = Service._GetObject("DrawableClass")._New();
			BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MyDrawable, "AndroidObject");	    		    	  
	    	androidinterface.SetAndroidObject(drawable); 
	    	// Resetting the flag to 0 after wrapping lets later DrawableClass instances be created
	    	// normally.
	    	classobject._SetNameInt("iswrapobject", 0, true);
	    	return MyDrawable;
		}
}
