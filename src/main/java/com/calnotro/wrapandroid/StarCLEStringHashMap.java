/*
 * Backs a script object with an empty HashMap from string keys to string values. Each wrapper
 * creates its own map, so no two wrappers share entries.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.util.HashMap;

class StarCLEStringHashMap extends BasicWrapObject
{
	public StarCLEStringHashMap(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		wrapobject = new HashMap<String, String>();
	}
}
