/*
 * Gives the AbsSpinnerClass script object its methods. Init logs a dump message, finds the service
 * object by name and assigns it an anonymous StarObjectClass, whose methods become that object's
 * behaviour. Each method receives the script object as self and fetches the Android AbsSpinner
 * stored under "AndroidObject" through WrapAndroidClass and BasicAndroidInterface. It then
 * forwards the call. When no widget is held, a method returns 0, null or nothing. _OnCreate here
 * builds no widget.
 */
package com.calnotro.wrapandroid;

import android.view.View;
import android.widget.AbsSpinner;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Hashtable;

public class AbsSpinnerClass {

    /**
     * Returns true once the method table is assigned. The final locals are captured by the
     * anonymous methods below.
     */
    public static boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup, final boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;
        final boolean DumpInformationFlag=In_DumpInformationFlag;

        // dump information
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init AbsSpinnerClass");

        //spObject
        StarObjectClass spObject=Service._GetObject("AbsSpinnerClass");

        // begin method code
        StarObjectClass spMethonObject = new StarObjectClass()
        {
            // override methods (weak)
            @Override public Object[] _OnCreate(Hashtable Ev){
                // Wrap objects get no Android widget at creation; returning null finishes
                // _OnCreate without attaching anything.
                StarObjectClass self = (StarObjectClass)Ev.get("_DesObject");

                //for wrap object, do not anything

                return null;
            }

            // The count comes from the spinner's adapter; 0 when no widget is held.
            public int getCount(StarObjectClass self){
                AbsSpinner PAbsSpinner = (AbsSpinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSpinner == null)
                    return 0;
                return PAbsSpinner.getCount();
            }

            // ClassName chooses the script class that wraps the returned view. A null result means
            // either no widget or no selected view.
            public StarObjectClass getSelectedView(StarObjectClass self, String ClassName){
                AbsSpinner PAbsSpinner = (AbsSpinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSpinner == null)
                    return null;

                View tmpView = PAbsSpinner.getSelectedView();
                if(tmpView == null)
                    return null;

                return ViewClass.viewToStarObjectWithClass(SrvGroup,Service,ClassName, tmpView,true);
            }

            // x and y are in the spinner's own coordinates. A point over no item yields Android's
            // INVALID_POSITION, passed through unchanged.
            public int pointToPosition(StarObjectClass self, int x, int y){
                AbsSpinner PAbsSpinner = (AbsSpinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSpinner == null)
                    return 0;

                return PAbsSpinner.pointToPosition(x,y);
            }

            public void requestLayout(StarObjectClass self){
                AbsSpinner PAbsSpinner = (AbsSpinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSpinner == null)
                    return ;

                PAbsSpinner.requestLayout();
            }

            // The animated variant is exposed under its own name, setSelection1. setSelection
            // below takes only the position.
            public void setSelection1(StarObjectClass self, int position, boolean animate){
                AbsSpinner PAbsSpinner = (AbsSpinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSpinner == null)
                    return ;

                PAbsSpinner.setSelection(position,animate);
            }

            public void setSelection(StarObjectClass self, int position){
                AbsSpinner PAbsSpinner = (AbsSpinner) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(PAbsSpinner == null)
                    return ;

                PAbsSpinner.setSelection(position);
            }

        };

        //SetProperty
        spObject._Assign(spMethonObject);

        return true;
    }

}
