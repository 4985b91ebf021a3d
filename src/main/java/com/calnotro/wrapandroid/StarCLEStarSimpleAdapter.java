/*
 * Binds a script object and its service to a BasicWrapObject base, and also keeps listItem, a list
 * of string-keyed maps with one map per row.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

import java.util.ArrayList;
import java.util.HashMap;

class StarCLEStarSimpleAdapter extends BasicWrapObject
{
	public ArrayList<HashMap<String, Object>> listItem;
	
	public StarCLEStarSimpleAdapter(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		// The list starts empty, so a newly built wrapper holds zero rows.
		listItem = new ArrayList<HashMap<String, Object>>();
	}
	
}
