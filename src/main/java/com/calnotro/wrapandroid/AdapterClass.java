/*
 * Registers the script-side method bodies of the service object named AdapterClass, so each
 * adapter object made from it gets a backing Android adapter in onCreateAndroid and loses it in
 * _OnDestroy. onCreateAndroid picks one of two adapter implementations from the class object's
 * iswrapobject flag and stores it under the AndroidObject key, which the other wrappers read to
 * reach the Android Adapter. The remaining bodies return fixed values that describe a list with no
 * items.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Hashtable;

public class AdapterClass {

    static public boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init AdapterClass");
        StarObjectClass starobject = null;

        String ClassName;
        ClassName = "AdapterClass";
        starobject = Service._GetObject(ClassName);
        starobject._Assign(new StarObjectClass(){
            public void onCreateAndroid(StarObjectClass self){
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));

                // The class object is found from the instance's _ClassID. With iswrapobject absent
                // or 0, the extend adapter is used; it forwards each Android adapter call back to
                // this script object, so getCount and the bodies below are reached through it.
                if( classobject._GetNameInt("iswrapobject",0)==0){//use Soft wrapper
                    StarCLEExtendAdapter myadapter = new StarCLEExtendAdapter(null,self,SrvGroup,Service,DumpInformationFlag);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject",myadapter);
                }else
                {
                    StarCLEAdapter myadapter = new StarCLEAdapter(null,self,Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject",myadapter);
                }
            }//public void onCreateAndroid(StarObjectClass self)

            public Object[] _OnDestroy(Hashtable ev) {
                StarObjectClass self = (StarObjectClass)ev.get("_DesObject");

                StarObjectClass adapterclass = (StarObjectClass)Service._Get("AdapterClass");

                // Clearing the AndroidObject slot drops this object's link to its Android adapter
                // before the destroy goes on.
                WrapAndroidClass.SetAndroidObject(self,"AndroidObject",null);

                return null;//keep normal destroy
            }//end _OnDestroy
            // Returning 0 makes StarCLEExtendAdapter report no items, so Android never asks for a
            // view. getItem, getItemId and getItemViewType only echo the position they are given.
            public int getCount(StarObjectClass self){
                return 0;
            }
            public int getItem(StarObjectClass self,int position){
                return position;
            }
            public int getItemId(StarObjectClass self,int position){
                return position;
            }
            public int getItemViewType(StarObjectClass self,int position){
                return position;
            }
            public StarObjectClass getView(StarObjectClass self,int position,StarObjectClass convertView,StarObjectClass parent){
                return null;
            }
            // A view type count of 1 satisfies Android's rule that an adapter reports at least one
            // view type.
            public int getViewTypeCount(StarObjectClass self){
                return 1;
            }
            public boolean isEmpty(StarObjectClass self) {
                return true;
            }
        });
        return true;
    }
}
