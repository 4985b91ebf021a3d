/*
 * Declares a wrapper that adds only a public iterator field, null until other code sets it; the
 * constructor merely calls the base.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.util.Iterator;

class StarCLEListObject extends BasicWrapObject {
	public Iterator it=null;

	public StarCLEListObject(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
