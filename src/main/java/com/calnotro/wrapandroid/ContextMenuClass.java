/*
 * Exposes an Android ContextMenu's header operations as methods on the service's
 * "ContextMenuClass" object. onCreateAndroid builds a StarCLEContextMenu for the instance's
 * activity and stores it under the "AndroidObject" key. Every later method reads that wrapper,
 * takes the ContextMenu it holds, and quietly does nothing if either is missing. onDestroyAndroid
 * clears only the held menu, so calls made after it become no-ops. The icon and view setters take
 * a second star object and unwrap its own "AndroidObject" wrapper to get the Drawable or View.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ContextMenu;
import android.view.View;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ContextMenuClass {

	public static boolean Init( final StarServiceClass Service , StarSrvGroupClass SrvGroup , boolean DumpInformationFlag )
	{
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag , "init ContextMenuClass" );

		// The anonymous StarObjectClass supplies the bodies bound to "ContextMenuClass"; each
		// method gets the calling instance as cls.
		Service._GetObject("ContextMenuClass")._Assign( new StarObjectClass() { 			//class ContextMenu
			public void onCreateAndroid( StarObjectClass cls )
			{
				StarObjectClass	sobj;
				StarObjectClass	sobj_parent;
				StarCLEContextMenu  androidobj;

				Activity		activity;

				sobj_parent = (StarObjectClass) cls._Get("_Parent");


				// The Activity comes from the "AndroidObject" slot of the object that getActivity
				// returns, so that object must already hold its own wrapper.
				sobj = (StarObjectClass) cls._Call("getActivity");
				activity = (Activity) WrapAndroidClass.GetAndroidObject( sobj, "AndroidObject");

				androidobj = new StarCLEContextMenu( activity , cls , Service );

				// The other methods find the wrapper under this same key, so the key names must
				// match.
				WrapAndroidClass.SetAndroidObject( cls , "AndroidObject" , androidobj );
			};

			public void onDestroyAndroid( StarObjectClass cls )
			{
				StarCLEContextMenu  androidobj;

				androidobj = (StarCLEContextMenu) WrapAndroidClass.GetAndroidObject( cls , "AndroidObject");
				if ( androidobj == null )
					return ;


				// The wrapper stays stored in cls with a null menu, which is why the header
				// methods check the wrapper and the menu separately.
				androidobj.SetAndroidObject( null );
			};

			public void	clearHeader( StarObjectClass cls )
			{
				StarCLEContextMenu  androidobj;

				androidobj = (StarCLEContextMenu) WrapAndroidClass.GetAndroidObject( cls , "AndroidObject");
				if ( androidobj == null )
					return ;
				// A missing wrapper (onCreateAndroid never ran) or an emptied one (after
				// onDestroyAndroid) both turn the call into a no-op.
				if( (ContextMenu)androidobj.GetAndroidObject() == null )
					return ;

				((ContextMenu)androidobj.GetAndroidObject()).clearHeader( );
			};

			// iconRes is a resource id handed to the int overload of setHeaderIcon; setHeaderIcon1
			// below takes a Drawable wrapper instead.
			public void	setHeaderIcon( StarObjectClass cls , int iconRes )
			{
				StarCLEContextMenu  androidobj;

				androidobj = (StarCLEContextMenu) WrapAndroidClass.GetAndroidObject( cls , "AndroidObject");
				if ( androidobj == null )
					return ;
				if( (ContextMenu)androidobj.GetAndroidObject() == null )
					return ;

				((ContextMenu)androidobj.GetAndroidObject()).setHeaderIcon( iconRes );
			};


			public void	setHeaderIcon1( StarObjectClass cls , StarObjectClass icon )
			{
				StarCLEContextMenu  androidobj;

				BasicAndroidInterface wrap;

				androidobj = (StarCLEContextMenu) WrapAndroidClass.GetAndroidObject( cls , "AndroidObject");
				if ( androidobj == null )
					return ;
				if( (ContextMenu)androidobj.GetAndroidObject() == null )
					return ;
				if( icon == null )
					return ;

				// The icon object must already carry a wrapper in its "AndroidObject" slot that
				// holds a Drawable.
				wrap = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject( icon, "AndroidObject");
				((ContextMenu)androidobj.GetAndroidObject()).setHeaderIcon( (Drawable) wrap.GetAndroidObject() );

				((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject( cls, "AndroidObject")).SetRef( wrap ); // keep a reference to the icon wrapper
				// decAndroidRef runs only after SetRef has stored the icon wrapper on this menu's
				// wrapper.
				icon._Call("decAndroidRef");
			};

			public void	setHeaderTitle( StarObjectClass cls , String title )
			{
				StarCLEContextMenu  androidobj;

				androidobj = (StarCLEContextMenu) WrapAndroidClass.GetAndroidObject( cls , "AndroidObject");
				if ( androidobj == null )
					return ;
				if( (ContextMenu)androidobj.GetAndroidObject() == null )
					return ;

				((ContextMenu)androidobj.GetAndroidObject()).setHeaderTitle( title );
			};

			public void	setHeaderView( StarObjectClass cls , StarObjectClass view )
			{
				StarCLEContextMenu  androidobj;

				BasicAndroidInterface wrap;

				androidobj = (StarCLEContextMenu) WrapAndroidClass.GetAndroidObject( cls , "AndroidObject");
				if ( androidobj == null )
					return ;
				if( (ContextMenu)androidobj.GetAndroidObject() == null )
					return ;
				if( view == null )
					return ;

				// The view is attached to the menu first, and only then does the wrapper's
				// reference get weakened and the star-side reference get dropped.
				wrap = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( view , "AndroidObject" );
				((ContextMenu)androidobj.GetAndroidObject()).setHeaderView( (View)wrap.GetAndroidObject() );

				wrap.ToWeakReference();	// the wrapper keeps only a weak reference to the header view
				view._Call( "decAndroidRef" );		// release the star-side reference to the view
			};

		} );

		// The result is always true; this method has no failure path of its own.
		return true;
	};
};
