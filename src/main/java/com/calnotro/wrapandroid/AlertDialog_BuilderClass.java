/*
 * Attaches a handler object to the service object "AlertDialog_BuilderClass" so that script code
 * can drive an Android AlertDialog.Builder. onCreateAndroid wraps the builder in a
 * StarCLEAlertDialog_Builder and stores it under "AndroidObject". Each setter reads that wrapper
 * back, does nothing and returns self if the wrapped builder is null, and otherwise forwards the
 * call to Android, passing the wrapper's listener fields wherever Android needs a callback. create
 * and show turn the builder into a new AlertDialogClass script object, link that object's wrapper
 * back to the builder wrapper, call decAndroidRef on the builder, and record the dialog's ID in
 * "alertdialogid". getDialog later looks the dialog up again by that ID.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.app.AlertDialog;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AlertDialog_BuilderClass
{
    /**
     * Always returns true. Its only work is logging through DumpInformation and assigning the
     * anonymous handler object to the service's class object, whose method names script calls then
     * resolve to.
     */
    public static boolean Init(final StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
		// These are final locals so the anonymous class can capture them. Only Service is used
		// inside it, while create, show and getDialog capture the final parameter In_Service
		// directly.
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		final StarSrvGroupClass SrvGroup  = In_SrvGroup;
		final StarServiceClass  Service   = In_Service;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AlertDialog_BuilderClass");

		In_Service._GetObject("AlertDialog_BuilderClass")._Assign(new StarObjectClass()
		{
			// Resolves the Activity behind the object returned by the script-side getActivity call
			// and wraps it, together with self and Service, in a StarCLEAlertDialog_Builder. Every
			// other method casts the "AndroidObject" entry to BasicAndroidInterface without a null
			// check, so this entry has to be stored first.
			public void onCreateAndroid(StarObjectClass self)
            {
				StarObjectClass ParentObj = (StarObjectClass) self._Get("_Parent");
				StarObjectClass ActivityObj = (StarObjectClass) self._Call("getActivity");
				StarCLEAlertDialog_Builder TempObj = new StarCLEAlertDialog_Builder((Activity) WrapAndroidClass.GetAndroidObject(ActivityObj, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", TempObj);
            }

			public StarObjectClass create(StarObjectClass self)
            {
				// The null check that follows guards only the builder held inside the wrapper, not
				// the wrapper itself.
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return null;
                }
                AlertDialog AlertDialogObj = AndroidObj.create();
					
	    		if(AlertDialogObj == null)
				{
					return null;
		        }

                // The class object's "iswrapobject" flag is set to 1 only around the _New call and
                // reset to 0 right after it, so only this new instance is created with the flag
                // raised.
                StarObjectClass tmpobj = In_Service._GetObject("AlertDialogClass");
                tmpobj._SetNameInt("iswrapobject", 1, true);
                StarObjectClass AlertDialogClass = In_Service._GetObject("AlertDialogClass")._New();
    			tmpobj._SetNameInt("iswrapobject", 0, true);

				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(AlertDialogClass, "AndroidObject")).SetAndroidObject(AlertDialogObj);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(AlertDialogClass, "AndroidObject")).SetRef((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject"));
				
				// SetRef hands the builder wrapper to the new dialog wrapper before decAndroidRef
				// is called on self, so the dialog wrapper receives the builder wrapper before
				// self gives up its own reference.
				self._Call("decAndroidRef");
				
				// Each create or show overwrites this ID, so getDialog returns only the most
				// recently produced dialog.
				self._Set("alertdialogid", AlertDialogClass._GetStr("_ID"));

				return  AlertDialogClass;
            }
			
			
			// Like every setter here, this returns self so script calls can be chained. A null
			// builder turns the call into a silent no-op rather than an error.
			public StarObjectClass setCancelable(StarObjectClass self, boolean cancelable)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setCancelable(cancelable);
				return self;
            }			
			
			// The view reaches Android first. Only then is its wrapper switched to a weak
			// reference and its script reference decremented, so the builder's setCustomTitle is
			// what keeps the view alive, not the wrapper.
			public StarObjectClass setCustomTitle(StarObjectClass self, StarObjectClass customTitleView)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null || customTitleView == null)
                {
					return self;
                }
			    BasicAndroidInterface AndroidObjInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(customTitleView, "AndroidObject");
                AndroidObj.setCustomTitle((android.view.View)AndroidObjInterface.GetAndroidObject());
                AndroidObjInterface.ToWeakReference();
                customTitleView._Call("decAndroidRef");

				return self;
            }
			
			// Unlike the view setters, this keeps the drawable wrapper attached to the builder
			// wrapper through SetRef before dropping the icon's script reference.
			public StarObjectClass setIcon1(StarObjectClass self, StarObjectClass icon)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null || icon == null)
                {
					return self;
                }
			    BasicAndroidInterface AndroidObjInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(icon, "AndroidObject");
                AndroidObj.setIcon((android.graphics.drawable.Drawable)AndroidObjInterface.GetAndroidObject());
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(AndroidObjInterface);
                icon._Call("decAndroidRef");

				return self;
            }
			
			public StarObjectClass setIcon(StarObjectClass self, int iconId)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setIcon(iconId);
				return self;
            }
			
			public StarObjectClass setInverseBackgroundForced(StarObjectClass self, boolean useInverseBackground)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setInverseBackgroundForced(useInverseBackground);
				return self;
            }
			
			public StarObjectClass setItems1(StarObjectClass self, int itemsId)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                // Taps on the items of the resource array are delivered to the wrapper's
                // dialoginterface field. Buttons, the other item lists, cancel and key events use
                // that same field.
                AndroidObj.setItems(itemsId, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			public StarObjectClass setItems(StarObjectClass self, StarParaPkgClass items)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
				// A null package passes a null array to Android. Otherwise _Number sets the
				// length, so a package with _Number 3 yields a three-element array filled from
				// indexes 0, 1 and 2. Each element must be a String, or the cast throws.
				CharSequence[] myitems = null;
				if(items != null)
                {
					int num = (int)items._Getint("_Number");
					myitems = new CharSequence[num];
					for(int i= 0; i<num; i++)
					{
						myitems[i]=(String)items._Get(i);
					}
                }						
                AndroidObj.setItems(myitems, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }			
			
			public StarObjectClass setMessage(StarObjectClass self, String message)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setMessage(message);
				return self;
            }
			
			public StarObjectClass setMessage1(StarObjectClass self, int messageId)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setMessage(messageId);
				return self;
            }
			
			public StarObjectClass setMultiChoiceItems(StarObjectClass self, StarParaPkgClass items, StarParaPkgClass checkedItems)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
				CharSequence[] myitems = null;
				if(items != null)
                {
					int num = (int)items._Getint("_Number");
					myitems = new CharSequence[num];
					for(int i= 0; i<num; i++)
					{
						myitems[i]=(String)items._Get(i);
					}
                }									
				// Each checked flag goes through _Tobool independently of the items conversion. A
				// null checkedItems passes a null array, which Android treats as nothing checked.
				boolean[] myboolitems = null;
				if(checkedItems != null)
                {
					int boolnum = (int)checkedItems._Getint("_Number");
					myboolitems = new boolean[boolnum];
					for(int i= 0; i<boolnum; i++)
					{
						myboolitems[i]=checkedItems._Tobool(checkedItems._Get(i));
					}
                }
                AndroidObj.setMultiChoiceItems(myitems, myboolitems, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }			
			
			public StarObjectClass setMultiChoiceItems1(StarObjectClass self, int itemsId, StarParaPkgClass checkedItems)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
				boolean[] myboolitems = null;
				if(checkedItems != null)
                {
					int boolnum = (int)checkedItems._Getint("_Number");
					myboolitems = new boolean[boolnum];
					for(int i= 0; i<boolnum; i++)
					{
						myboolitems[i]=checkedItems._Tobool(checkedItems._Get(i));
					}
                }
                // The labels come from a resource array here, so only the checked flags are
                // converted from the script package.
                AndroidObj.setMultiChoiceItems(itemsId, myboolitems, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			// Negative, neutral and positive buttons, in both their text and resource-id forms,
			// all register the same dialoginterface object from the builder wrapper.
			public StarObjectClass setNegativeButton(StarObjectClass self, String text)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setNegativeButton(text, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			
			public StarObjectClass setNegativeButton1(StarObjectClass self, int textId)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setNegativeButton(textId, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			public StarObjectClass setNeutralButton1(StarObjectClass self, int textId)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setNeutralButton(textId, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			public StarObjectClass setNeutralButton(StarObjectClass self, String text)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setNeutralButton(text, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			// Takes no listener argument and always wires the wrapper's dialoginterface, which
			// therefore has to implement OnCancelListener as well as OnKeyListener and
			// OnClickListener for these calls to compile.
			public StarObjectClass setOnCancelListener(StarObjectClass self)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setOnCancelListener(((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			public StarObjectClass setOnItemSelectedListener(StarObjectClass self)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                // Item selection uses the separate itemselectedlistener field rather than
                // dialoginterface.
                AndroidObj.setOnItemSelectedListener(((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).itemselectedlistener);
				return self;
            }
			
			public StarObjectClass setOnKeyListener(StarObjectClass self)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setOnKeyListener(((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			

			public StarObjectClass setPositiveButton1(StarObjectClass self, int textId)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setPositiveButton(textId, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			public StarObjectClass setPositiveButton(StarObjectClass self, String text)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setPositiveButton(text, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }

			public StarObjectClass setSingleChoiceItems(StarObjectClass self, StarParaPkgClass items, int checkedItem)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
				CharSequence[] myitems = null;
				if(items != null)
                {
					int num = (int)items._Getint("_Number");
					myitems = new CharSequence[num];
					for(int i= 0; i<num; i++)
					{
						myitems[i]=(String)items._Get(i);
					}
                }				

                // checkedItem is passed straight through as the initially selected index. For
                // example, 0 preselects the first converted item.
                AndroidObj.setSingleChoiceItems(myitems, checkedItem, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			public StarObjectClass setSingleChoiceItems1(StarObjectClass self, int itemsId, int checkedItem)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setSingleChoiceItems(itemsId, checkedItem, ((StarCLEAlertDialog_Builder)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).dialoginterface);
				return self;
            }
			
			public StarObjectClass setTitle(StarObjectClass self, String title)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setTitle(title);
				return self;
            }
			
			public StarObjectClass setTitle1(StarObjectClass self, int titleId)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return self;
                }
                AndroidObj.setTitle(titleId);
				return self;
            }
			
			// Follows the same steps as setCustomTitle: Android takes the view, its wrapper
			// becomes weak, and its script reference is decremented.
			public StarObjectClass setView(StarObjectClass self, StarObjectClass view)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null || view==null)
                {
					return self;
                }
			    BasicAndroidInterface AndroidObjInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view, "AndroidObject");
                AndroidObj.setView((android.view.View)AndroidObjInterface.GetAndroidObject());
                AndroidObjInterface.ToWeakReference();
                view._Call("decAndroidRef");
				return self;
            }
			
			// Repeats the wrapping steps of create, but Builder.show also displays the dialog.
			// Changes to either method have to be mirrored in the other.
			public StarObjectClass show(StarObjectClass self)
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return null;
                }
                AlertDialog AlertDialogObj = AndroidObj.show();
					
	    		if(AlertDialogObj == null)
				{
					return null;
		        }

                StarObjectClass tmpobj = In_Service._GetObject("AlertDialogClass");
                tmpobj._SetNameInt("iswrapobject", 1, true);
                StarObjectClass AlertDialogClass = In_Service._GetObject("AlertDialogClass")._New();
    			tmpobj._SetNameInt("iswrapobject", 0, true);

				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(AlertDialogClass, "AndroidObject")).SetAndroidObject(AlertDialogObj);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(AlertDialogClass, "AndroidObject")).SetRef((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject"));
				
				self._Call("decAndroidRef");
				
				self._Set("alertdialogid", AlertDialogClass._GetStr("_ID"));

				return  AlertDialogClass;
            }
			
			// Returns null while the builder is null or before create or show has stored
			// "alertdialogid". Otherwise it resolves the stored ID through _GetObjectEx.
			public StarObjectClass getDialog(StarObjectClass self) 
            {
				AlertDialog.Builder AndroidObj = (AlertDialog.Builder) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if (AndroidObj == null)
                {
					return null;
                }
				String tempstr=(String)self._Get("alertdialogid");
				if(tempstr == null)
                {
					return null;
                }
				return  In_Service._GetObjectEx(tempstr);
            }			
        });
		return true;
    }
	
}
