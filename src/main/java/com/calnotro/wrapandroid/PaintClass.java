/*
 * Exposes Android's Paint to the starcore scripting service through the object named "PaintClass".
 * Init stores the Paint flag bits as fields of that object, then assigns an anonymous
 * StarObjectClass whose methods become its script-callable members. onCreateAndroid builds a
 * StarCLEPaint and stores it under the "AndroidObject" key. The other methods read that key back,
 * cast the wrapped object to Paint and forward the call, so onCreateAndroid must run first.
 * Without a stored wrapper, getters return 0, false or null and setters leave everything alone.
 * Filters, shaders, path effects and typefaces cross over as script objects that carry their own
 * "AndroidObject" wrapper.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.ColorFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Holds no state of its own; its single member is the static Init that wires Paint into the
 * service.
 */
public class PaintClass {

    /**
     * Registers the Paint bridge on Service. SrvGroup is captured by the getters that turn Android
     * filter, shader, effect and typeface objects back into script objects. DumpInformationFlag
     * only feeds the two progress messages.
     */
    public static boolean Init(final StarServiceClass Service, final StarSrvGroupClass SrvGroup, boolean DumpInformationFlag) {

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init PaintClass");

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init PaintClass constants");

        // The same "PaintClass" object receives these constants and, below, the method set, so
        // scripts read the flags and call the methods through one object. Each value is a single
        // bit, so they can be combined with OR before calling setFlags; ANTI_ALIAS_FLAG 1 plus
        // DITHER_FLAG 4 gives 5.
        StarObjectClass PaintClassObject = Service._GetObject("PaintClass");
        PaintClassObject._Set("ANTI_ALIAS_FLAG", 1);
        PaintClassObject._Set("DEV_KERN_TEXT_FLAG", 256);
        PaintClassObject._Set("DITHER_FLAG", 4);
        PaintClassObject._Set("FAKE_BOLD_TEXT_FLAG", 32);
        PaintClassObject._Set("FILTER_BITMAP_FLAG", 2);
        PaintClassObject._Set("LINEAR_TEXT_FLAG", 64);
        PaintClassObject._Set("STRIKE_THRU_TEXT_FLAG", 16);
        PaintClassObject._Set("SUBPIXEL_TEXT_FLAG", 128);
        PaintClassObject._Set("UNDERLINE_TEXT_FLAG", 8);

        ////////////////////////////////////////////////////////////////////////////////////////////
        //
        // class PaintClass
        //
        ////////////////////////////////////////////////////////////////////////////////////////////

        Service._GetObject("PaintClass")._Assign(new StarObjectClass() {

            // Builds the Android side for one script instance. It asks the instance for its
            // activity through getActivity, unwraps the Activity stored under that object's
            // "AndroidObject" key, and creates a StarCLEPaint tied to the activity, this script
            // object and Service. Storing the result under "AndroidObject" is what every later
            // method looks up.
            public void onCreateAndroid(StarObjectClass SelfObject) {
                StarObjectClass parent_object = (StarObjectClass) SelfObject._Get("_Parent");
                StarObjectClass activity_object  = (StarObjectClass)SelfObject._Call("getActivity");

                Activity activity = (Activity) WrapAndroidClass.GetAndroidObject(activity_object, "AndroidObject");
                StarCLEPaint obj = new StarCLEPaint(activity, SelfObject, Service);
                WrapAndroidClass.SetAndroidObject(SelfObject, "AndroidObject",  obj);
            }

            // Ascent is measured upward from the baseline for the current typeface and text size,
            // so Android reports it as a negative number. A result of 0 means no paint is
            // attached, not a real measurement.
            public float ascent(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).ascent();
                return 0;
            }

            // Removes any shadow set by setShadowLayer; the call is ignored when no paint is
            // attached.
            public void clearShadowLayer(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).clearShadowLayer();
            }

            // Descent is positive, below the baseline. Descent minus ascent gives a line height;
            // for example, 7 and -28 give 35.
            public float descent(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).descent();
                return 0;
            }

            // Alpha is the 0 to 255 opacity byte of the color. A missing paint also reads as 0,
            // which looks the same as fully transparent.
            public int getAlpha(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getAlpha();
                return 0;
            }

            // Returns the packed ARGB int. Opaque red, 0xFFFF0000, is negative as a Java int. The
            // value 0 is also returned when no paint exists.
            public int getColor(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getColor();
                return 0;
            }

            // There are two separate null results: no paint is attached, or the paint has no color
            // filter. Otherwise ColorFilterClass wraps the Android filter into a script object,
            // with a null final argument.
            public StarObjectClass getColorFilter(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj == null) {
                    return null;
                }
                ColorFilter obj = ((Paint) selfObj.GetAndroidObject()).getColorFilter();
                if (obj == null)
                    return null;

                return ColorFilterClass.objectToStarObjectWithClass(SrvGroup, Service, obj, null);
            }

            // Returns the combined flag bits, which can be tested against the constants set in
            // Init; flags & 1 being non-zero means anti-aliasing is on.
            public int getFlags(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getFlags();
                return 0;
            }

            // Gives the recommended distance between baselines for the current typeface and size;
            // returns 0 when no paint exists.
            public float getFontSpacing(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getFontSpacing();
                return 0;
            }

            // Follows the same two null cases as getColorFilter, and MaskFilterClass does the
            // wrapping.
            public StarObjectClass getMaskFilter(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj == null) {
                    return null;
                }
                android.graphics.MaskFilter obj = ((Paint) selfObj.GetAndroidObject()).getMaskFilter();
                if (obj == null)
                    return null;

                return MaskFilterClass.objectToStarObjectWithClass(SrvGroup, Service, obj, null);
            }

            // Returns null for a missing paint or an absent effect; otherwise PathEffectClass
            // wraps the effect.
            public StarObjectClass getPathEffect(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj == null) {
                    return null;
                }
                PathEffect  obj = ((Paint) selfObj.GetAndroidObject()).getPathEffect();
                if (obj == null)
                    return null;

                return PathEffectClass.objectToStarObjectWithClass(SrvGroup, Service, obj, null);
            }

            // Returns null for a missing paint or an absent shader; otherwise ShaderClass wraps
            // the shader.
            public StarObjectClass getShader(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj == null) {
                    return null;
                }
                Shader  obj = ((Paint) selfObj.GetAndroidObject()).getShader();
                if (obj == null)
                    return null;

                return ShaderClass.objectToStarObjectWithClass(SrvGroup, Service, obj, null);
            }

            // The miter limit matters only for the MITER join chosen through setStrokeJoin;
            // returns 0 when no paint exists.
            public float getStrokeMiter(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getStrokeMiter();
                return 0;
            }

            // A width of 0 is Android's hairline stroke, so a 0 result may be a real hairline or a
            // missing paint.
            public float getStrokeWidth(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getStrokeWidth();
                return 0;
            }

            // Fills the left, top, right and bottom fields of boundstar with the box around
            // characters start up to, not including, end; start 0 and end 3 on "Hello" measures
            // "Hel". A fresh local Rect is used, so callers receive plain integers rather than an
            // Android object.
            public void getTextBounds(StarObjectClass SelfObject, String text, int start, int end, StarObjectClass boundstar) {
                // Casts to BasicAndroidInterface rather than StarCLEPaint, and also stops when the
                // wrapper holds no paint, leaving boundstar untouched.
                BasicAndroidInterface selfObj = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj == null || selfObj.GetAndroidObject() == null)
                    return;

                if (boundstar == null)
                    return;

                Rect bounds = new Rect();
                ((Paint) selfObj.GetAndroidObject()).getTextBounds(text, start, end, bounds);

                // Top is usually negative because the box is relative to a baseline at y 0.
                boundstar._Set("left", bounds.left);
                boundstar._Set("top", bounds.top);
                boundstar._Set("right", bounds.right);
                boundstar._Set("bottom", bounds.bottom);
            }

            // This is the horizontal stretch factor, and Android's default is 1, so a 0 result
            // normally signals a missing paint.
            public float getTextScaleX(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getTextScaleX();
                return 0;
            }

            // Returns the text size in pixels, or 0 when no paint exists.
            public float getTextSize(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getTextSize();
                return 0;
            }

            // This is the skew factor used for synthetic italics, and 0 is both the unskewed
            // default and the missing-paint result.
            public float getTextSkewX(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).getTextSkewX();
                return 0;
            }

            // Stores one width per character of text into widthsstar and returns the count
            // reported by Paint. The array is sized from text.length(), so text must be non-null.
            // widthsstar is cleared first so no stale entries survive; "abc" leaves three floats
            // at indexes 0, 1 and 2.
            public int getTextWidths(StarObjectClass SelfObject, String text, StarParaPkgClass widthsstar) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null) {
                    float[] widths = new float[text.length()];
                    int count = ((Paint) selfObj.GetAndroidObject()).getTextWidths(text, widths);
                    widthsstar._Clear();
                    // The loop runs over the whole array rather than up to count, so widthsstar
                    // always ends up with text.length() entries.
                    for (int index = 0; index < widths.length; index++) {
                        widthsstar._Set(index, widths[index]);
                    }

                    return count;
                }
                return 0;
            }

            // This range variant measures characters start up to, not including, end, and stores
            // their widths from index 0, not from start. With start 2 and end 5 the array has 3
            // slots, filled for characters 2, 3 and 4. When start equals end, the result is an
            // empty array and a cleared widthsstar.
            public int getTextWidths1(StarObjectClass SelfObject, String text, int start, int end, StarParaPkgClass widthsstar) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                // Rejecting start greater than end keeps end - start from going negative, which
                // would throw. This return happens before widthsstar is cleared, so its old
                // contents remain.
                if (selfObj == null || start > end)
                    return 0;
                float[] widths = new float[end - start];
                int count = ((Paint) selfObj.GetAndroidObject()).getTextWidths(text, start, end, widths);
                widthsstar._Clear();
                for (int index = 0; index < widths.length; index++) {
                    widthsstar._Set(index, widths[index]);
                }

                return count;
            }

            // Unlike the other getters, the wrapper here is built by the generic ObjectBaseClass
            // helper, which is told the script class name "TypefaceClass" explicitly. Returns null
            // for a missing paint or when no typeface is set.
            public StarObjectClass getTypeface(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj == null) {
                    return null;
                }
                Typeface  obj = ((Paint) selfObj.GetAndroidObject()).getTypeface();
                if (obj == null)
                    return null;

                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "TypefaceClass", obj, null);
            }

            // Reads the ANTI_ALIAS_FLAG bit, value 1, so it agrees with getFlags() & 1; false also
            // stands for a missing paint.
            public boolean isAntiAlias(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).isAntiAlias();
                return false;
            }

            // Reads the DITHER_FLAG bit, value 4.
            public boolean isDither(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).isDither();
                return false;
            }

            // Reads the FAKE_BOLD_TEXT_FLAG bit, value 32.
            public boolean isFakeBoldText(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).isFakeBoldText();
                return false;
            }

            // Reads the FILTER_BITMAP_FLAG bit, value 2.
            public boolean isFilterBitmap(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).isFilterBitmap();
                return false;
            }

            // Reads the LINEAR_TEXT_FLAG bit, value 64.
            public boolean isLinearText(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).isLinearText();
                return false;
            }

            // Reads the STRIKE_THRU_TEXT_FLAG bit, value 16.
            public boolean isStrikeThruText(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).isStrikeThruText();
                return false;
            }

            // Reads the SUBPIXEL_TEXT_FLAG bit, value 128.
            public boolean isSubpixelText(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).isSubpixelText();
                return false;
            }

            // Reads the UNDERLINE_TEXT_FLAG bit, value 8.
            public boolean isUnderlineText(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    return ((Paint) selfObj.GetAndroidObject()).isUnderlineText();
                return false;
            }

            // Returns the advance width of the whole string at the current text size and scale, or
            // 0 when no paint exists.
            public float measureText(StarObjectClass SelfObject, String text) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null) {
                    return ((Paint) selfObj.GetAndroidObject()).measureText(text);
                }
                return 0;
            }

            // Measures characters start up to, not including, end; start 1 and end 3 on "abcd"
            // measures "bc". Android rejects indexes outside the string with an exception.
            public float measureText1(StarObjectClass SelfObject, String text, int start, int end) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null) {
                    return ((Paint) selfObj.GetAndroidObject()).measureText(text, start, end);
                }
                return 0;
            }

            // Restores the attached paint to Android's default settings, discarding everything set
            // through this object.
            public void reset(StarObjectClass SelfObject) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).reset();
            }

            // Copies every attribute of the paint wrapped by src into this paint. src is unwrapped
            // through BasicAndroidInterface, so another PaintClass instance works as the source. A
            // null src or a missing self paint leaves this paint unchanged.
            public void set(StarObjectClass SelfObject, StarObjectClass src) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                android.graphics.Paint srcObj = src == null ? null : (android.graphics.Paint) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(src, "AndroidObject")).GetAndroidObject();
                if (selfObj != null && srcObj != null)
                    ((Paint) selfObj.GetAndroidObject()).set(srcObj);
            }

            // Each channel runs from 0 to 255; 255, 255, 0, 0 is opaque red, the same as setColor
            // with 0xFFFF0000.
            public void setARGB(StarObjectClass SelfObject, int a, int r, int g, int b) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setARGB(a, r, g, b);
            }

            // Changes only the alpha byte and keeps the RGB parts; 128 gives roughly half opacity.
            public void setAlpha(StarObjectClass SelfObject, int a) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setAlpha(a);
            }

            // Toggles the ANTI_ALIAS_FLAG bit without touching the other flags.
            public void setAntiAlias(StarObjectClass SelfObject, boolean aa) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setAntiAlias(aa);
            }

            // Takes a packed ARGB int, so the alpha byte must be set too; 0x00FF0000 is fully
            // transparent red.
            public void setColor(StarObjectClass SelfObject, int color) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setColor(color);
            }

            // Unwraps the "AndroidObject" of filter and installs it, or clears the filter when
            // filter is null. The argument is returned unchanged even when no paint is attached,
            // so the result does not prove the filter was applied.
            public StarObjectClass setColorFilter(StarObjectClass SelfObject, StarObjectClass filter) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null) {
                    if (filter != null)
                        ((Paint) selfObj.GetAndroidObject()).setColorFilter((ColorFilter) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(filter, "AndroidObject")).GetAndroidObject());
                    else
                        ((Paint) selfObj.GetAndroidObject()).setColorFilter(null);
                }
                return filter;
            }

            // Toggles only DITHER_FLAG, value 4.
            public void setDither(StarObjectClass SelfObject, boolean dither) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setDither(dither);
            }

            // Toggles only FAKE_BOLD_TEXT_FLAG, value 32.
            public void setFakeBoldText(StarObjectClass SelfObject, boolean boldonly) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setFakeBoldText(boldonly);
            }

            // Toggles only FILTER_BITMAP_FLAG, value 2.
            public void setFilterBitmap(StarObjectClass SelfObject, boolean filter) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setFilterBitmap(filter);
            }

            // Replaces the whole flag word rather than adding to it, so setFlags(1) also turns off
            // dithering, underline and every other bit. Combine the constants with OR to keep
            // several flags.
            public void setFlags(StarObjectClass SelfObject, int flags) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setFlags(flags);
            }

            // Toggles only LINEAR_TEXT_FLAG, value 64.
            public void setLinearText(StarObjectClass SelfObject, boolean linearText) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setLinearText(linearText);
            }

            // Follows the same contract as setColorFilter: a null argument clears the mask filter,
            // and the argument is returned unchanged.
            public StarObjectClass setMaskFilter(StarObjectClass SelfObject, StarObjectClass maskFilter) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null) {
                    if (maskFilter != null)
                        ((Paint) selfObj.GetAndroidObject()).setMaskFilter((MaskFilter) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(maskFilter, "AndroidObject")).GetAndroidObject());
                    else
                        ((Paint) selfObj.GetAndroidObject()).setMaskFilter(null);
                }
                return maskFilter;
            }

            // A null argument clears the path effect; the argument is returned unchanged whether
            // or not a paint exists.
            public StarObjectClass setPathEffect(StarObjectClass SelfObject, StarObjectClass effect) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null) {
                    if (effect != null)
                        ((Paint) selfObj.GetAndroidObject()).setPathEffect((PathEffect) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(effect, "AndroidObject")).GetAndroidObject());
                    else
                        ((Paint) selfObj.GetAndroidObject()).setPathEffect(null);
                }
                return effect;
            }

            // A null argument clears the shader; the argument is returned unchanged whether or not
            // a paint exists.
            public StarObjectClass setShader(StarObjectClass SelfObject, StarObjectClass shader) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null) {
                    if (shader != null)
                        ((Paint) selfObj.GetAndroidObject()).setShader((Shader) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(shader, "AndroidObject")).GetAndroidObject());
                    else
                        ((Paint) selfObj.GetAndroidObject()).setShader(null);
                }
                return shader;
            }

            // Draws a blurred copy, offset by dx and dy, beneath later drawing. A radius of 0
            // removes the shadow, as clearShadowLayer does.
            public void setShadowLayer(StarObjectClass SelfObject, float radius, float dx, float dy, int color) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setShadowLayer(radius, dx, dy, color);
            }

            // Toggles only STRIKE_THRU_TEXT_FLAG, value 16.
            public void setStrikeThruText(StarObjectClass SelfObject, boolean strikeThruText) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setStrikeThruText(strikeThruText);
            }

            // Matches the exact, case-sensitive names BUTT, ROUND and SQUARE; any other string,
            // such as "round", leaves the cap unchanged. The else-if chain binds to the inner
            // test, so the outer null check guards all three branches.
            public void setStrokeCap(StarObjectClass SelfObject, String cap) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    if (cap.equals("BUTT"))
                        ((Paint) selfObj.GetAndroidObject()).setStrokeCap(Paint.Cap.BUTT);
                    else if (cap.equals("ROUND"))
                        ((Paint) selfObj.GetAndroidObject()).setStrokeCap(Paint.Cap.ROUND);
                    else if (cap.equals("SQUARE"))
                        ((Paint) selfObj.GetAndroidObject()).setStrokeCap(Paint.Cap.SQUARE);
            }

            // Accepts only BEVEL, MITER and ROUND, spelled exactly; any other string keeps the
            // current join.
            public void setStrokeJoin(StarObjectClass SelfObject, String join) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    if (join.equals("BEVEL"))
                        ((Paint) selfObj.GetAndroidObject()).setStrokeJoin(Paint.Join.BEVEL);
                    else if (join.equals("MITER"))
                        ((Paint) selfObj.GetAndroidObject()).setStrokeJoin(Paint.Join.MITER);
                    else if (join.equals("ROUND"))
                        ((Paint) selfObj.GetAndroidObject()).setStrokeJoin(Paint.Join.ROUND);
            }

            // Sets the miter limit, which only affects MITER joins.
            public void setStrokeMiter(StarObjectClass SelfObject, float miter) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setStrokeMiter(miter);
            }

            // A width of 0 selects the hairline stroke, which stays thin regardless of scaling.
            public void setStrokeWidth(StarObjectClass SelfObject, float width) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setStrokeWidth(width);
            }

            // Accepts exactly FILL, FILL_AND_STROKE or STROKE; an unmatched string leaves the
            // style as it was.
            public void setStyle(StarObjectClass SelfObject, String style) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    if (style.equals("FILL"))
                        ((Paint) selfObj.GetAndroidObject()).setStyle(Paint.Style.FILL);
                    else if (style.equals("FILL_AND_STROKE"))
                        ((Paint) selfObj.GetAndroidObject()).setStyle(Paint.Style.FILL_AND_STROKE);
                    else if (style.equals("STROKE"))
                        ((Paint) selfObj.GetAndroidObject()).setStyle(Paint.Style.STROKE);
            }

            // Toggles only SUBPIXEL_TEXT_FLAG, value 128.
            public void setSubpixelText(StarObjectClass SelfObject, boolean subpixelText) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setSubpixelText(subpixelText);
            }

            // Accepts exactly CENTER, LEFT or RIGHT. Alignment is relative to the x coordinate
            // given when text is drawn: CENTER centers the text on it, and RIGHT ends the text
            // there.
            public void setTextAlign(StarObjectClass SelfObject, String align) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    if (align.equals("CENTER"))
                        ((Paint) selfObj.GetAndroidObject()).setTextAlign(Paint.Align.CENTER);
                    else if (align.equals("LEFT"))
                        ((Paint) selfObj.GetAndroidObject()).setTextAlign(Paint.Align.LEFT);
                    else if (align.equals("RIGHT"))
                        ((Paint) selfObj.GetAndroidObject()).setTextAlign(Paint.Align.RIGHT);
            }

            // Sets horizontal stretch, where 1 is normal width and 2 doubles it.
            public void setTextScaleX(StarObjectClass SelfObject, float scaleX) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setTextScaleX(scaleX);
            }

            // Sets the text size in pixels; ascent, descent, font spacing and the measuring
            // methods all follow it.
            public void setTextSize(StarObjectClass SelfObject, float textSize) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setTextSize(textSize);
            }

            // Sets horizontal shear, where negative values lean the text right as a synthetic
            // italic.
            public void setTextSkewX(StarObjectClass SelfObject, float skewX) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setTextSkewX(skewX);
            }

            // Unlike most setters, it also returns when the wrapper holds no paint. A null
            // typeface clears the paint's typeface so Android falls back to its default. Otherwise
            // the "AndroidObject" wrapper of the typeface is unwrapped and cast to Typeface.
            public void setTypeface(StarObjectClass SelfObject, StarObjectClass typeface) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj == null || selfObj.GetAndroidObject() == null)
                    return;
                if (typeface == null)
                    ((Paint) selfObj.GetAndroidObject()).setTypeface(null);
                else {
                    BasicAndroidInterface typefaceObj = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(typeface, "AndroidObject");
                    ((Paint) selfObj.GetAndroidObject()).setTypeface((Typeface) typefaceObj.GetAndroidObject());
                }
            }

            // Toggles only UNDERLINE_TEXT_FLAG, value 8.
            public void setUnderlineText(StarObjectClass SelfObject, boolean underlineText) {
                StarCLEPaint selfObj = (StarCLEPaint) WrapAndroidClass.GetAndroidObject(SelfObject, "AndroidObject");
                if (selfObj != null)
                    ((Paint) selfObj.GetAndroidObject()).setUnderlineText(underlineText);
            }

        });
        // Init always reports success, since no branch above returns false.
        return true;
    }

}
