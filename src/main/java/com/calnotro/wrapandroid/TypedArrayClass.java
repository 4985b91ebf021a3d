/*
 * Registers, on the service object named "TypedArrayClass", script-callable methods that forward
 * to an Android TypedArray held in the object's "AndroidObject" slot. onCreateAndroid builds a
 * StarCLETypedArray from the activity and stores it in that slot. Each method then reads the slot,
 * unwraps the TypedArray through BasicAndroidInterface.GetAndroidObject and delegates to it. If no
 * array is held, a method returns false, 0 or null and ignores any defValue. ColorStateList,
 * Drawable and Resources results are wrapped as new script objects through ObjectBaseClass, and
 * text results become Java strings. recycle clears the slot, so a later onDestroyAndroid finds
 * null and does not recycle a second time.
 */
package com.calnotro.wrapandroid;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TypedArrayClass {
	/**
	 * Always returns true. SrvGroup and Service are captured by the anonymous object below and
	 * stay in use for as long as it does, so they must not be reassigned after this point.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {

		StarSrvGroupClass SrvGroup = In_SrvGroup;
		StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TypedArrayClass");

		// The anonymous object's methods each take the calling script object as self and keep no
		// state of their own; all state lives in self's "AndroidObject" slot.
		Service._GetObject("TypedArrayClass")._Assign(new StarObjectClass() {

			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass ParentObject = (StarObjectClass) self
						._Get("_Parent");
				// The activity comes from the script's getActivity call, and its own
				// "AndroidObject" slot must hold an android.app.Activity, or the cast below throws
				// ClassCastException.
				StarObjectClass ActivityObject = (StarObjectClass) self
						._Call("getActivity");
				StarCLETypedArray ClassObject = new StarCLETypedArray(
						(android.app.Activity) WrapAndroidClass
								.GetAndroidObject(ActivityObject,
										"AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject",
						ClassObject);
			}

			public void onDestroyAndroid(StarObjectClass self) {
				// After recycle has run, the slot's wrapper returns null here, and the method
				// returns without touching the already released array.
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return;

				if (ClassObject != null)
					ClassObject.recycle();
			}

			public boolean getBoolean(StarObjectClass self, int index,
					boolean defValue) {
				// With no array held, this returns false even when defValue is true.
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return false;

				return ClassObject.getBoolean(index, defValue);
			}

			// With no array held, this returns 0 and not defValue, so a script passing an opaque
			// black default gets transparent 0 back.
			public int getColor(StarObjectClass self, int index, int defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getColor(index, defValue);
			}

			public StarObjectClass getColorStateList(StarObjectClass self,
					int index) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				// The platform returns null when the attribute is absent, and that null is passed
				// on unwrapped rather than as an empty script object.
				ColorStateList RetObject = ClassObject.getColorStateList(index);
				if (RetObject == null)
					return null;
				return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,
						Service, "ColorStateListClass", RetObject, null);
			}

			public float getDimension(StarObjectClass self, int index,
					float defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getDimension(index, defValue);
			}

			public int getDimensionPixelOffset(StarObjectClass self, int index,
					int defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getDimensionPixelOffset(index, defValue);
			}

			public int getDimensionPixelSize(StarObjectClass self, int index,
					int defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getDimensionPixelSize(index, defValue);
			}

			// The caller supplies the script class name used to wrap the result, because the
			// returned Drawable may be any subclass and only the caller knows which wrapper fits.
			public StarObjectClass getDrawable(StarObjectClass self, int index,
					String ClassName) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				Drawable RetObject = ClassObject.getDrawable(index);
				if (RetObject == null)
					return null;
				return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,
						Service, ClassName, RetObject, null);
			}

			public float getFloat(StarObjectClass self, int index,
					float defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getFloat(index, defValue);
			}

			// TypedArray scales the stored fraction by base for plain fractions and by pbase for
			// parent-relative ones, so "50%" with base 200 yields 100.
			public float getFraction(StarObjectClass self, int index, int base,
					int pbase, float defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getFraction(index, base, pbase, defValue);
			}

			// Together with getIndexCount, this walks only the attributes that were actually set:
			// for at from 0 to getIndexCount()-1, getIndex(at) gives the index to pass to the
			// getters.
			public int getIndex(StarObjectClass self, int at) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getIndex(at);
			}

			public int getIndexCount(StarObjectClass self) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getIndexCount();
			}

			public int getInt(StarObjectClass self, int index, int defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getInt(index, defValue);
			}

			public int getInteger(StarObjectClass self, int index, int defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getInteger(index, defValue);
			}

			// This overload takes a name instead of a default, and the platform throws when the
			// attribute is missing. The int overload below returns defValue instead.
			public int getLayoutDimension(StarObjectClass self, int index,
					String name) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getLayoutDimension(index, name);
			}

			public int getLayoutDimension(StarObjectClass self, int index,
					int defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getLayoutDimension(index, defValue);
			}

			public String getNonResourceString(StarObjectClass self, int index) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				return ClassObject.getNonResourceString(index);
			}

			public String getPositionDescription(StarObjectClass self) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				return ClassObject.getPositionDescription();
			}

			public int getResourceId(StarObjectClass self, int index,
					int defValue) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getResourceId(index, defValue);
			}

			public StarObjectClass getResources(StarObjectClass self) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				Resources RetObject = ClassObject.getResources();
				if (RetObject == null)
					return null;
				return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,
						Service, "ResourcesClass", RetObject, null);
			}

			public String getString(StarObjectClass self, int index) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				return ClassObject.getString(index);
			}

			public String getText(StarObjectClass self, int index) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				// toString flattens the CharSequence, so any styling spans in the resource text
				// are lost.
				CharSequence RetValueObject = ClassObject.getText(index);
				if (RetValueObject == null)
					return null;
				return RetValueObject.toString();
			}

			public boolean getTextArray(StarObjectClass self, int index,
					StarParaPkgClass ValueObject) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return false;

				// On a null array the method returns false and leaves ValueObject unchanged.
				CharSequence[] RetValueObject = ClassObject.getTextArray(index);
				if (RetValueObject == null)
					return false;

				// Clearing first keeps entries from an earlier, longer array from remaining past
				// the new length. A three-item array fills indices 0, 1 and 2 only.
				ValueObject._Clear();
				for (int i = 0; i < RetValueObject.length; i++) {
					ValueObject._Set(i, RetValueObject[i].toString());
				}

				return true;
			}

			public boolean hasValue(StarObjectClass self, int index) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return false;

				return ClassObject.hasValue(index);
			}

			public int length(StarObjectClass self) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.length();
			}

			// Once this has run, every other method sees an empty slot and returns its fallback
			// value.
			public void recycle(StarObjectClass self) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return;

				ClassObject.recycle();
				// A recycled array is not the object's any more, so destroying it must not recycle again.
				((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(null);
			}

			// Returns the TypedArray's own toString text, or null when no array is held.
			public String toString(StarObjectClass self) {
				TypedArray ClassObject = (TypedArray) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				return ClassObject.toString();
			}

		});

		return true;
	}
}
