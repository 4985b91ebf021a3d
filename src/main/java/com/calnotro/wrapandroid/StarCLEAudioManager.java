package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAudioManager extends BasicWrapObject{

	public StarCLEAudioManager(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		// Wraps the system audio service obtained from the given context.
		wrapobject = ctx.getSystemService(Context.AUDIO_SERVICE);
	}	

}
