/*
 * Wraps a newly constructed base Android Shader, which replaces the wrapped object after
 * BasicWrapObject handles the context, script object and service.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.graphics.Shader;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEShader extends BasicWrapObject{
				 					
			    public StarCLEShader(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service)
			    {
			    	 super(ctx, In_Object, In_Service);
			    	 this.wrapobject = new Shader();
			    }    
		    
		  
}
