/*
 * Forwards MediaPlayer info notifications to a script-side object that is re-resolved by its saved
 * "_ID" and must report "_IsValid". The what and extra codes go to "onInfo" unchanged. The first
 * value the handler returns, converted by _Tobool, becomes the boolean that tells the player
 * whether the info was handled.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaPlayer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaPlayer_OnInfoListener implements MediaPlayer.OnInfoListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaPlayer_OnInfoListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (Service == null) {
            return false;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return false;
        Object[] Result = self._ProcessEvent("onInfo", what, extra);
        if (Result != null) {
            // With no result from the handler, or when the guards fail, false is returned.
            return self._Tobool(Result[0]);
        }
        return false;
    }
}
