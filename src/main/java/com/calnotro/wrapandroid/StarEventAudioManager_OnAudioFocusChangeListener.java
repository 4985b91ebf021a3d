/*
 * Forwards audio-focus changes to a script object fetched by its stored "_ID" at each call; the
 * event is dropped when the lookup returns null.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.AudioManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Hands a change of audio focus to the script object as onAudioFocusChange(focusChange).
 */
class StarEventAudioManager_OnAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventAudioManager_OnAudioFocusChangeListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        // focusChange goes on as the raw int AudioManager supplies, such as AUDIOFOCUS_LOSS or
        // AUDIOFOCUS_GAIN, for the script to compare.
        if (self != null)
            self._ProcessEvent("onAudioFocusChange", focusChange);
    }
}
