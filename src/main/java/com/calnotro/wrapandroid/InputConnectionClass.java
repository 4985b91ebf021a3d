/*
 * Exposes an Android InputConnection to scripts through the service object named
 * InputConnectionClass. Init puts two integer constants on that object and then assigns it an
 * anonymous StarObjectClass whose methods take the script instance as Self. onCreateAndroid builds
 * a StarCLEInputConnection from the script's Activity and stores it on Self under "AndroidObject".
 * Every other method reads that entry back, unwraps it to an InputConnection and forwards its
 * arguments. onCreateAndroid therefore has to run on an instance before any forwarding method, and
 * when the unwrapped connection is null each method returns false, 0 or null without calling
 * Android.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class InputConnectionClass
{
	
    /**
     * Always returns true; DumpInformationFlag is passed only to DumpInformation along with the
     * progress messages.
     */
    public static boolean Init(final StarServiceClass Service, StarSrvGroupClass SrvGroup, boolean DumpInformationFlag )
    {
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init InputConnectionClass" );

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init InputConnectionClass constants");

        StarObjectClass InputConnectionClass = Service._GetObject("InputConnectionClass");
        
        // Both constants get the value 1, so a script that reads either of them by name from the
        // class object sees the same number.
        InputConnectionClass._Set("GET_EXTRACTED_TEXT_MONITOR", 1);
        InputConnectionClass._Set("GET_TEXT_WITH_STYLES", 1);

        // The same named object fetched above receives the method table, so the constants and the
        // methods live on one class object.
        Service._GetObject("InputConnectionClass")._Assign(	new StarObjectClass()
        {

			// Resolves the owning Activity by calling the script method getActivity on Self. It
			// then takes the Android Activity stored under "AndroidObject" on that script object
			// and passes it, with Self and Service, to the wrapper. Storing the wrapper under that
			// same key is what lets the other methods find it.
			public void onCreateAndroid(StarObjectClass Self)
			{
				StarObjectClass _Parent = (StarObjectClass)Self._Get("_Parent");
				StarObjectClass Activity = (StarObjectClass)Self._Call("getActivity");
				StarCLEInputConnection AndroidInputConnection = new StarCLEInputConnection((Activity) WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject"), Self, Service);
				WrapAndroidClass.SetAndroidObject(Self, "AndroidObject", AndroidInputConnection);
			}

			public boolean beginBatchEdit(StarObjectClass Self)
			{
				// Every method below starts with this same lookup. The wrapper stored by
				// onCreateAndroid is cast to BasicAndroidInterface and its GetAndroidObject result
				// to InputConnection, so a wrapper that yields no connection makes the method
				// return its fallback.
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.beginBatchEdit();
			}

			public boolean clearMetaKeyStates(StarObjectClass Self, int states)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.clearMetaKeyStates(states);
			}

			public boolean commitText(StarObjectClass Self, String text, int newCursorPosition)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.commitText(text, newCursorPosition);
			}

			public boolean deleteSurroundingText(StarObjectClass Self, int leftLength, int rightLength)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.deleteSurroundingText(leftLength, rightLength);
			}

			public boolean endBatchEdit(StarObjectClass Self)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.endBatchEdit();
			}

			public boolean finishComposingText(StarObjectClass Self)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.finishComposingText();
			}

			public int getCursorCapsMode(StarObjectClass Self, int reqModes)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				// Zero is the fallback here, which a caller cannot tell apart from a connection
				// that reports no caps-mode flags.
				if(AndroidInputConnection==null) return 0;
				return AndroidInputConnection.getCursorCapsMode(reqModes);
			}

			public String getTextAfterCursor(StarObjectClass Self, int n, int flags)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return null;
				// The connection may itself return null, which passes through. Otherwise toString
				// turns the text into a plain String, so any spans it carried are not returned to
				// the script.
				CharSequence  CharSequenceData = AndroidInputConnection.getTextAfterCursor(n, flags);
				if(CharSequenceData==null) return null;
				return CharSequenceData.toString();
			}

			public String getTextBeforeCursor(StarObjectClass Self, int n, int flags)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return null;
				// Same conversion as getTextAfterCursor: a null result stays null and other text
				// is flattened to a String.
				CharSequence  CharSequenceData = AndroidInputConnection.getTextBeforeCursor(n, flags);
				if(CharSequenceData==null) return null;
				return CharSequenceData.toString();
			}

			public boolean performContextMenuAction(StarObjectClass Self, int id)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.performContextMenuAction(id);
			}

			public boolean performEditorAction(StarObjectClass Self, int editorAction)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.performEditorAction(editorAction);
			}

			public boolean performPrivateCommand(StarObjectClass Self, String action, StarObjectClass data)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				// The Bundle is optional: a null data object is passed on as null, and otherwise
				// the Bundle wrapped by the script object is forwarded.
				Bundle mydata = null;
				if(data!=null)
				{
					mydata = (Bundle)((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(data,"AndroidObject")).GetAndroidObject();
				}
				return AndroidInputConnection.performPrivateCommand(action, mydata);
			}

			public boolean reportFullscreenMode(StarObjectClass Self, boolean enabled)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.reportFullscreenMode(enabled);
			}

			public boolean sendKeyEvent(StarObjectClass Self, StarObjectClass event)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				// A null event returns false before any unwrapping, so sendKeyEvent is only
				// reached with the KeyEvent held by a script object.
				if(event==null) return false;
				return AndroidInputConnection.sendKeyEvent((KeyEvent)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(event,"AndroidObject")).GetAndroidObject()));
			}

			public boolean setComposingText(StarObjectClass Self, String text, int newCursorPosition)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.setComposingText(text, newCursorPosition);
			}

			public boolean setSelection(StarObjectClass Self, int start, int end)
			{
				InputConnection AndroidInputConnection = (InputConnection) (((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Self,"AndroidObject")).GetAndroidObject());
				if(AndroidInputConnection==null) return false;
				return AndroidInputConnection.setSelection(start, end);
			}



        });

	    return true;
    }	
	
}
