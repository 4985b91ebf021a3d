/*
 * Wraps java.io.File for the script object named "FileClass" by attaching handlers to the object
 * fetched from the service. onCreateAndroid builds a StarCLEFile holder tied to the hosting
 * Activity and stores it under "AndroidObject". init or init1 then put a File into that holder.
 * Each other handler loads the holder and returns a default (false, 0, null or nothing) when the
 * holder or its File is missing; otherwise it forwards to the matching File method. So
 * onCreateAndroid must run before init, and init before any file call.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.File;
import java.io.IOException;

public  class FileClass{

	/**
	 * Always returns true. The handlers are attached here, and the flag only controls whether
	 * DumpInformation reports the start.
	 */
	public static boolean Init( final StarServiceClass inService, final StarSrvGroupClass inSrvGroup, boolean inDumpInformationFlag){
	 	final StarSrvGroupClass SrvGroup=inSrvGroup;
		final StarServiceClass Service=inService;
		boolean DumpInformationFlag=inDumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag, "init FileClass");
		// The methods of the anonymous StarObjectClass given to _Assign become this object's
		// handlers, and each receives the calling object as Self.
		StarObjectClass appobj=Service._GetObject("FileClass");
	 	appobj._Assign(new StarObjectClass(){
			public void onCreateAndroid(StarObjectClass Self){
				StarObjectClass starobj=(StarObjectClass)Self._Get("_Parent");
				// The Activity is not held directly: it is read from the "AndroidObject" slot of
				// the object returned by getActivity.
				StarObjectClass androidobj=(StarObjectClass)Self._Call("getActivity");
				
				StarCLEFile dataobj=new StarCLEFile((Activity)WrapAndroidClass.GetAndroidObject(androidobj, "AndroidObject"), Self, Service);
				// Storing the holder under "AndroidObject" is what every later handler looks up;
				// if this step has not run, init returns false and the rest return their defaults.
				WrapAndroidClass.SetAndroidObject(Self, "AndroidObject", dataobj);
			}

			// Replaces any File set earlier. Returns false only when no holder exists, whatever
			// string is passed.
			public boolean init(StarObjectClass Self, String strfile){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				dataobj.SetAndroidObject(new File( strfile));
				return true;
			}

			// Builds the File from a parent path and a child name; for example, path "/sdcard" and
			// name "a.txt" give the path "/sdcard/a.txt".
			public boolean init1(StarObjectClass Self, String path, String name){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				dataobj.SetAndroidObject(new File( path, name));
				return true;
			}

			public boolean canRead(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				// The holder can exist before init has placed a File in it, so the File itself is
				// checked as well; the same two checks open every handler below.
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).canRead();
			}

			public boolean canWrite(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).canWrite();
			}
			
			// Returns 0 when this object, its File or pathname is missing, the same value
			// File.compareTo gives for equal paths, so callers cannot tell the two apart. The
			// other File is taken from pathname's own "AndroidObject" slot, and the comparison is
			// on path strings rather than on file contents.
			public int compareTo(StarObjectClass Self, StarObjectClass pathname){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return 0;
				if ( (File)dataobj.GetAndroidObject()==null)
					return 0;
				if ( pathname==null)
					return 0;
				
				BasicAndroidInterface pathnameobj=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(pathname, "AndroidObject");
				return ( (File)dataobj.GetAndroidObject()).compareTo(
					(File)pathnameobj.GetAndroidObject() );
			}
			
			public boolean createNewFile(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				// createNewFile gives false when the file already exists; an IOException is
				// reported through the group at level 1 and also yields false.
				try{
					return ( (File)dataobj.GetAndroidObject()).createNewFile();
				} catch( IOException e){
					SrvGroup._PrintError(1, e.toString());
					return false;
				}
			}

			public boolean delete(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				// Returns false both when the wrapper is unset and when the deletion fails.
				return ( (File)dataobj.GetAndroidObject()).delete();
			}

			public void deleteOnExit(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return ;
				if ( (File)dataobj.GetAndroidObject()==null)
					return ;
				( (File)dataobj.GetAndroidObject()).deleteOnExit();
				return ;
			}

			public boolean exists(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).exists();
			}

			public String getAbsolutePath(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return null;
				if ( (File)dataobj.GetAndroidObject()==null)
					return null;
				return ( (File)dataobj.GetAndroidObject()).getAbsolutePath();
			}
			
			// Unlike getAbsolutePath, resolving the canonical form touches the file system and can
			// throw; that error is printed and null is returned, the same as for an unset wrapper.
			public String getCanonicalPath(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return null;
				if ( (File)dataobj.GetAndroidObject()==null)
					return null;
				try{
					return ( (File)dataobj.GetAndroidObject()).getCanonicalPath();
				}catch( IOException e){
					SrvGroup._PrintError(1, e.toString());
					return null;
				}
			}
			
			public String getName(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return null;
				if ( (File)dataobj.GetAndroidObject()==null)
					return null;
				return ( (File)dataobj.GetAndroidObject()).getName();
			}
			
			public String getParent(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return null;
				if ( (File)dataobj.GetAndroidObject()==null)
					return null;
				return ( (File)dataobj.GetAndroidObject()).getParent();
			}
			
			public String getPath(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return null;
				if ( (File)dataobj.GetAndroidObject()==null)
					return null;
				return ( (File)dataobj.GetAndroidObject()).getPath();
			}
			
			// Uses the File's hash, which is derived from its path, so two wrappers on the same
			// path give the same value; an unset wrapper gives 0.
			public int hashCode(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return 0;
				if ( (File)dataobj.GetAndroidObject()==null)
					return 0;
				return ( (File)dataobj.GetAndroidObject()).hashCode();
			}

			public boolean isAbsolute(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).isAbsolute();
			}

			public boolean isDirectory(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).isDirectory();
			}
			
			public boolean isFile(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).isFile();
			}
			
			public boolean isHidden(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).isHidden();
			}
			
			// 0 is returned both for an unset wrapper and when File reports no timestamp, for
			// instance because the file does not exist.
			public long lastModified(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return 0;
				if ( (File)dataobj.GetAndroidObject()==null)
					return 0;
				return ( (File)dataobj.GetAndroidObject()).lastModified();
			}
			
			// Length in bytes, with 0 for an unset wrapper, for a missing file and for an empty
			// one alike.
			public long length(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return 0;
				if ( (File)dataobj.GetAndroidObject()==null)
					return 0;
				return ( (File)dataobj.GetAndroidObject()).length();
			}
			
			// inbuf is the output. It is cleared and filled with the entry names only when
			// File.list returns an array; when the path is not a readable directory, list gives
			// null and inbuf keeps its previous contents.
			public void list(StarObjectClass Self, StarParaPkgClass inbuf){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return ;
				if ( (File)dataobj.GetAndroidObject()==null)
					return ;
				if ( inbuf==null)
					return ;
				String [] retobj=( (File)dataobj.GetAndroidObject()).list();
				if ( retobj==null)
					return ;
				inbuf._Clear();
				inbuf._FromTuple(retobj);
				return ;
			}
			
			// mkdir creates only the last path element and fails if the parent is absent; mkdirs
			// below also creates the missing parents.
			public boolean mkdir(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).mkdir();
			}

			public boolean mkdirs(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).mkdirs();
			}

			// The target File comes from newPath's "AndroidObject" slot. This object keeps its old
			// path after a successful rename, so it no longer names the moved file.
			public boolean renameTo(StarObjectClass Self, StarObjectClass newPath){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				if ( newPath==null)
					return false;
				BasicAndroidInterface newPathobj=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(newPath, "AndroidObject");
				return ( (File)dataobj.GetAndroidObject()).renameTo(
					(File)newPathobj.GetAndroidObject() );
			}
			
			// time is in milliseconds since the epoch. A negative value makes File.setLastModified
			// throw IllegalArgumentException, which is not caught here and reaches the caller.
			public boolean setLastModified(StarObjectClass Self, long time){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).setLastModified(
					time );
			}
			
			// Once the file is read-only, canWrite on the same path reports false.
			public boolean setReadOnly(StarObjectClass Self){
				StarCLEFile dataobj=(StarCLEFile)WrapAndroidClass.GetAndroidObject(Self, "AndroidObject");
				if ( dataobj==null)
					return false;
				if ( (File)dataobj.GetAndroidObject()==null)
					return false;
				return ( (File)dataobj.GetAndroidObject()).setReadOnly();
			}
			
		});
		// Init reports success here whatever the handlers later return, since none of them run
		// during registration.
		return true;
	}	

	
}
