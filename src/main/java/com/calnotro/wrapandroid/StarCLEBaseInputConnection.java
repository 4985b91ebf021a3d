/*
 * Wraps a BaseInputConnection whose commitText can be handled by the star object. The constructor
 * sets no wrapobject; InitWrapObject must be called with the target view first to create the
 * connection.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEBaseInputConnection extends BasicWrapObject{

	public class MyBaseInputConnection extends BaseInputConnection{

		public MyBaseInputConnection(View targetView, boolean fullEditor) {
			super(targetView, fullEditor);
		}

		/**
		 * If the star object still exists and overrides commitText of BaseInputConnectionClass,
		 * its result is returned, with the text passed as a String. Otherwise the default commit
		 * runs.
		 */
		public boolean commitText(CharSequence text, int newCursorPosition){
			StarObjectClass self = Service._GetObjectEx(StarObjectID);
			if(self != null && AndroidBaseClass.IsFunctionOverride(self, Service, "BaseInputConnectionClass", "commitText" )){
				return self._Callbool("commitText", text.toString(), newCursorPosition );
			}else{
				return super.commitText(text, newCursorPosition );
			}
		}
		
	}
	
	public StarCLEBaseInputConnection(Context ctx , StarObjectClass In_Object, StarServiceClass In_Service){
		super(ctx, In_Object, In_Service );
	}
	
	public void InitWrapObject(View targetView, boolean fullEditor){
		wrapobject = new MyBaseInputConnection(targetView, fullEditor);
	}

}
