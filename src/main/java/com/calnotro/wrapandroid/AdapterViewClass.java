/*
 * Exposes the Android AdapterView behind a script object to script code. Every method first
 * fetches the BasicAndroidInterface stored under AndroidObject and unwraps it to an AdapterView.
 * When that view is null, the method returns a neutral value (0, false or null) or does nothing,
 * instead of calling Android. Views and adapters passed in as script objects are unwrapped the
 * same way. Views coming back from Android are wrapped through ViewClass.viewToStarObjectWithClass
 * under a class name the caller chooses. setAdapter and setEmptyView also handle the reference
 * bookkeeping between the script wrappers and the Android objects. The listener setters bind
 * Android item events to this script object through its activity.
 */
package com.calnotro.wrapandroid;

import android.widget.Adapter;
import android.widget.AdapterView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Hashtable;

public class AdapterViewClass {

    static public boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init AdapterViewClass");
        StarObjectClass starobject = null;

        String ClassName;
        ClassName = "AdapterViewClass";
        starobject = Service._GetObject(ClassName);
        starobject._Assign(new StarObjectClass(){
            // Nothing is set up at creation. The AndroidObject slot that every method below reads
            // has to be filled before those methods can reach a view.
            public Object[] _OnCreate(Hashtable ev) {
                StarObjectClass self = (StarObjectClass)ev.get("_DesObject");
                return null;
            }//end _OnCreate

            public int getCount(StarObjectClass self){
                // The null check only covers a holder that wraps no view. The holder itself must
                // exist, because GetAndroidObject is called on it directly.
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return 0;

                return adapterview.getCount();
            }
            public StarObjectClass getEmptyView(StarObjectClass self,String ClassName){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return null;

                android.view.View view = adapterview.getEmptyView();
                if( view==null )
                    return null;

                // The empty view is wrapped as a script object of the class named by ClassName.
                // Null comes back both when the holder wraps no AdapterView and when no empty view
                // was set.
                return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,ClassName,view,true);
            }

            public int getFirstVisiblePosition(StarObjectClass self){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return 0;

                // The result is an adapter position, not a child index. 0 is also what a missing
                // AdapterView gives.
                return adapterview.getFirstVisiblePosition();
            }
            public long getItemIdAtPosition(StarObjectClass self,int position){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return 0;
                // Android answers INVALID_ROW_ID here for a negative position or when no adapter
                // is set. With a StarCLEExtendAdapter attached, the id comes from the script's
                // getItemId.
                return adapterview.getItemIdAtPosition(position);
            }

            public int getPositionForView(StarObjectClass self,StarObjectClass view){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return 0;
                if( view==null )
                    return 0;

                // The script view is unwrapped through its own AndroidObject holder. Android
                // returns INVALID_POSITION (-1) when that view is not inside this AdapterView,
                // unlike the 0 returned here for a missing view.
                return adapterview.getPositionForView((android.view.View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view, "AndroidObject")).GetAndroidObject());
            }

            // Android gives INVALID_ROW_ID when nothing is selected. The 0 fallback only covers a
            // holder without a view.
            public long getSelectedItemId(StarObjectClass self){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return 0;

                return adapterview.getSelectedItemId();
            }
            // Android gives INVALID_POSITION (-1) when nothing is selected, so 0 here means either
            // the first row or a holder without a view.
            public int getSelectedItemPosition(StarObjectClass self){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return 0;

                return adapterview.getSelectedItemPosition();
            }
            public StarObjectClass getSelectedView(StarObjectClass self,String ClassName){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return null;

                android.view.View view = adapterview.getSelectedView();
                if( view==null )
                    return null;

                // Wrapped the same way as getEmptyView. Null also comes back when no item is
                // selected.
                return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,ClassName,view,true);
            }

            public boolean performItemClick(StarObjectClass self,StarObjectClass view,int position,long id){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                final AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return false;
                if( view==null )
                    return false;

                // Android's performItemClick returns true only if an OnItemClickListener was set
                // and called. False here also covers a missing AdapterView or a null view
                // argument.
                return adapterview.performItemClick((android.view.View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view, "AndroidObject")).GetAndroidObject(),position,id);
            }

            public void setAdapter(StarObjectClass self,StarObjectClass adapter){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return;

                //fetch adapter->android adapter
                BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(adapter,"AndroidObject");
                Adapter android_adapter = (Adapter)androidinterface.GetAndroidObject();
                if( android_adapter==null)
                    return;

                // If the script adapter wraps no Android adapter, the method has already returned,
                // so neither SetRef nor decAndroidRef runs.
                adapterview.setAdapter(android_adapter);

                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(androidinterface);
                adapter._Call("decAndroidRef");
            }
            public void setEmptyView(StarObjectClass self,StarObjectClass emptyView){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                final AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return;
                if( emptyView==null ){
                    return;
                }

                BasicAndroidInterface androidinteface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(emptyView,"AndroidObject");
                // Once the AdapterView holds the Android empty view, that view's holder is made
                // weak and decAndroidRef is called. This is the same pattern
                // StarCLEExtendAdapter.getView uses for the views it returns.
                adapterview.setEmptyView((android.view.View)androidinteface.GetAndroidObject());
                androidinteface.ToWeakReference();
                emptyView._Call("decAndroidRef");
            }

            public void setFocusable(StarObjectClass self,boolean focusable){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                final AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return;

                adapterview.setFocusable(focusable);
            }
            public void setFocusableInTouchMode(StarObjectClass self,boolean focusable){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                final AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return;

                // Touch-mode focusability is set separately from setFocusable, so script code must
                // call both to change both.
                adapterview.setFocusableInTouchMode(focusable);
            }

            public void setOnItemClickListener(StarObjectClass self){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                final AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return;
                // Each call installs a new listener, which replaces any item click listener set
                // earlier on the AdapterView. The Android activity is read from the holder of the
                // script's getActivity result.
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
                final android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
                adapterview.setOnItemClickListener(new StarEventAdapterView_OnItemClickListener(android_activity,self,Service));
            }
            public void setOnItemLongClickListener(StarObjectClass self){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                final AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return;
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
                final android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
                // Replaces any earlier long-click listener and is built the same way as in
                // setOnItemClickListener.
                adapterview.setOnItemLongClickListener(new StarEventAdapterView_OnItemLongClickListener(android_activity,self,Service));
            }
            public void setOnItemSelectedListener(StarObjectClass self){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                final AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return;
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
                final android.app.Activity android_activity = (android.app.Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
                // Replaces any earlier selection listener and is built the same way as in
                // setOnItemClickListener.
                adapterview.setOnItemSelectedListener(new StarCLEAdapterView_OnItemSelectedListener(android_activity,self,Service));
            }
            public void setSelection(StarObjectClass self,int position){
                BasicAndroidInterface basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                final AdapterView adapterview = (AdapterView)basicinterface.GetAndroidObject();
                if( adapterview==null )
                    return;

                // The argument is an adapter position, passed straight to Android.
                adapterview.setSelection(position);
            }
        });
        return true;
    }
}
