/*
 * Wraps the context's audio system service as its wrapobject and keeps a focus-change listener
 * field next to it.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.AudioManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAudioManager extends BasicWrapObject{
	/** The focus listener of the last requestAudioFocus, which abandonAudioFocus gives up. */
	AudioManager.OnAudioFocusChangeListener FocusListener;

	public StarCLEAudioManager(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		// getSystemService returns a plain Object, which is stored without a cast to AudioManager.
		wrapobject = ctx.getSystemService(Context.AUDIO_SERVICE);
	}	

}
