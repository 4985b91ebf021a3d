/*
 * Turns a PendingIntent send-completion callback into the script event onSendFinished on the
 * object found by its stored _ID. The Intent and the result Bundle are each wrapped in a fresh
 * IntentClass or BundleClass script object and passed along with the result code and data. Both
 * wrappers are freed as soon as the event returns.
 */
package com.calnotro.wrapandroid;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

    class MyOnFinished implements PendingIntent.OnFinished {
        
        private String   StarObjectID;
        StarServiceClass Service = null;
          
        public MyOnFinished(StarServiceClass in_Service, StarObjectClass in_Object) {
            super();

            StarObjectID = in_Object._GetStr("_ID");
            Service = in_Service;
		}
  

		public void onSendFinished(PendingIntent pendingIntent, Intent intent, int resultCode, String resultData, Bundle resultExtras)
		{
			StarObjectClass MyIntent = null;
			StarObjectClass MyBundle = null;
			BasicAndroidInterface androidinterface;
			StarObjectClass MyIntentObj   = null;
			StarObjectClass MyBundleObj   = null;
			
			StarObjectClass self = Service._GetObjectEx(StarObjectID);
			
			if(self == null)
				return;
			
			// A null intent or null extras reaches the handler as a null argument rather than an
			// empty wrapper.
			if(intent != null)
			{
				MyIntent = Service._GetObject("IntentClass")._New(new Object[]{});
				androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MyIntent, "AndroidObject");
				androidinterface.SetAndroidObject(intent);
				
				MyIntentObj = MyIntent;
			}
			
			if(resultExtras != null)
			{
				MyBundle = Service._GetObject("BundleClass")._New(new Object[]{});
				androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MyBundle,"AndroidObject");
				androidinterface.SetAndroidObject(resultExtras);
				
				MyBundleObj = MyBundle;
			}
			
			self._ProcessEvent("onSendFinished", new Object[]{MyIntentObj, resultCode, resultData, MyBundleObj});
		
			// The wrappers are freed only after _ProcessEvent so the handler sees them live; a
			// handler must not keep them beyond its call.
			if(MyIntent != null)
				MyIntent._Free();
			if(MyBundle != null)
				MyBundle._Free();
		} 
	}
