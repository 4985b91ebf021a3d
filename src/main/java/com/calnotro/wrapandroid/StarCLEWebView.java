/*
 * Only passes the context, script object and service on to the BasicWrapView constructor; it adds
 * no fields or methods.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEWebView extends BasicWrapView
{
    public StarCLEWebView( Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
    {
        super(ctx, In_Object, In_Service);
    }

};
