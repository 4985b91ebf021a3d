/*
 * Only passes the context, script object and service on to the BasicWrapObject constructor; it
 * sets no wrapped object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEXmlPullParser extends BasicWrapObject
{
    public StarCLEXmlPullParser( Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
    {
        super(ctx, In_Object, In_Service);

    }

};
