/*
 * Relays MediaPlayer buffering progress to a script-side object that is re-resolved by its saved
 * "_ID" on each update. Updates are dropped when the service is null, the object is missing, or
 * its "_IsValid" flag is false. Otherwise "onBufferingUpdate" receives the percent value as given
 * by the player.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaPlayer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaPlayer_OnBufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaPlayer_OnBufferingUpdateListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return;
        self._ProcessEvent("onBufferingUpdate", percent);
    }
}
