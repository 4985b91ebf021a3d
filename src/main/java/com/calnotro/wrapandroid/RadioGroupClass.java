/*
 * Registers "RadioGroupClass" with the service and gives its script objects a native
 * android.widget.RadioGroup plus methods that forward to it. onCreateAndroid creates the group and
 * stores it under "AndroidObject", attaching it to its parent on the extended path. The forwarding
 * methods fetch that stored widget back before acting, returning early or with a default when it
 * is null. addView also handles reference bookkeeping for the child, and the listener setters wrap
 * the script object in event adapters.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Hashtable;

public class RadioGroupClass 
{
	public static boolean Init( final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init RadioGroupClass" );		
		Service._GetObject( "RadioGroupClass" )._Assign( new StarObjectClass()
		{
        	public Object[] _OnCreate( Hashtable Ev )
			{
				StarObjectClass self = (StarObjectClass)Ev.get("_DesObject");
				
				return null;
			}

			public void onCreateAndroid( StarObjectClass self )
			{
				StarObjectClass parent = (StarObjectClass)self._Get( "_Parent" );
				StarObjectClass activity = (StarObjectClass)self._Call( "getActivity" );
				StarObjectClass classobject = Service._GetObjectEx( self._GetStr("_ClassID") );

				// As with the radio button, a zero or absent "iswrapobject" selects the extended
				// group, which overrides touch interception and is placed in the view tree. Other
				// values only create the StarCLERadioGroup wrapper.
				if( classobject._GetNameInt("iswrapobject",0)==0 )
				{
					StarCLEExtendRadioGroup layout = new StarCLEExtendRadioGroup( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,SrvGroup,Service );
					WrapAndroidClass.SetAndroidObject( self, "AndroidObject" , layout );

					if( parent!=null )
					{
						if( activity == parent )
						{
							Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject( parent,"AndroidObject" );		
							android_activity.setContentView( layout );
						}
						else
						{
							ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( parent,"AndroidObject" )).GetAndroidObject();
							android_viewgroup.addView( layout );
						}
						self._Call( "decAndroidRef" );
					}
				}
				else
				{
					StarCLERadioGroup layout = new StarCLERadioGroup( (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service );
					WrapAndroidClass.SetAndroidObject( self, "AndroidObject" , layout );
				}
			}

			
			// Adds the child's native view at index, using the native ViewGroup.LayoutParams held
			// by params. A null group, child or params makes the call a silent no-op. Android's
			// addView treats index -1 as append.
			public void addView( StarObjectClass self, StarObjectClass child, int index, StarObjectClass params )
			{
				RadioGroup radiogroup = (RadioGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self,"AndroidObject" )).GetAndroidObject();
				if( radiogroup==null || child==null || params==null ) return;
				BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( child,"AndroidObject" );
				radiogroup.addView( (View)androidinterface.GetAndroidObject(), index, (ViewGroup.LayoutParams)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( params,"AndroidObject" )).GetAndroidObject() );
				
				// Once the group holds the child view, the child's wrapper is asked to weaken its
				// own reference and the child's Android reference is decremented. This is the same
				// step onCreateAndroid takes after attaching to a parent.
				androidinterface.ToWeakReference();
				child._Call( "decAndroidRef" );

				return;
			}

			public void check( StarObjectClass self, int id )
			{
				RadioGroup radiogroup = (RadioGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self,"AndroidObject" )).GetAndroidObject();
				if( radiogroup==null ) return;
				radiogroup.check( id );					
			}
			
			public void clearCheck( StarObjectClass self )
			{
				RadioGroup radiogroup = (RadioGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self,"AndroidObject" )).GetAndroidObject();
				if( radiogroup==null ) return;
				radiogroup.clearCheck();					
			}

			public int getCheckedRadioButtonId( StarObjectClass self )
			{
				RadioGroup radiogroup = (RadioGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self,"AndroidObject" )).GetAndroidObject();
				// Returns 0 when there is no native group. With a group, Android returns -1 when
				// no button is checked, so callers can see two different "nothing checked" values.
				if( radiogroup==null ) return 0;
				
				return (int)radiogroup.getCheckedRadioButtonId();
			}
			
			public void setOnCheckedChangeListener( StarObjectClass self )
			{
				RadioGroup radiogroup = (RadioGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self,"AndroidObject" )).GetAndroidObject();
				if( radiogroup==null ) return;

				StarObjectClass activity = (StarObjectClass)self._Call( "getActivity" );
				Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject( activity,"AndroidObject" );
						
				// Each call installs a new adapter bound to self and the current Activity. It
				// replaces whatever listener the group had, since RadioGroup keeps only one.
				radiogroup.setOnCheckedChangeListener( new StarEventRadioGroup_OnCheckedChangeListener(android_activity,self,Service) );
					
				return;
			}

			public void setOnHierarchyChangeListener( StarObjectClass self )
			{
				RadioGroup radiogroup = (RadioGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self,"AndroidObject" )).GetAndroidObject();
				if( radiogroup==null ) return;

				StarObjectClass activity = (StarObjectClass)self._Call( "getActivity" );
				Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject( activity,"AndroidObject" );
						
				// Uses the same pattern for child added and removed events, with the generic
				// ViewGroup adapter.
				radiogroup.setOnHierarchyChangeListener( new StarEventViewGroup_OnHierarchyChangeListener(android_activity,self,Service) );
					
				return;
			}
		});

		return true;
	}
};
