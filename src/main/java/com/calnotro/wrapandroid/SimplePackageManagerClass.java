/*
 * Exposes a package-query helper to StarCore scripts by assigning callbacks to the service object
 * SimplePackageManagerClass. onCreateAndroid builds a StarCLESimplePackageManager from the owning
 * activity's Android object and stores it under the AndroidObject key. Every other method fetches
 * that object back and forwards its arguments unchanged. When nothing is stored under the key,
 * each method returns a fixed default instead of calling through: 0 for int results, null for
 * strings and objects, and 1 for getTargetSdkVersion.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class SimplePackageManagerClass
{
public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init SimplePackageManagerClass");

	StarObjectClass obj=Service._GetObject("SimplePackageManagerClass");
	obj._Assign(new StarObjectClass(){
	public void onCreateAndroid(StarObjectClass self)
	{		
		StarObjectClass parent=(StarObjectClass)self._Get("_Parent");
		// getActivity is called on the script object, and that activity's AndroidObject is cast to
		// Activity, so it must hold an Activity or the cast throws ClassCastException.
		StarObjectClass activity=(StarObjectClass)self._Call("getActivity",new Object[]{});
		StarCLESimplePackageManager simplepackagemanager=new StarCLESimplePackageManager((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
		WrapAndroidClass.SetAndroidObject(self,"AndroidObject",simplepackagemanager);
	};
	// The three init methods return the helper's int result as is; the missing-helper default of 0
	// cannot be told apart from a real zero result.
	public int initApplicationInfo(StarObjectClass self,String packageName, int flags)
	{
		// The helper is read from AndroidObject on every call rather than kept in a field, so an
		// object stored there later is picked up.
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return 0;
		}
		return  simplepackagemanager.initApplicationInfo( packageName, flags);
	};
	public int initPackageArchiveInfo(StarObjectClass self,String archiveFilePath, int flags)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return 0;
		}
		return  simplepackagemanager.initPackageArchiveInfo( archiveFilePath, flags);
	};
	public int initInstalledPackages(StarObjectClass self,int flags)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return 0;
		}
		return  simplepackagemanager.initInstalledPackages( flags);
	};
	// The index-based getters pass index straight through; no range check is done here, so any
	// bounds rule is the helper's.
	public String getApplicationLabel(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return null;
		}
		return  simplepackagemanager.getApplicationLabel( index);
	};
	public String getPackageName(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return null;
		}
		return  simplepackagemanager.getPackageName( index);
	};
	public String getVersionName(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return null;
		}
		return  simplepackagemanager.getVersionName( index);
	};
	public int getVersionCode(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return 0;
		}
		return  simplepackagemanager.getVersionCode( index);
	};
	public int getApplicationFlag(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return 0;
		}
		return  simplepackagemanager.getApplicationFlag( index);
	};
	public String getActivityName(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return null;
		}
		return  simplepackagemanager.getActivityName( index);
	};
	public String getSourceDir(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return null;
		}
		return  simplepackagemanager.getSourceDir( index);
	};
	// Unlike the other int getters, the fallback here is 1 rather than 0 when no helper is stored.
	public int getTargetSdkVersion(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return 1;
		}
		return  simplepackagemanager.getTargetSdkVersion( index);
	};
	// The icon is returned as whatever StarObjectClass the helper produces, or null when no helper
	// is stored.
	public StarObjectClass getApplicationIcon(StarObjectClass self,int index)
	{
		StarCLESimplePackageManager simplepackagemanager = (StarCLESimplePackageManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		if (simplepackagemanager == null) {
		    return null;
		}
		return  simplepackagemanager.getApplicationIcon( index);
	};
	});
	// This method has no path that returns false.
	return true;
	};
}
