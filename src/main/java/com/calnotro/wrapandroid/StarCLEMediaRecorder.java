/*
 * Wraps a new MediaRecorder created in the constructor, so each wrapper owns a separate recorder
 * that starts in the recorder's initial state.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaRecorder;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEMediaRecorder extends BasicWrapObject {
	public StarCLEMediaRecorder(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject=new MediaRecorder();
	}
}
