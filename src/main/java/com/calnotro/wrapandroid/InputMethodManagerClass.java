/*
 * Exposes an Android InputMethodManager to scripts through the service object named
 * InputMethodManagerClass. Init assigns that object an anonymous StarObjectClass whose methods
 * take the script instance as Self. onCreateAndroid builds a StarCLEInputMethodManager from the
 * script's Activity and stores it on Self under "AndroidObject". Each other method reads it back,
 * unwraps it to an InputMethodManager and forwards the call. Arguments that are script objects,
 * such as views, tokens and Bundles, are unwrapped the same way to View, IBinder or Bundle first.
 * onCreateAndroid must run first on an instance; a missing manager or a null script-object
 * argument ends a call early with false or no effect.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class InputMethodManagerClass
{
	
    /**
     * Always returns true; DumpInformationFlag is passed only to DumpInformation along with the
     * start message.
     */
    public static boolean Init(final StarServiceClass Service, StarSrvGroupClass SrvGroup, boolean DumpInformationFlag )
    {
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init InputMethodManagerClass" );

        Service._GetObject("InputMethodManagerClass")._Assign(	new StarObjectClass()
        {

			// Mirrors the InputConnection setup: the Activity comes from the script's getActivity
			// call and its Android Activity is read from "AndroidObject". The new wrapper is then
			// stored on Self under that key for the methods below.
			public void onCreateAndroid(StarObjectClass Self)
			{
				StarObjectClass _Parent = (StarObjectClass)Self._Get("_Parent");
				StarObjectClass Activity = (StarObjectClass)Self._Call("getActivity");
				StarCLEInputMethodManager AndroidInputMethodManager = new StarCLEInputMethodManager((Activity) WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject"),Self, Service);
				WrapAndroidClass.SetAndroidObject(Self, "AndroidObject", AndroidInputMethodManager);
			}

			public void hideSoftInputFromInputMethod(StarObjectClass Self, StarObjectClass token, int flags)
			{
				// Each method opens with this lookup of the wrapper stored by onCreateAndroid; the
				// casts expect the entry to hold a BasicAndroidInterface whose object is an
				// InputMethodManager.
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				// Void methods have no result to signal with, so a missing manager or a null token
				// simply turns the call into a no-op that the script cannot detect.
				if(AndroidInputMethodManager==null) return;
				if(token==null) return;
				AndroidInputMethodManager.hideSoftInputFromInputMethod((IBinder)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(token,"AndroidObject")).GetAndroidObject()), flags);
			}

			public boolean hideSoftInputFromWindow(StarObjectClass Self, StarObjectClass windowToken, int flags)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return false;
				if(windowToken==null) return false;
				// A false result here covers a missing manager or window token as well as a false
				// result from Android itself.
				return AndroidInputMethodManager.hideSoftInputFromWindow((IBinder)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(windowToken,"AndroidObject")).GetAndroidObject()), flags);
			}

			public void hideStatusIcon(StarObjectClass Self, StarObjectClass imeToken)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(imeToken==null) return;
				AndroidInputMethodManager.hideStatusIcon((IBinder)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(imeToken,"AndroidObject")).GetAndroidObject()));
			}

			public boolean isAcceptingText(StarObjectClass Self)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return false;
				return AndroidInputMethodManager.isAcceptingText();
			}

			// isActive1 is the View overload of InputMethodManager.isActive, kept apart from the
			// argument-free isActive below by its name. A null view gives false without asking
			// Android.
			public boolean isActive1(StarObjectClass Self, StarObjectClass  view)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return false;
				if(view==null) return false;
				return AndroidInputMethodManager.isActive((View)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject")).GetAndroidObject()));
			}

			public boolean isActive(StarObjectClass Self)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return false;
				return AndroidInputMethodManager.isActive();
			}

			public boolean isFullscreenMode(StarObjectClass Self)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return false;
				return AndroidInputMethodManager.isFullscreenMode();
			}

			public boolean isWatchingCursor(StarObjectClass Self, StarObjectClass  view)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return false;
				if(view==null) return false;
				return AndroidInputMethodManager.isWatchingCursor((View)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject")).GetAndroidObject()));
			}

			public void restartInput(StarObjectClass Self, StarObjectClass view)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(view==null) return;
				AndroidInputMethodManager.restartInput((View)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject")).GetAndroidObject()));
			}

			// Unlike performPrivateCommand on the input connection, a null data object here
			// cancels the call instead of sending a null Bundle. The action string itself is
			// passed through unchecked.
			public void sendAppPrivateCommand(StarObjectClass Self, StarObjectClass view, String action, StarObjectClass data)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(view==null) return;
				if(data==null) return;
				AndroidInputMethodManager.sendAppPrivateCommand((View)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject")).GetAndroidObject()), action, (Bundle)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(data,"AndroidObject")).GetAndroidObject()));
			}

			// The id string goes to Android as given; only the token is checked for null.
			public void setInputMethod(StarObjectClass Self, StarObjectClass token, String id)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(token==null) return;
				AndroidInputMethodManager.setInputMethod((IBinder)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(token,"AndroidObject")).GetAndroidObject()), id);
			}

			public void showInputMethodPicker(StarObjectClass Self)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				AndroidInputMethodManager.showInputMethodPicker();
			}

			public boolean showSoftInput(StarObjectClass Self, StarObjectClass view, int flags)
			{
				// As with hideSoftInputFromWindow, false here mixes a missing manager or view with
				// Android's own false result.
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return false;
				if(view==null) return false;
				return AndroidInputMethodManager.showSoftInput((View)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject")).GetAndroidObject()), flags);
			}

			public void showSoftInputFromInputMethod(StarObjectClass Self, StarObjectClass token, int flags)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(token==null) return;
				AndroidInputMethodManager.showSoftInputFromInputMethod((IBinder)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(token,"AndroidObject")).GetAndroidObject()), flags);
			}

			// packageName and iconId are forwarded without checks; the null check covers only
			// imeToken.
			public void showStatusIcon(StarObjectClass Self, StarObjectClass imeToken, String packageName, int iconId)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(imeToken==null) return;
				AndroidInputMethodManager.showStatusIcon((IBinder)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(imeToken,"AndroidObject")).GetAndroidObject()), packageName, iconId);
			}

			// Needs no view or token, so only a missing manager stops it; showFlags and hideFlags
			// go to Android unchanged.
			public void toggleSoftInput(StarObjectClass Self, int showFlags, int hideFlags)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				AndroidInputMethodManager.toggleSoftInput(showFlags, hideFlags);
			}

			// Same as toggleSoftInput, but aimed at the window whose token is unwrapped from
			// windowToken to an IBinder.
			public void toggleSoftInputFromWindow(StarObjectClass Self, StarObjectClass windowToken, int showFlags, int hideFlags)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(windowToken==null) return;
				AndroidInputMethodManager.toggleSoftInputFromWindow((IBinder)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(windowToken,"AndroidObject")).GetAndroidObject()), showFlags, hideFlags);
			}

			// The four rectangle edges are passed straight through with no check of their order,
			// so a left value greater than right reaches Android as given.
			public void updateCursor(StarObjectClass Self, StarObjectClass view, int left, int top, int right, int bottom)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(view==null) return;
				AndroidInputMethodManager.updateCursor((View)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject")).GetAndroidObject()), left, top, right, bottom);
			}

			// Selection and candidate bounds likewise pass through unchanged; only the manager and
			// the view are checked.
			public void updateSelection(StarObjectClass Self, StarObjectClass view, int selStart, int selEnd, int candidatesStart, int candidatesEnd)
			{
				InputMethodManager AndroidInputMethodManager = (InputMethodManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject();
				if(AndroidInputMethodManager==null) return;
				if(view==null) return;
				AndroidInputMethodManager.updateSelection((View)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject")).GetAndroidObject()), selStart, selEnd, candidatesStart, candidatesEnd);
			}



        });

	    return true;
    }	
	
}
