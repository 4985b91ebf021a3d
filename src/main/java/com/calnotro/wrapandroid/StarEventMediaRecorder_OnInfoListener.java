/*
 * Forwards MediaRecorder info notifications to a script-side object that is found by its saved
 * "_ID" through _GetObject. No "_IsValid" check is made. The what and extra codes go to "onInfo"
 * unchanged. Any value the handler returns is discarded because the Android callback is void.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.media.MediaRecorder;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarEventMediaRecorder_OnInfoListener implements MediaRecorder.OnInfoListener {


    public String StarObjectID;
    StarServiceClass Service;

    public StarEventMediaRecorder_OnInfoListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (Service == null) {
            return;
        }
        StarObjectClass self = Service._GetObject(StarObjectID);
        if (self == null)
            return;
        self._ProcessEvent("onInfo", what, extra);
    }

    @Override
    protected void finalize() {
    }
}
