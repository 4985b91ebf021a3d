/*
 * Exposes Android's EditorInfo to the script service as EditorInfoClass, in two steps that both
 * target the same class object. First Init copies the IME action and flag constants onto the class
 * object as plain integers. Then it assigns the instance methods, where onCreateAndroid attaches a
 * StarCLEEditorInfo peer under the AndroidObject key. Every other method is a read-only accessor
 * that unwraps the EditorInfo from that peer and returns one of its values, falling back to 0 or
 * null when nothing is wrapped. Bundle extras are handed back as a new BundleClass script object
 * rather than as the raw Bundle.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class EditorInfoClass{

    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        //store local variable, for replace the input paramter name
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        // Final so the anonymous class can capture them; extras needs both SrvGroup and Service.
        final StarServiceClass Service=In_Service;

        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init EditorInfoClass");

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init EditorInfoClass constants");
        //install class to server

        StarObjectClass classobject=Service._GetObject("EditorInfoClass");
        // Action IDs are small integers that fit in the low byte of imeOptions. Because they are
        // written as literals, they must be kept equal to the Android EditorInfo constants by
        // hand.
        classobject._Set("IME_ACTION_DONE", 6);
        classobject._Set("IME_ACTION_GO", 2);
        classobject._Set("IME_ACTION_NEXT", 5);
        classobject._Set("IME_ACTION_NONE", 1);
        classobject._Set("IME_ACTION_SEARCH", 3);
        classobject._Set("IME_ACTION_SEND", 4);
        classobject._Set("IME_ACTION_UNSPECIFIED", 0);
        // The flag values are single high bits (536870912 is 2^29, 1073741824 is 2^30, 268435456
        // is 2^28), so OR-ing one onto an action ID never overlaps the action bits.
        classobject._Set("IME_FLAG_NO_ACCESSORY_ACTION", 536870912);
        classobject._Set("IME_FLAG_NO_ENTER_ACTION", 1073741824);
        classobject._Set("IME_FLAG_NO_EXTRACT_UI", 268435456);
        // 255 masks the low eight bits: for imeOptions of 1073741824 | 6, imeOptions & 255 yields
        // 6 (IME_ACTION_DONE) and drops the flag.
        classobject._Set("IME_MASK_ACTION", 255);
        // IME_NULL has the same value, 0, as IME_ACTION_UNSPECIFIED.
        classobject._Set("IME_NULL", 0);
        // Fetches the same class object again to install the instance methods after the constants.
        Service._GetObject("EditorInfoClass")._Assign(new StarObjectClass() {
            // Attaches the StarCLEEditorInfo peer built from the instance's activity; every
            // accessor below reads the EditorInfo through it.
            public void onCreateAndroid(StarObjectClass self) {
                //create java object and set it to sl object
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity", new Object[0]);

                Object androidEditorInfo=new StarCLEEditorInfo((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidEditorInfo);

            }

            // Each int accessor returns 0 when no EditorInfo is wrapped, so a result of 0 can mean
            // either a missing object or a field that really is zero.
            public int actionId(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return 0;
                }
                
                return editorinfo.actionId;
            }

            // actionLabel is a CharSequence, so it is checked for null before toString turns it
            // into a String, which drops any styling.
            public String actionLabel(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null || editorinfo.actionLabel == null){
                    return null;
                }
                
                return editorinfo.actionLabel.toString();
            }

            public StarObjectClass extras(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null || editorinfo.extras == null){
                    return null;
                }
                
                // Wraps the Bundle in a fresh BundleClass script object through the conversion
                // helper; a null extras field returns null, not an empty bundle.
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "BundleClass", editorinfo.extras, null);
            }

            public int fieldId(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return 0;
                }
                
                return editorinfo.fieldId;
            }

            // String fields are returned directly, so a null field and a missing object both give
            // null.
            public String fieldName(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return null;
                }
                
                return editorinfo.fieldName;
            }

            public int imeOptions(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return 0;
                }
                
                return editorinfo.imeOptions;
            }

            public int initialCapsMode(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return 0;
                }
                
                return editorinfo.initialCapsMode;
            }

            // initialSelStart and initialSelEnd hold the selection offsets when editing begins;
            // equal values mean a cursor with no selection.
            public int initialSelEnd(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return 0;
                }
                
                return editorinfo.initialSelEnd;
            }

            public int initialSelStart(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return 0;
                }
                
                return editorinfo.initialSelStart;
            }

            // Returns the raw inputType bit field without decoding it.
            public int inputType(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return 0;
                }
                
                return editorinfo.inputType;
            }

            public String label(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null || editorinfo.label == null){
                    return null;
                }
                
                return editorinfo.label.toString();
            }

            public String packageName(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return null;
                }
                
                return editorinfo.packageName;
            }

            public String privateImeOptions(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return null;
                }
                
                return editorinfo.privateImeOptions;
            }

            // Forwards the EditorInfo's Parcelable describeContents result.
            public int describeContents(StarObjectClass self) {
                EditorInfo editorinfo = (EditorInfo)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editorinfo == null){
                    return 0;
                }
                
                return editorinfo.describeContents();
            }

        });

        // Always true once both steps are done.
        return true;

    }
}
