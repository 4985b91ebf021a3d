/*
 * Gives the script class BaseAdapterClass its Android side. Init attaches an anonymous
 * StarObjectClass whose methods run when the script object calls them by name. onCreateAndroid
 * must run first, because every other method reads the Android wrapper it stores on the object
 * under "AndroidObject" and casts that wrapper's Android object to BaseAdapter. Calls then pass
 * straight to that BaseAdapter: script views are unwrapped to Android views on the way in, and
 * returned Android views are wrapped as ViewClass script objects on the way out. _OnDestroy ends
 * the pairing by setting that slot to null.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Hashtable;

public class BaseAdapterClass {

    /**
     * Binds the handlers below to the service object named by this class's simple name,
     * "BaseAdapterClass". The shown code returns true on every path.
     */
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {

        // Parameters are copied into final locals so the anonymous class below can capture them.
        // SrvGroup, Service and the flag are shared by every handler and by the adapters they
        // create.
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init " + BaseAdapterClass.class.getSimpleName());

        StarObjectClass base_adapterclass = Service._GetObject(BaseAdapterClass.class.getSimpleName());
        base_adapterclass._Assign(new StarObjectClass() {

            // Creates the Android adapter for a new script object. The Activity comes from the
            // Android wrapper of the object returned by its getActivity call.
            public void onCreateAndroid(StarObjectClass self) {

                StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");

                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
                // The class object is found by the instance's _ClassID. An "iswrapobject" value of
                // 0, which is also the default when it is unset, picks StarCLEExtendBaseAdapter,
                // which forwards Android adapter calls back to the script methods. Any other value
                // picks StarCLEBaseAdapter. Either way the result is stored under "AndroidObject".
                if ( classobject._GetNameInt("iswrapobject", 0) == 0 ) {
                    StarCLEExtendBaseAdapter view = new StarCLEExtendBaseAdapter((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service, DumpInformationFlag);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", view);
                } else {
                    StarCLEBaseAdapter view = new StarCLEBaseAdapter((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", view);
                }
            }

            // Called with an event table whose "_DesObject" entry is the object being destroyed.
            // Setting its "AndroidObject" entry to null removes the object's link to its adapter,
            // and returning null gives no result values.
            public Object[] _OnDestroy(Hashtable Ev) {

                StarObjectClass self = (StarObjectClass) Ev.get("_DesObject");
                StarObjectClass adapterclass = (StarObjectClass) Service._Get("AdapterClass");

                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", null);
                return null;
            }

            // Each query below follows one pattern: fetch the wrapper, take its Android object as
            // a BaseAdapter and forward the call. When that Android object is null it returns a
            // neutral value instead: false, 0 or null, or true for isEmpty. For a
            // StarCLEExtendBaseAdapter the Android object is the wrapper itself, so its
            // script-override checks apply.
            public boolean areAllItemsEnabled(StarObjectClass self) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();

                if (adapter == null) return false;
                return adapter.areAllItemsEnabled();
            }

            public StarObjectClass getDropDownView(StarObjectClass self, int position, StarObjectClass convertView, StarObjectClass parent) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();

                if (adapter == null) return null;

                View myconvertView = null;
                ViewGroup myparent = null;

                // Script-side views arrive as StarObjectClass instances and are unwrapped through
                // their own "AndroidObject" wrappers. A null convertView or parent is passed on to
                // the adapter as null.
                if (convertView != null) {
                    BasicAndroidInterface myinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(convertView, "AndroidObject");
                    myconvertView = (View) myinterface.GetAndroidObject();
                }
                if (parent != null) {
                    BasicAndroidInterface myinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                    myparent = (ViewGroup) myinterface.GetAndroidObject();
                }
                View ret = adapter.getDropDownView(position, myconvertView, myparent);
                if (ret == null)
                    return null;

                // A non-null result is wrapped as a script object of class "ViewClass" so the
                // script receives a StarObjectClass. A null view gives null back.
                return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ViewClass", ret, true);
            }

            public int getCount(StarObjectClass self) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();
                if (adapter == null) return 0;

                return adapter.getCount();
            }

            // Only an Integer item reaches the script as its value. A null item, an item of any
            // other type, or a missing adapter all give 0, so a result of 0 may come from any of
            // these cases.
            public int getItem(StarObjectClass self, int position) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();
                if (adapter == null) return 0;

                Object object = adapter.getItem(position);
                if (object == null) return 0;
                if (object instanceof Integer)
                    return ((Integer) object).intValue();
                return 0;
            }

            // The adapter's long id is cast to int, keeping only the low 32 bits; for example,
            // 4294967297 becomes 1.
            public int getItemId(StarObjectClass self, int position) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();

                if (adapter == null) return 0;

                return (int) adapter.getItemId(position);
            }

            public int getItemViewType(StarObjectClass self, int position) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();
                if (adapter == null) return 0;
                return adapter.getItemViewType(position);
            }

            // Works as getDropDownView does, but forwards to the adapter's getView instead.
            public StarObjectClass getView(StarObjectClass self, int position, StarObjectClass convertView, StarObjectClass parent) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();
                if (adapter == null) return null;

                View myconvertView = null;
                ViewGroup myparent = null;

                if (convertView != null) {
                    BasicAndroidInterface myinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(convertView, "AndroidObject");
                    myconvertView = (View) myinterface.GetAndroidObject();
                }

                if (parent != null) {
                    BasicAndroidInterface myinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                    myparent = (ViewGroup) myinterface.GetAndroidObject();
                }

                View ret = adapter.getView(position, myconvertView, myparent);
                if (ret == null)
                    return null;

                return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, "ViewClass", ret, true);
            }

            public int getViewTypeCount(StarObjectClass self) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();
                if (adapter == null) return 0;

                return adapter.getViewTypeCount();
            }

            // With no adapter this reports empty, which matches the 0 that getCount returns in the
            // same case.
            public boolean isEmpty(StarObjectClass self) {

                BasicAndroidInterface androidinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) androidinterface.GetAndroidObject();
                if (adapter == null) return true;

                return adapter.isEmpty();
            }

            public boolean isEnabled(StarObjectClass self, int position) {

                BasicAndroidInterface basicinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter baseadapter = (BaseAdapter) basicinterface.GetAndroidObject();
                if (baseadapter == null) return false;

                return baseadapter.isEnabled(position);
            }

            public void notifyDataSetChanged(StarObjectClass self) {

                BasicAndroidInterface basicinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter baseadapter = (BaseAdapter) basicinterface.GetAndroidObject();
                if (baseadapter == null) return;

                baseadapter.notifyDataSetChanged();
            }

            public void notifyDataSetInvalidated(StarObjectClass self) {

                BasicAndroidInterface basicinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter baseadapter = (BaseAdapter) basicinterface.GetAndroidObject();
                if (baseadapter == null) return;

                baseadapter.notifyDataSetInvalidated();
            }

            // The observer is a script object whose "AndroidObject" wrapper holds an Android
            // DataSetObserver, and that Android object is what gets registered. Unregistering must
            // pass the same script object to reach the same observer.
            public void registerDataSetObserver(StarObjectClass self, StarObjectClass observer) {

                BasicAndroidInterface basicinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) basicinterface.GetAndroidObject();
                if (adapter == null) return;

                BasicAndroidInterface basicinterface2 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(observer, "AndroidObject");
                adapter.registerDataSetObserver((DataSetObserver) basicinterface2.GetAndroidObject());
            }

            public void unregisterDataSetObserver(StarObjectClass self, StarObjectClass observer) {

                BasicAndroidInterface basicinterface = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                BaseAdapter adapter = (BaseAdapter) basicinterface.GetAndroidObject();
                if (adapter == null) return;

                BasicAndroidInterface basicinterface2 = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(observer, "AndroidObject");
                adapter.unregisterDataSetObserver((DataSetObserver) basicinterface2.GetAndroidObject());
            }

        });
        return true;
    }
}
