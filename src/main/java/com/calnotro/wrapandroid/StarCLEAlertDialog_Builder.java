/*
 * Wraps a new AlertDialog.Builder for the given context. It also builds a dialog-interface wrapper
 * and an item-selected listener on the same star object and service, so events from both reach
 * that one object.
 */
package com.calnotro.wrapandroid;

import android.app.AlertDialog;
import android.content.Context;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;

class StarCLEAlertDialog_Builder extends BasicWrapObject{

	public StarCLEAdapterView_OnItemSelectedListener itemselectedlistener;
	public StarCLEDialogInterface dialoginterface;

	public StarCLEAlertDialog_Builder(Context ctx ,
			StarObjectClass In_Object, StarServiceClass In_Service) {
		super(ctx, In_Object, In_Service);
		wrapobject = new AlertDialog.Builder(ctx);
		dialoginterface = new StarCLEDialogInterface(ctx, In_Object, In_Service);
		itemselectedlistener = new StarCLEAdapterView_OnItemSelectedListener(ctx, In_Object, In_Service);
	}	

}
