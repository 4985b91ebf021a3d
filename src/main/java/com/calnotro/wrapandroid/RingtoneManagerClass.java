/*
 * Exposes Android's RingtoneManager to the StarCore scripting service. Init publishes the
 * platform's picker, extra and type constants on the service object named RingtoneManagerClass,
 * then assigns that object an anonymous method object. onCreateAndroid has to run first: it builds
 * a StarCLERingtoneManager wrapper for the caller's Activity and stores it under AndroidObject,
 * and the instance methods unwrap the platform RingtoneManager from that wrapper. Static platform
 * calls that need a Context get the Activity through the instance's getActivity call instead.
 * Non-null platform results come back as UriClass, CursorClass or RingtoneClass script objects,
 * and null results come back as null.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class RingtoneManagerClass {

    /**
     * The parameters are copied into final locals so the anonymous object's methods can still use
     * them after Init has returned; the result is true on every path that finishes.
     */
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init RingtoneManagerClass");

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init RingtoneManagerClass constants");
        // The constants go on the same named service object that the method object is assigned to
        // below, so scripts read them as fields of RingtoneManagerClass.
        StarObjectClass classobject = Service._GetObject("RingtoneManagerClass");
        classobject._Set("ACTION_RINGTONE_PICKER", android.media.RingtoneManager.ACTION_RINGTONE_PICKER);
        classobject._Set("EXTRA_RINGTONE_DEFAULT_URI", android.media.RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI);
        classobject._Set("EXTRA_RINGTONE_EXISTING_URI", android.media.RingtoneManager.EXTRA_RINGTONE_EXISTING_URI);
        classobject._Set("EXTRA_RINGTONE_INCLUDE_DRM", android.media.RingtoneManager.EXTRA_RINGTONE_INCLUDE_DRM);
        classobject._Set("EXTRA_RINGTONE_PICKED_URI", android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        classobject._Set("EXTRA_RINGTONE_SHOW_DEFAULT", android.media.RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT);
        classobject._Set("EXTRA_RINGTONE_SHOW_SILENT", android.media.RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT);
        classobject._Set("EXTRA_RINGTONE_TITLE", android.media.RingtoneManager.EXTRA_RINGTONE_TITLE);
        classobject._Set("EXTRA_RINGTONE_TYPE", android.media.RingtoneManager.EXTRA_RINGTONE_TYPE);
        // Unlike the other constants, the three column indexes are fixed integers written here
        // rather than read from the platform class.
        classobject._Set("ID_COLUMN_INDEX", 0);
        classobject._Set("TITLE_COLUMN_INDEX", 1);
        classobject._Set("TYPE_ALARM", android.media.RingtoneManager.TYPE_ALARM);
        classobject._Set("TYPE_ALL", android.media.RingtoneManager.TYPE_ALL);
        classobject._Set("TYPE_NOTIFICATION", android.media.RingtoneManager.TYPE_NOTIFICATION);
        classobject._Set("TYPE_RINGTONE", android.media.RingtoneManager.TYPE_RINGTONE);
        classobject._Set("URI_COLUMN_INDEX", 2);

        // Every method takes the script instance as its first parameter, _ClassObject, and reads
        // its state from that instance rather than from fields of this object, so one assigned
        // object serves every instance.
        Service._GetObject("RingtoneManagerClass")._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass _ClassObject) {
                StarObjectClass _ObjectBase = (StarObjectClass) _ClassObject._Get("_Parent");
                // The owning Activity comes from the instance's getActivity call. That object's
                // AndroidObject slot holds the Activity itself, while this class's slot holds a
                // wrapper that must be unwrapped a second time.
                StarObjectClass _classobject = (StarObjectClass) _ClassObject._Call("getActivity");
                StarCLERingtoneManager ringtonemanager=new StarCLERingtoneManager((Activity)WrapAndroidClass.GetAndroidObject(_classobject, "AndroidObject"), _ClassObject, Service);
                // The later methods depend on this store: each reads AndroidObject back and calls
                // GetAndroidObject on it to reach the platform manager.
                WrapAndroidClass.SetAndroidObject(_ClassObject, "AndroidObject", ringtonemanager);
            }

            public StarObjectClass getActualDefaultRingtoneUri(StarObjectClass _ClassObject, int type) {
                // The wrapped manager is fetched here only as a guard. The lookup itself is a
                // static platform call, but this method still returns null when the wrapper holds
                // no manager.
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return null;
                // The Activity is looked up only after the manager check passes, and it serves as
                // the Context for the static lookup.
                StarObjectClass _classobject = (StarObjectClass) _ClassObject._Call("getActivity");
                Activity activity=(Activity)WrapAndroidClass.GetAndroidObject(_classobject, "AndroidObject");
                // type is one of the TYPE_ constants published above, such as TYPE_ALARM.
                Uri ret = RingtoneManager.getActualDefaultRingtoneUri(activity, type);
                if(ret==null)
                    return null;
                // The null check above keeps a missing default from being wrapped; any other Uri
                // becomes a script UriClass object.
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "UriClass", ret, null);
            }

            public StarObjectClass getCursor(StarObjectClass _ClassObject) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return null;
                Cursor ret = ringtonemanager.getCursor();
                if(ret==null)
                    return null;
                // The platform Cursor is handed back wrapped as CursorClass, so the script side
                // reads its rows through that class.
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "CursorClass", ret, null);
            }

            public int getDefaultType(StarObjectClass _ClassObject, StarObjectClass source_uri) {
                // With no uri, 0 is returned without calling the platform. A non-null uri is
                // unwrapped from its own AndroidObject wrapper, the same two-step unwrap used for
                // the manager.
                if(source_uri==null)
                    return 0;
                return RingtoneManager.getDefaultType(
                        (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(source_uri, "AndroidObject")).GetAndroidObject());
            }

            public StarObjectClass getDefaultUri(StarObjectClass _ClassObject, int type) {
                // Needs no instance state, because the default uri for a type comes from a static
                // call; _ClassObject is not read at all.
                Uri ret = RingtoneManager.getDefaultUri(type);
                if(ret==null)
                    return null;
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "UriClass", ret, null);
            }

            public boolean getIncludeDrm(StarObjectClass _ClassObject) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                // false stands both for a missing manager and for a manager that excludes DRM
                // ringtones.
                if(ringtonemanager==null)
                    return false;
                return ringtonemanager.getIncludeDrm();
            }

            // Two overloads share this name. This one looks up by position in the stored manager's
            // list; the next one looks up by uri through a static call that needs the Activity but
            // not the stored manager.
            public StarObjectClass getRingtone(StarObjectClass _ClassObject, int position) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return null;
                Ringtone ret = ringtonemanager.getRingtone(position);
                if(ret==null)
                    return null;
                // Wrapped as RingtoneClass, the same form the uri overload below returns.
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "RingtoneClass", ret, null);
            }

            public StarObjectClass getRingtone(StarObjectClass _ClassObject, StarObjectClass ringtoneUri) {
                StarObjectClass _classobject = (StarObjectClass) _ClassObject._Call("getActivity");
                Activity activity=(Activity)WrapAndroidClass.GetAndroidObject(_classobject, "AndroidObject");
                Ringtone ret = RingtoneManager.getRingtone(activity,
                        (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ringtoneUri, "AndroidObject")).GetAndroidObject());
                if(ret==null)
                    return null;
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "RingtoneClass", ret, null);
            }

            public int getRingtonePosition(StarObjectClass _ClassObject, StarObjectClass ringtoneUri) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                // 0 is returned when either the manager or the uri is missing. 0 is also the
                // position of the first entry, so the value alone does not show which case
                // happened.
                if(ringtonemanager==null || ringtoneUri==null)
                    return 0;
                return ringtonemanager.getRingtonePosition(
                        (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ringtoneUri, "AndroidObject")).GetAndroidObject());
            }

            public StarObjectClass getRingtoneUri(StarObjectClass _ClassObject, int position) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return null;
                Uri ret = ringtonemanager.getRingtoneUri(position);
                if(ret==null)
                    return null;
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "UriClass", ret, null);
            }

            public boolean getStopPreviousRingtone(StarObjectClass _ClassObject) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return false;
                return ringtonemanager.getStopPreviousRingtone();
            }

            // Asks the platform for a valid ringtone uri, using the Activity as the Context. Like
            // the other static-call methods, it does not touch the stored manager.
            public StarObjectClass getValidRingtoneUri(StarObjectClass _ClassObject) {
                StarObjectClass _classobject = (StarObjectClass) _ClassObject._Call("getActivity");
                Activity activity=(Activity)WrapAndroidClass.GetAndroidObject(_classobject, "AndroidObject");
                Uri ret = RingtoneManager.getValidRingtoneUri(activity);
                if(ret==null)
                    return null;
                return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "UriClass", ret, null);
            }

            // 0 is returned when the wrapper holds no manager. Otherwise the platform derives the
            // stream type from the type set through setType.
            public int inferStreamType(StarObjectClass _ClassObject) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return 0;
                return ringtonemanager.inferStreamType();
            }

            public boolean isDefault(StarObjectClass _ClassObject, StarObjectClass source_uri) {
                // A null uri counts as not being a default uri.
                if(source_uri==null)
                    return false;
                return RingtoneManager.isDefault(
                        (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(source_uri, "AndroidObject")).GetAndroidObject());
            }

            public void setActualDefaultRingtoneUri(StarObjectClass _ClassObject, int type, StarObjectClass ringtoneUri) {
                // A null uri returns before anything is written, so the stored default for type
                // stays as it was.
                if(ringtoneUri==null)
                    return;
                StarObjectClass _classobject = (StarObjectClass) _ClassObject._Call("getActivity");
                Activity activity=(Activity)WrapAndroidClass.GetAndroidObject(_classobject, "AndroidObject");
                RingtoneManager.setActualDefaultRingtoneUri(activity, type,
                        (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ringtoneUri, "AndroidObject")).GetAndroidObject());
            }

            public void setIncludeDrm(StarObjectClass _ClassObject, boolean includeDrm) {
                // The setters return silently when the wrapper holds no manager, so the setting is
                // simply not applied.
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return;
                ringtonemanager.setIncludeDrm(includeDrm);
            }

            public void setStopPreviousRingtone(StarObjectClass _ClassObject, boolean stopPreviousRingtone) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return;
                ringtonemanager.setStopPreviousRingtone(stopPreviousRingtone);
            }

            // type takes the TYPE_ constants; TYPE_ALL combines the other three. This setting also
            // feeds inferStreamType.
            public void setType(StarObjectClass _ClassObject, int type) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return;
                ringtonemanager.setType(type);
            }

            public void stopPreviousRingtone(StarObjectClass _ClassObject) {
                android.media.RingtoneManager ringtonemanager=(android.media.RingtoneManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_ClassObject, "AndroidObject")).GetAndroidObject();
                if(ringtonemanager==null)
                    return;
                // Stops the ringtone this manager returned earlier through the position-based
                // getRingtone.
                ringtonemanager.stopPreviousRingtone();
            }
        });


        return true;
    }

}
