/*
 * Registers "RadioButtonClass" with the service and gives it an onCreateAndroid that creates the
 * native radio button for a script object. The class object's "iswrapobject" value picks the path.
 * Zero or absent creates a StarCLEExtendRadioButton and places it in the view tree; anything else
 * creates a StarCLERadioButton wrapper without attaching it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class RadioButtonClass 
{
	public static boolean Init( final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init RadioButtonClass" );		
		Service._GetObject( "RadioButtonClass" )._Assign( new StarObjectClass()
		{
			public void onCreateAndroid( StarObjectClass self )
			{
				StarObjectClass parent = (StarObjectClass)self._Get( "_Parent" );
				StarObjectClass activity = (StarObjectClass)self._Call( "getActivity" );
				StarObjectClass classobject = Service._GetObjectEx( self._GetStr("_ClassID") );

				// _GetNameInt is given 0 as its default, so a class that never set "iswrapobject"
				// takes the extended, attached path.
				if( classobject._GetNameInt("iswrapobject",0)==0 )
				{
					StarCLEExtendRadioButton radiobuton = new StarCLEExtendRadioButton( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,SrvGroup,Service );
					WrapAndroidClass.SetAndroidObject( self, "AndroidObject" , radiobuton );

					if( parent!=null )
					{
						// When the parent is the activity itself, the button becomes the whole
						// content view. Otherwise the parent's wrapper must hold a ViewGroup for
						// the button to be added to.
						if( activity == parent )
						{
							Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject( parent,"AndroidObject" );		
							android_activity.setContentView( radiobuton );
						}
						else
						{
							ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( parent,"AndroidObject" )).GetAndroidObject();
							android_viewgroup.addView( radiobuton );
						}
						// Reached only after the button is attached to a parent; an unparented
						// button skips this call.
						self._Call( "decAndroidRef" );
					}
				}
				else
				{
					StarCLERadioButton radiobuton = new StarCLERadioButton( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service );
					WrapAndroidClass.SetAndroidObject( self, "AndroidObject" , radiobuton );
				}
			}

		});

		return true;
	}
};
