package com.calnotro.wrapandroid;

import android.content.Context;

import java.io.ByteArrayOutputStream;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

/**
 * Script-side wrapper of a new, empty ByteArrayOutputStream.
 */
class StarCLEByteArrayOutputStream extends StarCLEOutputStream{

	public StarCLEByteArrayOutputStream(Context ctx,StarObjectClass In_Object,StarServiceClass Service ){
		super(ctx,In_Object,Service );
		wrapobject = new ByteArrayOutputStream();
	}

}
