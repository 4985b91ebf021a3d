/*
 * Exposes Android's SimpleCursorAdapter to StarCore scripts by assigning callbacks to the service
 * object SimpleCursorAdapterClass. onCreateAndroid stores a StarCLESimpleCursorAdapter, built from
 * the owning activity, under the AndroidObject key. The SimpleCursorAdapter method then turns the
 * script's cursor and two parameter packages into Java values, builds the real adapter and hands
 * it to that stored object through BasicAndroidInterface.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class SimpleCursorAdapterClass
{
public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init SimpleCursorAdapterClass");

	StarObjectClass obj=Service._GetObject("SimpleCursorAdapterClass");
	obj._Assign(new StarObjectClass(){
	public void onCreateAndroid(StarObjectClass self)
	{		
		StarObjectClass parent=(StarObjectClass)self._Get("_Parent");
		StarObjectClass activity=(StarObjectClass)self._Call("getActivity",new Object[]{});
		StarCLESimpleCursorAdapter cursoradapter=new StarCLESimpleCursorAdapter((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
		WrapAndroidClass.SetAndroidObject(self,"AndroidObject",cursoradapter);
	};
	public StarObjectClass SimpleCursorAdapter(StarObjectClass self,int layout, StarObjectClass c, StarParaPkgClass from, StarParaPkgClass to)
	{
		StarObjectClass activity = (StarObjectClass)self._Call("getActivity",new Object[]{});
		Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
		Cursor myc = null;
		if(c!=null)
		{
			// The cursor's AndroidObject is itself a wrapper, so the real Cursor comes from its
			// GetAndroidObject; a null c leaves the adapter with no cursor.
			myc = (Cursor)((BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(c,"AndroidObject"))).GetAndroidObject();
		}
		String[] myfrom = null;
		if(from!=null)
		{		
			// _Number gives the element count, and each element must be a String or the cast
			// throws ClassCastException; a package of two column names yields a String[2] in the
			// same order.
			int num = from._Getint("_Number");
			myfrom = new String[num];
			for(int i=0;i<num;i++)
			{
				Object obj = from._Get(i);
				myfrom[i]=(String)obj;
			}
		}
		int [] myto = null;
		if(to!=null)
		{		
			int num = to._Getint("_Number");
			myto = new int[num];
			for(int i=0;i<num;i++)
			{
				Object obj = to._Get(i);
				// _Toint turns each entry into an int view ID, so from[i] binds to to[i].
				myto[i]=to._Toint(obj);
			}		
		}
		SimpleCursorAdapter cursoradapter=new SimpleCursorAdapter(android_activity,layout,myc,myfrom,myto);
		BasicAndroidInterface wrap = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		wrap.SetAndroidObject(cursoradapter);			
		// Returning self lets script code chain further calls on the same object.
		return self;
	};
	});
	return true;
	};
}
