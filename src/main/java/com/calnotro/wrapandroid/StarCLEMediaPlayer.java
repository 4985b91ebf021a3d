/*
 * Declares a plain wrapper whose constructor just passes its three arguments to BasicWrapObject
 * without creating a wrapped object.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMediaPlayer extends BasicWrapObject {
	public StarCLEMediaPlayer(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
	}
}
