/*
 * Registers script-callable methods on the ObjectsClass service object that manage a fixed-size
 * Object[] held inside the wrapper created by onCreateAndroid. ObjectObject must run first. It
 * allocates the array and stores it in that wrapper, and every other method fetches the array
 * back. A missing array is treated as empty, so methods return false, 0, 0.0 or null. Typed
 * setters box primitives into slots and the matching getters unbox them, so a slot must be read
 * with the getter that matches how it was written. Binary buffers are stored as separate byte[]
 * copies.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ObjectsClass {
    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag ){
        // The parameters are copied into final locals so the anonymous object below can capture
        // them.
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ObjectsClass");

        StarObjectClass NEWObjectsClassObject = Service._GetObject("ObjectsClass");
        // The anonymous object's methods are assigned to the ObjectsClass object, and each one
        // receives the calling instance as self.
        NEWObjectsClassObject._Assign( new StarObjectClass( ){
            //----------------------------------- basic interface
            public void onCreateAndroid( StarObjectClass self ) {
                StarObjectClass oParent=(StarObjectClass)self._Get("_Parent" );
                StarObjectClass oActivity=(StarObjectClass)self._Call("getActivity");
                // Wraps the Activity taken from the activity object's AndroidObject and stores the
                // wrapper on self under the same key, which is where every method below looks for
                // its array.
                StarCLEObjects cleObjects = new StarCLEObjects((Activity)WrapAndroidClass.GetAndroidObject(oActivity,"AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", cleObjects );
            }

            //----------------------------------------- function interface
            public StarObjectClass ObjectObject( StarObjectClass self, int length ){
                // length must not be negative, or array creation throws; new slots start as null.
                Object[] object = new Object[length];
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject( object );
                return self;
            }

            public int length(StarObjectClass self){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // When no array has been stored yet, the length counts as zero.
                if( object==null ){
                    return 0;
                }
                return object.length;
            }

            public boolean getBinBuf(StarObjectClass self,int index, StarBinBufClass binbuf){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return false;
                }
                // An index at or past the end returns false and leaves binbuf untouched; for
                // example, with length 3, index 3 fails.
                if( index>=object.length ){
                    return false;
                }
                // Copies the whole byte array in the slot into the emptied binbuf; the slot
                // must hold a byte[] stored by setBinBuf.
                binbuf._Clear();
                binbuf._Write(0,(byte[]) object[index], ((byte[])object[index]).length );
                return true;
            }

            public boolean setBinBuf(StarObjectClass self,int index, StarBinBufClass binbuf){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return false;
                }
                if( index>=object.length ){
                    return false;
                }
                // _Offset gives the number of bytes taken from binbuf, read with start 0 into a
                // new array. Later changes to binbuf therefore don't touch the slot; with _Offset
                // 5 the slot gets a 5-byte array.
                int offset=(int) binbuf._Getint("_Offset");
                object[index] = new byte[offset];
                binbuf._Read((byte[])object[index],0,offset );
                return true;
            }

            public boolean getBool(StarObjectClass self, int index ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return false;
                }
                // The slot must hold a Boolean written by setBool; a null or differently typed
                // slot makes the cast or unboxing throw, and the index is not range-checked here.
                return ((Boolean)(object[index])).booleanValue();
            }

            public int getInt(StarObjectClass self, int index ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return 0;
                }
                // The same rules as getBool apply: the slot must hold an Integer written by
                // setInt.
                return ((Integer)(object[index])).intValue();
            }

            public float getFloat(StarObjectClass self, int index ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return 0.0f;
                }
                // The slot must hold a Float from setFloat; an Integer or Double stored there is
                // not converted, and the cast throws.
                return ((Float)(object[index])).floatValue();
            }

            public double getDouble(StarObjectClass self, int index ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return 0.0;
                }
                // The slot must hold a Double written by setDouble, or the cast throws.
                return ((Double)(object[index])).doubleValue();
            }

            public String getString(StarObjectClass self, int index ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return null;
                }
                // Returns null both for a missing array and for a slot that was never set.
                return (String)object[index];
            }

            public boolean setBool(StarObjectClass self, int index, boolean value ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return false;
                }
                // Boxes the value so it can live in the Object[] slot, overwriting whatever was
                // there regardless of its type.
                object[index] = Boolean.valueOf(value);
                return true;
            }

            public boolean setInt(StarObjectClass self, int index, int value ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return false;
                }
                object[index] = Integer.valueOf(value);
                return true;
            }

            public boolean setFloat(StarObjectClass self, int index, float value ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return false;
                }
                object[index] = Float.valueOf(value);
                return true;
            }

            public boolean setDouble(StarObjectClass self, int index, double value ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return false;
                }
                object[index] = Double.valueOf(value);
                return true;
            }

            public boolean setString(StarObjectClass self, int index, String value ){
                Object[] object =(Object[])((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if( object==null ){
                    return false;
                }
                // A null value is stored as is, so the slot reads back as null.
                object[index] = value;
                return true;
            }

        });

        // Returns true once the methods are assigned; there is no failure path here.
        return true;
    }
}
