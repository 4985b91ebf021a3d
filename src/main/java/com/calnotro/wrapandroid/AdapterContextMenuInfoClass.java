/*
 * Lets script code read the position, row id and target view of an Android
 * AdapterView.AdapterContextMenuInfo. onCreateAndroid builds a StarCLEAdapterContextMenuInfo bound
 * to the owning activity and stores it under AndroidObject. Each accessor then unwraps that holder
 * with GetAndroidObject and reads the Android fields. While the holder carries no info object, the
 * accessors fall back to 0 or null.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.widget.AdapterView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AdapterContextMenuInfoClass {

    static public boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init AdapterContextMenuInfoClass");
        StarObjectClass starobject = null;

        String ClassName;
        ClassName = "AdapterContextMenuInfoClass";
        starobject = Service._GetObject(ClassName);
        starobject._Assign(new StarObjectClass(){
            public void onCreateAndroid(StarObjectClass self){
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");

                // The activity comes from the script's getActivity. Its AndroidObject must be an
                // android.app.Activity, or the cast on the next line throws ClassCastException.
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity");

                StarCLEAdapterContextMenuInfo info = new StarCLEAdapterContextMenuInfo((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject",info);
            }//public void onCreateAndroid(StarObjectClass self)

            public long id(StarObjectClass self){
                BasicAndroidInterface basicinterface;
                basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                // The holder stored by onCreateAndroid must be present, since GetAndroidObject is
                // called on it directly. Only the info it wraps may be null.
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)basicinterface.GetAndroidObject();
                if( info==null )
                    return 0;

                return info.id;
            }

            // Gives the adapter position of the item whose context menu was opened. A missing info
            // object also yields 0, the same value as the first row.
            public int position(StarObjectClass self){
                BasicAndroidInterface basicinterface;
                basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)basicinterface.GetAndroidObject();
                if( info==null )
                    return 0;

                return info.position;
            }

            public StarObjectClass targetView(StarObjectClass self,String ClassName){
                BasicAndroidInterface basicinterface;
                basicinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)basicinterface.GetAndroidObject();
                if( info==null )
                    return null;
                if( info.targetView==null )
                    return null;

                // The target view is wrapped as a script object of the class named by ClassName,
                // so the caller chooses which view wrapper it gets back. Null is returned when
                // there is no info or no target view.
                return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,ClassName,info.targetView,true);
            }
        });
        return true;
    }
}
