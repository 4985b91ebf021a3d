/*
 * Registers script-callable versions of Android Context operations on the StarCore object named
 * "ContextWrapperClass". Init looks that object up in the given service and assigns it an
 * anonymous StarObjectClass whose public methods each take the calling script object as self, pull
 * the ContextWrapper stored under "AndroidObject" and forward to the Android method of the same
 * name. Script-object arguments such as Uri, Intent, IntentFilter and BroadcastReceiver are
 * unwrapped in two steps before the call, and object results are wrapped back through
 * ObjectBaseClass under a script class name. The SrvGroup and Service given to Init are captured
 * by the anonymous class, so Init must run before any of these methods can be reached.
 */
package com.calnotro.wrapandroid;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Holds no state of its own; everything it provides is installed by the static Init call onto a
 * StarCore object.
 */
public class ContextWrapperClass {

    /**
     * Binds the method table below onto the service's "ContextWrapperClass" object and returns
     * true, the only value it can produce. The two service handles are captured by the anonymous
     * class, so every later call wraps its results in the same service group and service that were
     * passed here.
     */
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
        StarSrvGroupClass SrvGroup;
        StarServiceClass Service;
        boolean DumpInformationFlag;



        // Copying the parameters into locals that are assigned once keeps them effectively final,
        // which lets the anonymous class below read SrvGroup and Service from inside its methods.
        Service = In_Service;
        SrvGroup = In_SrvGroup;
        DumpInformationFlag = In_DumpInformationFlag;

        // Emits the "init ContextWrapperClass" trace only as far as DumpInformationFlag allows;
        // the binding below runs whatever the flag is.
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,
                "init ContextWrapperClass");

        StarObjectClass TempObj;

        // The script class must already exist in the service under this exact name; _Assign then
        // attaches the Java method bodies to it.
        TempObj = Service._GetObject("ContextWrapperClass");
        // Public methods of this anonymous object are what script code reaches by name, with the
        // script object passed in as the first parameter self.
        TempObj._Assign(new StarObjectClass() {

            // Runs when a script instance is created; it reads the new object from the event table
            // under "_DesObject" and does nothing further, returning null.
            public Object[] _OnCreate(Hashtable Ev) {
                StarObjectClass self;

                self = (StarObjectClass) Ev.get("_DesObject");


                return null;
            }


        // Unlike most methods here, no null check guards the unwrapped ContextWrapper before the
        // Android call.
        public int checkCallingOrSelfPermission(StarObjectClass self, String permission) {
            ContextWrapper  android;

            // Every method starts with this lookup: the script object's "AndroidObject" slot is
            // expected to hold the Android ContextWrapper itself, cast directly without a second
            // unwrap.
            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");

            return android.checkCallingOrSelfPermission(permission);
        }


        public int checkCallingOrSelfUriPermission(StarObjectClass self, StarObjectClass uri, int modeFlags) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");

            // A missing uri gives PERMISSION_DENIED without asking Android.
            if( uri == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }
            // Script arguments are unwrapped in two steps: the "AndroidObject" slot holds a
            // BasicAndroidInterface, and that interface's GetAndroidObject returns the real
            // Android Uri, which is then cast.
            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");

            // The int returned by Android, PERMISSION_GRANTED or PERMISSION_DENIED, is passed
            // straight back to the script.
            return android.checkCallingOrSelfUriPermission((Uri)uriInt.GetAndroidObject(), modeFlags );
        }


        public int checkCallingPermission(StarObjectClass self, String permission) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            // With no ContextWrapper behind self, the call answers PERMISSION_DENIED without asking Android.
            if( android == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }

            return android.checkCallingPermission(permission);
        }


        // Both guards below return PERMISSION_DENIED, so a script cannot tell a missing context
        // from a missing uri from a real denial by the result alone.
        public int checkCallingUriPermission(StarObjectClass self, StarObjectClass uri, int modeFlags) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }

            // A missing uri also answers PERMISSION_DENIED, and this check runs before any
            // unwrapping is attempted.
            if( uri == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }

            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");

            return android.checkCallingUriPermission((Uri)uriInt.GetAndroidObject(), modeFlags );
        }


        // Checks an explicit pid and uid instead of the calling process; a missing context answers
        // PERMISSION_DENIED as in the other check methods.
        public int checkPermission(StarObjectClass self, String permission, int pid, int uid) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }

            return android.checkPermission(permission, pid, uid);
        }


        // Same guard order as checkCallingUriPermission: context first, then uri, each falling
        // back to PERMISSION_DENIED before any Android call.
        public int checkUriPermission(StarObjectClass self, StarObjectClass uri, int pid, int uid, int modeFlags) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }

            if( uri == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }
            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");


            return android.checkUriPermission((Uri)uriInt.GetAndroidObject(), pid, uid, modeFlags );
        }


        // The suffix 1 separates this entry from checkUriPermission; both forward to
        // ContextWrapper.checkUriPermission, this one using the overload that also takes read and
        // write permission names.
        public int checkUriPermission1(StarObjectClass self, StarObjectClass uri, String readPermission, String writePermission, int pid, int uid, int modeFlags) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }

            if( uri == null )
            {
                return PackageManager.PERMISSION_DENIED;
            }
            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");

            return android.checkUriPermission((Uri)uriInt.GetAndroidObject(), readPermission, writePermission, pid, uid, modeFlags );
        }


        // Fills the caller-supplied package with the names of the app's databases and reports
        // success as a boolean, since the result travels through result rather than the return
        // value.
        public boolean databaseList(StarObjectClass self, StarParaPkgClass result) {
            String[] myresult;
            ContextWrapper  android;

            int i;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return false;
            }

            myresult = android.databaseList();
            // A null array from Android returns false before result is cleared, so the package
            // keeps whatever it held before the call.
            if( myresult == null )
            {
                return false;
            }

            // Clearing first means an empty array from Android leaves result empty while still
            // returning true.
            result._Clear();
            // Indices are written from 0 in Android's order; for two databases "a.db" and "b.db"
            // the package gets _Set(0, "a.db") then _Set(1, "b.db").
            for(i = 0; i < myresult.length; i++)
            {
                result._Set(i, myresult[i]);
            }

            return true;
        }


        // Returns Android's boolean unchanged; false covers both a missing context and a database
        // that could not be deleted.
        public boolean deleteDatabase(StarObjectClass self, String name) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return false;
            }

            return android.deleteDatabase(name);
        }


        // Deletes a file in the app's private file area by name; as with deleteDatabase, false
        // means either no context or no deletion.
        public boolean deleteFile(StarObjectClass self, String name) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return false;
            }

            return android.deleteFile(name);
        }


        // The Android enforce methods throw SecurityException when permission is denied; this
        // wrapper adds no catch, so such an exception goes up to the caller.
        public void enforceCallingOrSelfPermission(StarObjectClass self, String permission, String message) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            // With no context the method returns silently, so no permission check happens and no
            // exception is thrown.
            if( android == null )
            {
                return;
            }

            android.enforceCallingOrSelfPermission(permission, message);
        }


        // A null context or a null uri ends the call before Android is reached, so neither case
        // raises SecurityException.
        public void enforceCallingOrSelfUriPermission(StarObjectClass self, StarObjectClass uri, int modeFlags, String message) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            if( uri == null )
            {
                return;
            }

            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");
            android.enforceCallingOrSelfUriPermission( (Uri)uriInt.GetAndroidObject(), modeFlags, message );
        }


        // Enforces against the calling process only; a missing context skips the check without
        // error.
        public void enforceCallingPermission(StarObjectClass self, String permission, String message) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            android.enforceCallingPermission(permission, message);
        }


        // Guard order matches enforceCallingOrSelfUriPermission: context, then uri, each returning
        // silently.
        public void enforceCallingUriPermission(StarObjectClass self, StarObjectClass uri, int modeFlags, String message) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            if( uri == null )
            {
                return;
            }
            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");

            android.enforceCallingUriPermission( (Uri)uriInt.GetAndroidObject(), modeFlags, message );
        }


        // Enforces for the explicit pid and uid given; message becomes the text of any
        // SecurityException Android throws.
        public void enforcePermission(StarObjectClass self, String permission, int pid, int uid, String message) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            android.enforcePermission(permission, pid, uid, message);
        }


        // The uri is unwrapped only after both guards pass, so a null uri never reaches the
        // two-step unwrap.
        public void enforceUriPermission(StarObjectClass self, StarObjectClass uri, int pid, int uid, int modeFlags, String message) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            if( uri == null )
            {
                return;
            }
            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");

            android.enforceUriPermission( (Uri)uriInt.GetAndroidObject(), pid, uid, modeFlags, message );
        }


        // The suffix 1 marks the variant that forwards to the enforceUriPermission overload with
        // read and write permission names; the other flow matches enforceUriPermission.
        public void enforceUriPermission1(StarObjectClass self, StarObjectClass uri, String readPermission, String writePermission, int pid, int uid, int modeFlags, String message) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            if( uri == null )
            {
                return;
            }

            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");

            android.enforceUriPermission( (Uri)uriInt.GetAndroidObject(), readPermission, writePermission, pid, uid, modeFlags, message );
        }


        // Works exactly like databaseList but over the app's private files: null array keeps
        // result untouched and returns false, otherwise result is cleared and refilled from index
        // 0.
        public boolean fileList(StarObjectClass self, StarParaPkgClass result) {
            String[] myresult;
            ContextWrapper  android;

            int i;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return false;
            }

            myresult = android.fileList();
            if( myresult == null )
            {
                return false;
            }

            result._Clear();
            for(i = 0; i < myresult.length; i++)
            {
                result._Set(i, myresult[i]);
            }

            return true;
        }


        // Object results are never handed to scripts raw; each is wrapped in a new script object
        // of the named class, here "AssetManagerClass".
        public StarObjectClass getAssets(StarObjectClass self) {
            AssetManager resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getAssets();
            if( resultObj == null )
            {
                return null;
            }

            // The trailing null is passed for the last parameter of objectToStarObjectWithClass in
            // every wrapping call in this class.
            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "AssetManagerClass", resultObj, null );
        }


        // Returns the cache directory as a "FileClass" script object, or null when either the
        // context or the File is missing.
        public StarObjectClass getCacheDir(StarObjectClass self) {
            File resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getCacheDir();
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileClass", resultObj, null );
        }


        // Wraps the ContentResolver as "ContentResolverClass"; null context or null resolver both
        // give null.
        public StarObjectClass getContentResolver(StarObjectClass self) {
            ContentResolver resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getContentResolver();
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "ContentResolverClass", resultObj, null );
        }


        // The File for a database name is wrapped as "FileClass" like the other directory and path
        // getters.
        public StarObjectClass getDatabasePath(StarObjectClass self, String name) {
            File resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getDatabasePath(name);
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileClass", resultObj, null );
        }


        // name and mode go to Android unchanged; the returned directory File is wrapped as
        // "FileClass".
        public StarObjectClass getDir(StarObjectClass self, String name, int mode) {
            File resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getDir(name, mode);
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileClass", resultObj, null );
        }


        // Android can return null here when external storage is not available, and that case comes
        // back to the script as null, the same as a missing context.
        public StarObjectClass getExternalCacheDir(StarObjectClass self) {
            File resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getExternalCacheDir();
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileClass", resultObj, null );
        }


        // type is passed through as given to select the subdirectory; a null File from Android
        // gives null.
        public StarObjectClass getExternalFilesDir(StarObjectClass self, String type) {
            File resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getExternalFilesDir(type);
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileClass", resultObj, null );
        }


        // Resolves a private file name to its File without opening it, wrapped as "FileClass".
        public StarObjectClass getFileStreamPath(StarObjectClass self, String name) {
            File resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getFileStreamPath(name);
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileClass", resultObj, null );
        }


        // Returns the app's private files directory wrapped as "FileClass", or null.
        public StarObjectClass getFilesDir(StarObjectClass self) {
            File resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getFilesDir();
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileClass", resultObj, null );
        }


        // Strings need no wrapping and go back to the script as Android returns them; null only
        // stands for a missing context here.
        public String getPackageCodePath(StarObjectClass self) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            return android.getPackageCodePath();
        }


        // The package name is returned as a plain String, with null for a missing context.
        public String getPackageName(StarObjectClass self) {
            String resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getPackageName();

            return resultObj;
        }


        // Returns the path string directly, like getPackageCodePath.
        public String getPackageResourcePath(StarObjectClass self) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            return android.getPackageResourcePath();
        }


        // Wraps the context's Resources as "ResourcesClass"; null context or null Resources gives
        // null.
        public StarObjectClass getResources(StarObjectClass self) {
            Resources resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getResources();
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "ResourcesClass", resultObj, null );
        }


        // name and mode are forwarded unchanged; the SharedPreferences is wrapped as
        // "SharedPreferencesClass".
        public StarObjectClass getSharedPreferences(StarObjectClass self, String name, int mode) {
            SharedPreferences resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            resultObj = android.getSharedPreferences(name, mode);
            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "SharedPreferencesClass", resultObj, null );
        }


        // toPackage is not checked here; only the context and uri guards can stop the call before
        // Android.
        public void grantUriPermission(StarObjectClass self, String toPackage, StarObjectClass uri, int modeFlags) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;
            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            if( uri == null )
            {
                return;
            }

            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");
            android.grantUriPermission(toPackage, (Uri)uriInt.GetAndroidObject(), modeFlags);
        }


        // false stands for both a missing context and an unrestricted one, since the guard uses
        // the same value Android gives for the normal case.
        public boolean isRestricted(StarObjectClass self) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return false;
            }

            return android.isRestricted();
        }


        // Opens a private file for reading and returns it wrapped as "FileInputStreamClass"; any
        // failure comes back as null.
        public StarObjectClass openFileInput(StarObjectClass self, String name) {
            FileInputStream resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            // Android signals a missing file with FileNotFoundException, a kind of IOException, so
            // it lands in the catch below.
            try{
                resultObj = android.openFileInput(name);
                if( resultObj == null )
                {
                    return null;
                }

                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileInputStreamClass", resultObj, null );
            }
            catch( IOException e )
            {
                // The error text is printed through the service group with level 1 and not
                // rethrown, so the script only sees null.
                SrvGroup._PrintError(1, e.toString() );
            }

            // Reached only after an IOException; the success path returns inside the try.
            return null;
        }


        // Same flow as openFileInput, with mode forwarded to Android and the stream wrapped as
        // "FileOutputStreamClass"; errors print and give null.
        public StarObjectClass openFileOutput(StarObjectClass self, String name, int mode) {
            FileOutputStream resultObj;
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return null;
            }

            try{
                resultObj = android.openFileOutput(name, mode );
                if( resultObj == null )
                {
                    return null;
                }

                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "FileOutputStreamClass", resultObj, null );
            }
            catch( IOException e )
            {
                SrvGroup._PrintError(1, e.toString() );
            }

            return null;
        }


        // Registers a script-wrapped BroadcastReceiver with a script-wrapped IntentFilter and
        // returns nothing, so callers get no feedback on success.
        public void registerReceiver(StarObjectClass self, StarObjectClass receiver, StarObjectClass filter) {
            ContextWrapper  android;
            BasicAndroidInterface  receiverobj, filterobj;

            // Unlike most methods here, the argument checks run before the context is unwrapped;
            // either null argument ends the call at once.
            if( (receiver == null) || (filter == null) )
            {
                return ;
            }


            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            // Both arguments take the two-step unwrap: their "AndroidObject" slot holds a
            // BasicAndroidInterface whose GetAndroidObject yields the Android value.
            receiverobj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(receiver, "AndroidObject");
            filterobj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(filter, "AndroidObject");

            android.registerReceiver((BroadcastReceiver) receiverobj.GetAndroidObject(), (IntentFilter) filterobj.GetAndroidObject());
            // After registration, decAndroidRef is called on the filter only; the receiver's
            // decAndroidRef call is made in unregisterReceiver.
            filter._Call("decAndroidRef");
        }


        // Removes a sticky broadcast described by a script-wrapped Intent; a null context or
        // intent ends the call silently.
        public void removeStickyBroadcast(StarObjectClass self, StarObjectClass intent) {
            ContextWrapper  android;

            BasicAndroidInterface  intentAndroid;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }
            if( intent == null )
            {
                return;
            }


            intentAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");

            android.removeStickyBroadcast((Intent) intentAndroid.GetAndroidObject());
        }


        // Guards context then uri, returning silently, before revoking modeFlags on the unwrapped
        // Uri.
        public void revokeUriPermission(StarObjectClass self, StarObjectClass uri, int modeFlags) {
            ContextWrapper  android;
            BasicAndroidInterface uriInt;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            if( uri == null )
            {
                return;
            }

            uriInt = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");

            android.revokeUriPermission((Uri)uriInt.GetAndroidObject(), modeFlags);
        }


        // Sends the unwrapped Intent with no receiver permission; nothing is returned and no
        // decAndroidRef is called on the intent.
        public void sendBroadcast(StarObjectClass self, StarObjectClass intent) {
            ContextWrapper  android;
            BasicAndroidInterface intentAndroid;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }
            if( intent == null )
            {
                return;
            }

            intentAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");

            android.sendBroadcast((Intent) intentAndroid.GetAndroidObject());
        }


        // The suffix 1 marks the variant that also passes receiverPermission to Android's
        // sendBroadcast overload.
        public void sendBroadcast1(StarObjectClass self, StarObjectClass intent, String receiverPermission) {
            ContextWrapper  android;
            BasicAndroidInterface intentAndroid;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }
            if( intent == null )
            {
                return;
            }
            intentAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");

            android.sendBroadcast((Intent) intentAndroid.GetAndroidObject(), receiverPermission);
        }


        // Forwards intent and receiverPermission to sendOrderedBroadcast; null context or intent
        // ends the call before any unwrapping.
        public void sendOrderedBroadcast(StarObjectClass self, StarObjectClass intent, String receiverPermission) {
            ContextWrapper  android;
            BasicAndroidInterface intentAndroid;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }
            if( intent == null )
            {
                return;
            }
            intentAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");

            android.sendOrderedBroadcast((Intent) intentAndroid.GetAndroidObject(), receiverPermission);
        }


        // Same guard and unwrap steps as sendBroadcast, calling sendStickyBroadcast instead.
        public void sendStickyBroadcast(StarObjectClass self, StarObjectClass intent) {
            ContextWrapper  android;
            BasicAndroidInterface intentAndroid;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }
            if( intent == null )
            {
                return;
            }
            intentAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");

            android.sendStickyBroadcast((Intent) intentAndroid.GetAndroidObject());
        }


        // resid is a resource id passed to Android unchanged.
        public void setTheme(StarObjectClass self, int resid) {
            ContextWrapper  android;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }

            android.setTheme(resid);
        }


        // Starts an activity from a script-wrapped Intent; failures are printed, not returned, so
        // the script learns nothing from the call's result.
        public void startActivity(StarObjectClass self, StarObjectClass intent) {
            ContextWrapper  android;
            BasicAndroidInterface intentAndroid;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( android == null )
            {
                return;
            }
            if( intent == null )
            {
                return;
            }
            intentAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(intent, "AndroidObject");
            // startActivity throws at runtime, for example ActivityNotFoundException when no
            // activity matches, so the whole call and the release step share one catch.
            try{
                android.startActivity((Intent) intentAndroid.GetAndroidObject());
                // decAndroidRef runs only when startActivity returns normally; if Android throws,
                // this step is skipped and the intent's count is left as it was.
                intent._Call("decAndroidRef");
            }
            catch( Exception e )
            {
                // Uses _Print, not _PrintError as the file methods do, and swallows the exception.
                SrvGroup._Print(e.toString());
            }
        }


        // Starts a service from a script-wrapped Intent and returns the ComponentName wrapped as
        // "ComponentNameClass", or null.
        public StarObjectClass startService(StarObjectClass self, StarObjectClass service) {
            ContextWrapper  android;
            BasicAndroidInterface intentAndroid;
            ComponentName resultObj;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            // One combined guard covers the context and the intent, both giving null before any
            // unwrap.
            if( (android == null ) || (service == null) )
            {
                return null;
            }

            intentAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(service, "AndroidObject");

            // Android returns null when no matching service is found, and that null passes
            // straight back to the script below.
            resultObj = android.startService((Intent) intentAndroid.GetAndroidObject());

            if( resultObj == null )
            {
                return null;
            }

            return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "ComponentNameClass", resultObj, null );
        }


        // name holds an Intent, not a component name; the Android boolean is returned, with false
        // also covering a missing context or intent.
        public boolean stopService(StarObjectClass self, StarObjectClass name) {
            ContextWrapper  android;
            BasicAndroidInterface nameAndroid;
            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( (android == null ) || (name == null) )
            {
                return false;
            }

            nameAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(name, "AndroidObject");

            return android.stopService((Intent) nameAndroid.GetAndroidObject());
        }


        // Unregisters a script-wrapped BroadcastReceiver; null context or receiver ends the call
        // without reaching Android.
        public void unregisterReceiver(StarObjectClass self, StarObjectClass receiver) {
            ContextWrapper  android;
            BasicAndroidInterface receiverAndroid;

            android = (ContextWrapper)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
            if( (android == null ) || (receiver == null) )
            {
                return;
            }

            receiverAndroid = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(receiver, "AndroidObject");
            android.unregisterReceiver((BroadcastReceiver)receiverAndroid.GetAndroidObject());
            // decAndroidRef is called on the receiver only after unregisterReceiver returns; if
            // Android throws, this step is not reached.
            receiver._Call("decAndroidRef");
        }

            });

        // The result does not depend on the binding above, so callers cannot detect from it
        // whether the object lookup or assignment succeeded.
        return true;
    }


}
