/*
 * Contract every Android-side wrapper keeps: access to the wrapped Android object and its script
 * object, held references, freeing on GC, and integer-keyed tags.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;

public interface BasicAndroidInterface
{
    Object GetAndroidObject();
    void SetAndroidObject(Object object);
    StarObjectClass GetStarObject();
    void SetRef(BasicAndroidInterface object);
    void ToWeakReference();
    void UnLink();
    void Link();
    void SetInternalTag(int Index,Object ObjectToSet);
    Object GetInternalTag(int Index);
};
