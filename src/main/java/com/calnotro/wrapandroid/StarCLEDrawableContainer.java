/*
 * Wraps a new, empty DrawableContainer. It is created in the constructor after the base-class
 * call, so each wrapper owns a separate instance.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.drawable.DrawableContainer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEDrawableContainer extends BasicWrapObject{

    public StarCLEDrawableContainer(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service){
        super(ctx,In_Object,In_Service);
        wrapobject=new DrawableContainer();
    }


};
