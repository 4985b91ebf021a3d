/*
 * Relays video size changes from a MediaPlayer to a script-side object that is re-resolved by its
 * saved "_ID" on every callback. When the service exists and the object resolves and reports
 * "_IsValid", "onVideoSizeChanged" receives the new width and height in that order.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaPlayer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaPlayer_OnVideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaPlayer_OnVideoSizeChangedListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return;
        self._ProcessEvent("onVideoSizeChanged", width, height);
    }
}
