/*
 * Forwards MediaPlayer errors to a script-side object that is re-resolved by its saved "_ID" and
 * must report "_IsValid". The what and extra codes are passed to "onError" unchanged. The
 * handler's first result, converted to a boolean, becomes the listener's return value; a false
 * return lets the player treat the error as unhandled.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaPlayer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaPlayer_OnErrorListener implements MediaPlayer.OnErrorListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaPlayer_OnErrorListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (Service == null) {
            return false;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return false;
        Object[] Result = self._ProcessEvent("onError", what, extra);
        // A null result, a missing service or an invalid object all yield false.
        if (Result != null) {
            return self._Tobool(Result[0]);
        }
        return false;
    }
}
