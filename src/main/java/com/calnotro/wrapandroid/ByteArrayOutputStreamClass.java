/*
 * Backs the script class "ByteArrayOutputStreamClass" by forwarding to the ByteArrayOutputStream
 * wrapped by the StarCLEByteArrayOutputStream holder that onCreateAndroid stores under
 * "AndroidObject". Each other method fetches that holder, checks that it and its wrapped stream
 * exist, and forwards the call, returning 0, null or nothing otherwise. Bytes cross between the
 * script side and Java through StarBinBufClass buffers in write1 and toByteArray, while writeTo
 * copies the content into another script object's output stream.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayOutputStreamClass {
	public static boolean  Init(final StarServiceClass  In_Service,
						 final StarSrvGroupClass   In_SrvGroup,
						 final boolean		In_DumpInformationFlag){
		final StarSrvGroupClass	SrvGroup = In_SrvGroup;
		final StarServiceClass 	Service = In_Service;
		final boolean 		DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init ByteArrayOutputStreamClass" );
		StarObjectClass ByteArrayOutputStreamClassObject = Service._GetObject( "ByteArrayOutputStreamClass" );
		ByteArrayOutputStreamClassObject._Assign( new StarObjectClass(){
			public void  onCreateAndroid( StarObjectClass self){
				StarObjectClass  ParentObject = (StarObjectClass)self._Get( "_Parent" );
				StarObjectClass Activity = (StarObjectClass)  self._Call( "getActivity" );
				StarCLEByteArrayOutputStream bytearrayoutputstream = new StarCLEByteArrayOutputStream( (Activity)WrapAndroidClass.GetAndroidObject( Activity, "AndroidObject"), self, Service );
				WrapAndroidClass.SetAndroidObject( self, "AndroidObject", bytearrayoutputstream);
			}
			public void close( StarObjectClass self ){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayoutputstream != null 
					&& bytearrayoutputstream.GetAndroidObject() != null ) {
					// Closing a ByteArrayOutputStream has no effect, so writes after close still
					// succeed; the IOException from its signature is ignored.
					try {
						((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).close();
					}catch( IOException e){
					}
				}
			}
			public void reset( StarObjectClass self){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				// Sets the count back to 0 so the next write starts over, keeping the already
				// allocated buffer.
				if( bytearrayoutputstream != null 
					&& bytearrayoutputstream.GetAndroidObject() != null )
					((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).reset();
			}
			public int size( StarObjectClass self){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayoutputstream != null 
					&& bytearrayoutputstream.GetAndroidObject() != null )
					return ((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).size();
				return 0;
			}
			public void toByteArray( StarObjectClass self, StarBinBufClass buf ){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayoutputstream != null 
					&& bytearrayoutputstream.GetAndroidObject() != null ) {
					// buf is cleared before the content is read, so an empty stream leaves buf
					// empty rather than still holding older bytes.
					buf._Clear();
					byte[] mybuf = ((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).toByteArray();
					if( mybuf == null || mybuf.length == 0 )
						return;
					// The whole content goes to buf starting at position 0; for example 5 written
					// bytes fill positions 0 to 4.
					buf._Write(0, mybuf, mybuf.length);
				}
			}
			// Decodes the collected bytes with the platform default charset, or returns null when
			// there is no stream.
			public String toString( StarObjectClass self ){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayoutputstream != null 
					&& bytearrayoutputstream.GetAndroidObject() != null )
					return ((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).toString();
				return null;
			}
			// Builds one char per byte, using hibyte as the high 8 bits and the byte as the low 8
			// bits; for example hibyte 0 and byte 0x41 give 'A'.
			public String  toString1( StarObjectClass self, int  hibyte ){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayoutputstream != null 
					&& bytearrayoutputstream.GetAndroidObject() != null )
					return ((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).toString( hibyte );
				return null;
			}
			// Only the low 8 bits of oneByte are stored, so 0x141 is written as 0x41.
			public void write( StarObjectClass self, int oneByte ){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayoutputstream != null 
					&& bytearrayoutputstream.GetAndroidObject() != null )
					((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).write( oneByte );
			}
			public void  write1( StarObjectClass self, final StarBinBufClass buffer, final int byteOffset, final int byteCount ){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayoutputstream == null 
					|| bytearrayoutputstream.GetAndroidObject() == null  )
					return ;
				// byteCount bytes are taken from buffer through _Read with byteOffset into a
				// temporary array, then appended to the stream in one write.
				byte[] buf = new byte[byteCount];
				buffer._Read(buf, byteOffset, byteCount );
				((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).write(buf, 0, byteCount);
			}
			public void writeTo( StarObjectClass self, StarObjectClass out){
				StarCLEByteArrayOutputStream bytearrayoutputstream = (StarCLEByteArrayOutputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayoutputstream == null 
					|| bytearrayoutputstream.GetAndroidObject() == null 
					|| out == null)
					return ;
				// out must carry a BasicAndroidInterface under "AndroidObject" whose wrapped
				// object is an OutputStream; the whole content is copied to it in a single write.
				BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject( out, "AndroidObject"); 
				// An IOException from the target stream is reported through SrvGroup._PrintError
				// instead of being passed back to the caller.
				try{
				((ByteArrayOutputStream)bytearrayoutputstream.GetAndroidObject()).writeTo((OutputStream)( (BasicAndroidInterface)androidinterface ).GetAndroidObject());
				}catch( IOException e)
				{SrvGroup._PrintError( 1, e.toString());
				}
			}
		});
		return true;
	}
}
