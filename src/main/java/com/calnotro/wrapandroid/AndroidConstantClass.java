/*
 * Resolves a constant named by two strings, a class name and a constant name, to the int, String
 * or float stored for that pair, and offers these lookups to scripts through a StarCore object.
 * prepare() maps each class name to a small id in intConstant and sets the per-class tables to
 * null; each prepare_ method fills its own Hashtable on first use. getClassInt switches on that
 * id, while getClassStr and getClassFloat compare the class name directly, and a lookup that falls
 * through its branch is reported through _PrintError. Init calls prepare() before assigning the
 * object, so its lookups find intConstant filled.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Hashtable;

/**
 * Every member is static, so the tables exist once per loaded class and are shared by every
 * caller, including the object that Init assigns. Nothing here is instantiated. All state lives in
 * the Hashtable fields, which start null and become non-null only through prepare() and the
 * prepare_ methods.
 */
public class AndroidConstantClass {
		
	//constant values
	static final int intRelativeLayoutId = 1;
	/**
	 * The ids run from 1 to 25 with no repeats. They must stay distinct compile-time constants
	 * because getClassInt uses them as case labels, and Java rejects duplicate or non-constant
	 * labels. A new class needs an id here, an entry in prepare() and a case in the switch.
	 */
	static final int intContextId = 2;
	static final int intPackageManagerId = 3;
	static final int intApplicationInfoId = 4;
	static final int intMotionEventId = 5;
	static final int intKeyEventId = 6;
	static final int intNotificationId = 7;
	static final int intPendingIntentId = 8;
	static final int intIntentId = 9;
	static final int intConnectivityManagerId = 10;
	static final int intTelephonyManagerId = 11;
	static final int intPhoneStateListenerId = 12;
	static final int intConfigurationId = 13;
	static final int intWindowId = 14;
	static final int intInputMethodManagerId = 15;
	static final int intIBinderId = 16;
	static final int intWindowManager_LayoutParamsId = 17;
	static final int intSensorManagerId = 18;
	static final int intSensorId = 19;
	static final int intCursorId = 20;
	static final int intDialogInterfaceId = 21;
	static final int intProgressDialogId = 22;    
	static final int intContentResolverId = 23;
	static final int intGravityId = 24;
	static final int intPixelFormatId = 25;
		
	/**
	 * Keys are exact, case-sensitive class names such as "Context" or
	 * "WindowManager.LayoutParams", and values are the ids above. The field is null until
	 * prepare() runs. getClassInt reads it first, so a lookup made before prepare() fails with a
	 * NullPointerException. Only getClassInt consults this table; the String and float lookups
	 * match class names in their own if-chains.
	 */
	static Hashtable<String, Integer> intConstant;

	/* Constant of RelativeLayout */
	static Hashtable<String, Integer> intRelativeLayout;
	
	/* Constant of Context */
	static Hashtable<String, Integer> intContext;

	/* Constant of PackageManager */
	static Hashtable<String, Integer> intPackageManager;
	
	/* Constant of ApplicationInfo */
	static Hashtable<String, Integer> intApplicationInfo;
	
	/* Constant of MotionEvent */
	static Hashtable<String, Integer> intMotionEvent;
	
	/* Constant of KeyEvent */
	static Hashtable<String, Integer> intKeyEvent;
	
	/* Constant of Notification */
	static Hashtable<String, Integer> intNotification;
	
	/* Constant of PendingIntent */
	static Hashtable<String, Integer> intPendingIntent;
	
	/* Constant of Intent */
	static Hashtable<String, Integer> intIntent;
	
	/* Constant of ConnectivityManager */
	static Hashtable<String, Integer> intConnectivityManager;
	
	/* Constant of TelephonyManager */
	static Hashtable<String, Integer> intTelephonyManager;
	
	/* Constant of PhoneStateListener */
	static Hashtable<String, Integer> intPhoneStateListener;
	
	/* Constant of Configuration */
	static Hashtable<String, Integer> intConfiguration;
	
	/* Constant of Window */
	static Hashtable<String, Integer> intWindow;
	
	/* Constant of InputMethodManager */
	static Hashtable<String, Integer> intInputMethodManager;
	
	/* Constant of IBinder */
	static Hashtable<String, Integer> intIBinder;
	
	/* Constant of WindowManager.LayoutParams */
	static Hashtable<String, Integer> intWindowManager_LayoutParams;
	
	/* Constant of SensorManager */
	static Hashtable<String, Integer> intSensorManager;
	
	/* Constant of Sensor */
	static Hashtable<String, Integer> intSensor;
	
	/* Constant of Gravity */
	static Hashtable<String, Integer> intGravity;
	
	/* Constant of PixelFormat */
	static Hashtable<String, Integer> intPixelFormat;
	
	////////////////////////////////////////////
	//str
	
	/* Constant of Context */
	static Hashtable<String, String> strContext;

	/* Constant of PackageManager */
	static Hashtable<String, String> strPackageManager;
		
	/* Constant of Intent */
	static Hashtable<String, String> strIntent;
		
	/* Constant of ConnectivityManager */
	static Hashtable<String, String> strConnectivityManager;
		
	/* Constant of TelephonyManager */
	static Hashtable<String, String> strTelephonyManager;
	
	/* Constant of ContentResolver */
	static Hashtable<String, String> strContentResolver;
		
	////////////////////////////////////////////
	//float
		
	/* Constant of SensorManager */
	static Hashtable<String, Float> floatSensorManager;
	    	    
    /**
     * Builds the class-name-to-id table and clears every lazily built table. A second call
     * discards tables that are already filled, and each one is rebuilt on its next lookup, because
     * every prepare_ method builds only while its field is null. The per-class tables are not
     * filled here, so a class whose constants are never requested never has its table allocated.
     */
    public static void prepare(){
    	// A fresh Hashtable replaces any earlier one instead of being added to, so repeated calls
    	// leave exactly the 25 entries below.
    	intConstant = new Hashtable<String,Integer>();
    	intConstant.put("RelativeLayout", intRelativeLayoutId);
    	intConstant.put("Context",intContextId);
    	intConstant.put("PackageManager",intPackageManagerId);
    	intConstant.put("ApplicationInfo",intApplicationInfoId);
    	intConstant.put("MotionEvent",intMotionEventId);
    	intConstant.put("KeyEvent",intKeyEventId);
    	intConstant.put("Notification",intNotificationId);
    	intConstant.put("PendingIntent",intPendingIntentId);
    	intConstant.put("Intent",intIntentId);
    	intConstant.put("ConnectivityManager",intConnectivityManagerId);
    	intConstant.put("TelephonyManager",intTelephonyManagerId);
    	intConstant.put("PhoneStateListener",intPhoneStateListenerId);        
    	intConstant.put("Configuration",intConfigurationId);
    	intConstant.put("Window",intWindowId);
    	intConstant.put("InputMethodManager",intInputMethodManagerId);
    	intConstant.put("IBinder",intIBinderId);
    	// The key keeps the dot, so callers must pass "WindowManager.LayoutParams" and not the
    	// field-style name with an underscore. getClassFloat tests the same spelling.
    	intConstant.put("WindowManager.LayoutParams",intWindowManager_LayoutParamsId);
    	intConstant.put("SensorManager",intSensorManagerId);
    	intConstant.put("Sensor",intSensorId);
    	// Cursor, DialogInterface, ProgressDialog and ContentResolver have ids but no int table.
    	// getClassInt answers them with fixed values inside the switch, so no int field below is
    	// reset for them.
    	intConstant.put("Cursor",intCursorId);
    	intConstant.put("DialogInterface",intDialogInterfaceId);
    	intConstant.put("ProgressDialog",intProgressDialogId);
    	intConstant.put("ContentResolver",intContentResolverId);
    	intConstant.put("Gravity",intGravityId);
    	intConstant.put("PixelFormat",intPixelFormatId);
    	
    	// Setting a table to null is what makes its prepare_ method build it again, since each of
    	// those methods returns early on a non-null field.
    	intRelativeLayout = null;
    	intContext = null;
    	intPackageManager = null;
    	intApplicationInfo = null;
    	intMotionEvent = null;
    	intKeyEvent = null;
    	intNotification = null;
    	intPendingIntent = null;
    	intIntent = null;
    	intConnectivityManager = null;
    	intTelephonyManager = null;
    	intPhoneStateListener = null;
    	intConfiguration = null;
    	intWindow = null;
    	intInputMethodManager = null;
    	intIBinder = null;
    	intWindowManager_LayoutParams = null;
    	intSensorManager = null;
    	intSensor = null;
    	intGravity = null;
    	intPixelFormat = null;
   		
    	// The String tables are reset the same way, and getClassStr rebuilds them through their
    	// own prepare_ calls when they are next asked for.
    	strContext = null;
    	strPackageManager = null;
    	strIntent = null;
    	strConnectivityManager = null;
    	strTelephonyManager = null;
    	strContentResolver = null;
    	
    	// This is the only float table, and getClassFloat reads it for the class name
    	// "SensorManager".
    	floatSensorManager = null;
    }
    
    /***********************************************************************
    /* Constant of PixelFormat */
    /***********************************************************************/    
    public static void prepare_intPixelFormat()
    {
    	// The table is created on the first lookup for this class and reused after that, until
    	// prepare() resets it to null; the same guard opens every prepare_ method below. Several
    	// values are negative (OPAQUE -1, TRANSPARENT -2, TRANSLUCENT -3). UNKNOWN is 0, which
    	// equals what getClassInt returns on a miss, so only the error report tells the two apart.
    	if(intPixelFormat!=null) return;
    	
    	// Keys are the constant names exactly as the caller passes them. Hashtable compares keys
    	// with equals, so case and spelling must match.
    	intPixelFormat = new Hashtable<String,Integer>();
    	intPixelFormat.put("A_8",8);
    	intPixelFormat.put("JPEG",256);
    	intPixelFormat.put("LA_88",10);
    	intPixelFormat.put("L_8",9);
    	intPixelFormat.put("OPAQUE",-1);
    	intPixelFormat.put("RGBA_4444",7);
    	intPixelFormat.put("RGBA_5551",6);
    	intPixelFormat.put("RGBA_8888",1);
    	intPixelFormat.put("RGBX_8888",2);
    	intPixelFormat.put("RGB_332",11);
    	intPixelFormat.put("RGB_565",4);
    	intPixelFormat.put("RGB_888",3);
    	intPixelFormat.put("TRANSLUCENT",-3);
    	intPixelFormat.put("TRANSPARENT",-2);
    	intPixelFormat.put("UNKNOWN",0);
    	intPixelFormat.put("YCbCr_420_SP",17);
    	intPixelFormat.put("YCbCr_422_I",20);
    	intPixelFormat.put("YCbCr_422_SP",16);

    }
    
    /***********************************************************************
     /* Constant of Gravity */
    /***********************************************************************/
    
    public static void prepare_intGravity()
    {
    	// Gravity values combine bit fields. The table stores the combined entries as precomputed
    	// numbers, and nothing here computes them.
    	if(intGravity!=null) return;
    	
    	intGravity = new Hashtable<String,Integer>();
    	intGravity.put("AXIS_CLIP",8);
    	intGravity.put("AXIS_PULL_AFTER",4);
    	intGravity.put("AXIS_PULL_BEFORE",2);
    	intGravity.put("AXIS_SPECIFIED",1);
    	intGravity.put("AXIS_X_SHIFT",0);
    	intGravity.put("AXIS_Y_SHIFT",4);
    	intGravity.put("BOTTOM",80);
    	// CENTER is 17, the sum of CENTER_VERTICAL 16 and CENTER_HORIZONTAL 1. FILL, 119, likewise
    	// equals FILL_VERTICAL 112 plus FILL_HORIZONTAL 7. A script that needs another combination
    	// must fetch the parts and OR them itself, since each lookup returns one value.
    	intGravity.put("CENTER",17);
    	intGravity.put("CENTER_HORIZONTAL",1);
    	intGravity.put("CENTER_VERTICAL",16);
    	intGravity.put("CLIP_HORIZONTAL",8);
    	intGravity.put("CLIP_VERTICAL",128);
    	intGravity.put("DISPLAY_CLIP_HORIZONTAL",16777216);
    	intGravity.put("DISPLAY_CLIP_VERTICAL",268435456);
    	intGravity.put("FILL",119);
    	intGravity.put("FILL_HORIZONTAL",7);
    	intGravity.put("FILL_VERTICAL",112);
    	// The masks equal the fill values 7 and 112, so ANDing a gravity with
    	// HORIZONTAL_GRAVITY_MASK keeps only its horizontal bits. For CENTER, 17 AND 7 gives 1,
    	// which is CENTER_HORIZONTAL.
    	intGravity.put("HORIZONTAL_GRAVITY_MASK",7);
    	intGravity.put("LEFT",3);
    	intGravity.put("NO_GRAVITY",0);
    	intGravity.put("RIGHT",5);
    	intGravity.put("TOP",48);
    	intGravity.put("VERTICAL_GRAVITY_MASK",112);

    }
    
    
    /***********************************************************************
    /* Constant of Sensor */
    /***********************************************************************/
    public static void prepare_intSensor()
    {
    	// Sensor types are plain codes rather than bits, and TYPE_ALL is -1. The SENSOR_ names are
    	// not here; they live under "SensorManager", a separate table reached by its own class
    	// name.
    	if(intSensor!=null) return;
    	
    	intSensor = new Hashtable<String,Integer>();
    	intSensor.put("TYPE_ACCELEROMETER",1);
    	intSensor.put("TYPE_ALL",-1);
    	intSensor.put("TYPE_GYROSCOPE",4);
    	intSensor.put("TYPE_LIGHT",5);
    	intSensor.put("TYPE_MAGNETIC_FIELD",2);
    	intSensor.put("TYPE_ORIENTATION",3);
    	intSensor.put("TYPE_PRESSURE",6);
    	intSensor.put("TYPE_PROXIMITY",8);
    	intSensor.put("TYPE_TEMPERATURE",7);
    }
    
    /***********************************************************************
    /* Constant of SensorManager */
    /***********************************************************************/
    public static void prepare_intSensorManager()
    {
    	// Names in this table share values freely: AXIS_Y, DATA_Z, SENSOR_ACCELEROMETER,
    	// SENSOR_DELAY_UI and SENSOR_STATUS_ACCURACY_MEDIUM are all 2. That causes no clash,
    	// because lookups go only from name to value.
    	if(intSensorManager!=null) return;
    
    	intSensorManager = new Hashtable<String,Integer>();
    	// Each AXIS_MINUS_ value is the matching AXIS_ value plus 128, so 129, 130 and 131 pair
    	// with 1, 2 and 3.
    	intSensorManager.put("AXIS_MINUS_X",129);
    	intSensorManager.put("AXIS_MINUS_Y",130);
    	intSensorManager.put("AXIS_MINUS_Z",131);
    	intSensorManager.put("AXIS_X",1);
    	intSensorManager.put("AXIS_Y",2);
    	intSensorManager.put("AXIS_Z",3);
    	intSensorManager.put("DATA_X",0);
    	intSensorManager.put("DATA_Y",1);
    	intSensorManager.put("DATA_Z",2);
    	intSensorManager.put("RAW_DATA_INDEX",3);
    	intSensorManager.put("RAW_DATA_X",3);
    	intSensorManager.put("RAW_DATA_Y",4);
    	intSensorManager.put("RAW_DATA_Z",5);
        intSensorManager.put("SENSOR_ACCELEROMETER", 2);
    	// SENSOR_ALL, 127, is the sum of the seven single-bit SENSOR_ values in this table: 1, 2,
    	// 4, 8, 16, 32 and 64. SENSOR_ORIENTATION_RAW, 128, lies outside that sum.
    	intSensorManager.put("SENSOR_ALL",127);
    	intSensorManager.put("SENSOR_DELAY_FASTEST",0);
    	intSensorManager.put("SENSOR_DELAY_GAME",1);
    	intSensorManager.put("SENSOR_DELAY_NORMAL",3);
    	intSensorManager.put("SENSOR_DELAY_UI",2);
    	intSensorManager.put("SENSOR_LIGHT",16);
        intSensorManager.put("SENSOR_MAGNETIC_FIELD",8);
        intSensorManager.put("SENSOR_MAX",64);
        intSensorManager.put("SENSOR_MIN",1);
    	intSensorManager.put("SENSOR_ORIENTATION",1);
    	intSensorManager.put("SENSOR_ORIENTATION_RAW",128);
    	intSensorManager.put("SENSOR_PROXIMITY",32);
        intSensorManager.put("SENSOR_STATUS_ACCURACY_HIGH",3);
    	intSensorManager.put("SENSOR_STATUS_ACCURACY_LOW",1);
        intSensorManager.put("SENSOR_STATUS_ACCURACY_MEDIUM",2);
        intSensorManager.put("SENSOR_STATUS_UNRELIABLE",0);
        intSensorManager.put("SENSOR_TEMPERATURE",4);
        intSensorManager.put("SENSOR_TRICORDER",64);

      }

    /***********************************************************************
    /* Constant of WindowManager.LayoutParams */
    /***********************************************************************/
    public static void prepare_intWindowManager_LayoutParams()
    {
    	// Flag values are single bits that the caller ORs together. For example, FLAG_FULLSCREEN
    	// 1024 with FLAG_KEEP_SCREEN_ON 128 gives 1152. Each lookup returns the value of one name,
    	// so a combination takes one call per flag.
    	if(intWindowManager_LayoutParams!=null) return;
    	
    	intWindowManager_LayoutParams = new Hashtable<String,Integer>();
    	intWindowManager_LayoutParams.put("ALPHA_CHANGED", 128);
    	intWindowManager_LayoutParams.put("ANIMATION_CHANGED", 16);
    	// Window types come in ranges bounded by FIRST_ and LAST_ entries: 1 to 99, 1000 to 1999
    	// and 2000 to 2999. Every TYPE_ value further down falls numerically inside one of them,
    	// for example TYPE_APPLICATION_PANEL 1000 and TYPE_TOAST 2005.
    	intWindowManager_LayoutParams.put("FIRST_APPLICATION_WINDOW", 1);
    	intWindowManager_LayoutParams.put("FIRST_SUB_WINDOW", 1000);
    	intWindowManager_LayoutParams.put("FIRST_SYSTEM_WINDOW", 2000);
    	intWindowManager_LayoutParams.put("FLAGS_CHANGED", 4);
    	intWindowManager_LayoutParams.put("FLAG_ALLOW_LOCK_WHILE_SCREEN_ON", 1);
        intWindowManager_LayoutParams.put("FLAG_ALT_FOCUSABLE_IM", 131072);
        intWindowManager_LayoutParams.put("FLAG_BLUR_BEHIND", 4);
    	intWindowManager_LayoutParams.put("FLAG_DIM_BEHIND", 2);
        intWindowManager_LayoutParams.put("FLAG_DISMISS_KEYGUARD", 4194304);
        intWindowManager_LayoutParams.put("FLAG_DITHER", 4096);
    	intWindowManager_LayoutParams.put("FLAG_FULLSCREEN", 1024);
        intWindowManager_LayoutParams.put("FLAG_IGNORE_CHEEK_PRESSES", 32768);
        intWindowManager_LayoutParams.put("FLAG_KEEP_SCREEN_ON", 128);
        intWindowManager_LayoutParams.put("FLAG_LAYOUT_INSET_DECOR", 65536);
        intWindowManager_LayoutParams.put("FLAG_LAYOUT_IN_SCREEN", 256);
    	intWindowManager_LayoutParams.put("FLAG_LAYOUT_NO_LIMITS", 512);
    	intWindowManager_LayoutParams.put("FLAG_NOT_FOCUSABLE", 8);
    	intWindowManager_LayoutParams.put("FLAG_NOT_TOUCHABLE", 16);
        intWindowManager_LayoutParams.put("FLAG_NOT_TOUCH_MODAL", 32);
        intWindowManager_LayoutParams.put("FLAG_SCALED", 16384);
        intWindowManager_LayoutParams.put("FLAG_SECURE", 8192);
        intWindowManager_LayoutParams.put("FLAG_SHOW_WALLPAPER", 1048576);
        intWindowManager_LayoutParams.put("FLAG_SHOW_WHEN_LOCKED", 524288);
        intWindowManager_LayoutParams.put("FLAG_TOUCHABLE_WHEN_WAKING", 64);
        intWindowManager_LayoutParams.put("FLAG_TURN_SCREEN_ON", 2097152);
        intWindowManager_LayoutParams.put("FLAG_WATCH_OUTSIDE_TOUCH", 262144);
        intWindowManager_LayoutParams.put("FORMAT_CHANGED", 8);
        intWindowManager_LayoutParams.put("LAST_APPLICATION_WINDOW", 99);
        intWindowManager_LayoutParams.put("LAST_SUB_WINDOW", 1999);
        intWindowManager_LayoutParams.put("LAST_SYSTEM_WINDOW", 2999);
        intWindowManager_LayoutParams.put("LAYOUT_CHANGED", 1);
        intWindowManager_LayoutParams.put("MEMORY_TYPE_CHANGED", 256);
        intWindowManager_LayoutParams.put("MEMORY_TYPE_GPU", 2);
        intWindowManager_LayoutParams.put("MEMORY_TYPE_HARDWARE", 1);
        intWindowManager_LayoutParams.put("MEMORY_TYPE_NORMAL", 0);
        intWindowManager_LayoutParams.put("MEMORY_TYPE_PUSH_BUFFERS", 3);
        intWindowManager_LayoutParams.put("SCREEN_BRIGHTNESS_CHANGED", 2048);
        intWindowManager_LayoutParams.put("SCREEN_ORIENTATION_CHANGED", 1024);
        // SOFT_INPUT_MASK_STATE, 15, covers the SOFT_INPUT_STATE_ values 0 to 5, while the ADJUST_
        // values 16 and 32 lie above it. A mode of 16 + 4 = 20 ANDed with 15 therefore yields 4,
        // which is SOFT_INPUT_STATE_VISIBLE.
        intWindowManager_LayoutParams.put("SOFT_INPUT_ADJUST_PAN", 32);
        intWindowManager_LayoutParams.put("SOFT_INPUT_ADJUST_RESIZE", 16);
        intWindowManager_LayoutParams.put("SOFT_INPUT_ADJUST_RESIZE", 16);
        intWindowManager_LayoutParams.put("SOFT_INPUT_IS_FORWARD_NAVIGATION", 256);
        intWindowManager_LayoutParams.put("SOFT_INPUT_IS_FORWARD_NAVIGATION", 256);
        intWindowManager_LayoutParams.put("SOFT_INPUT_MASK_STATE", 15);
        intWindowManager_LayoutParams.put("SOFT_INPUT_MODE_CHANGED", 512);
        intWindowManager_LayoutParams.put("SOFT_INPUT_STATE_ALWAYS_HIDDEN", 3);
        intWindowManager_LayoutParams.put("SOFT_INPUT_STATE_ALWAYS_VISIBLE", 5);
        intWindowManager_LayoutParams.put("SOFT_INPUT_STATE_HIDDEN", 2);
        intWindowManager_LayoutParams.put("SOFT_INPUT_STATE_UNCHANGED", 1);
        intWindowManager_LayoutParams.put("SOFT_INPUT_STATE_UNSPECIFIED", 0);
        intWindowManager_LayoutParams.put("SOFT_INPUT_STATE_VISIBLE", 4);
        intWindowManager_LayoutParams.put("TITLE_CHANGED", 64);
        intWindowManager_LayoutParams.put("TYPE_APPLICATION", 2);
        intWindowManager_LayoutParams.put("TYPE_APPLICATION_ATTACHED_DIALOG", 1003);
        intWindowManager_LayoutParams.put("TYPE_APPLICATION_MEDIA", 1001);
        intWindowManager_LayoutParams.put("TYPE_APPLICATION_PANEL", 1000);
        intWindowManager_LayoutParams.put("TYPE_APPLICATION_PANEL", 1000);
        intWindowManager_LayoutParams.put("TYPE_APPLICATION_SUB_PANEL", 1002);
        intWindowManager_LayoutParams.put("TYPE_BASE_APPLICATION", 1);
        intWindowManager_LayoutParams.put("TYPE_CHANGED", 2);
        intWindowManager_LayoutParams.put("TYPE_CHANGED", 2);
        intWindowManager_LayoutParams.put("TYPE_INPUT_METHOD_DIALOG", 2012);
        intWindowManager_LayoutParams.put("TYPE_KEYGUARD", 2004);
        intWindowManager_LayoutParams.put("TYPE_KEYGUARD_DIALOG", 2009);
        intWindowManager_LayoutParams.put("TYPE_PHONE", 2002);
        intWindowManager_LayoutParams.put("TYPE_PRIORITY_PHONE", 2007);
        intWindowManager_LayoutParams.put("TYPE_SEARCH_BAR", 2001);
        intWindowManager_LayoutParams.put("TYPE_STATUS_BAR", 2000);
        intWindowManager_LayoutParams.put("TYPE_STATUS_BAR_PANEL", 2014);
        intWindowManager_LayoutParams.put("TYPE_SYSTEM_ALERT", 2003);
        intWindowManager_LayoutParams.put("TYPE_SYSTEM_ALERT", 2003);
        intWindowManager_LayoutParams.put("TYPE_SYSTEM_ERROR", 2010);
        intWindowManager_LayoutParams.put("TYPE_SYSTEM_OVERLAY", 2006);
        intWindowManager_LayoutParams.put("TYPE_TOAST", 2005);
        intWindowManager_LayoutParams.put("TYPE_WALLPAPER", 2013);

    }

    /***********************************************************************
    /* Constant of IBinder */
    /***********************************************************************/
    public static void prepare_intIBinder()
    {
    	// The values are written as hex literals but stored as ordinary int values.
    	// FIRST_CALL_TRANSACTION and FLAG_ONEWAY share the value 1, and LAST_CALL_TRANSACTION,
    	// 0x00ffffff, is 16777215.
    	if(intIBinder!=null) return;
    	
    	intIBinder = new Hashtable<String,Integer>();
    	intIBinder.put("DUMP_TRANSACTION", 0x5f444d50);
    	intIBinder.put("FIRST_CALL_TRANSACTION", 0x00000001);
    	intIBinder.put("FLAG_ONEWAY", 0x00000001);
    	intIBinder.put("INTERFACE_TRANSACTION", 0x5f4e5446);
    	intIBinder.put("LAST_CALL_TRANSACTION", 0x00ffffff);
    	intIBinder.put("PING_TRANSACTION", 0x5f504e47);
    }

    /***********************************************************************
    /* Constant of InputMethodManager */
    /***********************************************************************/
    public static void prepare_intInputMethodManager()
    {
    	// The HIDE_ and SHOW_ names reuse 1 and 2, and the RESULT_ codes reuse 0 to 3. The prefix
    	// of the name, not the value, tells the groups apart.
    	if(intInputMethodManager!=null) return;
    	
    	intInputMethodManager = new Hashtable<String,Integer>();
    	intInputMethodManager.put("HIDE_IMPLICIT_ONLY", 1);
    	intInputMethodManager.put("HIDE_NOT_ALWAYS", 2);
        intInputMethodManager.put("RESULT_HIDDEN", 3);
        intInputMethodManager.put("RESULT_SHOWN", 2);
        intInputMethodManager.put("RESULT_UNCHANGED_HIDDEN", 1);
        intInputMethodManager.put("RESULT_UNCHANGED_SHOWN", 0);
    	intInputMethodManager.put("SHOW_FORCED", 2);
    	intInputMethodManager.put("SHOW_IMPLICIT", 1);
    }

    /***********************************************************************
    /* Constant of Window */
    /***********************************************************************/
    public static void prepare_intWindow()
    {
    	// Besides the feature ids, this table holds progress bounds. The primary range runs from
    	// PROGRESS_START 0 to PROGRESS_END 10000, the secondary one from 20000 to 30000, and the
    	// visibility and indeterminate switches use negative values.
    	if(intWindow!=null) return;
    	
    	intWindow = new Hashtable<String,Integer>();
    	intWindow.put("FEATURE_CONTEXT_MENU", 6);
    	intWindow.put("FEATURE_CUSTOM_TITLE", 7);
        intWindow.put("FEATURE_INDETERMINATE_PROGRESS", 5);
    	intWindow.put("FEATURE_LEFT_ICON", 3);
    	intWindow.put("FEATURE_NO_TITLE", 1);
    	intWindow.put("FEATURE_OPTIONS_PANEL", 0);
    	intWindow.put("FEATURE_PROGRESS", 2);
    	intWindow.put("FEATURE_RIGHT_ICON", 4);
        intWindow.put("ID_ANDROID_CONTENT", 16908290);
        intWindow.put("PROGRESS_END", 10000);
        intWindow.put("PROGRESS_INDETERMINATE_OFF", -4);
        intWindow.put("PROGRESS_INDETERMINATE_ON", -3);
        intWindow.put("PROGRESS_SECONDARY_END", 30000);
        intWindow.put("PROGRESS_SECONDARY_START", 20000);
        intWindow.put("PROGRESS_START", 0);
        intWindow.put("PROGRESS_VISIBILITY_OFF", -2);
        intWindow.put("PROGRESS_VISIBILITY_ON", -1);
    }

    /***********************************************************************
    /* Constant of Configuration */
    /***********************************************************************/
    public static void prepare_intConfiguration()
    {
    	// Each group pairs an UNDEFINED value of 0 with its states, and the SCREENLAYOUT_ and
    	// UI_MODE_ groups add masks so that two fields can share one int. For a screen layout of
    	// 34, 34 AND SCREENLAYOUT_LONG_MASK 48 gives 32 (LONG_YES), and 34 AND
    	// SCREENLAYOUT_SIZE_MASK 15 gives 2 (SIZE_NORMAL).
    	if(intConfiguration!=null) return;
    	
    	intConfiguration = new Hashtable<String,Integer>();
        // HARDKEYBOARDHIDDEN_ and KEYBOARDHIDDEN_ carry the same three values, 0, 1 and 2, under
        // different names.
        intConfiguration.put("HARDKEYBOARDHIDDEN_NO", 1);
        intConfiguration.put("HARDKEYBOARDHIDDEN_UNDEFINED", 0);
        intConfiguration.put("HARDKEYBOARDHIDDEN_YES", 2);
        intConfiguration.put("KEYBOARDHIDDEN_NO", 1);
        intConfiguration.put("KEYBOARDHIDDEN_UNDEFINED", 0);
        intConfiguration.put("KEYBOARDHIDDEN_YES", 2);
        intConfiguration.put("KEYBOARD_12KEY", 3);
        intConfiguration.put("KEYBOARD_NOKEYS", 1);
        intConfiguration.put("KEYBOARD_QWERTY", 2);
        intConfiguration.put("KEYBOARD_UNDEFINED", 0);
        intConfiguration.put("NAVIGATIONHIDDEN_NO", 1);
        intConfiguration.put("NAVIGATIONHIDDEN_UNDEFINED", 0);
        intConfiguration.put("NAVIGATIONHIDDEN_YES", 2);
        intConfiguration.put("NAVIGATION_DPAD", 2);
        intConfiguration.put("NAVIGATION_NONAV", 1);
        intConfiguration.put("NAVIGATION_TRACKBALL", 3);
        intConfiguration.put("NAVIGATION_UNDEFINED", 0);
        intConfiguration.put("NAVIGATION_WHEEL", 4);
        intConfiguration.put("ORIENTATION_LANDSCAPE", 2);
        intConfiguration.put("ORIENTATION_PORTRAIT", 1);
        intConfiguration.put("ORIENTATION_SQUARE", 3);
        intConfiguration.put("ORIENTATION_UNDEFINED", 0);
        intConfiguration.put("SCREENLAYOUT_LONG_MASK", 48);
        intConfiguration.put("SCREENLAYOUT_LONG_NO", 16);
        intConfiguration.put("SCREENLAYOUT_LONG_UNDEFINED", 0);
        intConfiguration.put("SCREENLAYOUT_LONG_YES", 32);
        intConfiguration.put("SCREENLAYOUT_SIZE_LARGE", 3);
        intConfiguration.put("SCREENLAYOUT_SIZE_MASK", 15);
        intConfiguration.put("SCREENLAYOUT_SIZE_NORMAL", 2);
        intConfiguration.put("SCREENLAYOUT_SIZE_SMALL", 1);
        intConfiguration.put("SCREENLAYOUT_SIZE_UNDEFINED", 0);
        intConfiguration.put("TOUCHSCREEN_FINGER", 3);
        intConfiguration.put("TOUCHSCREEN_NOTOUCH", 1);
        intConfiguration.put("TOUCHSCREEN_STYLUS", 2);
        intConfiguration.put("TOUCHSCREEN_UNDEFINED", 0);
        intConfiguration.put("UI_MODE_NIGHT_MASK", 48);
        intConfiguration.put("UI_MODE_NIGHT_NO", 16);
        intConfiguration.put("UI_MODE_NIGHT_UNDEFINED", 0);
        intConfiguration.put("UI_MODE_NIGHT_YES", 32);
        intConfiguration.put("UI_MODE_TYPE_CAR", 3);
        intConfiguration.put("UI_MODE_TYPE_DESK", 2);
        intConfiguration.put("UI_MODE_TYPE_MASK", 15);
        intConfiguration.put("UI_MODE_TYPE_NORMAL", 1);
        intConfiguration.put("UI_MODE_TYPE_UNDEFINED", 0);

    }

    /***********************************************************************
    /* Constant of PhoneStateListener */
    /***********************************************************************/
    public static void prepare_intPhoneStateListener()
    {
    	// The listen flags are single bits meant to be ORed, and LISTEN_NONE is 0. Asking for both
    	// LISTEN_CALL_STATE 32 and LISTEN_SERVICE_STATE 1 means passing 33.
    	if(intPhoneStateListener!=null) return;
    	intPhoneStateListener = new Hashtable<String,Integer>();
    	intPhoneStateListener.put("LISTEN_CALL_FORWARDING_INDICATOR", 8);
    	intPhoneStateListener.put("LISTEN_CALL_STATE", 32);
    	intPhoneStateListener.put("LISTEN_CELL_LOCATION", 16);
        intPhoneStateListener.put("LISTEN_DATA_ACTIVITY", 128);
        intPhoneStateListener.put("LISTEN_DATA_CONNECTION_STATE", 64);
        intPhoneStateListener.put("LISTEN_MESSAGE_WAITING_INDICATOR", 4);
    	intPhoneStateListener.put("LISTEN_NONE", 0);
    	intPhoneStateListener.put("LISTEN_SERVICE_STATE", 1);
    	intPhoneStateListener.put("LISTEN_SIGNAL_STRENGTH", 2);
        intPhoneStateListener.put("LISTEN_SIGNAL_STRENGTHS", 256);
    }

    /***********************************************************************
    /* Constant of TelephonyManager */
	/***********************************************************************/
	public static void prepare_intTelephonyManager()
	{
		// The blank lines split the entries into groups: call state; data activity and connection;
		// network and phone type; and SIM state. Values restart at 0 in each group, so equal
		// numbers across groups are expected.
		if(intTelephonyManager!=null) return;
		
		intTelephonyManager = new Hashtable<String,Integer>();
		intTelephonyManager.put("CALL_STATE_IDLE", 0);
		intTelephonyManager.put("CALL_STATE_OFFHOOK", 2);
		intTelephonyManager.put("CALL_STATE_RINGING", 1);
	
		intTelephonyManager.put("DATA_ACTIVITY_DORMANT", 4);
		intTelephonyManager.put("DATA_ACTIVITY_IN", 1);
		intTelephonyManager.put("DATA_ACTIVITY_INOUT", 3);
		intTelephonyManager.put("DATA_ACTIVITY_NONE", 0);
		intTelephonyManager.put("DATA_ACTIVITY_OUT", 2);
		intTelephonyManager.put("DATA_CONNECTED", 2);
		intTelephonyManager.put("DATA_CONNECTING", 1);
		intTelephonyManager.put("DATA_DISCONNECTED", 0);
		intTelephonyManager.put("DATA_SUSPENDED", 3);
	
		intTelephonyManager.put("NETWORK_TYPE_1xRTT", 7);
		intTelephonyManager.put("NETWORK_TYPE_CDMA", 4);
		intTelephonyManager.put("NETWORK_TYPE_EDGE", 2);
		intTelephonyManager.put("NETWORK_TYPE_EVDO_0", 5);
		intTelephonyManager.put("NETWORK_TYPE_EVDO_A", 6);
		intTelephonyManager.put("NETWORK_TYPE_GPRS", 1);
		intTelephonyManager.put("NETWORK_TYPE_HSDPA", 8);
		intTelephonyManager.put("NETWORK_TYPE_HSPA", 10);
		intTelephonyManager.put("NETWORK_TYPE_HSUPA", 9);
		intTelephonyManager.put("NETWORK_TYPE_IDEN", 11);
		intTelephonyManager.put("NETWORK_TYPE_UMTS", 3);
		intTelephonyManager.put("NETWORK_TYPE_UNKNOWN", 0);
		intTelephonyManager.put("PHONE_TYPE_CDMA", 2);
		intTelephonyManager.put("PHONE_TYPE_GSM", 1);
		intTelephonyManager.put("PHONE_TYPE_NONE", 0);
	
		intTelephonyManager.put("SIM_STATE_ABSENT", 1);
		intTelephonyManager.put("SIM_STATE_NETWORK_LOCKED", 4);
		intTelephonyManager.put("SIM_STATE_PIN_REQUIRED", 2);
		intTelephonyManager.put("SIM_STATE_PUK_REQUIRED", 3);
		intTelephonyManager.put("SIM_STATE_READY", 5);
		intTelephonyManager.put("SIM_STATE_UNKNOWN", 0);
	
	}
	
    /***********************************************************************
     /* Constant of ConnectivityManager */
     /***********************************************************************/
     public static void prepare_intConnectivityManager()
     {
     	// DEFAULT_NETWORK_PREFERENCE holds 1, the same value as TYPE_WIFI. The TYPE_ values run
     	// from 0 to 6 with no gaps.
     	if(intConnectivityManager!=null) return;
     	
     	intConnectivityManager = new Hashtable<String,Integer>();

     	intConnectivityManager.put("DEFAULT_NETWORK_PREFERENCE", 1);
     	intConnectivityManager.put("TYPE_MOBILE", 0);
     	intConnectivityManager.put("TYPE_MOBILE_DUN", 4);
     	intConnectivityManager.put("TYPE_MOBILE_HIPRI", 5);
     	intConnectivityManager.put("TYPE_MOBILE_MMS", 2);
     	intConnectivityManager.put("TYPE_MOBILE_SUPL", 3);
     	intConnectivityManager.put("TYPE_WIFI", 1);
     	intConnectivityManager.put("TYPE_WIMAX", 6);
     }
     
	 /***********************************************************************
	 /* Constant of RelativeLayout */
	 /***********************************************************************/
	 public static void prepare_intRelativeLayout()
	 {
	 	// TRUE is -1. LEFT_OF is 0, which getClassInt also returns for a failed lookup, so only
	 	// the error report separates a valid LEFT_OF from a misspelled name.
	 	if(intRelativeLayout!=null) return;
	 	
	 	intRelativeLayout = new Hashtable<String,Integer>();
	 	intRelativeLayout.put("ABOVE", 2);
	    intRelativeLayout.put("ABOVE", 2);
	 	intRelativeLayout.put("ALIGN_BASELINE", 4);
	 	intRelativeLayout.put("ALIGN_BOTTOM", 8);
	 	intRelativeLayout.put("ALIGN_LEFT", 5);
	 	intRelativeLayout.put("ALIGN_PARENT_BOTTOM", 12);
	 	intRelativeLayout.put("ALIGN_PARENT_LEFT", 9);
	 	intRelativeLayout.put("ALIGN_PARENT_RIGHT", 11);
	 	intRelativeLayout.put("ALIGN_PARENT_TOP", 10);
	 	intRelativeLayout.put("ALIGN_RIGHT", 7);
	 	intRelativeLayout.put("ALIGN_TOP", 6);
	 	intRelativeLayout.put("BELOW", 3);
	 	intRelativeLayout.put("CENTER_HORIZONTAL", 14);
	 	intRelativeLayout.put("CENTER_IN_PARENT", 13);
        intRelativeLayout.put("CENTER_VERTICAL", 15);
	 	intRelativeLayout.put("LEFT_OF", 0);
	    intRelativeLayout.put("RIGHT_OF", 1);
	 	intRelativeLayout.put("TRUE", -1);
	 }
	 
    /***********************************************************************
     /* Constant of Context */
    /***********************************************************************/
	 public static void prepare_intContext()
	 {
	 	// The BIND_, CONTEXT_ and MODE_ groups overlap in value, with 1, 2 and 4 each appearing in
	 	// more than one group, and MODE_PRIVATE is 0. The caller picks the group by name.
	 	if(intContext!=null) return;
	 	
	 	intContext = new Hashtable<String,Integer>();
	 	intContext.put("BIND_AUTO_CREATE", 1);
	 	intContext.put("BIND_DEBUG_UNBIND", 2);
	 	intContext.put("BIND_NOT_FOREGROUND", 4);
	 	intContext.put("CONTEXT_IGNORE_SECURITY", 2);
	 	intContext.put("CONTEXT_INCLUDE_CODE", 1);
	 	intContext.put("CONTEXT_RESTRICTED", 4);
	 	intContext.put("MODE_APPEND", 32768);
	 	intContext.put("MODE_PRIVATE", 0);
	 	intContext.put("MODE_WORLD_READABLE", 1);
	 	intContext.put("MODE_WORLD_WRITEABLE", 2);
	 }
	 
     /***********************************************************************
     /* Constant of PackageManager */
    /***********************************************************************/
    public static void prepare_intPackageManager()
    {
    	// The query flags (the GET_ entries and MATCH_DEFAULT_ONLY) are bits. The PERMISSION_ and
    	// SIGNATURE_ results use 0 and negative codes from -1 to -4, and SIGNATURE_NEITHER_SIGNED
    	// is the one positive result.
    	if(intPackageManager!=null) return;
    	
    	intPackageManager = new Hashtable<String,Integer>();
    	intPackageManager.put("COMPONENT_ENABLED_STATE_DEFAULT", 0);
    	intPackageManager.put("COMPONENT_ENABLED_STATE_DISABLED", 2);
        intPackageManager.put("COMPONENT_ENABLED_STATE_ENABLED", 1);
        intPackageManager.put("DONT_KILL_APP", 1);
    	intPackageManager.put("GET_ACTIVITIES", 1);
        intPackageManager.put("GET_CONFIGURATIONS", 16384);
        intPackageManager.put("GET_DISABLED_COMPONENTS", 512);
        intPackageManager.put("GET_GIDS", 256);
        intPackageManager.put("GET_INSTRUMENTATION", 16);
        intPackageManager.put("GET_INTENT_FILTERS", 32);
        intPackageManager.put("GET_META_DATA", 128);
        intPackageManager.put("GET_PERMISSIONS", 4096);
        intPackageManager.put("GET_PROVIDERS", 8);
        intPackageManager.put("GET_RECEIVERS", 2);
        intPackageManager.put("GET_RESOLVED_FILTER", 64);
        intPackageManager.put("GET_SERVICES", 4);
    	intPackageManager.put("GET_SHARED_LIBRARY_FILES", 1024);
        intPackageManager.put("GET_SIGNATURES", 64);
    	intPackageManager.put("GET_UNINSTALLED_PACKAGES", 8192);
        intPackageManager.put("GET_URI_PERMISSION_PATTERNS", 2048);
    	intPackageManager.put("MATCH_DEFAULT_ONLY", 65536);
    	intPackageManager.put("PERMISSION_DENIED", -1);
    	intPackageManager.put("PERMISSION_GRANTED", 0);
    	intPackageManager.put("SIGNATURE_FIRST_NOT_SIGNED", -1);
    	intPackageManager.put("SIGNATURE_MATCH", 0);
    	intPackageManager.put("SIGNATURE_NEITHER_SIGNED", 1);
    	intPackageManager.put("SIGNATURE_NO_MATCH", -3);
    	intPackageManager.put("SIGNATURE_SECOND_NOT_SIGNED", -2);
    	intPackageManager.put("SIGNATURE_UNKNOWN_PACKAGE", -4);
    }

    /***********************************************************************
     /* Constant of ApplicationInfo */
    /***********************************************************************/
    public static void prepare_intApplicationInfo()
    {
    	// Each FLAG_ entry is a distinct single bit between 1 and 131072, so any set of them can
    	// be ORed into one int without overlap.
    	if(intApplicationInfo!=null) return;
    	
    	intApplicationInfo = new Hashtable<String,Integer>();
    	intApplicationInfo.put("FLAG_ALLOW_BACKUP", 32768);
    	intApplicationInfo.put("FLAG_ALLOW_CLEAR_USER_DATA", 64);
    	intApplicationInfo.put("FLAG_ALLOW_TASK_REPARENTING", 32);
    	intApplicationInfo.put("FLAG_DEBUGGABLE", 2);
        intApplicationInfo.put("FLAG_FACTORY_TEST", 16);
        intApplicationInfo.put("FLAG_HAS_CODE", 4);
        intApplicationInfo.put("FLAG_KILL_AFTER_RESTORE", 65536);
        intApplicationInfo.put("FLAG_RESIZEABLE_FOR_SCREENS", 4096);
        intApplicationInfo.put("FLAG_RESTORE_ANY_VERSION", 131072);
        intApplicationInfo.put("FLAG_SUPPORTS_LARGE_SCREENS", 2048);
        intApplicationInfo.put("FLAG_SUPPORTS_NORMAL_SCREENS",1024);
    	intApplicationInfo.put("FLAG_SUPPORTS_SCREEN_DENSITIES", 8192);
    	intApplicationInfo.put("FLAG_SUPPORTS_SMALL_SCREENS", 512);
    	intApplicationInfo.put("FLAG_SYSTEM", 1);
    	intApplicationInfo.put("FLAG_TEST_ONLY", 256);
    	intApplicationInfo.put("FLAG_UPDATED_SYSTEM_APP", 128);
    	intApplicationInfo.put("FLAG_VM_SAFE_MODE", 16384);
    }

    /***********************************************************************
     /* Constant of MotionEvent */
    /***********************************************************************/
    public static void prepare_intMotionEvent()
    {
    	// Multi-pointer actions pack a pointer index above the low byte. ACTION_POINTER_2_DOWN is
    	// 261: 261 AND ACTION_POINTER_INDEX_MASK 65280 is 256, and shifting that right by
    	// ACTION_POINTER_INDEX_SHIFT 8 gives 1. Meanwhile 261 AND ACTION_MASK 255 gives 5, which
    	// is ACTION_POINTER_DOWN.
    	if(intMotionEvent!=null) return;
    	
    	intMotionEvent = new Hashtable<String,Integer>();
    	intMotionEvent.put("ACTION_CANCEL", 3);
    	intMotionEvent.put("ACTION_DOWN", 0);
    	intMotionEvent.put("ACTION_MASK", 255);
    	intMotionEvent.put("ACTION_MOVE", 2);
    	intMotionEvent.put("ACTION_OUTSIDE", 4);
    	intMotionEvent.put("ACTION_POINTER_1_DOWN", 5);
    	intMotionEvent.put("ACTION_POINTER_1_UP", 6);
    	intMotionEvent.put("ACTION_POINTER_2_DOWN", 261);
    	intMotionEvent.put("ACTION_POINTER_2_UP", 262);
    	intMotionEvent.put("ACTION_POINTER_3_DOWN", 517);
    	intMotionEvent.put("ACTION_POINTER_3_UP", 518);
    	// ACTION_POINTER_DOWN and ACTION_POINTER_UP equal the POINTER_1 values 5 and 6. The ID_
    	// and INDEX_ mask and shift pairs hold identical numbers.
    	intMotionEvent.put("ACTION_POINTER_DOWN", 5);
    	intMotionEvent.put("ACTION_POINTER_ID_MASK", 65280);
    	intMotionEvent.put("ACTION_POINTER_ID_SHIFT", 8);
    	intMotionEvent.put("ACTION_POINTER_INDEX_MASK", 65280);
    	intMotionEvent.put("ACTION_POINTER_INDEX_SHIFT", 8);
    	intMotionEvent.put("ACTION_POINTER_UP", 6);
    	intMotionEvent.put("ACTION_UP", 1);
    	intMotionEvent.put("EDGE_BOTTOM", 2);
    	intMotionEvent.put("EDGE_LEFT", 4);
    	intMotionEvent.put("EDGE_RIGHT", 8);
    	intMotionEvent.put("EDGE_TOP", 1);
    }

    /***********************************************************************
     /* Constant of KeyEvent */
    /***********************************************************************/
    public static void prepare_intKeyEvent()
    {
    	// This is the largest int table. Lookups stay constant-time in the Hashtable, and the
    	// grouping below into action, flag, key code and meta entries only aids reading.
    	if(intKeyEvent!=null) return;
    	
    	intKeyEvent = new Hashtable<String,Integer>();
        intKeyEvent.put("ACTION_DOWN", 0);
    	intKeyEvent.put("ACTION_MULTIPLE", 2);
    	intKeyEvent.put("ACTION_UP", 1);
    	intKeyEvent.put("FLAG_CANCELED", 32);
    	intKeyEvent.put("FLAG_CANCELED_LONG_PRESS", 256);
    	intKeyEvent.put("FLAG_EDITOR_ACTION", 16);
    	intKeyEvent.put("FLAG_FROM_SYSTEM", 8);
    	intKeyEvent.put("FLAG_KEEP_TOUCH_MODE", 4);
    	intKeyEvent.put("FLAG_LONG_PRESS", 128);
    	intKeyEvent.put("FLAG_SOFT_KEYBOARD", 2);
    	intKeyEvent.put("FLAG_TRACKING", 512);
    	intKeyEvent.put("FLAG_VIRTUAL_HARD_KEY", 64);
    	intKeyEvent.put("FLAG_WOKE_HERE", 1);
    	
        // The digit codes are consecutive, from KEYCODE_0 at 7 to KEYCODE_9 at 16, so KEYCODE_n is
        // 7 + n; KEYCODE_5, for instance, is 12.
        intKeyEvent.put("KEYCODE_0", 7);
        intKeyEvent.put("KEYCODE_1", 8);
        intKeyEvent.put("KEYCODE_2", 9);
        intKeyEvent.put("KEYCODE_3", 10);
        intKeyEvent.put("KEYCODE_4", 11);
        intKeyEvent.put("KEYCODE_5", 12);
        intKeyEvent.put("KEYCODE_6", 13);
        intKeyEvent.put("KEYCODE_7", 14);
        intKeyEvent.put("KEYCODE_8", 15);
        intKeyEvent.put("KEYCODE_9", 16);
        // The letter codes are also consecutive, from KEYCODE_A at 29 to KEYCODE_Z at 54, even
        // though the lines interleave them with other names in alphabetical order.
        intKeyEvent.put("KEYCODE_A", 29);
    	intKeyEvent.put("KEYCODE_ALT_RIGHT", 58);
    	intKeyEvent.put("KEYCODE_APOSTROPHE", 75);
    	intKeyEvent.put("KEYCODE_AT", 77);
        intKeyEvent.put("KEYCODE_B", 30);
    	intKeyEvent.put("KEYCODE_BACK", 4);
        intKeyEvent.put("KEYCODE_BACKSLASH", 73);
        intKeyEvent.put("KEYCODE_C", 31);
    	intKeyEvent.put("KEYCODE_CALL", 5);
        intKeyEvent.put("KEYCODE_CLEAR", 28);
    	intKeyEvent.put("KEYCODE_COMMA", 55);
        intKeyEvent.put("KEYCODE_D", 32);
    	intKeyEvent.put("KEYCODE_DEL", 67);
    	intKeyEvent.put("KEYCODE_DPAD_CENTER", 23);
    	intKeyEvent.put("KEYCODE_DPAD_DOWN", 20);
    	intKeyEvent.put("KEYCODE_DPAD_LEFT", 21);
    	intKeyEvent.put("KEYCODE_DPAD_RIGHT", 22);
    	intKeyEvent.put("KEYCODE_DPAD_UP", 19);
        intKeyEvent.put("KEYCODE_E", 33);
    	intKeyEvent.put("KEYCODE_ENDCALL", 6);
    	intKeyEvent.put("KEYCODE_ENTER", 66);
    	intKeyEvent.put("KEYCODE_ENVELOPE", 65);
    	intKeyEvent.put("KEYCODE_EQUALS", 70);
    	intKeyEvent.put("KEYCODE_EXPLORER", 64);
        intKeyEvent.put("KEYCODE_F", 34);
    	intKeyEvent.put("KEYCODE_FOCUS", 80);
        intKeyEvent.put("KEYCODE_G", 35);
        intKeyEvent.put("KEYCODE_H", 36);
    	intKeyEvent.put("KEYCODE_HEADSETHOOK", 79);
        intKeyEvent.put("KEYCODE_I", 37);
        intKeyEvent.put("KEYCODE_J", 38);
        intKeyEvent.put("KEYCODE_K", 39);
        intKeyEvent.put("KEYCODE_L", 40);
    	intKeyEvent.put("KEYCODE_LEFT_BRACKET", 71);
        intKeyEvent.put("KEYCODE_M", 41);
    	intKeyEvent.put("KEYCODE_MEDIA_FAST_FORWARD", 90);
    	intKeyEvent.put("KEYCODE_MEDIA_NEXT", 87);
    	intKeyEvent.put("KEYCODE_MEDIA_PLAY_PAUSE", 85);
    	intKeyEvent.put("KEYCODE_MEDIA_PREVIOUS", 88);
    	intKeyEvent.put("KEYCODE_MEDIA_REWIND", 89);
    	intKeyEvent.put("KEYCODE_MEDIA_STOP", 86);
    	intKeyEvent.put("KEYCODE_MENU", 82);
    	intKeyEvent.put("KEYCODE_MINUS", 69);
    	intKeyEvent.put("KEYCODE_MUTE", 91);
        intKeyEvent.put("KEYCODE_N", 42);
    	intKeyEvent.put("KEYCODE_NOTIFICATION", 83);
    	intKeyEvent.put("KEYCODE_NUM", 78);
        intKeyEvent.put("KEYCODE_O", 43);
        intKeyEvent.put("KEYCODE_P", 44);
    	intKeyEvent.put("KEYCODE_PERIOD", 56);
    	intKeyEvent.put("KEYCODE_PLUS", 81);
    	intKeyEvent.put("KEYCODE_POUND", 18);
    	intKeyEvent.put("KEYCODE_POWER", 26);
        intKeyEvent.put("KEYCODE_Q", 45);
        intKeyEvent.put("KEYCODE_R", 46);
    	intKeyEvent.put("KEYCODE_RIGHT_BRACKET", 72);
        intKeyEvent.put("KEYCODE_S", 47);
    	intKeyEvent.put("KEYCODE_SEARCH", 84);
    	intKeyEvent.put("KEYCODE_SEMICOLON", 74);
    	intKeyEvent.put("KEYCODE_SHIFT_LEFT", 59);
    	intKeyEvent.put("KEYCODE_SHIFT_RIGHT", 60);
    	intKeyEvent.put("KEYCODE_SLASH", 76);
    	intKeyEvent.put("KEYCODE_SOFT_LEFT", 1);
    	intKeyEvent.put("KEYCODE_SOFT_RIGHT", 2);
        intKeyEvent.put("KEYCODE_SPACE", 62);
    	intKeyEvent.put("KEYCODE_STAR", 17);
    	intKeyEvent.put("KEYCODE_SYM", 63);
        intKeyEvent.put("KEYCODE_T", 48);
    	intKeyEvent.put("KEYCODE_TAB", 61);
        intKeyEvent.put("KEYCODE_U", 49);
        intKeyEvent.put("KEYCODE_UNKNOWN", 0);
        intKeyEvent.put("KEYCODE_V", 50);
    	intKeyEvent.put("KEYCODE_VOLUME_DOWN", 25);
    	intKeyEvent.put("KEYCODE_VOLUME_UP", 24);
        intKeyEvent.put("KEYCODE_W", 51);
        intKeyEvent.put("KEYCODE_X", 52);
        intKeyEvent.put("KEYCODE_Y", 53);
        intKeyEvent.put("KEYCODE_Z", 54);
    	intKeyEvent.put("MAX_KEYCODE", 84);
    	// The META_ values are bits. META_SHIFT_ON 1 and META_ALT_ON 2 are separate from their
    	// LEFT_ and RIGHT_ variants (16, 32, 64 and 128), so combining META_SHIFT_ON with
    	// META_SHIFT_LEFT_ON gives 1 + 64 = 65.
    	intKeyEvent.put("META_ALT_LEFT_ON", 16);
    	intKeyEvent.put("META_ALT_ON", 2);
    	intKeyEvent.put("META_ALT_RIGHT_ON", 32);
    	intKeyEvent.put("META_SHIFT_LEFT_ON", 64);
    	intKeyEvent.put("META_SHIFT_ON", 1);
    	intKeyEvent.put("META_SHIFT_RIGHT_ON", 128);
    	intKeyEvent.put("META_SYM_ON", 4);
    }

    /***********************************************************************
     /* Constant of Notification */
    /***********************************************************************/
    public static void prepare_intNotification()
    {
     	// DEFAULT_ALL and STREAM_DEFAULT are -1. In two's complement every bit of -1 is set, so
     	// DEFAULT_ALL includes DEFAULT_SOUND 1, DEFAULT_VIBRATE 2 and DEFAULT_LIGHTS 4. The FLAG_
     	// entries are single bits from 1 to 64.
     	if(intNotification!=null) return;
     	
     	intNotification = new Hashtable<String,Integer>();
     	intNotification.put("DEFAULT_ALL", -1);
     	intNotification.put("DEFAULT_LIGHTS", 4);
     	intNotification.put("DEFAULT_SOUND", 1);
     	intNotification.put("DEFAULT_VIBRATE", 2);
     	intNotification.put("FLAG_AUTO_CANCEL", 16);
    	intNotification.put("FLAG_FOREGROUND_SERVICE", 64);
        intNotification.put("FLAG_INSISTENT", 4);
        intNotification.put("FLAG_NO_CLEAR", 32);
     	intNotification.put("FLAG_ONGOING_EVENT", 2);
     	intNotification.put("FLAG_ONLY_ALERT_ONCE", 8);
     	intNotification.put("FLAG_SHOW_LIGHTS", 1);
     	intNotification.put("STREAM_DEFAULT", -1);
     }

    /***********************************************************************
     /* Constant of PendingIntent */
    /***********************************************************************/
    public static void prepare_intPendingIntent()
    {
     	// The four flags sit in high bits of the int: 0x08000000 is 134217728 and 0x40000000 is
     	// 1073741824. All four stay positive because none of them sets bit 31.
     	if(intPendingIntent!=null) return;
     	
     	intPendingIntent = new Hashtable<String,Integer>();
     	intPendingIntent.put("FLAG_CANCEL_CURRENT", 0x10000000);
     	intPendingIntent.put("FLAG_NO_CREATE", 0x20000000);
     	intPendingIntent.put("FLAG_ONE_SHOT", 0x40000000);
     	intPendingIntent.put("FLAG_UPDATE_CURRENT", 0x08000000);
     }

    /***********************************************************************
     /* Constant of Intent */
    /***********************************************************************/
    public static void prepare_intIntent()
    {
     	// Values repeat across classes; for example, FLAG_ACTIVITY_NEW_TASK 268435456 equals
     	// PendingIntent's FLAG_CANCEL_CURRENT 0x10000000. Keeping one table per class name is what
     	// keeps such names apart. Within this table, FLAG_ACTIVITY_NO_HISTORY and
     	// FLAG_RECEIVER_REGISTERED_ONLY also share 1073741824, and each still resolves by its own
     	// name.
     	if(intIntent!=null) return;
     	
     	intIntent = new Hashtable<String,Integer>();
        // The EXTRA_DOCK_STATE_ values are the int states. The EXTRA_DOCK_STATE key string itself
        // is in strIntent and is fetched through getClassStr.
        intIntent.put("EXTRA_DOCK_STATE_CAR", 2);
        intIntent.put("EXTRA_DOCK_STATE_DESK", 1);
    	intIntent.put("EXTRA_DOCK_STATE_UNDOCKED", 0);
     	intIntent.put("FILL_IN_ACTION", 1);
     	intIntent.put("FILL_IN_CATEGORIES", 4);
     	intIntent.put("FILL_IN_COMPONENT", 8);
     	intIntent.put("FILL_IN_DATA", 2);
     	intIntent.put("FILL_IN_PACKAGE", 16);
     	intIntent.put("FILL_IN_SOURCE_BOUNDS", 32);
     	intIntent.put("FLAG_ACTIVITY_BROUGHT_TO_FRONT", 4194304);
     	intIntent.put("FLAG_ACTIVITY_CLEAR_TOP", 67108864);
    	intIntent.put("FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET", 524288);
        intIntent.put("FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS", 8388608);
        intIntent.put("FLAG_ACTIVITY_FORWARD_RESULT", 33554432);
    	intIntent.put("FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY", 1048576);
        intIntent.put("FLAG_ACTIVITY_MULTIPLE_TASK", 134217728);
        intIntent.put("FLAG_ACTIVITY_NEW_TASK", 268435456);
    	intIntent.put("FLAG_ACTIVITY_NO_ANIMATION", 65536);
    	intIntent.put("FLAG_ACTIVITY_NO_HISTORY", 1073741824);
    	intIntent.put("FLAG_ACTIVITY_NO_USER_ACTION", 262144);
    	intIntent.put("FLAG_ACTIVITY_PREVIOUS_IS_TOP", 16777216);
    	intIntent.put("FLAG_ACTIVITY_REORDER_TO_FRONT", 131072);
    	intIntent.put("FLAG_ACTIVITY_RESET_TASK_IF_NEEDED", 2097152);
    	intIntent.put("FLAG_ACTIVITY_SINGLE_TOP", 536870912);
    	intIntent.put("FLAG_DEBUG_LOG_RESOLUTION", 8);
    	intIntent.put("FLAG_FROM_BACKGROUND", 4);
        intIntent.put("FLAG_GRANT_READ_URI_PERMISSION", 1);
        intIntent.put("FLAG_GRANT_WRITE_URI_PERMISSION", 2);
        intIntent.put("FLAG_RECEIVER_REGISTERED_ONLY", 1073741824);
    	intIntent.put("FLAG_RECEIVER_REPLACE_PENDING", 536870912);
    	intIntent.put("URI_INTENT_SCHEME", 1);
     }

     /***********************************************************************/
     /* Constant of ContentResolver */
    /***********************************************************************/
    public static void prepare_strContentResolver()
    {
     	// The string tables follow the same lazy pattern but hold String values, and each lookup
     	// returns the reference stored here. getClassStr returns null on a miss, not an empty
     	// string.
     	if(strContentResolver!=null) return;
     	
    	strContentResolver = new Hashtable<String,String>();
        strContentResolver.put("CURSOR_DIR_BASE_TYPE", "vnd.android.cursor.dir");
        strContentResolver.put("CURSOR_ITEM_BASE_TYPE", "vnd.android.cursor.item");
    	strContentResolver.put("SCHEME_ANDROID_RESOURCE", "android.resource");
        strContentResolver.put("SCHEME_CONTENT", "content");
        strContentResolver.put("SCHEME_FILE", "file");
    	strContentResolver.put("SYNC_EXTRAS_ACCOUNT", "account");
    	strContentResolver.put("SYNC_EXTRAS_DISCARD_LOCAL_DELETIONS", "discard_deletions");
        strContentResolver.put("SYNC_EXTRAS_DO_NOT_RETRY", "do_not_retry");
        strContentResolver.put("SYNC_EXTRAS_EXPEDITED", "expedited");
    	strContentResolver.put("SYNC_EXTRAS_FORCE", "force");
    	strContentResolver.put("SYNC_EXTRAS_IGNORE_BACKOFF", "ignore_backoff");
        strContentResolver.put("SYNC_EXTRAS_IGNORE_SETTINGS", "ignore_settings");
        strContentResolver.put("SYNC_EXTRAS_INITIALIZE", "initialize");
        strContentResolver.put("SYNC_EXTRAS_MANUAL", "force");
    	strContentResolver.put("SYNC_EXTRAS_OVERRIDE_TOO_MANY_DELETIONS", "deletions_override");
    	strContentResolver.put("SYNC_EXTRAS_UPLOAD", "upload");
    }

     /***********************************************************************/
     /* Constant of TelephonyManager */
    /***********************************************************************/
    public static void prepare_strTelephonyManager()
    {
     	// Holds the phone-state action string and its two extra keys. The int TelephonyManager
     	// constants are in a separate table reached through getClassInt.
     	if(strTelephonyManager!=null) return;
     	
    	strTelephonyManager = new Hashtable<String,String>();
    	strTelephonyManager.put("ACTION_PHONE_STATE_CHANGED", "android.intent.action.PHONE_STATE");
    	strTelephonyManager.put("EXTRA_INCOMING_NUMBER", "incoming_number");
    	strTelephonyManager.put("EXTRA_STATE", "state");
    }

     /***********************************************************************/
     /* Constant of ConnectivityManager */
    /***********************************************************************/
    public static void prepare_strConnectivityManager()
    {
     	// Both the action strings and the extra keys are kept here; the extra keys are short names
     	// such as "networkInfo".
     	if(strConnectivityManager!=null) return;
     	
    	strConnectivityManager = new Hashtable<String,String>();

    	strConnectivityManager.put("ACTION_BACKGROUND_DATA_SETTING_CHANGED", "android.net.conn.BACKGROUND_DATA_SETTING_CHANGED");
    	strConnectivityManager.put("CONNECTIVITY_ACTION", "android.net.conn.CONNECTIVITY_CHANGE");
        strConnectivityManager.put("EXTRA_EXTRA_INFO", "extraInfo");
        strConnectivityManager.put("EXTRA_IS_FAILOVER", "isFailover");
        strConnectivityManager.put("EXTRA_NETWORK_INFO", "networkInfo");
        strConnectivityManager.put("EXTRA_NO_CONNECTIVITY", "noConnectivity");
        strConnectivityManager.put("EXTRA_OTHER_NETWORK_INFO", "otherNetwork");
    	strConnectivityManager.put("EXTRA_REASON", "reason");
     }

     /***********************************************************************/
     /* Constant of Context */
    /***********************************************************************/
    public static void prepare_strContext()
    {
    	// Service names map to short strings. For example, getClassStr(g, "Context",
    	// "TELEPHONY_SERVICE") returns "phone", whose text differs from its key, so callers must
    	// use the key names listed here.
    	if(strContext!=null) return;
    	
    	strContext = new Hashtable<String,String>();

    	strContext.put("ACCESSIBILITY_SERVICE", "accessibility");
    	strContext.put("ACCOUNT_SERVICE", "account");
    	strContext.put("ACTIVITY_SERVICE", "activity");
    	strContext.put("ALARM_SERVICE", "alarm");
    	strContext.put("AUDIO_SERVICE", "audio");
    	strContext.put("CLIPBOARD_SERVICE", "clipboard");
    	strContext.put("CONNECTIVITY_SERVICE", "connectivity");
    	strContext.put("DEVICE_POLICY_SERVICE", "device_policy");
    	strContext.put("DROPBOX_SERVICE", "dropbox");
    	strContext.put("INPUT_METHOD_SERVICE", "input_method");
    	strContext.put("KEYGUARD_SERVICE", "keyguard");
    	strContext.put("LAYOUT_INFLATER_SERVICE", "layout_inflater");
    	strContext.put("LOCATION_SERVICE", "location");
    	strContext.put("NOTIFICATION_SERVICE", "notification");
        strContext.put("POWER_SERVICE", "power");
        strContext.put("SEARCH_SERVICE", "search");
        strContext.put("SENSOR_SERVICE", "sensor");
        strContext.put("TELEPHONY_SERVICE", "phone");
    	strContext.put("UI_MODE_SERVICE", "uimode");
    	strContext.put("VIBRATOR_SERVICE", "vibrator");
    	strContext.put("WALLPAPER_SERVICE", "wallpaper");
    	strContext.put("WIFI_SERVICE", "wifi");
    }

     /***********************************************************************/
     /* Constant of PackageManager */
    /***********************************************************************/
    public static void prepare_strPackageManager()
    {
     	// Feature names map to dotted feature strings. A name missing here, such as one with a
     	// typo, makes getClassStr print an error and return null.
     	if(strPackageManager!=null) return;
     	
    	strPackageManager = new Hashtable<String,String>();
    	strPackageManager.put("FEATURE_BLUETOOTH", "android.hardware.bluetooth");
        strPackageManager.put("FEATURE_CAMERA", "android.hardware.camera");
        strPackageManager.put("FEATURE_CAMERA_AUTOFOCUS", "android.hardware.camera.autofocus");
        strPackageManager.put("FEATURE_CAMERA_FLASH", "android.hardware.camera.flash");
        strPackageManager.put("FEATURE_LIVE_WALLPAPER", "android.software.live_wallpaper");
        strPackageManager.put("FEATURE_LOCATION", "android.hardware.location");
        strPackageManager.put("FEATURE_LOCATION_GPS", "android.hardware.location.gps");
        strPackageManager.put("FEATURE_LOCATION_NETWORK", "android.hardware.location.network");
        strPackageManager.put("FEATURE_MICROPHONE", "android.hardware.microphone");
        strPackageManager.put("FEATURE_SENSOR_ACCELEROMETER", "android.hardware.sensor.accelerometer");
        strPackageManager.put("FEATURE_SENSOR_COMPASS", "android.hardware.sensor.compass");
        strPackageManager.put("FEATURE_SENSOR_LIGHT", "android.hardware.sensor.light");
    	strPackageManager.put("FEATURE_SENSOR_PROXIMITY", "android.hardware.sensor.proximity");
        strPackageManager.put("FEATURE_TELEPHONY", "android.hardware.telephony");
        strPackageManager.put("FEATURE_TELEPHONY_CDMA", "android.hardware.telephony.cdma");
        strPackageManager.put("FEATURE_TELEPHONY_GSM", "android.hardware.telephony.gsm");
    	strPackageManager.put("FEATURE_TOUCHSCREEN", "android.hardware.touchscreen");
        strPackageManager.put("FEATURE_TOUCHSCREEN_MULTITOUCH", "android.hardware.touchscreen.multitouch");
        strPackageManager.put("FEATURE_TELEPHONY_CDMA", "android.hardware.telephony.cdma");
        strPackageManager.put("FEATURE_WIFI", "android.hardware.wifi");
    }

     /***********************************************************************/
     /* Constant of Intent */
    /***********************************************************************/
    public static void prepare_strIntent()
    {
    	// This is the largest string table, grouped by prefix into ACTION_, CATEGORY_, EXTRA_ and
    	// METADATA_ names. Some keys share a value: ACTION_DEFAULT and ACTION_VIEW both give
    	// "android.intent.action.VIEW".
    	if(strIntent!=null) return;
    	
    	strIntent = new Hashtable<String,String>();

        strIntent.put("ACTION_AIRPLANE_MODE_CHANGED", "android.intent.action.AIRPLANE_MODE");
        strIntent.put("ACTION_ALL_APPS", "android.intent.action.ALL_APPS");
        strIntent.put("ACTION_ANSWER", "android.intent.action.ANSWER");
    	strIntent.put("ACTION_ATTACH_DATA", "android.intent.action.ATTACH_DATA");
    	strIntent.put("ACTION_BATTERY_CHANGED", "android.intent.action.BATTERY_CHANGED");
        strIntent.put("ACTION_BATTERY_LOW", "android.intent.action.BATTERY_LOW");
        strIntent.put("ACTION_BATTERY_OKAY", "android.intent.action.BATTERY_OKAY");
        strIntent.put("ACTION_BOOT_COMPLETED", "android.intent.action.BOOT_COMPLETED");
        strIntent.put("ACTION_BUG_REPORT", "android.intent.action.BUG_REPORT");
        strIntent.put("ACTION_CALL", "android.intent.action.CALL");
        strIntent.put("ACTION_CALL_BUTTON", "android.intent.action.CALL_BUTTON");
        strIntent.put("ACTION_CAMERA_BUTTON", "android.intent.action.CAMERA_BUTTON");
    	strIntent.put("ACTION_CHOOSER", "android.intent.action.CHOOSER");
    	strIntent.put("ACTION_CLOSE_SYSTEM_DIALOGS", "android.intent.action.CLOSE_SYSTEM_DIALOGS");
    	strIntent.put("ACTION_CLOSE_SYSTEM_DIALOGS", "android.intent.action.CLOSE_SYSTEM_DIALOGS");
        strIntent.put("ACTION_CREATE_SHORTCUT", "android.intent.action.CREATE_SHORTCUT");
        strIntent.put("ACTION_DATE_CHANGED", "android.intent.action.DATE_CHANGED");
        strIntent.put("ACTION_DEFAULT", "android.intent.action.VIEW");
        strIntent.put("ACTION_DELETE", "android.intent.action.DELETE");
        strIntent.put("ACTION_DEVICE_STORAGE_LOW", "android.intent.action.DEVICE_STORAGE_LOW");
        strIntent.put("ACTION_DEVICE_STORAGE_OK", "android.intent.action.DEVICE_STORAGE_OK");
        strIntent.put("ACTION_DIAL", "android.intent.action.DIAL");
    	strIntent.put("ACTION_DOCK_EVENT", "android.intent.action.DOCK_EVENT");
        strIntent.put("ACTION_EDIT", "android.intent.action.EDIT");
        strIntent.put("ACTION_EXTERNAL_APPLICATIONS_AVAILABLE", "android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
    	strIntent.put("ACTION_FACTORY_TEST", "android.intent.action.FACTORY_TEST");
        strIntent.put("ACTION_FACTORY_TEST", "android.intent.action.FACTORY_TEST");
        strIntent.put("ACTION_GET_CONTENT", "android.intent.action.GET_CONTENT");
        strIntent.put("ACTION_GTALK_SERVICE_CONNECTED", "android.intent.action.GTALK_CONNECTED");
        strIntent.put("ACTION_GTALK_SERVICE_DISCONNECTED", "android.intent.action.GTALK_DISCONNECTED");
        strIntent.put("ACTION_HEADSET_PLUG", "android.intent.action.HEADSET_PLUG");
        strIntent.put("ACTION_INPUT_METHOD_CHANGED", "android.intent.action.INPUT_METHOD_CHANGED");
        strIntent.put("ACTION_INSERT_OR_EDIT", "android.intent.action.INSERT_OR_EDIT");
        strIntent.put("ACTION_LOCALE_CHANGED", "android.intent.action.LOCALE_CHANGED");
        strIntent.put("ACTION_MAIN", "android.intent.action.MAIN");
    	strIntent.put("ACTION_MANAGE_PACKAGE_STORAGE", "android.intent.action.MANAGE_PACKAGE_STORAGE");
    	strIntent.put("ACTION_MEDIA_BAD_REMOVAL", "android.intent.action.MEDIA_BAD_REMOVAL");
        strIntent.put("ACTION_MEDIA_BUTTON", "android.intent.action.MEDIA_BUTTON");
    	strIntent.put("ACTION_MEDIA_CHECKING", "android.intent.action.MEDIA_CHECKING");
        strIntent.put("ACTION_MEDIA_EJECT", "android.intent.action.MEDIA_EJECT");
        strIntent.put("ACTION_MEDIA_MOUNTED", "android.intent.action.MEDIA_MOUNTED");
    	strIntent.put("ACTION_MEDIA_NOFS", "android.intent.action.MEDIA_NOFS");
    	strIntent.put("ACTION_MEDIA_REMOVED", "android.intent.action.MEDIA_REMOVED");
    	strIntent.put("ACTION_MEDIA_SCANNER_FINISHED", "android.intent.action.MEDIA_SCANNER_FINISHED");
        strIntent.put("ACTION_MEDIA_SCANNER_SCAN_FILE", "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        strIntent.put("ACTION_MEDIA_SCANNER_STARTED", "android.intent.action.MEDIA_SCANNER_STARTED");
        strIntent.put("ACTION_MEDIA_SHARED", "android.intent.action.MEDIA_SHARED");
        strIntent.put("ACTION_MEDIA_UNMOUNTABLE", "android.intent.action.MEDIA_UNMOUNTABLE");
    	strIntent.put("ACTION_MEDIA_UNMOUNTED", "android.intent.action.MEDIA_UNMOUNTED");
        strIntent.put("ACTION_NEW_OUTGOING_CALL", "android.intent.action.NEW_OUTGOING_CALL");
        strIntent.put("ACTION_PACKAGE_ADDED", "android.intent.action.PACKAGE_ADDED");
    	strIntent.put("ACTION_PACKAGE_CHANGED", "android.intent.action.PACKAGE_CHANGED");
    	strIntent.put("ACTION_PACKAGE_DATA_CLEARED", "android.intent.action.PACKAGE_DATA_CLEARED");
    	strIntent.put("ACTION_PACKAGE_INSTALL", "android.intent.action.PACKAGE_INSTALL");
    	strIntent.put("ACTION_PACKAGE_REMOVED", "android.intent.action.PACKAGE_REMOVED");
    	strIntent.put("ACTION_PACKAGE_REPLACED", "android.intent.action.PACKAGE_REPLACED");
    	strIntent.put("ACTION_PACKAGE_RESTARTED", "android.intent.action.PACKAGE_RESTARTED");
        strIntent.put("ACTION_PICK", "android.intent.action.PICK");
    	strIntent.put("ACTION_PICK_ACTIVITY", "android.intent.action.PICK_ACTIVITY");
    	strIntent.put("ACTION_POWER_CONNECTED", "android.intent.action.ACTION_POWER_CONNECTED");
    	strIntent.put("ACTION_POWER_DISCONNECTED", "android.intent.action.ACTION_POWER_DISCONNECTED");
        strIntent.put("ACTION_POWER_USAGE_SUMMARY", "android.intent.action.POWER_USAGE_SUMMARY");
        strIntent.put("ACTION_PROVIDER_CHANGED", "android.intent.action.PROVIDER_CHANGED");
        strIntent.put("ACTION_REBOOT", "android.intent.action.REBOOT");
        strIntent.put("ACTION_RUN", "android.intent.action.RUN");
        strIntent.put("ACTION_SCREEN_OFF", "android.intent.action.SCREEN_OFF");
        strIntent.put("ACTION_SCREEN_ON", "android.intent.action.SCREEN_ON");
        strIntent.put("ACTION_SEARCH", "android.intent.action.SEARCH");
        strIntent.put("ACTION_SEARCH_LONG_PRESS", "android.intent.action.SEARCH_LONG_PRESS");
        strIntent.put("ACTION_SEND", "android.intent.action.SEND");
        strIntent.put("ACTION_SENDTO", "android.intent.action.SENDTO");
    	strIntent.put("ACTION_SEND_MULTIPLE", "android.intent.action.SEND_MULTIPLE");
    	strIntent.put("ACTION_SET_WALLPAPER", "android.intent.action.SET_WALLPAPER");
        strIntent.put("ACTION_SHUTDOWN", "android.intent.action.ACTION_SHUTDOWN");
        strIntent.put("ACTION_SYNC", "android.intent.action.SYNC");
        strIntent.put("ACTION_SYSTEM_TUTORIAL", "android.intent.action.SYSTEM_TUTORIAL");
        strIntent.put("ACTION_TIMEZONE_CHANGED", "android.intent.action.TIMEZONE_CHANGED");
        // A key and its returned string need not match in spelling. ACTION_TIME_CHANGED yields a
        // string ending in TIME_SET, so lookups must always go by the key.
        strIntent.put("ACTION_TIME_CHANGED", "android.intent.action.TIME_SET");
        strIntent.put("ACTION_TIME_TICK", "android.intent.action.TIME_TICK");
        strIntent.put("ACTION_UID_REMOVED", "android.intent.action.UID_REMOVED");
        strIntent.put("ACTION_UMS_CONNECTED", "android.intent.action.UMS_CONNECTED");
    	strIntent.put("ACTION_UMS_DISCONNECTED", "android.intent.action.UMS_DISCONNECTED");
    	strIntent.put("ACTION_USER_PRESENT", "android.intent.action.USER_PRESENT");
        strIntent.put("ACTION_VIEW", "android.intent.action.VIEW");
    	strIntent.put("ACTION_VOICE_COMMAND", "android.intent.action.VOICE_COMMAND");
        strIntent.put("ACTION_WALLPAPER_CHANGED", "android.intent.action.WALLPAPER_CHANGED");
        strIntent.put("ACTION_WEB_SEARCH", "android.intent.action.WEB_SEARCH");
        strIntent.put("CATEGORY_ALTERNATIVE", "android.intent.category.ALTERNATIVE");
        strIntent.put("CATEGORY_BROWSABLE", "android.intent.category.BROWSABLE");
        strIntent.put("CATEGORY_CAR_DOCK", "android.intent.category.CAR_DOCK");
        strIntent.put("CATEGORY_CAR_MODE", "android.intent.category.CAR_MODE");
        strIntent.put("CATEGORY_DEFAULT", "android.intent.category.DEFAULT");
        strIntent.put("CATEGORY_DESK_DOCK", "android.intent.category.DESK_DOCK");
    	strIntent.put("CATEGORY_DEVELOPMENT_PREFERENCE", "android.intent.category.DEVELOPMENT_PREFERENCE");
    	strIntent.put("CATEGORY_EMBED", "android.intent.category.EMBED");
    	strIntent.put("CATEGORY_FRAMEWORK_INSTRUMENTATION_TEST", "android.intent.category.FRAMEWORK_INSTRUMENTATION_TEST");
        strIntent.put("CATEGORY_HOME", "android.intent.category.HOME");
        strIntent.put("CATEGORY_INFO", "android.intent.category.INFO");
        strIntent.put("CATEGORY_LAUNCHER", "android.intent.category.LAUNCHER");
    	strIntent.put("CATEGORY_MONKEY", "android.intent.category.MONKEY");
    	strIntent.put("CATEGORY_MONKEY", "android.intent.category.MONKEY");
        strIntent.put("CATEGORY_PREFERENCE", "android.intent.category.PREFERENCE");
        strIntent.put("CATEGORY_SAMPLE_CODE", "android.intent.category.SAMPLE_CODE");
        strIntent.put("CATEGORY_SELECTED_ALTERNATIVE", "android.intent.category.SELECTED_ALTERNATIVE");
    	strIntent.put("CATEGORY_TAB", "android.intent.category.TAB");
        strIntent.put("CATEGORY_TEST", "android.intent.category.TEST");
        strIntent.put("CATEGORY_UNIT_TEST", "android.intent.category.UNIT_TEST");
        strIntent.put("EXTRA_ALARM_COUNT", "android.intent.extra.ALARM_COUNT");
        strIntent.put("EXTRA_BCC", "android.intent.extra.BCC");
        strIntent.put("EXTRA_CC", "android.intent.extra.CC");
    	// Some EXTRA_ values use lower-case suffixes, and the strings are returned exactly as
    	// written here.
    	strIntent.put("EXTRA_CHANGED_COMPONENT_NAME", "android.intent.extra.changed_component_name");
    	strIntent.put("EXTRA_CHANGED_COMPONENT_NAME_LIST", "android.intent.extra.changed_component_name_list");
    	strIntent.put("EXTRA_CHANGED_PACKAGE_LIST", "android.intent.extra.changed_package_list");
    	strIntent.put("EXTRA_CHANGED_UID_LIST", "android.intent.extra.changed_uid_list");
    	strIntent.put("EXTRA_DATA_REMOVED", "android.intent.extra.DATA_REMOVED");
    	strIntent.put("EXTRA_DOCK_STATE", "android.intent.extra.DOCK_STATE");
    	strIntent.put("EXTRA_DONT_KILL_APP", "android.intent.extra.DONT_KILL_APP");
    	strIntent.put("EXTRA_EMAIL", "android.intent.extra.EMAIL");
    	strIntent.put("EXTRA_INITIAL_INTENTS", "android.intent.extra.INITIAL_INTENTS");
    	strIntent.put("EXTRA_INTENT", "android.intent.extra.INTENT");
    	strIntent.put("EXTRA_KEY_EVENT", "android.intent.extra.KEY_EVENT");
    	strIntent.put("EXTRA_PHONE_NUMBER", "android.intent.extra.PHONE_NUMBER");
    	strIntent.put("EXTRA_REMOTE_INTENT_TOKEN", "android.intent.extra.remote_intent_token");
    	strIntent.put("EXTRA_REPLACING", "android.intent.extra.REPLACING");
    	strIntent.put("EXTRA_SHORTCUT_ICON", "android.intent.extra.shortcut.ICON");
    	strIntent.put("EXTRA_SHORTCUT_ICON_RESOURCE", "android.intent.extra.shortcut.ICON_RESOURCE");
    	strIntent.put("EXTRA_SHORTCUT_INTENT", "android.intent.extra.shortcut.INTENT");
    	strIntent.put("EXTRA_SHORTCUT_NAME", "android.intent.extra.shortcut.NAME");

        strIntent.put("EXTRA_STREAM", "android.intent.extra.STREAM");
        strIntent.put("EXTRA_SUBJECT", "android.intent.extra.SUBJECT");
        strIntent.put("EXTRA_TEMPLATE", "android.intent.extra.TEMPLATE");
        strIntent.put("EXTRA_TEXT", "android.intent.extra.TEXT");
        strIntent.put("EXTRA_TITLE", "android.intent.extra.TITLE");
        strIntent.put("EXTRA_UID", "android.intent.extra.UID");
        strIntent.put("METADATA_DOCK_HOME", "android.dock_home");
    }


     /***********************************************************************/
     /* Constant of SensorManager */
    /***********************************************************************/
    public static void prepare_floatSensorManager()
    {
     	// The floats need the f suffix because the table is Hashtable<String,Float>, and a double
     	// literal does not autobox to Float, so the put would not compile. GRAVITY_EARTH and
     	// STANDARD_GRAVITY hold the same 9.80665f.
     	if(floatSensorManager!=null) return;
     	
    	floatSensorManager = new Hashtable<String,Float>();
    	floatSensorManager.put("GRAVITY_DEATH_STAR_I", 3.5303614E-7f);
    	floatSensorManager.put("GRAVITY_EARTH",9.80665f);
    	floatSensorManager.put("GRAVITY_JUPITER",23.12f);
        floatSensorManager.put("GRAVITY_MARS",3.71f);
        floatSensorManager.put("GRAVITY_MERCURY",3.7f);
        floatSensorManager.put("GRAVITY_MOON",1.6f);
        floatSensorManager.put("GRAVITY_NEPTUNE",11.0f);
        floatSensorManager.put("GRAVITY_PLUTO",0.6f);
        floatSensorManager.put("GRAVITY_SATURN",8.96f);
    	floatSensorManager.put("GRAVITY_SUN",275.0f);
    	floatSensorManager.put("GRAVITY_THE_ISLAND",4.815162f);
    	floatSensorManager.put("GRAVITY_URANUS",8.69f);
    	floatSensorManager.put("GRAVITY_VENUS",8.87f);
    	// The LIGHT_ values range from 0.001f to 120000.0f. As floats they keep about seven
    	// significant digits, so small fractions such as 0.001f are held as the nearest binary
    	// value rather than the exact decimal.
    	floatSensorManager.put("LIGHT_CLOUDY",100.0f);
    	floatSensorManager.put("LIGHT_FULLMOON",0.25f);
    	floatSensorManager.put("LIGHT_NO_MOON",0.001f);
        floatSensorManager.put("LIGHT_OVERCAST",10000.0f);
        floatSensorManager.put("LIGHT_SHADE",20000.0f);
        floatSensorManager.put("LIGHT_SUNLIGHT",110000.0f);
        floatSensorManager.put("LIGHT_SUNLIGHT_MAX",120000.0f);
        floatSensorManager.put("LIGHT_SUNRISE",400.0f);
        floatSensorManager.put("MAGNETIC_FIELD_EARTH_MAX",60.0f);
        floatSensorManager.put("MAGNETIC_FIELD_EARTH_MIN",30.0f);
        floatSensorManager.put("STANDARD_GRAVITY",9.80665f);
    }

    /**
     * Returns the int for classname and intname, or 0 when nothing matches. For ("Gravity",
     * "CENTER"), it finds id 24, builds intGravity if needed and returns 17. For ("Gravity",
     * "MIDDLE"), it finds no entry, breaks out of the switch, prints the error and returns 0. An
     * unknown class such as "View" returns 0 at once with no message. prepare() must have run, and
     * classname must not be null, because Hashtable.get throws NullPointerException on a null key.
     */
    public static int getClassInt(final StarSrvGroupClass SrvGroup, String classname, String intname){
    	Integer Id = intConstant.get(classname);
    	// The result is held as an Integer so that a null from Hashtable.get can signal a missing
    	// name before any unboxing; unboxing a null would throw.
    	Integer MyInt;
    	
    	// Unknown class names end here silently. Only names that reach a case can produce the
    	// error report.
    	if(Id==null) return 0;

    	// Id is unboxed for the switch and cannot be null here because of the check above. The
    	// case labels must be the compile-time constants declared at the top.
    	switch(Id){
    	// Each table-backed case takes the same three steps: build the table if it is absent, look
    	// up the name, and return on a hit. A miss breaks to the error report after the switch. A
    	// null intname throws here, because Hashtable rejects null keys.
    	case intRelativeLayoutId:	//RelativeLayout
	    	prepare_intRelativeLayout();
	    	MyInt=intRelativeLayout.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intContextId:	//Context
	    	prepare_intContext();
	    	MyInt=intContext.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intPackageManagerId:	//PackageManager
	    	prepare_intPackageManager();
	    	MyInt=intPackageManager.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intApplicationInfoId:	//ApplicationInfo
	    	prepare_intApplicationInfo();
	    	MyInt=intApplicationInfo.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intMotionEventId:	//MotionEvent
	    	prepare_intMotionEvent();
	    	MyInt=intMotionEvent.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intKeyEventId:	//KeyEvent
	    	prepare_intKeyEvent();
	    	MyInt=intKeyEvent.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intNotificationId:	//Notification
	    	prepare_intNotification();
	    	MyInt=intNotification.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intPendingIntentId:	//PendingIntent
	    	prepare_intPendingIntent();
	    	MyInt=intPendingIntent.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intIntentId:	//Intent
	    	prepare_intIntent();
	    	MyInt=intIntent.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intConnectivityManagerId:	//ConnectivityManager
	    	prepare_intConnectivityManager();
	    	MyInt=intConnectivityManager.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intTelephonyManagerId:	//TelephonyManager
	    	prepare_intTelephonyManager();
	    	MyInt=intTelephonyManager.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intPhoneStateListenerId:	//PhoneStateListener
	    	prepare_intPhoneStateListener();
	    	MyInt=intPhoneStateListener.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intConfigurationId:	//Configuration
	    	prepare_intConfiguration();
	    	MyInt=intConfiguration.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intWindowId:	//Window
	    	prepare_intWindow();
	    	MyInt=intWindow.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intInputMethodManagerId:	//InputMethodManager
	    	prepare_intInputMethodManager();
	    	MyInt=intInputMethodManager.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intIBinderId:	//IBinder
	    	prepare_intIBinder();
	    	MyInt=intIBinder.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intWindowManager_LayoutParamsId:	//WindowManager.LayoutParams
	    	prepare_intWindowManager_LayoutParams();
	    	MyInt=intWindowManager_LayoutParams.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intSensorManagerId:	//SensorManager
	    	prepare_intSensorManager();
	    	MyInt=intSensorManager.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intSensorId:	//Sensor
	    	prepare_intSensor();
	    	MyInt=intSensor.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	// Cursor has no constants here: every name returns 0, and no error is printed.
    	case intCursorId:	//Cursor
    		return 0;
    	// This class is answered without a table. BUTTON_NEGATIVE gives -2, BUTTON_NEUTRAL gives
    	// -3, and any other name, BUTTON_POSITIVE or not, gives -1 with no error printed. A null
    	// intname throws NullPointerException at the first equals.
    	case intDialogInterfaceId:	//DialogInterface
    		if(intname.equals("BUTTON_NEGATIVE")) return -2;
    		if(intname.equals("BUTTON_NEUTRAL")) return -3;
    		return -1;	//BUTTON_POSITIVE
    	// Only STYLE_HORIZONTAL is recognised and returns 1. Every other name returns 0 without a
    	// message.
    	case intProgressDialogId:	//ProgressDialog	
    		if(intname.equals("STYLE_HORIZONTAL")) return 1;
    		return 0;
    	// The int ContentResolver constants are answered inline: SYNC_OBSERVER_TYPE_ACTIVE gives
    	// 4, SYNC_OBSERVER_TYPE_PENDING gives 2, and any other name gives 1. The string constants
    	// for this class are a different table, reached only through getClassStr.
    	case intContentResolverId:	//ContentResolver
    		if(intname.equals("SYNC_OBSERVER_TYPE_ACTIVE")) return 4;
    		if(intname.equals("SYNC_OBSERVER_TYPE_PENDING")) return 2;
    		return 1;	//SYNC_OBSERVER_TYPE_SETTINGS
    	// Gravity and PixelFormat come after the inline cases but use the same table-backed steps
    	// as the earlier classes.
    	case intGravityId:	//Gravity
	    	prepare_intGravity();
	    	MyInt=intGravity.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	case intPixelFormatId:	//PixelFormat
	    	prepare_intPixelFormat();
	    	MyInt=intPixelFormat.get(intname);
	    	if(MyInt!=null) return MyInt;
    		break;
    	}
    	
		// Reached only from a break in a table-backed case, which means the class is known but the
		// name is not in its table. The message embeds both strings, for example Constant of
		// Intent[FLAG_X] does not exist, and all three lookups pass 1 as the first argument.
		SrvGroup._PrintError(1,"Constant of "+classname+"["+intname+"] does not exist");
    	// 0 is also a real value for many names, such as KeyEvent ACTION_DOWN, so callers cannot
    	// detect a miss from the return value alone.
    	return 0;
    }
    
    /**
     * Returns the String for classname and strname, or null after reporting an error. It does not
     * use intConstant; the class is picked by a chain of equals tests, so a null classname throws
     * NullPointerException at the first test. Unlike getClassInt, it reports an unknown class too.
     * For ("Context", "WIFI_SERVICE"), it builds strContext on first use and returns "wifi".
     */
    public static String getClassStr(final StarSrvGroupClass SrvGroup, String classname, String strname){
    	String MyStr;
    	
    	// Each branch builds its table on demand and returns a hit directly. A miss leaves the
    	// if-chain and reaches the shared error report.
    	if(classname.equals("Context")){	//Context
	    	prepare_strContext();
	    	MyStr= strContext.get(strname);
	    	if(MyStr!=null) return MyStr;
	    }
    	else if(classname.equals("PackageManager")){	//PackageManager
	    	prepare_strPackageManager();
	    	MyStr=strPackageManager.get(strname);
	    	if(MyStr!=null) return MyStr;
	    }
    	else if(classname.equals("Intent")){	//Intent
	    	prepare_strIntent();
	    	MyStr=strIntent.get(strname);
	    	if(MyStr!=null) return MyStr;
	    }
    	else if(classname.equals("ConnectivityManager")){	//ConnectivityManager
	    	prepare_strConnectivityManager();
	    	MyStr=strConnectivityManager.get(strname);
	    	if(MyStr!=null) return MyStr;
	    }
    	else if(classname.equals("TelephonyManager")){	//TelephonyManager
	    	prepare_strTelephonyManager();
	    	MyStr=strTelephonyManager.get(strname);
	    	if(MyStr!=null) return MyStr;
	    }
    	else if(classname.equals("ContentResolver")){	//ContentResolver
	    	prepare_strContentResolver();
	    	MyStr=strContentResolver.get(strname);
	    	if(MyStr!=null) return MyStr;
	    }
    	
    	// Reached for an unknown class or for a name absent from its table. Apart from the printed
    	// message, the null return is the only signal the caller gets.
    	SrvGroup._PrintError(1,"Constant of "+classname+"["+strname+"] does not exist");
    	return null;
    }
    
    /**
     * Returns the float for classname and floatname, or 0.0f after reporting an error. Only
     * "SensorManager" has a float table; for example, ("SensorManager", "GRAVITY_MOON") returns
     * 1.6f. MyFloat starts as null and is unboxed only after the null check, because unboxing a
     * null Float throws.
     */
    public static float getClassFloat(final StarSrvGroupClass SrvGroup, String classname, String floatname){
    	Float MyFloat=null;
    	
    	// This branch performs no lookup, so a request for this class continues to the error
    	// report below and returns 0.0f, the same as an unknown class.
    	if(classname.equals("WindowManager.LayoutParams")){	//no float constants
	    }
    	else if(classname.equals("SensorManager")){	//SensorManager
	    	prepare_floatSensorManager();
	    	MyFloat=floatSensorManager.get(floatname);
	    	// The Float is unboxed to the float return type here, after the null check has passed.
	    	if(MyFloat!=null) return MyFloat;
	    }
    	
    	// 0.0f could also be a real constant value, so the printed message is what separates a
    	// miss from a genuine zero.
    	SrvGroup._PrintError(1,"Constant of "+classname+"["+floatname+"] does not exist");
    	return 0.0f;
    }

    /**
     * Prepares the lookup tables and binds the script-side object named "AndroidConstantClass" to
     * handlers that forward to the static lookups. It always returns true.
     */
    public static boolean Init(final StarServiceClass In_Service,
								final StarSrvGroupClass In_SrvGroup, final boolean In_DumpInformationFlag){
		/* init interface */
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		// Service and the flag are copied into final locals alongside SrvGroup. The anonymous
		// class below captures SrvGroup and DumpInformationFlag from these locals.
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;

		// The message and the flag are passed to WrapAndroidClass.DumpInformation before any table
		// is built.
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AndroidConstantClass");
		// prepare() has to run before the object is assigned, because its getInt method calls
		// getClassInt, which reads intConstant first. A second call to Init also discards every
		// table filled so far.
		prepare();

    	// Fetches the service object named "AndroidConstantClass" and passes _Assign an anonymous
    	// StarObjectClass subclass. The subclass holds two event handler overrides and the three
    	// lookup methods.
    	Service._GetObject("AndroidConstantClass")._Assign(new StarObjectClass() {
			// event handlers
			@Override
			public Object[] _OnCreate(java.util.Hashtable Ev) {
				// The object the event concerns is read from the raw event Hashtable under the
				// "_DesObject" key. Because get returns Object, it is cast to StarObjectClass.
				StarObjectClass self = (StarObjectClass) Ev.get("_DesObject");
				// _SLockGC and then _LockGC are called on the new object before the creation
				// message is written, and the handler returns null.
				self._SLockGC();
				self._LockGC();
				WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "starobject : "+self+" is created");
				return null;
			}
			@Override
			public Object[] _OnDestroy(java.util.Hashtable Ev) {
				// On destroy, the same "_DesObject" key yields the object, and
				// WrapAndroidClass.SetAndroidObject is called for it with the name "AndroidObject"
				// and null.
				StarObjectClass self = (StarObjectClass) Ev.get("_DesObject");
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", null);
				return null;
			}

			// object methods
			public int getInt(final StarObjectClass self, String classname, String intname)
			{
				// Forwards to the static lookup with the SrvGroup captured at Init, so errors are
				// reported to that group. self plays no part in the lookup, and all three methods
				// share the same static tables.
				return AndroidConstantClass.getClassInt(SrvGroup, classname, intname);
			}
			public String getStr(final StarObjectClass self, String classname, String strname)
			{
				// Returns null on a miss, as getClassStr does.
				return AndroidConstantClass.getClassStr(SrvGroup, classname, strname);
			}
			public float getFloat(final StarObjectClass self, String classname, String floatname)
			{
				// Returns 0.0f on a miss, as getClassFloat does.
				return AndroidConstantClass.getClassFloat(SrvGroup, classname, floatname);
			}
		});
    	
    	return true;
    }
	
	    
}
