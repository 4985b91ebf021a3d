/*
 * Inherits all behaviour from StarCLEOutputStream rather than BasicWrapObject. The constructor
 * only forwards context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEFileOutputStream extends StarCLEOutputStream {
    public StarCLEFileOutputStream(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service){
        super(ctx,In_Object,In_Service);
    }

}
