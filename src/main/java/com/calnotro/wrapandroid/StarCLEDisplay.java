/*
 * Wraps the default Display of the hosting Activity's window manager. The context passed in must
 * be an Activity, or the cast throws ClassCastException.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEDisplay extends BasicWrapObject{

    public StarCLEDisplay(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service){
        super(ctx,In_Object,In_Service);
        wrapobject=((Activity)ctx).getWindowManager().getDefaultDisplay();
    }


};
