/*
 * Relays playback completion to a script-side object that is looked up by its saved "_ID" each
 * time. "onCompletion" is raised with no arguments, and only when the service exists, the object
 * resolves and its "_IsValid" flag is true.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaPlayer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaPlayer_OnCompletionListener implements MediaPlayer.OnCompletionListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaPlayer_OnCompletionListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return;
        self._ProcessEvent("onCompletion");
    }
}
