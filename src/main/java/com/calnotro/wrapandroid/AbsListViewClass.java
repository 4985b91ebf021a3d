/*
 * Exposes Android's AbsListView to a scripting service. Init sets three transcript-mode constants
 * on the service object named "AbsListViewClass" and assigns it an anonymous StarObjectClass whose
 * public methods become the script-callable functions. onCreateAndroid builds a StarCLEAbsListView
 * for the script object's activity and stores it under "AndroidObject". Every other function reads
 * that stored wrapper, takes the AbsListView out through BasicAndroidInterface.GetAndroidObject
 * and forwards the call. When the wrapper holds no view, the function returns 0, false or null
 * instead. Arguments that are script views or drawables are unwrapped in the same two steps before
 * use.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Holds only the static Init and no instance state, so everything the script functions need is
 * captured from Init's parameters.
 */
public class AbsListViewClass {

    /**
     * Registers constants and functions on the service object and then returns true in every case.
     * It reports no failure, so a caller learns nothing from the result. Logging goes through
     * DumpInformation and depends on In_DumpInformationFlag.
     */
    public static boolean  Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag )
    {
        // The parameters are copied into final locals so the anonymous class below can capture
        // them. SrvGroup and Service are read later from inside the script functions, while the
        // flag is only used here during Init.
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag ;

        WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init AbsListViewClass" );

        WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init AbsListViewClass constants" );

        //init constants
        StarObjectClass classobject = null;

         // Constants are set on the same service object that receives the functions, so scripts
         // read them from the class they call. The values match Android's AbsListView constants of
         // the same names (disabled 0, normal 1, always scroll 2). A script can therefore pass
         // them straight to setTranscriptMode or compare them with getTranscriptMode.
         classobject = Service._GetObject( "AbsListViewClass" );
        classobject._Set("TRANSCRIPT_MODE_ALWAYS_SCROLL" ,2 );
        classobject._Set("TRANSCRIPT_MODE_DISABLED" ,0 );
        classobject._Set("TRANSCRIPT_MODE_NORMAL" ,1 );


        //init script functions
        Service._GetObject( "AbsListViewClass" )._Assign( new StarObjectClass() {

            // Creates the native list view for a script object and must run before the other
            // functions have a view to act on, because they all read the wrapper it stores under
            // "AndroidObject". The Activity is obtained by calling the script's getActivity and
            // unwrapping that object's own "AndroidObject".
            public void  onCreateAndroid( StarObjectClass self )
            {
                StarObjectClass parent;
                parent =  (StarObjectClass)self._Get( "_Parent" );
                StarObjectClass activity;
                activity =  (StarObjectClass)self._Call( "getActivity"  );
                // The new StarCLEAbsListView is given self and Service, so the native object is
                // tied to this script object. It is stored under "AndroidObject", the key every
                // later function reads.
                StarCLEAbsListView abslistview =  new  StarCLEAbsListView( (Activity)WrapAndroidClass.GetAndroidObject( activity, "AndroidObject" ), self,  Service );
                WrapAndroidClass.SetAndroidObject( self, "AndroidObject",  abslistview   );

            }

            public void clearTextFilter(  StarObjectClass self )
            {
                 // Unwrapping takes two steps. GetAndroidObject on self returns the
                 // BasicAndroidInterface wrapper, and that wrapper's own GetAndroidObject returns
                 // the AbsListView. Only the second step is checked for null; if the wrapper holds
                 // no view, the call is skipped.
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null ) return ;
                abslistview.clearTextFilter( );

            }

            // Getters start from a default of 0 and return it unchanged when no view is held, so a
            // script cannot tell a missing view from a real result of 0.
            public int getCacheColorHint(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int   ret = 0;
                if( abslistview == null ) return ret;
                ret = abslistview.getCacheColorHint( );
                return ret;
            }

            // The four padding getters share this pattern and differ only in which side of the
            // list padding they forward to.
            public int getListPaddingBottom(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int   ret = 0;
                if( abslistview == null ) return ret;
                ret = abslistview.getListPaddingBottom( );
                return ret;
            }

            public int getListPaddingLeft(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int   ret = 0;
                if( abslistview == null ) return ret;
                ret = abslistview.getListPaddingLeft( );
                return ret;
            }

            public int getListPaddingRight(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int   ret = 0;
                if( abslistview == null ) return ret;
                ret = abslistview.getListPaddingRight( );
                return ret;
            }

            public int getListPaddingTop(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int   ret = 0;
                if( abslistview == null ) return ret;
                ret = abslistview.getListPaddingTop( );
                return ret;
            }

            // ClassName chooses the script class used to wrap the selected Android View. The
            // result is null either when no view is held or when the list has no selected view;
            // otherwise ViewClass.viewToStarObjectWithClass builds the script object.
            public StarObjectClass getSelectedView(  StarObjectClass self, final String  ClassName )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                View retview = null;
                if( abslistview == null) return null;

                retview = abslistview.getSelectedView( );
                if( retview == null ) return null;
               return ViewClass.viewToStarObjectWithClass( SrvGroup, Service, ClassName, retview, true);
            }

            public int getSolidColor(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int ret = 0;
                if( abslistview == null) return  ret;
                ret = abslistview.getSolidColor( );
                return ret;
            }

            // The filter comes back as a CharSequence and is converted with toString so the script
            // receives a String. A missing view or an absent filter both yield null rather than an
            // empty string.
            public String getTextFilter(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
               CharSequence ret = null;
                if( abslistview == null ) return null;
                ret = abslistview.getTextFilter( );
                if( ret == null ) return null;
                return ret.toString( );
            }

            // Returns one of the three values set as constants in Init, or 0 (the same as
            // TRANSCRIPT_MODE_DISABLED) when no view is held.
            public int getTranscriptMode(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int   ret = 0;
                if( abslistview == null ) return ret;
                ret = abslistview.getTranscriptMode( );
                return ret;
            }

            public int getVerticalScrollbarWidth(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int   ret = 0;
                if( abslistview == null ) return ret;
                ret = abslistview.getVerticalScrollbarWidth( );
                return ret;
            }

            // Boolean queries default to false, so with no view every flag reads as off, whatever
            // was last set.
            public boolean hasTextFilter(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                boolean ret = false;
                if( abslistview == null) return  ret;
                ret = abslistview.hasTextFilter( );
                return ret;
            }

            // Forwards invalidateViews, which makes the list rebuild and redraw its children;
            // without a view this does nothing.
            public void invalidateViews(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.invalidateViews( );

            }

            public boolean isFastScrollEnabled(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                boolean ret = false;
                if( abslistview == null) return  ret;
                ret = abslistview.isFastScrollEnabled( );
                return ret;
            }

            public boolean isScrollingCacheEnabled(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                boolean ret = false;
                if( abslistview == null) return  ret;
                ret = abslistview.isScrollingCacheEnabled( );
                return ret;
            }

            public boolean isSmoothScrollbarEnabled(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                boolean ret = false;
                if( abslistview == null) return  ret;
                ret = abslistview.isSmoothScrollbarEnabled( );
                return ret;
            }

            public boolean isStackFromBottom(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                boolean ret = false;
                if( abslistview == null) return  ret;
                ret = abslistview.isStackFromBottom( );
                return ret;
            }

            public boolean isTextFilterEnabled(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                boolean ret = false;
                if( abslistview == null) return  ret;
                ret = abslistview.isTextFilterEnabled( );
                return ret;
            }

            // The clicked view arrives as a script object and is unwrapped through its own
            // "AndroidObject" wrapper before forwarding. A null view argument or a missing list
            // view returns false without calling Android. For example, a script call with a row
            // view, position 3 and id 42 becomes performItemClick(rowView, 3, 42) on the list.
            public boolean performItemClick(  StarObjectClass self, final StarObjectClass  view, int position, long id )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                boolean ret = false;
                if( abslistview == null) return  ret;

                if( view == null )
                    return ret;

                BasicAndroidInterface viewinterface =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( view, "AndroidObject" );
                View inview = ( View) viewinterface.GetAndroidObject( );
                ret = abslistview.performItemClick( inview, position, id );
                return ret;
            }

            // Coordinates are passed through unchanged and are relative to the list view. The 0
            // returned when no view is held is also the index of the first row.
            public int pointToPosition(  StarObjectClass self, int x, int y )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                int   ret = 0;
                if( abslistview == null) return  ret;
                ret = abslistview.pointToPosition( x, y );
                return ret;
            }

            // Same as pointToPosition, but it returns the row id as a long; 0 is the default
            // without a view.
            public long pointToRowId(  StarObjectClass self, int x, int y )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                long ret = 0;
                if( abslistview == null) return  ret;
                ret = abslistview.pointToRowId( x, y );
                return ret;
            }

            // Forwards the flag so the list view stops or resumes intercepting touch events for
            // its children.
            public void requestDisallowInterceptTouchEvent(  StarObjectClass self, boolean disallowIntercept )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.requestDisallowInterceptTouchEvent( disallowIntercept );

            }

            public void requestLayout(  StarObjectClass self )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.requestLayout( );

            }

            // eventType is passed as is and is expected to be an Android AccessibilityEvent type
            // constant.
            public void sendAccessibilityEvent(  StarObjectClass self, int eventType )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.sendAccessibilityEvent( eventType );

            }

            // color is a packed ARGB int as Android expects; it is read back through
            // getCacheColorHint.
            public void setCacheColorHint(  StarObjectClass self, int color )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setCacheColorHint( color );

            }

            public void setDrawSelectorOnTop(  StarObjectClass self, boolean onTop )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setDrawSelectorOnTop( onTop );

            }

            public void setFastScrollEnabled(  StarObjectClass self, boolean enabled )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setFastScrollEnabled( enabled );

            }

            // A null filterText is forwarded unchanged to AbsListView.setFilterText.
            public void setFilterText(  StarObjectClass self, final String  filterText )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setFilterText( filterText );

            }



            // Takes no listener from the script. Instead it builds a
            // StarEventAbsListView_OnScrollListener bound to self, the activity and Service, which
            // routes scroll events back to this script object. Each call creates a new listener
            // that replaces the one previously set on the list.
            public void setOnScrollListener(  StarObjectClass self )
            {
                final AbsListView listview = (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( listview == null) return  ;

                StarObjectClass activity;
                activity =  (StarObjectClass)self._Call( "getActivity"  );
                // The listener needs the Android Activity, found the same way as in
                // onCreateAndroid, through the script's getActivity.
                Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject( activity, "AndroidObject" );
                StarEventAbsListView_OnScrollListener  activityResultEventScroll = new StarEventAbsListView_OnScrollListener( android_activity, self,  Service );
                listview.setOnScrollListener( activityResultEventScroll );

            }

            // Works like setOnScrollListener but installs a StarEventAbsListView_RecyclerListener,
            // so view-recycling notifications reach this script object.
            public void setRecyclerListener(  StarObjectClass self )
            {
                final AbsListView listview = (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( listview == null) return  ;

                StarObjectClass activity;
                activity =  (StarObjectClass)self._Call( "getActivity"  );
                Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject( activity, "AndroidObject" );

                StarEventAbsListView_RecyclerListener activityResultEventRecyclerListener = new StarEventAbsListView_RecyclerListener( android_activity, self,  Service );
                listview.setRecyclerListener( activityResultEventRecyclerListener );

            }

            // Both indicator views are required; if either is null, nothing is set.
            public void setScrollIndicators(  StarObjectClass self, final StarObjectClass  up, final StarObjectClass  down )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                if( up == null || down == null )
                    return   ;

                // Each indicator is unwrapped from its own script object's "AndroidObject" wrapper
                // before being handed to the list.
                BasicAndroidInterface upinterface =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( up, "AndroidObject" );
                BasicAndroidInterface downinterface =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( down, "AndroidObject" );
                View inup = ( View) upinterface.GetAndroidObject( );
                View indown = ( View) downinterface.GetAndroidObject( );
                abslistview.setScrollIndicators( inup, indown    );

                // After the list holds the two views, each wrapper is switched to a weak reference
                // and the script objects' android reference count is lowered. This runs only after
                // the views have been read from the wrappers, so weakening them cannot affect the
                // views already passed to setScrollIndicators.
                upinterface.ToWeakReference( );
                downinterface.ToWeakReference( );
                up._Call("decAndroidRef"   );
                down._Call("decAndroidRef"   );
            }

            public void setScrollingCacheEnabled(  StarObjectClass self, boolean enabled )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setScrollingCacheEnabled( enabled );

            }

            // Sets the selector from a drawable script object, while setSelector below takes a
            // resource ID. A null sel or a missing view returns without change.
            public void setSelector1(  StarObjectClass self, final StarObjectClass  sel )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                if( sel == null )
                    return   ;

                BasicAndroidInterface selinterface =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( sel, "AndroidObject" );
                Drawable insel = (Drawable) selinterface.GetAndroidObject( );
                abslistview.setSelector( insel     );
                // The list's own wrapper records a reference to the drawable's wrapper through
                // SetRef before the drawable's script reference count is lowered. This keeps the
                // selector tied to the list rather than to the script object that supplied it.
                BasicAndroidInterface inandroidobject =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" );
                inandroidobject.SetRef( selinterface );
                sel._Call("decAndroidRef"   );

            }

            // resID is an Android drawable resource ID, resolved by AbsListView itself.
            public void setSelector(  StarObjectClass self, int resID )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setSelector( resID );

            }

            public void setSmoothScrollbarEnabled(  StarObjectClass self, boolean enabled )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setSmoothScrollbarEnabled( enabled );

            }

            public void setStackFromBottom(  StarObjectClass self, boolean stackFromBottom )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setStackFromBottom( stackFromBottom );

            }

            public void setTextFilterEnabled(  StarObjectClass self, boolean textFilterEnabled )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setTextFilterEnabled( textFilterEnabled );

            }

            // mode should be one of the TRANSCRIPT_MODE constants set in Init (0, 1 or 2); the
            // value is forwarded without a check.
            public void setTranscriptMode(  StarObjectClass self, int mode )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.setTranscriptMode( mode );

            }

            // The child view is unwrapped from the script object's wrapper, and the list's
            // showContextMenuForChild result is returned. A null originalView or a missing list
            // view returns false.
            public boolean showContextMenuForChild(  StarObjectClass self, final StarObjectClass  originalView )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                boolean ret = false;
                if( abslistview == null) return  ret;

                if( originalView == null )
                    return ret;

                BasicAndroidInterface originalViewinterface =  (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( originalView, "AndroidObject" );
                View inoriginalView = ( View) originalViewinterface.GetAndroidObject( );
                ret = abslistview.showContextMenuForChild( inoriginalView     );
               return ret;
            }

            // distance is in pixels and duration in milliseconds, as AbsListView.smoothScrollBy
            // takes them. A negative distance scrolls the other way.
            public void smoothScrollBy(  StarObjectClass self, int distance, int duration )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.smoothScrollBy( distance, duration );

            }

            // Scrolls until position is visible. The overload below also takes a bound position to
            // keep on screen.
            public void smoothScrollToPosition(  StarObjectClass self, int position )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.smoothScrollToPosition( position );

            }

            // boundPosition limits the scroll so that row stays visible; both positions are
            // forwarded unchanged.
            public void smoothScrollToPosition(  StarObjectClass self, int position, int boundPosition )
            {
                 AbsListView abslistview =  (AbsListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( self, "AndroidObject" )).GetAndroidObject( );
                if( abslistview == null) return  ;
                abslistview.smoothScrollToPosition( position, boundPosition );

            }


         });


        // Always reports success, even though the lookups above are not checked.
        return true ;
    }


};
