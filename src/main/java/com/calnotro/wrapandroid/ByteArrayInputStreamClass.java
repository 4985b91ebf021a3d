/*
 * Backs the script class "ByteArrayInputStreamClass" with a java.io.ByteArrayInputStream.
 * onCreateAndroid stores a StarCLEByteArrayInputStream holder on the object under "AndroidObject",
 * init copies bytes out of a StarBinBufClass and places a new stream in that holder, and the
 * remaining methods forward to that stream. init must run after onCreateAndroid, and stream calls
 * made before a successful init find no stream and return 0, false or nothing.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ByteArrayInputStreamClass {
	public static boolean  Init(final StarServiceClass  In_Service,
						 final StarSrvGroupClass   In_SrvGroup,
						 final boolean		In_DumpInformationFlag){
		final StarSrvGroupClass	SrvGroup = In_SrvGroup;
		final StarServiceClass 	Service = In_Service;
		final boolean 		DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation( SrvGroup, DumpInformationFlag, "init ByteArrayInputStreamClass" );
		StarObjectClass ByteArrayInputStreamClassObject = Service._GetObject( "ByteArrayInputStreamClass" );
		ByteArrayInputStreamClassObject._Assign( new StarObjectClass(){
			public void  onCreateAndroid( StarObjectClass self){
				StarObjectClass  ParentObject = (StarObjectClass)self._Get( "_Parent" );
				StarObjectClass Activity = (StarObjectClass)  self._Call( "getActivity" );
				StarCLEByteArrayInputStream bytearrayinputstream = new StarCLEByteArrayInputStream( (Activity)WrapAndroidClass.GetAndroidObject( Activity, "AndroidObject"), self, Service );
				WrapAndroidClass.SetAndroidObject( self, "AndroidObject", bytearrayinputstream);
			}
			// Fails with false when there is no holder, no buffer or a zero length, or when the
			// buffer's "_Offset" value is below offset + length; for example offset 2 and length 4
			// need a value of at least 6. Each successful call replaces the previous stream, so
			// its position and mark are lost.
			public boolean init(StarObjectClass self, StarBinBufClass buf, final int offset, final int length ){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayinputstream == null || buf == null || length == 0 )
					return false;
				int len = buf._Getint("_Offset");
				if( len < offset+length )
					return false;
				byte[] mybyte  = new byte[length];
				buf._Read(mybyte, offset, length);
				// The stream reads from its own freshly filled array, so later changes to buf do
				// not change what is read.
				bytearrayinputstream.SetAndroidObject( new ByteArrayInputStream(mybyte, 0, length)); 
				return true;
			}
			// Returns the count of unread bytes, or 0 when no stream exists.
			public int available( StarObjectClass self ){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayinputstream != null 
					&& bytearrayinputstream.GetAndroidObject() != null )
					return ((ByteArrayInputStream)bytearrayinputstream.GetAndroidObject()).available();
				return 0;
			}
			public void close( StarObjectClass self ){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				// Closing a ByteArrayInputStream has no effect, so the stream stays readable
				// afterwards; the IOException from its signature is ignored.
				if( bytearrayinputstream != null 
					&& bytearrayinputstream.GetAndroidObject() != null ) {
					try {
						((ByteArrayInputStream)bytearrayinputstream.GetAndroidObject()).close();
					}catch( IOException e){
					}
				}
			}
			public void mark( StarObjectClass self, int readlimit ){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				// ByteArrayInputStream ignores readlimit, so the mark stays valid however many
				// bytes are read after it.
				if( bytearrayinputstream != null 
					&& bytearrayinputstream.GetAndroidObject() != null )
					((ByteArrayInputStream)bytearrayinputstream.GetAndroidObject()).mark(readlimit);
			}
			public boolean markSupported( StarObjectClass self ){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayinputstream != null 
					&& bytearrayinputstream.GetAndroidObject() != null )
					return ((ByteArrayInputStream)bytearrayinputstream.GetAndroidObject()).markSupported();
				return false;
			}
			// Returns the next byte as 0 to 255, -1 at the end of the stream, and 0 when there is
			// no stream.
			public int read( StarObjectClass self ){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayinputstream != null 
					&& bytearrayinputstream.GetAndroidObject() != null )
					return ((ByteArrayInputStream)bytearrayinputstream.GetAndroidObject()).read();
				return 0;
			}
			public int read1( StarObjectClass self, final StarBinBufClass buffer, final int byteOffset, final int byteCount ){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				if( bytearrayinputstream == null 
					|| bytearrayinputstream.GetAndroidObject() == null 
					|| byteCount == 0 )
					return 0;
				// Reads into a temporary array of byteCount bytes, then copies only the bytes
				// actually read into buffer at byteOffset; for example with 3 bytes left and
				// byteCount 10, result is 3 and only 3 bytes are written.
				byte[] buf = new byte[byteCount];
				int result = ((ByteArrayInputStream)bytearrayinputstream.GetAndroidObject()).read(buf, 0, byteCount);
				// At the end of the stream, -1 is returned and nothing is written.
				if( result <= 0 )
					return result;
				buffer._Write(byteOffset, buf, result );
				return result;
			}
			public void reset( StarObjectClass self){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				// Moves back to the last mark, or to the start of the copied bytes when mark was
				// never called.
				if( bytearrayinputstream != null 
					&& bytearrayinputstream.GetAndroidObject() != null )
					((ByteArrayInputStream)bytearrayinputstream.GetAndroidObject()).reset();
			}
			public int skip( StarObjectClass self, final int byteCount){
				StarCLEByteArrayInputStream bytearrayinputstream = (StarCLEByteArrayInputStream)WrapAndroidClass.GetAndroidObject( self, "AndroidObject");
				// skip returns at most the remaining count and 0 for a negative byteCount, so the
				// result always fits the int cast.
				if( bytearrayinputstream != null 
					&& bytearrayinputstream.GetAndroidObject() != null )
					return (int)((ByteArrayInputStream)bytearrayinputstream.GetAndroidObject()).skip( byteCount );
				return 0;
			}
		});
		return true;
	}
}
