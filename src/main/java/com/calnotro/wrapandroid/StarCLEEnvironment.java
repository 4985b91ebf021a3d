/*
 * Wraps a new android.os.Environment instance, created in the constructor after the base-class
 * call. Each wrapper therefore gets its own instance.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.os.Environment;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEEnvironment extends BasicWrapObject{

    public StarCLEEnvironment(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service){
        super(ctx,In_Object,In_Service);
        wrapobject=new Environment();
    }

};
