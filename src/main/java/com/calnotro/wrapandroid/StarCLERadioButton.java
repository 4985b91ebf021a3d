/*
 * Thin BasicWrapView subclass: the constructor passes its context, script object and service to
 * the base class and nothing more.
 */
package com.calnotro.wrapandroid;

import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLERadioButton extends BasicWrapView{
				 					
		public StarCLERadioButton(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
		{
					 super(ctx, In_Object, In_Service);
	    			}   
}
