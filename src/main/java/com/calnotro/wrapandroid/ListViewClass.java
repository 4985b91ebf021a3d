/*
 * Registers the ListViewClass script type with a StarCore service and attaches a table of handlers
 * that drive an Android ListView. Init first stores the integer choice-mode and transcript-mode
 * constants on the class object, then assigns one anonymous StarObjectClass whose methods receive
 * the calling script object as self. onCreateAndroid must run first: it builds the native list
 * view and stores it under the "AndroidObject" key, which every other handler reads back through
 * BasicAndroidInterface.GetAndroidObject. The remaining handlers unwrap that ListView, return a
 * default or do nothing when it is null, and otherwise forward their arguments to the matching
 * ListView call.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ListViewClass {

    /**
     * Always returns true; the flag only decides whether the progress messages below are written
     * through WrapAndroidClass.DumpInformation.
     */
    static public boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        // Copied into final locals so the anonymous handler class below can capture the service
        // and group after Init returns.
        final StarServiceClass Service = In_Service;
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        StarObjectClass serverobject;

        WrapAndroidClass.DumpInformation(SrvGroup, In_DumpInformationFlag, "init ListViewClass");

        WrapAndroidClass.DumpInformation(SrvGroup, In_DumpInformationFlag, "init ListViewClass constants");

        //set class const
        serverobject = Service._GetObject("ListViewClass");
        // setChoiceMode and getChoiceMode pass these integers to and from ListView unchanged, so
        // scripts compare against these names rather than raw numbers.
        serverobject._Set("CHOICE_MODE_MULTIPLE",2);
        serverobject._Set("CHOICE_MODE_NONE",0);
        serverobject._Set("CHOICE_MODE_SINGLE",1);
        serverobject._Set("TRANSCRIPT_MODE_ALWAYS_SCROLL",2);
        serverobject._Set("TRANSCRIPT_MODE_DISABLED",0);


        // The class object is looked up a second time by the same name before the handlers are
        // assigned to it.
        serverobject = Service._GetObject("ListViewClass");

        //class assign
        serverobject._Assign(new StarObjectClass() {


            // Chooses between two native classes by reading "iswrapobject" from the object found
            // by this instance's _ClassID. A value of 0 (also the default when absent) builds
            // StarCLEExtendListView and attaches it to the parent; any other value builds
            // StarCLEListView and leaves placement to the caller.
            public void onCreateAndroid(StarObjectClass self)
            {
                // The parent and the owning activity are both script objects; their native
                // counterparts are fetched from the same "AndroidObject" key.
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity");

                //check if extended
                String classid = self._GetStr("_ClassID");
                StarObjectClass baseclass = Service._GetObjectEx(classid);
                // is_extend is true exactly when iswrapobject reads 0, so the first branch below
                // runs for nonzero values.
                boolean is_extend = baseclass._GetNameInt("iswrapobject", 0) == 0;

                if(!is_extend)
                {
                    // The non-extended view is stored on self but not added to any layout here.
                    StarCLEListView button = new StarCLEListView((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);
                }
                else
                {
                    // Only the extended view receives SrvGroup in its constructor.
                    StarCLEExtendListView button = new StarCLEExtendListView((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", button);

                    //if has parent
                    if(parent != null)
                    {
                        // Compared by reference: when the parent is the activity itself the list
                        // becomes the whole content view; any other parent must wrap a ViewGroup
                        // and the list is appended to it.
                        if(activity == parent)
                        {
                            Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(parent,"AndroidObject");
                            android_activity.setContentView(button);
                        }
                        else
                        {
                            ViewGroup android_viewgroup = (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
                            android_viewgroup.addView(button);
                        }

                        // Called only after the view was attached to a parent; a parentless
                        // extended view skips this decrement.
                        self._Call("decAndroidRef");
                    }
                }
            }


            // Unchecks all rows through ListView; does nothing when no native view is stored.
            public void clearChoices(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.clearChoices();
            }


            // Fills result with the stable IDs of the checked rows in slots 0..n-1 and returns
            // true; returns false and leaves result untouched when the view or result is null.
            public boolean getCheckedItemIds(StarObjectClass self, StarParaPkgClass result)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if((android_obj == null) || (result == null))
                    return false;

                long[] myresult = android_obj.getCheckedItemIds();
                // Cleared before filling, so IDs from an earlier, longer call do not remain in the
                // higher slots.
                result._Clear();
                for(int i = 0; i < myresult.length; i++)
                    result._Set( i, myresult[i]);

                return true;
            }


            // Forwards ListView's single checked position; a missing native view yields 0.
            public int getCheckedItemPosition(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return 0;

                return android_obj.getCheckedItemPosition();
            }


            // Flattens the checked-state map into alternating slots: for entries at positions 3
            // (true) and 7 (false), result becomes [3, true, 7, false].
            public boolean getCheckedItemPositions(StarObjectClass self, StarParaPkgClass result)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if((android_obj == null) || (result == null))
                    return false;

                // ListView can return null here, in which case false is returned and result keeps
                // its old contents.
                SparseBooleanArray myresult = android_obj.getCheckedItemPositions();
                if(myresult == null)
                    return false;

                result._Clear();
                // Index i walks the map's stored entries, not list positions, so unlisted
                // positions simply do not appear.
                for(int i = 0; i < myresult.size(); i++)
                {
                    int key = myresult.keyAt(i);
                    result._Set( 2*i, key);
                    result._Set( 2*i+1, myresult.get(key));
                }

                return true;
            }


            // A missing native view reports 0, the same value stored above as CHOICE_MODE_NONE.
            public int getChoiceMode(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return 0;

                return android_obj.getChoiceMode();
            }


            // Returns false both for an unchecked row and for a missing native view.
            public boolean isItemChecked(StarObjectClass self, int position)
            {

                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return false;

                return android_obj.isItemChecked( position);
            }


            // The int goes straight to ListView; the CHOICE_MODE_* constants set in Init hold the
            // values scripts should pass.
            public void setChoiceMode(StarObjectClass self, int choiceMode)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setChoiceMode( choiceMode);
            }


            // Sets one row's checked state; ignored when no native view is stored.
            public void setItemChecked(StarObjectClass self, int position, boolean value)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setItemChecked( position, value);
            }


            // A null second argument or missing native view makes this a no-op; otherwise the
            // wrapped Android View is appended as a footer.
            public void addFooterView(StarObjectClass self, StarObjectClass v)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if((android_obj == null) || (v == null))
                    return;

                // The argument's native object is read through the same "AndroidObject" key and
                // BasicAndroidInterface used for self, then cast to View.
                BasicAndroidInterface  v_interface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(v, "AndroidObject");

                android_obj.addFooterView( (android.view.View) v_interface.GetAndroidObject() );

            }


            // Same unwrapping as addFooterView, but the View is added as a header.
            public void addHeaderView(StarObjectClass self, StarObjectClass v)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if((android_obj == null) || (v == null))
                    return;

                BasicAndroidInterface  v_interface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(v, "AndroidObject");

                android_obj.addHeaderView( (android.view.View) v_interface.GetAndroidObject() );

            }


            // Same slot layout and clearing as getCheckedItemIds, but the IDs come from
            // ListView.getCheckItemIds.
            public boolean getCheckItemIds(StarObjectClass self, StarParaPkgClass result)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if((android_obj == null) || (result == null))
                    return false;

                long[] myresult = android_obj.getCheckItemIds();
                result._Clear();
                for(int i = 0; i < myresult.length; i++)
                    result._Set( i, myresult[i]);

                return true;
            }


            // Returns null when there is no native view or no divider drawable; otherwise the
            // drawable is wrapped as a new script object of the class named by ClassName.
            public StarObjectClass getDivider(StarObjectClass self, String ClassName)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return null;

                Drawable myresult = android_obj.getDivider();
                if(myresult == null)
                    return null;

                // self is passed along with the drawable to objectToStarObjectWithClass when
                // building the wrapper.
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, ClassName, myresult, self);

            }


            // Pixel height from ListView, or 0 without a native view.
            public int getDividerHeight(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return 0;

                return android_obj.getDividerHeight();
            }


            // Footer and header counts below both report 0 when no native view is stored.
            public int getFooterViewsCount(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return 0;

                return android_obj.getFooterViewsCount();
            }


            public int getHeaderViewsCount(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return 0;

                return android_obj.getHeaderViewsCount();
            }


            // A missing native view reads as false, the same as items not being focusable.
            public boolean getItemsCanFocus(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return false;

                return android_obj.getItemsCanFocus();
            }


            // Forwards ListView's maximum scroll amount, or 0 without a native view.
            public int getMaxScrollAmount(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return 0;

                return android_obj.getMaxScrollAmount();
            }


            // A missing native view reads as not opaque.
            public boolean isOpaque(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return false;

                return android_obj.isOpaque();
            }


            // Returns ListView's own result for the removal; false also covers a null argument or
            // missing native view.
            public boolean removeFooterView(StarObjectClass self, StarObjectClass v)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if((android_obj == null) || (v == null))
                    return false;

                // The argument is unwrapped to its native View inline, the same way addFooterView
                // does it.
                return android_obj.removeFooterView( (View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(v, "AndroidObject")).GetAndroidObject());
            }


            public boolean removeHeaderView(StarObjectClass self, StarObjectClass v)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if((android_obj == null) || (v == null))
                    return false;

                return android_obj.removeHeaderView( (View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(v, "AndroidObject")).GetAndroidObject());
            }


            // The color int is forwarded unchanged to ListView.
            public void setCacheColorHint(StarObjectClass self, int color)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setCacheColorHint( color);
            }


            // A null divider clears the list's divider and returns before any reference
            // bookkeeping is done.
            public void setDivider(StarObjectClass self, StarObjectClass divider)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                if(divider == null)
                {
                    android_obj.setDivider(null);
                    return;
                }

                // A non-null divider must wrap a Drawable, since its native object is cast to one
                // below.
                BasicAndroidInterface  divider_interface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(divider, "AndroidObject");

                android_obj.setDivider( (android.graphics.drawable.Drawable) divider_interface.GetAndroidObject() );

                // The list's wrapper records the divider's wrapper through SetRef before the
                // divider's own decAndroidRef is called, so the list holds a reference to the
                // drawable it now draws.
                BasicAndroidInterface self_interface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                self_interface.SetRef(divider_interface);
                divider._Call("decAndroidRef");
            }


            // Height in pixels is forwarded unchanged; ignored without a native view.
            public void setDividerHeight(StarObjectClass self, int height)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setDividerHeight( height);
            }


            // Footer and header divider toggles below only forward the flag when a native view
            // exists.
            public void setFooterDividersEnabled(StarObjectClass self, boolean footerDividersEnabled)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setFooterDividersEnabled( footerDividersEnabled);
            }


            public void setHeaderDividersEnabled(StarObjectClass self, boolean headerDividersEnabled)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setHeaderDividersEnabled( headerDividersEnabled);
            }


            // Forwards whether row contents may take focus; ignored without a native view.
            public void setItemsCanFocus(StarObjectClass self, boolean itemsCanFocus)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setItemsCanFocus( itemsCanFocus);
            }


            // Position is passed to ListView unchanged, with no range check here.
            public void setSelection(StarObjectClass self, int position)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setSelection( position);
            }


            // Selects the first row after any header views, using ListView's own header count.
            public void setSelectionAfterHeaderView(StarObjectClass self)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setSelectionAfterHeaderView();
            }


            // y is the offset from the list's top edge at which the row at position is placed.
            public void setSelectionFromTop(StarObjectClass self, int position, int y)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.setSelectionFromTop( position, y);
            }


            // Starts an animated scroll toward position; no-op when no native view is stored.
            public void smoothScrollToPosition(StarObjectClass self, int position)
            {
                ListView android_obj = (ListView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();

                if(android_obj == null)
                    return;

                android_obj.smoothScrollToPosition( position);
            }


        });

        //end class assign

        return true;
    }
}
