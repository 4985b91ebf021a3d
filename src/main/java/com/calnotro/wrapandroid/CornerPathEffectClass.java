/*
 * Wraps android.graphics.CornerPathEffect for the "CornerPathEffectClass" object. onCreateAndroid
 * stores a StarCLECornerPathEffect wrapper under "AndroidObject". The CornerPathEffect(radius)
 * method then builds the Android effect and puts it inside that wrapper, so onCreateAndroid must
 * run before it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.CornerPathEffect;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class CornerPathEffectClass {

	public static boolean Init( final StarServiceClass Service , StarSrvGroupClass SrvGroup , boolean DumpInformationFlag )
	{
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag , "init CornerPathEffectClass" );

		Service._GetObject("CornerPathEffectClass")._Assign( new StarObjectClass() { 			//class CornerPathEffect
			public void onCreateAndroid( StarObjectClass cls )
			{
				StarObjectClass	sobj;
				StarObjectClass	sobj_parent;
				StarCLECornerPathEffect  androidobj;

				Activity		activity;

				sobj_parent = (StarObjectClass) cls._Get("_Parent");


				sobj = (StarObjectClass) cls._Call("getActivity");
				activity = (Activity) WrapAndroidClass.GetAndroidObject( sobj, "AndroidObject");

				androidobj = new StarCLECornerPathEffect( activity , cls , Service );

				WrapAndroidClass.SetAndroidObject( cls , "AndroidObject" , androidobj );
			};

			// Acts as the constructor and returns cls itself. Calling it again puts a new effect
			// with the new radius into the same wrapper.
			public StarObjectClass CornerPathEffect( StarObjectClass cls , float radius )
			{
				CornerPathEffect androidobj;

				// radius is the arc radius Android uses to round sharp joins; for example, 5.0f
				// rounds each corner with an arc of radius 5.
				androidobj = new CornerPathEffect( radius );

				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( cls , "AndroidObject" )).SetAndroidObject( androidobj );

				return cls;
			};

		});

		return true;
	};
};
