/*
 * Relays seek completion from a MediaPlayer to a script-side object that is re-resolved by the
 * "_ID" saved at construction. "onSeekComplete" is raised with no arguments, and only when the
 * service exists, the object is found and it reports "_IsValid" as true.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaPlayer;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaPlayer_OnSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaPlayer_OnSeekCompleteListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if ((self == null) || (!self._Getbool("_IsValid")))
            return;
        self._ProcessEvent("onSeekComplete");
    }
}
