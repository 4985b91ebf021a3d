/*
 * Relays the MediaPlayer prepared callback to a script-side object that is looked up again by its
 * saved "_ID" on each call. "onPrepared" is raised with no arguments, and only if the service is
 * present, the object resolves and its "_IsValid" flag is true.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaPlayer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaPlayer_OnPreparedListener implements MediaPlayer.OnPreparedListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaPlayer_OnPreparedListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return;
        self._ProcessEvent("onPrepared");
    }
}
