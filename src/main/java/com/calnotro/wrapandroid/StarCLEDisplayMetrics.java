package com.calnotro.wrapandroid;

import android.content.Context;
import android.util.DisplayMetrics;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Holds a DisplayMetrics of its own, made empty here.
 */
class StarCLEDisplayMetrics extends BasicWrapObject{

    public StarCLEDisplayMetrics(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service){
        super(ctx,In_Object,In_Service);
        // An empty DisplayMetrics that Display.getMetrics and the dimension helpers fill.
        wrapobject = new DisplayMetrics();
    }

};
