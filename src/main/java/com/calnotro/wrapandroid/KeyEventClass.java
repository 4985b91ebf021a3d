/*
 * Exposes Android KeyEvent queries to the StarCore object system by assigning one anonymous
 * handler object to the service's "KeyEventClass" object. onCreateAndroid builds a StarCLEKeyEvent
 * wrapper from the owning activity and stores it on the script object under "AndroidObject". Every
 * query method reads that same slot, casts the wrapper's held object to KeyEvent and forwards the
 * call. When the wrapper or its event is absent, a query returns 0, null or false instead of
 * throwing. onDestroyAndroid clears the held object, so queries made after it fall back to those
 * defaults.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.KeyEvent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class KeyEventClass {

        /**
         * Registers the handlers once per service and returns true whenever _Assign returns
         * normally; the group and flag serve only the trace call below.
         */
        public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		// Declared final so the anonymous class can capture it; onCreateAndroid hands it to every
		// wrapper it builds.
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init KeyEventClass");

                // Each handler receives, as its first argument, the StarObjectClass instance it
                // acts for, so per-object state lives in that object's "AndroidObject" slot rather
                // than in this shared handler.
                Service._GetObject("KeyEventClass")._Assign(new StarObjectClass() {	

			// The Activity comes from the "AndroidObject" slot of whatever getActivity returns; if
			// that slot holds something other than an Activity, the cast throws
			// ClassCastException.
			public void onCreateAndroid(StarObjectClass In_StarObject) {
				StarObjectClass ParentObject = (StarObjectClass) In_StarObject._Get("_Parent");
				StarObjectClass TempObject = (StarObjectClass) In_StarObject._Call("getActivity");
				StarCLEKeyEvent CLE_StarObject = new StarCLEKeyEvent((Activity)WrapAndroidClass.GetAndroidObject(TempObject, "AndroidObject"), In_StarObject, Service);
				// Written to the same key that every query method and onDestroyAndroid read back,
				// so renaming it in one place alone would make all queries return defaults.
				WrapAndroidClass.SetAndroidObject(In_StarObject, "AndroidObject", CLE_StarObject);
				return ;
			}

			public void onDestroyAndroid(StarObjectClass In_StarObject) {
				// A null here means onCreateAndroid never ran for this object, so there is nothing
				// to release.
				StarCLEKeyEvent	CLE_StarObject = (StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject == null) {
					return ;
				}
				// Only the wrapped event is cleared and the wrapper stays in the slot, so later
				// queries pass the first null check and stop at the second.
				CLE_StarObject.SetAndroidObject(null);
				return ;
			}

			public int getAction(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				// Every query uses this two-step guard: the wrapper must exist and must hold an
				// event. Note that the fallback 0 equals KeyEvent.ACTION_DOWN, so a caller cannot
				// tell a missing event from a down action by this value.
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getAction();
				}
				return 0;
			}
			public String getCharacters(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// Null can also come from KeyEvent itself, so null here does not prove that
					// the event is missing.
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getCharacters();
				}
				return null;
			}
			public int getDeadChar(StarObjectClass In_StarObject, int In_AccentCharacter, int In_BaseCharacter) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// KeyEvent.getDeadChar is static, so the result depends only on the two
					// arguments; a held event is still required, and without one the result is 0.
					KeyEvent KeyEventObject = (KeyEvent)CLE_StarObject.GetAndroidObject();
					return KeyEventObject.getDeadChar(In_AccentCharacter, In_BaseCharacter);
				}
				return 0;
			}
			public int getDeviceId(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getDeviceId();
				}
				return 0;
			}
			public String getDisplayLabel(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// A key with no label yields a one-character string holding the zero char,
					// which differs from the null returned when no event is held.
					char DisplayLabelCharacter = ((KeyEvent)CLE_StarObject.GetAndroidObject()).getDisplayLabel();
					return Character.toString(DisplayLabelCharacter);
				}
				return null;
			}
			public long getDownTime(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// Times are in the SystemClock.uptimeMillis base; the fallback 0 is not a real
					// timestamp.
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getDownTime();
				}
				return 0;
			}	
			public long getEventTime(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getEventTime();
				}
				return 0;
			}
			public int getFlags(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getFlags();
				}
				return 0;
			}
			public int getKeyCode(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// The fallback 0 equals KeyEvent.KEYCODE_UNKNOWN, so it reads the same as an
					// unrecognised key.
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getKeyCode();
				}
				return 0;
			}
			public int getMaxKeyCode(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// getMaxKeyCode is static on KeyEvent, so every held event gives the same
					// answer; only the absence of an event changes it to 0.
					KeyEvent KeyEventObject = (KeyEvent)CLE_StarObject.GetAndroidObject();
					return KeyEventObject.getMaxKeyCode();
				}
				return 0;
			}
			public int getMetaState(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// The result is a bit mask of KeyEvent.META_* flags, and 0 means no modifiers
					// or no event.
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getMetaState();
				}
				return 0;
			}
			public String getNumber(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// Converted to a String for the same reason as getDisplayLabel: a key with no
					// number gives the zero char as a one-character string, not null.
					char NumberCharacter = ((KeyEvent)CLE_StarObject.GetAndroidObject()).getNumber();
					return Character.toString(NumberCharacter);
				}
				return null;
			}
			public int getRepeatCount(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// For the first press of a key this is 0, the same value as the no-event
					// fallback.
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getRepeatCount();
				}
				return 0;
			}
			public int getScanCode(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getScanCode();
				}
				return 0;
			}
			public int getUnicodeChar(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getUnicodeChar();
				}
				return 0;
			}
			// Separate name because the script side has no overloading; it forwards to the
			// getUnicodeChar(int) overload.
			public int getUnicodeChar1(StarObjectClass In_StarObject, int In_MetaState) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// The caller's meta state replaces the event's own. For example, passing 0
					// asks for the character with no modifiers held, and passing
					// KeyEvent.META_SHIFT_ON asks for the shifted character.
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).getUnicodeChar(In_MetaState);
				}
				return 0;
			}
			public boolean isAltPressed(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).isAltPressed();
				}
				return false;
			}
			public boolean isCanceled(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).isCanceled();
				}
				return false;
			}
			public boolean isLongPress(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).isLongPress();
				}
				return false;
			}
			public boolean isModifierKey(StarObjectClass In_StarObject, int In_KeyCode) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					// isModifierKey is static and tests the argument code, not this event's own
					// key code. For example, KEYCODE_SHIFT_LEFT gives true whatever key the held
					// event is for.
					KeyEvent KeyEventObject = (KeyEvent)CLE_StarObject.GetAndroidObject();
					return KeyEventObject.isModifierKey(In_KeyCode);
				}
				return false;
			}
			public boolean isPrintingKey(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).isPrintingKey();
				}
				return false;
			}
			public boolean isShiftPressed(StarObjectClass In_StarObject) { 
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).isShiftPressed();
				}
				return false;
			}
			public boolean isSymPressed(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).isSymPressed();
				}
				return false;
			}
			public boolean isSystem(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).isSystem();
				}
				return false;
			}
			public boolean isTracking(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					return ((KeyEvent)CLE_StarObject.GetAndroidObject()).isTracking();
				}
				return false;
			}
			// The only handler that changes the event rather than reading it; it does nothing and
			// reports nothing when no event is held.
			public void startTracking(StarObjectClass In_StarObject) {
				StarCLEKeyEvent  CLE_StarObject =(StarCLEKeyEvent) WrapAndroidClass.GetAndroidObject(In_StarObject, "AndroidObject");
				if(CLE_StarObject != null && (KeyEvent)CLE_StarObject.GetAndroidObject() != null) {
					((KeyEvent)CLE_StarObject.GetAndroidObject()).startTracking();
				}
				return ;
			}
			
		});
		// Always true; failures inside _Assign surface as exceptions, not as false.
		return true;
	}
		
	
}
