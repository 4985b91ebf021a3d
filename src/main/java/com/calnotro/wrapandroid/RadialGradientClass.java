/*
 * Registers the script object "RadialGradientClass" with the service and gives it Android-backed
 * methods. onCreateAndroid builds a StarCLERadialGradient wrapper tied to the activity and stores
 * it under "AndroidObject". The two constructor-style methods each build an
 * android.graphics.RadialGradient and hand it to that stored wrapper through SetAndroidObject.
 * Because the shader is pushed into the stored wrapper, onCreateAndroid has to run on an object
 * before RadialGradient or RadialGradient1 is called on it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class RadialGradientClass 
{
	public static boolean Init( final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init RadialGradientClass" );		
		Service._GetObject( "RadialGradientClass" )._Assign( new StarObjectClass()
		{
			public void onCreateAndroid( StarObjectClass self )
			{
				StarObjectClass parent = (StarObjectClass)self._Get( "_Parent" );
				StarObjectClass activity = (StarObjectClass)self._Call( "getActivity" );

				// The wrapper is built against the Android Activity held by the script activity
				// object, so getActivity must already resolve to an object carrying an
				// "AndroidObject".
				StarCLERadialGradient radialgradient = new StarCLERadialGradient( (Activity)WrapAndroidClass.GetAndroidObject( activity,"AndroidObject" ),self,Service );
				WrapAndroidClass.SetAndroidObject( self, "AndroidObject" , radialgradient );
			}

			// Two-color gradient centred at (x, y). tile must be non-null, since equals is called
			// on it. Any text other than exactly "CLAMP" or "MIRROR", including lower-case forms,
			// falls back to REPEAT.
			public StarObjectClass RadialGradient( StarObjectClass self, float x, float y, float radius, int color0, int color1, String tile )
			{
				Shader.TileMode Mytile;
				if( tile.equals("CLAMP") )
				{
					Mytile=Shader.TileMode.CLAMP;
				}
				else if( tile.equals("MIRROR") )
				{
					Mytile=Shader.TileMode.MIRROR;
				}
				else
				{
					Mytile=Shader.TileMode.REPEAT;
				}
					
				RadialGradient radialgradient = new RadialGradient( x, y, radius, color0, color1, Mytile );
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetAndroidObject(radialgradient);

				// Returns the same script object, not a new one, after the wrapper's shader has
				// been replaced.
				return self;
			}

			
			// Multi-stop variant. colors and positions are script parameter packages whose
			// "_Number" entry gives the element count; for example, three colors yield an int[3]
			// filled from items 0, 1 and 2.
			public StarObjectClass RadialGradient1( StarObjectClass self, float x, float y, float radius, StarParaPkgClass colors, StarParaPkgClass positions, String tile )
			{
				Shader.TileMode Mytile;
				if( tile.equals("CLAMP") )
				{
					Mytile=Shader.TileMode.CLAMP;
				}
				else if( tile.equals("MIRROR") )
				{
					Mytile=Shader.TileMode.MIRROR;
				}
				else
				{
					Mytile=Shader.TileMode.REPEAT;
				}
					
				int[] Mycolors = null;
				if( colors!=null )
				{
					int colornum = (int)colors._Getint("_Number");
					Mycolors = new int[colornum];
					for( int i=0; i<colornum;i++ )
					{
						Mycolors[i] = colors._Toint( colors._Get(i) );
					}
				}
				// A null positions package leaves the array null, which Android's RadialGradient
				// treats as evenly spaced colors.
				float[] Mypositions = null;
				if( positions!=null )
				{
					int positionnum = (int)positions._Getint("_Number");
					Mypositions = new float[positionnum];
					for( int i=0; i<positionnum;i++ )
					{
						// Each position is read as a double and narrowed to float, so 0.5 stays
						// 0.5 but any extra precision is dropped.
						Mypositions[i] = (float)positions._Todouble( positions._Get(i) );
					}
				}
					
				RadialGradient radialgradient = new RadialGradient( x, y, radius, Mycolors, Mypositions, Mytile );
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetAndroidObject(radialgradient);

				return self;
			}
		} );
		
		return true;
	}
};
