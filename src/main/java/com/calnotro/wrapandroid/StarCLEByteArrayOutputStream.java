/*
 * Extends StarCLEOutputStream with only a constructor, so all other members come from the
 * superclass.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.io.ByteArrayOutputStream;

/**
 * Script-side wrapper of a new, empty ByteArrayOutputStream.
 */
class StarCLEByteArrayOutputStream extends StarCLEOutputStream{

	public StarCLEByteArrayOutputStream(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		// Set after super returns, replacing whatever the superclass constructor left in
		// wrapobject.
		wrapobject = new ByteArrayOutputStream();
	}

}
