/*
 * Gives script callers close, flush and two write methods on an OutputStream held inside the
 * StarCLEOutputStream wrapper created by onCreateAndroid. Each method first looks up that wrapper
 * and returns silently when either it or its stream is null, then forwards the call to the stream.
 * An IOException is printed through the service group at level 1 and not passed back, so callers
 * see no failure status.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamClass {
    public static boolean Init( StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag ){

        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        // The parameters are copied into final locals so the anonymous object can capture them.
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init OutputStreamClass");

        StarObjectClass NEWOutputStreamClassObject = Service._GetObject("OutputStreamClass");
        NEWOutputStreamClassObject._Assign( new StarObjectClass( ){
            //----------------------------------- basic interface
            public void onCreateAndroid( StarObjectClass self ) {
                StarObjectClass oParent=(StarObjectClass)self._Get("_Parent" );
                StarObjectClass oActivity=(StarObjectClass)self._Call("getActivity");
                // The wrapper starts out holding only the Activity; until an OutputStream is
                // stored in it, every method below does nothing.
                StarCLEOutputStream cleOutputStream = new StarCLEOutputStream((Activity)WrapAndroidClass.GetAndroidObject(oActivity,"AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", cleOutputStream );
            }

            //----------------------------------------- function interface
            public void close(StarObjectClass self){
                StarCLEOutputStream outputStream= (StarCLEOutputStream)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                if( outputStream==null || (OutputStream)outputStream.GetAndroidObject()==null ){
                    return;
                }

                // The wrapper still holds the stream after close, so later calls pass the null
                // check and reach the closed stream.
                try{
                 ((OutputStream)outputStream.GetAndroidObject()).close();
                }catch( IOException e ){
                    SrvGroup._PrintError(1, e.toString());
                }
            }

            public void flush(StarObjectClass self){
                StarCLEOutputStream outputStream= (StarCLEOutputStream)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                if( outputStream==null || (OutputStream)outputStream.GetAndroidObject()==null ){
                    return;
                }

                try{
                    ((OutputStream)outputStream.GetAndroidObject()).flush();
                }catch( IOException e ){
                    SrvGroup._PrintError(1, e.toString());
                }
            }

            public void write(StarObjectClass self,int oneByte){
                StarCLEOutputStream outputStream= (StarCLEOutputStream)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                if( outputStream==null || (OutputStream)outputStream.GetAndroidObject()==null ){
                    return;
                }

                // OutputStream.write(int) writes only the low 8 bits, so 511 is written as the
                // byte 255.
                try{
                    ((OutputStream)outputStream.GetAndroidObject()).write(oneByte);
                }catch( IOException e ){
                    SrvGroup._PrintError(1, e.toString());
                }
            }

            public void write1(StarObjectClass self,StarBinBufClass buffer, int byteOffset, int byteCount){
                StarCLEOutputStream outputStream= (StarCLEOutputStream)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                if( outputStream==null || (OutputStream)outputStream.GetAndroidObject()==null ){
                    return;
                }

                // byteOffset is passed only to _Read; the write always sends the whole new array
                // of byteCount bytes from index 0, so a count of 3 writes exactly 3 bytes whatever
                // byteOffset is. A negative byteCount throws before anything is written.
                byte[] b = new byte[byteCount];
                buffer._Read(b, byteOffset, byteCount);

                try{
                    ((OutputStream)outputStream.GetAndroidObject()).write(b, 0, byteCount);
                }catch( IOException e ){
                    SrvGroup._PrintError(1, e.toString());
                }
            }


        });

        return true;
    }
}
