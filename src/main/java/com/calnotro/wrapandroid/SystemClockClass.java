/*
 * Registers the script class SystemClockClass. Its methods pass straight through to the static
 * android.os.SystemClock calls and ignore self. The exception is onCreateAndroid, which attaches a
 * StarCLESystemClock holder under AndroidObject.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class SystemClockClass
{
	public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init SystemClockClass");

Service._GetObject("SystemClockClass")._Assign(new StarObjectClass()
{

	public void onCreateAndroid(StarObjectClass self)
	{
		StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
		StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
		StarCLESystemClock systemclock = new StarCLESystemClock((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
		WrapAndroidClass.SetAndroidObject(self,"AndroidObject",systemclock);
	}



	public long currentThreadTimeMillis(StarObjectClass self)
	{
		// Measures CPU time used by the calling thread, not wall time.
		return android.os.SystemClock.currentThreadTimeMillis();
	}


	public long elapsedRealtime(StarObjectClass self)
	{
		// Counts milliseconds since boot, including time spent in deep sleep, unlike uptimeMillis.
		return android.os.SystemClock.elapsedRealtime();
	}


	public boolean setCurrentTimeMillis(StarObjectClass self, long millis)
	{
		// Returns the platform's result, which is false when the wall clock could not be set.
		return android.os.SystemClock.setCurrentTimeMillis(millis);
	}


	public void sleep(StarObjectClass self, long ms)
	{
		// Blocks the calling thread for ms milliseconds.
		android.os.SystemClock.sleep(ms);
	}


	public long uptimeMillis(StarObjectClass self)
	{
		return android.os.SystemClock.uptimeMillis();
	}

});
		return true;
	}
}
