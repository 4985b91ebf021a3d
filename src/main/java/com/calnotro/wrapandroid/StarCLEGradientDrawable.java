/*
 * Wraps a new GradientDrawable, created in the constructor after the base-class call. It starts
 * with the drawable's default settings.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEGradientDrawable extends BasicWrapObject{

    public StarCLEGradientDrawable(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service){
        super(ctx,In_Object,In_Service);
        wrapobject=new GradientDrawable();
    }

};
