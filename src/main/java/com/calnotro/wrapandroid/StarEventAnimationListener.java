/*
 * Forwards the three AnimationListener callbacks to one script object, looked up by its stored
 * "_ID" each time, so events for an object that is gone are dropped. The Animation is not passed
 * on, so each event reaches the script with no arguments.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.animation.Animation;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Hands an animation's start, end and repeat to its script object.
 */
class StarEventAnimationListener implements Animation.AnimationListener {
    /**
     * Only the ID is kept; the object itself is fetched from Service on every callback.
     */
    public String StarObjectID;
    StarServiceClass Service;

    public StarEventAnimationListener(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) {
        StarObjectID = In_Object._GetStr("_ID");
        Service = In_Service;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self != null)
            self._ProcessEvent("onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self != null)
            self._ProcessEvent("onAnimationEnd");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        StarObjectClass self = Service._GetObjectEx(StarObjectID);
        if (self != null)
            self._ProcessEvent("onAnimationRepeat");
    }
}
