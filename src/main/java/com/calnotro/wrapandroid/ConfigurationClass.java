/*
 * Registers script-side read accessors for objects of the service class named ConfigurationClass,
 * which expose an Android Configuration. Creating an instance attaches a StarCLEConfiguration
 * bound to the activity. Each accessor unwraps the native Configuration held in the argument's
 * "AndroidObject" slot and returns one public field. When no Configuration has been set, a neutral
 * value is returned instead of throwing. The locale accessor wraps its value in a LocaleClass
 * script object rather than returning it raw.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ConfigurationClass {
		
	public static boolean	Init(StarServiceClass In_Service, 
									StarSrvGroupClass In_SrvGroup, 
									boolean In_DumpInformationFlag)
	{	
    	final StarSrvGroupClass SrvGroup = In_SrvGroup;
    	final StarServiceClass Service = In_Service;
    	final boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init ConfigurationClass");

        Service._GetObject("ConfigurationClass")._Assign(new StarObjectClass(){

            public void onCreateAndroid(StarObjectClass In_ThisObject) {
            	StarObjectClass Parent =(StarObjectClass)In_ThisObject._Get("_Parent");
				StarObjectClass AndroidContext = (StarObjectClass)In_ThisObject._Call("getActivity", new Object[0]);
				// The wrapper is created empty of a Configuration, so the accessors return their
				// fallback values until a Configuration is set into it.
				StarCLEConfiguration	NewAndroidObject = new StarCLEConfiguration((Activity) WrapAndroidClass.GetAndroidObject(AndroidContext, "AndroidObject"), In_ThisObject,  Service);
				WrapAndroidClass.SetAndroidObject(In_ThisObject,"AndroidObject", NewAndroidObject);
            }

  public float fontScale(StarObjectClass In_Configuration)
  {
    // The argument's "AndroidObject" slot must hold a BasicAndroidInterface wrapper; only the
    // object inside that wrapper may be null. A null wrapper or a non-Configuration payload fails
    // at the cast or call, not at the check below.
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    // A missing Configuration yields 0, so callers cannot tell it apart from a field that really
    // is 0. The same holds for every int and float accessor in this class.
    if(result==null) return 0;

    return result.fontScale;
  }
  public int hardKeyboardHidden(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    return result.hardKeyboardHidden;
  }
  public int keyboard(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    return result.keyboard;
  }
  public int keyboardHidden(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    return result.keyboardHidden;
  }
  public StarObjectClass locale(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    // Unlike the numeric accessors, a missing Configuration yields null here.
    if(result==null) return null;

    	// The Locale is converted through ObjectBaseClass using the class name "LocaleClass", with
    	// SrvGroup and Service taken from Init's captured finals.
    	return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup, Service, "LocaleClass", result.locale, null);
  }
  public int mcc(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    // The mobile country code is returned as the plain int stored on the Configuration.
    return result.mcc;
  }
  public int mnc(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    return result.mnc;
  }
  public int navigation(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    return result.navigation;
  }
  public int navigationHidden(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    return result.navigationHidden;
  }
  public int orientation(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    // The raw platform constant is returned unchanged, for comparison against the Configuration
    // orientation constants.
    return result.orientation;
  }
  public int screenLayout(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    // screenLayout packs several settings into one int, so callers must mask it, for example with
    // the size mask, before comparing to a single constant.
    return result.screenLayout;
  }
  public int touchscreen(StarObjectClass In_Configuration)
  {
    android.content.res.Configuration result = (android.content.res.Configuration)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_Configuration, "AndroidObject")).GetAndroidObject(); 
    
    if(result==null) return 0;

    // The touchscreen field is passed through as is, with 0 for a missing Configuration, like the
    // other int fields.
    return result.touchscreen;
  }
  });	

  		return true;	
	}

}
