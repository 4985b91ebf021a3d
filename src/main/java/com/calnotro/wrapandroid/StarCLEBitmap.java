/*
 * Wraps an Android Bitmap and recycles it when this wrapper is finalized.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.Bitmap;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.lang.ref.WeakReference;

class StarCLEBitmap extends BasicWrapObject{

	public StarCLEBitmap(Context ctx , StarObjectClass In_Object, StarServiceClass In_Service){
		super(ctx, In_Object, In_Service );
	}
	/**
	 * Recycles only a directly held Bitmap. A null wrapobject or one held as a WeakReference is
	 * left alone.
	 */
	protected void finalize() {
	    if(wrapobject != null && !(wrapobject instanceof WeakReference)) {
	    	((Bitmap)wrapobject).recycle();
	    }
	}
	
}
