/*
 * Publishes TypedValue's constants as properties of the "TypedValueClass" service object, then
 * registers methods that read a wrapped TypedValue's fields and forward its conversion helpers.
 * onCreateAndroid builds a StarCLETypedValue from the activity and stores it in the object's
 * "AndroidObject" slot. Each accessor reads that slot, unwraps the TypedValue and returns 0 or
 * null when none is held. Methods that need a DisplayMetrics take a script object and unwrap its
 * "AndroidObject" slot the same way. When that argument is null they also return 0.
 */
package com.calnotro.wrapandroid;

import android.util.TypedValue;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class TypedValueClass {
	/**
	 * Always returns true. SrvGroup and Service are captured by the anonymous object below, so
	 * they must not be reassigned afterwards.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {

		StarSrvGroupClass SrvGroup = In_SrvGroup;
		StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TypedValueClass");

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init TypedValueClass constants");

		// The constants are set on the class object itself before the methods are assigned, so
		// scripts can read them without creating an instance.
		StarObjectClass classobject = Service._GetObject("TypedValueClass");
		// The mask and shift pairs decode a complex data word: the unit is (data >>
		// COMPLEX_UNIT_SHIFT) & COMPLEX_UNIT_MASK, and the radix and mantissa are decoded the same
		// way with their own pairs.
		classobject._Set("COMPLEX_MANTISSA_MASK", TypedValue.COMPLEX_MANTISSA_MASK);
		classobject._Set("COMPLEX_MANTISSA_SHIFT", TypedValue.COMPLEX_MANTISSA_SHIFT);
		classobject._Set("COMPLEX_RADIX_0p23", TypedValue.COMPLEX_RADIX_0p23);
		classobject._Set("COMPLEX_RADIX_16p7", TypedValue.COMPLEX_RADIX_16p7);
		classobject._Set("COMPLEX_RADIX_23p0", TypedValue.COMPLEX_RADIX_23p0);
		classobject._Set("COMPLEX_RADIX_8p15", TypedValue.COMPLEX_RADIX_8p15);
		classobject._Set("COMPLEX_RADIX_MASK", TypedValue.COMPLEX_RADIX_MASK);
		classobject._Set("COMPLEX_RADIX_SHIFT", TypedValue.COMPLEX_RADIX_SHIFT);
		classobject._Set("COMPLEX_UNIT_DIP", TypedValue.COMPLEX_UNIT_DIP);
		classobject._Set("COMPLEX_UNIT_FRACTION", TypedValue.COMPLEX_UNIT_FRACTION);
		classobject._Set("COMPLEX_UNIT_FRACTION_PARENT", TypedValue.COMPLEX_UNIT_FRACTION_PARENT);
		classobject._Set("COMPLEX_UNIT_IN", TypedValue.COMPLEX_UNIT_IN);
		classobject._Set("COMPLEX_UNIT_MASK", TypedValue.COMPLEX_UNIT_MASK);
		classobject._Set("COMPLEX_UNIT_MM", TypedValue.COMPLEX_UNIT_MM);
		classobject._Set("COMPLEX_UNIT_PT", TypedValue.COMPLEX_UNIT_PT);
		classobject._Set("COMPLEX_UNIT_PX", TypedValue.COMPLEX_UNIT_PX);
		classobject._Set("COMPLEX_UNIT_SHIFT", TypedValue.COMPLEX_UNIT_SHIFT);
		classobject._Set("COMPLEX_UNIT_SP", TypedValue.COMPLEX_UNIT_SP);
		classobject._Set("DENSITY_DEFAULT", TypedValue.DENSITY_DEFAULT);
		classobject._Set("DENSITY_NONE", TypedValue.DENSITY_NONE);
		// The FIRST and LAST entries bound type ranges. A type between TYPE_FIRST_COLOR_INT and
		// TYPE_LAST_COLOR_INT means data holds a color, and one between TYPE_FIRST_INT and
		// TYPE_LAST_INT means data holds a plain integer.
		classobject._Set("TYPE_ATTRIBUTE", TypedValue.TYPE_ATTRIBUTE);
		classobject._Set("TYPE_DIMENSION", TypedValue.TYPE_DIMENSION);
		classobject._Set("TYPE_FIRST_COLOR_INT", TypedValue.TYPE_FIRST_COLOR_INT);
		classobject._Set("TYPE_FIRST_INT", TypedValue.TYPE_FIRST_INT);
		classobject._Set("TYPE_FLOAT", TypedValue.TYPE_FLOAT);
		classobject._Set("TYPE_FRACTION", TypedValue.TYPE_FRACTION);
		classobject._Set("TYPE_INT_BOOLEAN", TypedValue.TYPE_INT_BOOLEAN);
		classobject._Set("TYPE_INT_COLOR_ARGB4", TypedValue.TYPE_INT_COLOR_ARGB4);
		classobject._Set("TYPE_INT_COLOR_ARGB8", TypedValue.TYPE_INT_COLOR_ARGB8);
		classobject._Set("TYPE_INT_COLOR_RGB4", TypedValue.TYPE_INT_COLOR_RGB4);
		classobject._Set("TYPE_INT_COLOR_RGB8", TypedValue.TYPE_INT_COLOR_RGB8);
		classobject._Set("TYPE_INT_DEC", TypedValue.TYPE_INT_DEC);
		classobject._Set("TYPE_INT_HEX", TypedValue.TYPE_INT_HEX);
		classobject._Set("TYPE_LAST_COLOR_INT", TypedValue.TYPE_LAST_COLOR_INT);
		classobject._Set("TYPE_LAST_INT", TypedValue.TYPE_LAST_INT);
		classobject._Set("TYPE_NULL", TypedValue.TYPE_NULL);
		classobject._Set("TYPE_REFERENCE", TypedValue.TYPE_REFERENCE);
		classobject._Set("TYPE_STRING", TypedValue.TYPE_STRING);

		Service._GetObject("TypedValueClass")._Assign(new StarObjectClass() {

			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass ParentObject = (StarObjectClass) self
						._Get("_Parent");
				StarObjectClass ActivityObject = (StarObjectClass) self
						._Call("getActivity");
				// As with the other wrappers, the activity's "AndroidObject" slot must hold an
				// android.app.Activity, or the cast throws.
				StarCLETypedValue ClassObject = new StarCLETypedValue(
						(android.app.Activity) WrapAndroidClass
								.GetAndroidObject(ActivityObject,
										"AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject",
						ClassObject);
			}

			// This and the field readers below return 0 when no value is held, which scripts
			// cannot tell apart from a real field value of 0.
			public int assetCookie(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.assetCookie;
			}

			public int changingConfigurations(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.changingConfigurations;
			}

			public int data(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.data;
			}

			public int density(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.density;
			}

			public int resourceId(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.resourceId;
			}

			public String string(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				// The string field is a CharSequence and is null for non-string types. Both that
				// case and a missing value give null.
				if (ClassObject == null || ClassObject.string == null)
					return null;

				return ClassObject.string.toString();
			}

			public int type(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.type;
			}

			// applyDimension is static in TypedValue, so the result uses only the arguments and
			// not this value's fields. The instance is still required, or the method returns 0.
			// For example, COMPLEX_UNIT_DIP with value 10 and a density of 2.0 gives 20.
			public float applyDimension(StarObjectClass self, int unit,
					float value, StarObjectClass metricsObject) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null || metricsObject == null)
					return 0;

				// The metrics script object's "AndroidObject" slot must hold a DisplayMetrics, or
				// the cast throws ClassCastException.
				return ClassObject.applyDimension(unit, value,
						(android.util.DisplayMetrics) ((BasicAndroidInterface) WrapAndroidClass
								.GetAndroidObject(metricsObject,
										"AndroidObject")).GetAndroidObject());
			}

			public String coerceToString(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				// Formats this value's own type and data. It is null for types the platform cannot
				// render as text.
				CharSequence RetObject = ClassObject.coerceToString();
				if (RetObject == null)
					return null;
				return RetObject.toString();
			}

			// The static form formats any given type and data pair and already returns a String,
			// so no conversion is needed.
			public String coerceToString(StarObjectClass self, int type,
					int data) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return null;

				return ClassObject.coerceToString(type, data);
			}

			// The data argument is a complex word whose unit bits choose the scaling, so px, dp
			// and sp inputs give different pixel values under the same metrics.
			public float complexToDimension(StarObjectClass self, int data,
					StarObjectClass metricsObject) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null || metricsObject == null)
					return 0;

				return ClassObject.complexToDimension(data,
						(android.util.DisplayMetrics) ((BasicAndroidInterface) WrapAndroidClass
								.GetAndroidObject(metricsObject,
										"AndroidObject")).GetAndroidObject());
			}

			public float complexToDimensionNoisy(StarObjectClass self,
					int data, StarObjectClass metricsObject) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null || metricsObject == null)
					return 0;

				return ClassObject.complexToDimensionNoisy(data,
						(android.util.DisplayMetrics) ((BasicAndroidInterface) WrapAndroidClass
								.GetAndroidObject(metricsObject,
										"AndroidObject")).GetAndroidObject());
			}

			// Offset truncates toward zero, while the size variant below rounds and turns any
			// non-zero result under one pixel into one. A value of 0.4 pixels gives offset 0 but
			// size 1.
			public int complexToDimensionPixelOffset(StarObjectClass self,
					int data, StarObjectClass metricsObject) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null || metricsObject == null)
					return 0;

				return ClassObject.complexToDimensionPixelOffset(data,
						(android.util.DisplayMetrics) ((BasicAndroidInterface) WrapAndroidClass
								.GetAndroidObject(metricsObject,
										"AndroidObject")).GetAndroidObject());
			}

			public int complexToDimensionPixelSize(StarObjectClass self,
					int data, StarObjectClass metricsObject) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null || metricsObject == null)
					return 0;

				return ClassObject.complexToDimensionPixelSize(data,
						(android.util.DisplayMetrics) ((BasicAndroidInterface) WrapAndroidClass
								.GetAndroidObject(metricsObject,
										"AndroidObject")).GetAndroidObject());
			}

			// Only the mantissa and radix bits are used and no unit is applied, so this returns
			// the raw number stored in the word.
			public float complexToFloat(StarObjectClass self, int complex) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.complexToFloat(complex);
			}

			// The unit bits choose whether the fraction multiplies base (COMPLEX_UNIT_FRACTION) or
			// pbase (COMPLEX_UNIT_FRACTION_PARENT).
			public float complexToFraction(StarObjectClass self, int data,
					float base, float pbase) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.complexToFraction(data, base, pbase);
			}

			// Unlike complexToDimension, this uses the wrapped value's own data field rather than
			// a passed word.
			public float getDimension(StarObjectClass self,
					StarObjectClass metricsObject) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null || metricsObject == null)
					return 0;

				return ClassObject.getDimension((android.util.DisplayMetrics) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(metricsObject, "AndroidObject"))
						.GetAndroidObject());
			}

			// Reinterprets the bits of data as a float, which is only meaningful when type is
			// TYPE_FLOAT.
			public float getFloat(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getFloat();
			}

			// Applies base or pbase to this value's own data, following the same rule as
			// complexToFraction.
			public float getFraction(StarObjectClass self, float base,
					float pbase) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
						.GetAndroidObject(self, "AndroidObject"))
						.GetAndroidObject();
				if (ClassObject == null)
					return 0;

				return ClassObject.getFraction(base, pbase);
			}

			public String toString(StarObjectClass self) {
				TypedValue ClassObject = (TypedValue) ((BasicAndroidInterface) WrapAndroidClass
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
