/*
 * Only hands the context, script object and service to the BasicWrapObject constructor; it sets no
 * wrapped object of its own.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEViewGroup_LayoutParams extends BasicWrapObject
{
    public StarCLEViewGroup_LayoutParams( Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
    {
        super(ctx, In_Object, In_Service);

    }
};
