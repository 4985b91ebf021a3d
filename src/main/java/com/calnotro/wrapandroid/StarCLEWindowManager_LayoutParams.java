/*
 * Forwards the context, script object and service to BasicWrapObject, then replaces wrapobject
 * with a new WindowManager.LayoutParams built by its no-argument constructor.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.WindowManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEWindowManager_LayoutParams extends BasicWrapObject
{
    public StarCLEWindowManager_LayoutParams( Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
    {
        super(ctx, In_Object, In_Service);

        wrapobject = new WindowManager.LayoutParams();
    }
};
