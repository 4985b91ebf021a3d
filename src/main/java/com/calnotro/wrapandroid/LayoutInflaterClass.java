/*
 * Exposes Android layout inflation to the StarCore object layer by attaching methods to the class
 * object named LayoutInflaterClass. For each instance, onCreateAndroid runs first: it asks the
 * instance for its activity, builds a StarCLELayoutInflater around it and stores it under the key
 * AndroidObject. The two inflate methods later read that wrapper back, unwrap the LayoutInflater
 * and the optional root ViewGroup, inflate the resource, and turn the resulting View into a
 * StarCore object of the requested class through ViewClass.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class LayoutInflaterClass
{
    @SuppressWarnings({"unchecked","rawtypes"})
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LayoutInflaterClass");
        StarObjectClass LayoutInflaterClass = In_Service._GetObject("LayoutInflaterClass");

        //------ create new class ------//
        LayoutInflaterClass._Assign(
                new StarObjectClass(){
                    public void onCreateAndroid(StarObjectClass CLE_LayoutInflater)
                    {
                        //get parent
                        StarObjectClass self = (StarObjectClass) CLE_LayoutInflater._Get("_Parent");

                        //get activity
                        StarObjectClass MySuper = (StarObjectClass)CLE_LayoutInflater._Call("getActivity");

                        //set object
                        StarCLELayoutInflater Object = new StarCLELayoutInflater((Activity)WrapAndroidClass.GetAndroidObject(MySuper, "AndroidObject"), CLE_LayoutInflater, Service);
                        // Stored under AndroidObject so that inflate and inflate1 can find the
                        // wrapper; they rely on this step having run first.
                        WrapAndroidClass.SetAndroidObject(CLE_LayoutInflater, "AndroidObject", Object);
                    }

                    public StarObjectClass inflate(StarObjectClass CLE_LayoutInflater, String ClassName, int resource, StarObjectClass root)
                    {
                        //processing interface construct here
                        LayoutInflater Object = (LayoutInflater) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(CLE_LayoutInflater, "AndroidObject")).GetAndroidObject();
                        // The wrapper may not hold an inflater yet, and callers then get null
                        // instead of a view.
                        if(Object == null) return null;
                        ViewGroup myroot = null;
                        if(root != null) {
                            // root is a StarCore view whose own AndroidObject wrapper must hold a
                            // ViewGroup, otherwise the cast below throws ClassCastException.
                            BasicAndroidInterface myroot1 = ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(root, "AndroidObject"));
                            myroot = (ViewGroup) myroot1.GetAndroidObject();
                        }
                        // With a non-null root, Android attaches the new layout to it and returns
                        // root itself, not the inflated child; with a null root it returns the
                        // layout's top view.
                        View myview = Object.inflate(resource, myroot);
                        if(myview == null) return null;
                        // The final flag is false only when no root was passed.
                        if(myroot == null) return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, ClassName, myview, false);
                        else return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, ClassName, myview, true);
                    }

                    public StarObjectClass inflate1(StarObjectClass CLE_LayoutInflater, String ClassName, int resource, StarObjectClass root, boolean attachToRoot)
                    {
                        //processing interface construct here
                        LayoutInflater Object = (LayoutInflater) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(CLE_LayoutInflater, "AndroidObject")).GetAndroidObject();
                        if(Object == null) return null;
                        ViewGroup myroot = null;
                        if(root != null) {
                            BasicAndroidInterface myroot1 = ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(root, "AndroidObject"));
                            myroot = (ViewGroup) myroot1.GetAndroidObject();
                        }
                        // With a root, attachToRoot decides the result: true returns root, and
                        // false returns the inflated view, which still takes layout parameters
                        // from root.
                        View myview = Object.inflate(resource, myroot, attachToRoot);
                        if(myview == null) return null;
                        // As in inflate, the flag follows only whether root was given, not
                        // attachToRoot, so a detached view inflated against a root still gets
                        // true.
                        if(myroot == null) return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, ClassName, myview, false);
                        else return ViewClass.viewToStarObjectWithClass(SrvGroup, Service, ClassName, myview, true);
                    }
                }
        );

        //---------- return result ------//
        return true;
    }
}
