/*
 * Forwards Android dialog callbacks to a script object as named events. The constructor stores the
 * object's "_ID" string; on each cancel, click, dismiss, key, multi-choice click or show, the
 * object is looked up through the service by that ID and _ProcessEvent is called with the
 * callback's values. The overridden callbacks return early when the service is null, and every
 * callback returns early when the lookup gives null; onKey then returns false. Key events reuse
 * one script-side KeyEventClass instance across calls, which finalize frees.
 */
package com.calnotro.wrapandroid;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEDialogInterface implements DialogInterface.OnClickListener,DialogInterface.OnCancelListener,DialogInterface.OnDismissListener,DialogInterface.OnKeyListener,DialogInterface.OnMultiChoiceClickListener{
	StarServiceClass Service;
	/**
	 * Cached script-side key event, created lazily in onKey and recreated once its "_IsValid" flag
	 * reads false.
	 */
	StarObjectClass StarKeyEvent;
	public String  StarObjectID;
	public StarCLEDialogInterface(Context ctx,StarObjectClass In_Object,StarServiceClass In_Service){
		StarObjectID = In_Object._GetStr("_ID"); 
		Service = In_Service;
		StarKeyEvent = null;
	}
	@Override
	protected void finalize () {
		if(StarKeyEvent!=null){
			StarKeyEvent._Free();
		}
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		if(Service==null)
			return;
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null) return;
		self._ProcessEvent("onCancel",new Object[]{ }); 
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(Service==null)
			return;
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null) return;
		self._ProcessEvent("onClick",new Object[]{ which }); 
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if(Service==null)
			return;
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null) return;
		self._ProcessEvent("onDismiss",new Object[]{ }); 
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if(Service==null)
			return false;
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null) return false;
	    if(StarKeyEvent==null||!StarKeyEvent._Getbool("_IsValid")){
	    	StarKeyEvent = Service._GetObject("KeyEventClass")._New();
	    }
		// the key event is attached only for the duration of the script callback
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarKeyEvent,"AndroidObject")).SetAndroidObject(event);
		// The script's first result value, converted by _Tobool, is what Android receives as
		// whether the key was consumed; a null result yields false.
		Object[] Result = self._ProcessEvent("onKey",new Object[]{ keyCode,StarKeyEvent });
		((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(StarKeyEvent,"AndroidObject")).SetAndroidObject(null);
		if(Result!=null)
			return self._Tobool(Result[0]);
		return false; 
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		if(Service==null)
			return;
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null) return;
		// Named onMultiChoiceClick so scripts can tell it from the two-argument onClick.
		self._ProcessEvent("onMultiChoiceClick",new Object[]{ which,isChecked }); 
	}

	public void onShow(DialogInterface dialog) {
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null) return;
		self._ProcessEvent("onShow",new Object[]{ });
	}

}
