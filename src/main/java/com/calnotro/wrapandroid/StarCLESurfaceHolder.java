/*
 * Relays SurfaceHolder lifecycle callbacks to a script object. The inner callback keeps only the
 * script object's ID and its service. On each surface event it looks the object up and calls the
 * script method with the same name. The outer wrapper holds that callback and a canvas script
 * object, which it frees on finalization when set.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.view.SurfaceHolder;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLESurfaceHolder extends BasicWrapObject
{
	public StarObjectClass BasicCanvasObject;
	class MySurfaceHolder_Callback implements SurfaceHolder.Callback 
	{
		public String StarObjectID;
		StarServiceClass Service;

		/**
		 * Reads the _ID string once here; the callback does not keep the object reference itself.
		 */
		public MySurfaceHolder_Callback(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
		{
			StarObjectID = In_Object._GetStr("_ID");
			Service = In_Service;
		}
		
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
		{
			// Resolves the script object again on every event; if the lookup returns null, the
			// event is dropped.
			StarObjectClass self = Service._GetObjectEx(StarObjectID);
			if(self == null)
				return;
			// Passes the surface format, the new width and the new height as three positional
			// arguments, in that order.
			self._Call("surfaceChanged", new Object[]{format, width, height});
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) 
		{
			StarObjectClass self = Service._GetObjectEx(StarObjectID);
			if(self == null)
				return;
			self._Call("surfaceCreated", new Object[]{});
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) 
		{
			StarObjectClass self = Service._GetObjectEx(StarObjectID);
			if(self == null)
				return;
			self._Call("surfaceDestroyed", new Object[]{});
		}
        
	}
	
	public MySurfaceHolder_Callback callback;
	
	public StarCLESurfaceHolder(Context ctx, StarObjectClass In_Object, StarServiceClass In_Service) 
	{
		super(ctx, In_Object, In_Service);
		// The callback receives nothing until it is added to a SurfaceHolder through addCallback.
		callback = new MySurfaceHolder_Callback(ctx, In_Object, In_Service);
		BasicCanvasObject = null;
	}
	
	@Override
	protected void finalize()
	{
		// Frees the canvas object only if it has been set, since the constructor leaves it null.
		if(BasicCanvasObject != null)
		{
			BasicCanvasObject._Free();
		}
	}
}
