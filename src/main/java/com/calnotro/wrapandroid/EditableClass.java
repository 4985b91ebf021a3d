/*
 * Exposes Android's Editable text buffer to the script service as EditableClass. Init installs an
 * anonymous StarObjectClass whose methods become the class's script methods. For each instance,
 * onCreateAndroid builds a StarCLEEditable peer from the instance's activity and stores it under
 * the AndroidObject key. Every editing method then reads that key, unwraps the Editable from the
 * peer and forwards the call, doing nothing when no Editable is wrapped. Methods other than the
 * two clears return self, so script calls can be chained.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.text.Editable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class EditableClass{

    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        //store local variable, for replace the input paramter name
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        // These are final so the anonymous class below can capture them, since Java only lets it
        // read final or effectively final locals; onCreateAndroid needs Service.
        final StarServiceClass Service=In_Service;

        final boolean DumpInformationFlag = In_DumpInformationFlag;

        // The flag is passed through, so the helper decides whether this start-up step is
        // reported.
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init EditableClass");

        //install class to server

        Service._GetObject("EditableClass")._Assign(new StarObjectClass() {
            // Builds the Java-side peer for a new script instance: it asks the instance for its
            // activity object, unwraps that object's Activity and stores the new StarCLEEditable
            // on self, where the methods below look for it.
            public void onCreateAndroid(StarObjectClass self) {
                //create java object and set it to sl object
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                // getActivity is called with an empty argument array, and its result must itself
                // carry an Activity under AndroidObject for the cast on the next line.
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity", new Object[0]);

                Object androidEditable=new StarCLEEditable((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidEditable);

            }

            // Appends the whole string at the end of the buffer; for example, "ab" followed by
            // append("cd") gives "abcd".
            public StarObjectClass append(StarObjectClass self,
                                                String text) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // When the peer holds no Editable, the call does nothing but still returns self,
                // so chained script calls keep working.
                if(editable == null){
                    return self;
                }
                
                editable.append(text);
                return self;
            }

            // Appends only text[start, end), so append1("hello", 1, 3) adds "el". The indices are
            // not checked here, so the bounds rules of the underlying Editable apply.
            public StarObjectClass append1(StarObjectClass self,
                                                String text,
                                                int start,
                                                int end) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editable == null){
                    return self;
                }
                
                editable.append(text, start, end);
                return self;
            }

            // Empties the buffer. Unlike the mutators it returns nothing, so it cannot be used
            // inside a chain.
            public void clear(StarObjectClass self) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editable == null){
                    return ;
                }
                
                editable.clear();
                return;
            }

            // Strips every span from the buffer but keeps its characters.
            public void clearSpans(StarObjectClass self) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editable == null){
                    return ;
                }
                
                editable.clearSpans();
                return;
            }

            // Removes the half-open range [st, en), so on "abcdef", delete(2, 4) leaves "abef".
            public StarObjectClass delete(StarObjectClass self,
                                                int st,
                                                int en) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editable == null){
                    return self;
                }
                
                editable.delete(st, en);
                return self;
            }

            // Inserts text[start, end) at offset where, so insert1(1, "XYZ", 0, 2) on "ab" gives
            // "aXYb".
            public StarObjectClass insert1(StarObjectClass self,
                                                int where,
                                                String text,
                                                int start,
                                                int end) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editable == null){
                    return self;
                }
                
                editable.insert(where, text, start, end);
                return self;
            }

            // Inserts the whole string at where: 0 prepends it, and a where equal to the current
            // length appends it.
            public StarObjectClass insert(StarObjectClass self,
                                                int where,
                                                String text) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editable == null){
                    return self;
                }
                
                editable.insert(where, text);
                return self;
            }

            // Replaces [st, en) with source[start, end), so on "abcdef", replace1(1, 3, "WXYZ", 1,
            // 3) gives "aXYdef".
            public StarObjectClass replace1(StarObjectClass self,
                                                int st,
                                                int en,
                                                String source,
                                                int start,
                                                int end) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editable == null){
                    return self;
                }
                
                editable.replace(st, en, source, start, end);
                return self;
            }

            // Replaces [st, en) with the whole text; when st equals en, nothing is removed and
            // this acts as an insert.
            public StarObjectClass replace(StarObjectClass self,
                                                int st,
                                                int en,
                                                String text) {
                Editable editable = (Editable)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if(editable == null){
                    return self;
                }
                
                editable.replace(st, en, text);
                return self;
            }

        });

        // Reports success unconditionally once the methods are assigned.
        return true;

    }
}
