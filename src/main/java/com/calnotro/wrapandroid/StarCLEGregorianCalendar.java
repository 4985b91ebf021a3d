/*
 * Wraps a new GregorianCalendar built in the constructor. It starts at the current time in the
 * default time zone and locale.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.util.GregorianCalendar;

class StarCLEGregorianCalendar extends BasicWrapObject{

    public StarCLEGregorianCalendar(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service){
        super(ctx,In_Object,In_Service);
        wrapobject=new GregorianCalendar();
    }


};
