/*
 * Exposes java.util.Locale to the star-core scripting service by attaching Java methods to the
 * service object named "LocaleClass". Init runs once at setup and installs an anonymous
 * StarObjectClass. Its onCreateAndroid builds a StarCLELocale wrapper and stores it on each new
 * script object under the "AndroidObject" key. Every other method reads that wrapper back and
 * either replaces the Locale it holds or reads from it. The replacing methods are the constant and
 * constructor methods, which return the same script object so calls chain; the getters return null
 * when no Locale is held. onCreateAndroid therefore has to run on an object before any other
 * method is called on it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.Locale;

/**
 * Holds no state of its own; everything lives in the script objects that Init configures.
 */
public class LocaleClass  {
	
    /**
     * Installs the Locale methods on the service's "LocaleClass" object; the result is true on
     * every path, since the only return is the one at the end.
     */
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean DumpInformationFlag)
    {
        // These final copies let the anonymous StarObjectClass below refer to the service when it
        // builds each StarCLELocale, and give the dump call its group and flag.
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DebugFlag = DumpInformationFlag;

        // Reports the start of setup through WrapAndroidClass.DumpInformation, passing DebugFlag
        // along with the message.
        WrapAndroidClass.DumpInformation(SrvGroup, DebugFlag, "init LocaleClass");

        //define class LocaleClass in interpreter.
        Service._GetObject("LocaleClass")._Assign(new StarObjectClass() {
            //constructor
            public void onCreateAndroid(StarObjectClass classObject)
            {
                StarObjectClass ParentObject = (StarObjectClass)classObject._Get("_Parent");
                // The script object must expose getActivity; its result is another wrapped object
                // whose real Activity sits under the same "AndroidObject" key used for every
                // wrapper here.
                StarObjectClass ActivityObject = (StarObjectClass)classObject._Call("getActivity");
                Activity activity = (Activity)WrapAndroidClass.GetAndroidObject(ActivityObject, "AndroidObject");

                // The wrapper gets the activity, the script object and the service, and is then
                // stored back on the script object. Every method below fetches it with
                // GetAndroidObject and casts it to BasicAndroidInterface, so whatever is stored
                // here has to satisfy that cast.
                StarCLELocale locale = new StarCLELocale(activity, classObject, Service);
                WrapAndroidClass.SetAndroidObject(classObject, "AndroidObject", locale);
            }

            //add class methods.
            public StarObjectClass CANADA(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.CANADA);
                  // Returning the same script object lets a script chain calls, for example
                  // picking CANADA and then calling getCountry on the result to read "CA".
                  return classObject;
            }

            // The constant methods from here to US differ only in which Locale they store, and
            // each overwrites any earlier choice; CANADA_FRENCH, for instance, stores language
            // "fr" with country "CA".
            public StarObjectClass CANADA_FRENCH(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.CANADA_FRENCH);
                  return classObject;
            }

            public StarObjectClass CHINA(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.CHINA);
                  return classObject;
            }

            // CHINESE and the other language-only constants carry an empty country, so a later
            // getCountry returns an empty string rather than null.
            public StarObjectClass CHINESE(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.CHINESE);
                  return classObject;
            }

            public StarObjectClass ENGLISH(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.ENGLISH);
                  return classObject;
            }

            public StarObjectClass FRANCE(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.FRANCE);
                  return classObject;
            }

            public StarObjectClass FRENCH(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.FRENCH);
                  return classObject;
            }

            public StarObjectClass GERMAN(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.GERMAN);
                  return classObject;
            }

            public StarObjectClass GERMANY(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.GERMANY);
                  return classObject;
            }

            public StarObjectClass ITALIAN(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.ITALIAN);
                  return classObject;
            }

            public StarObjectClass ITALY(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.ITALY);
                  return classObject;
            }

            public StarObjectClass JAPAN(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.JAPAN);
                  return classObject;
            }

            public StarObjectClass JAPANESE(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.JAPANESE);
                  return classObject;
            }

            public StarObjectClass KOREA(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.KOREA);
                  return classObject;
            }

            public StarObjectClass KOREAN(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.KOREAN);
                  return classObject;
            }

            // PRC holds the same language and country as CHINA and SIMPLIFIED_CHINESE, so
            // getCountry gives "CN" for all three.
            public StarObjectClass PRC(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.PRC);
                  return classObject;
            }

            public StarObjectClass SIMPLIFIED_CHINESE(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.SIMPLIFIED_CHINESE);
                  return classObject;
            }

            public StarObjectClass TAIWAN(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.TAIWAN);
                  return classObject;
            }

            public StarObjectClass TRADITIONAL_CHINESE(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.TRADITIONAL_CHINESE);
                  return classObject;
            }

            public StarObjectClass UK(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.UK);
                  return classObject;
            }

            public StarObjectClass US(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.US);
                  return classObject;
            }

            // Builds a language-only Locale; java.util.Locale lowercases the language, so passing
            // "EN" stores "en", and a null language makes the constructor throw
            // NullPointerException.
            public StarObjectClass Locale(StarObjectClass classObject, String language)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(new Locale(language));
                  return classObject;
            }

            // Adds a country, which Locale uppercases, so ("en", "gb") yields toString "en_GB".
            public StarObjectClass Locale1(StarObjectClass classObject, String language, String country)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(new Locale(language, country));
                  return classObject;
            }

            // The variant is kept as given and appended after the country, so toString joins all
            // three parts with underscores.
            public StarObjectClass Locale2(StarObjectClass classObject, String language, String country, String variant)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(new Locale(language, country, variant));
                  return classObject;
            }

            public String getCountry(StarObjectClass classObject)
            {
                  // The getters share this pattern: unwrap the StarCLELocale, take its current
                  // Locale, and answer null when the wrapper holds none.
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getCountry();
            }

            // Copies the JVM default at call time; a later setDefault does not change what this
            // object already holds, because Locale instances are immutable.
            public StarObjectClass getDefault(StarObjectClass classObject)
            {
                  ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).SetAndroidObject(Locale.getDefault());
                  return classObject;
            }

            public String getDisplayCountry(StarObjectClass classObject, StarObjectClass in_locale)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  // A missing argument object yields null, like a missing own locale. Otherwise
                  // the argument's Locale chooses the display language, so a held GERMANY shown in
                  // ENGLISH gives "Germany".
                  if(thislocale == null || in_locale == null) return null;
                  return thislocale.getDisplayCountry( (Locale)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(in_locale, "AndroidObject")).GetAndroidObject()));
            }

            // The no-argument form renders the name in the current default locale, so its output
            // changes after setDefault.
            public String getDisplayCountry(StarObjectClass classObject)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getDisplayCountry();
            }

            public String getDisplayLanguage(StarObjectClass classObject)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getDisplayLanguage();
            }

            // Works like getDisplayCountry with an argument, but for the language: a held GERMANY
            // shown in ENGLISH gives "German".
            public String getDisplayLanguage1(StarObjectClass classObject, StarObjectClass in_locale)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null || in_locale == null) return null;
                  return thislocale.getDisplayLanguage( (Locale)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(in_locale, "AndroidObject")).GetAndroidObject()));
            }

            // Combines the language, country and variant names in the argument's language, e.g. a
            // held US shown in ENGLISH gives "English (United States)".
            public String getDisplayName1(StarObjectClass classObject, StarObjectClass in_locale)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null || in_locale == null) return null;
                  return thislocale.getDisplayName( (Locale)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(in_locale, "AndroidObject")).GetAndroidObject()));
            }

            public String getDisplayName(StarObjectClass classObject)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getDisplayName();
            }

            public String getDisplayVariant(StarObjectClass classObject)
            {
                  // Returns an empty string rather than null when the held Locale has no variant.
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getDisplayVariant();
            }

            public String getDisplayVariant1(StarObjectClass classObject, StarObjectClass in_locale)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null || in_locale == null) return null;
                  return thislocale.getDisplayVariant( (Locale)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(in_locale, "AndroidObject")).GetAndroidObject()));
            }

            public String getISO3Country(StarObjectClass classObject)
            {
                  // java.util.Locale answers with the three-letter code, e.g. "USA" for US, and
                  // throws MissingResourceException when the country has no such code; that
                  // exception is not caught here.
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getISO3Country();
            }

            public String getISO3Language(StarObjectClass classObject)
            {
                  // Likewise gives the three-letter language code, e.g. "eng" for ENGLISH, with
                  // the same exception when none exists.
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getISO3Language();
            }

            public String getLanguage(StarObjectClass classObject)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getLanguage();
            }

            public String getVariant(StarObjectClass classObject)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.getVariant();
            }

            public int hashCode(StarObjectClass classObject)
            {
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  // With no Locale held the answer is 0; otherwise it is the Locale's own hash, so
                  // two script objects holding equal locales report the same value.
                  if(thislocale == null) return 0;
                  return thislocale.hashCode();
            }

            public void setDefault(StarObjectClass classObject, StarObjectClass in_locale)
            {
                  // A missing argument leaves the default unchanged. Otherwise the argument's held
                  // Locale becomes the JVM-wide default, which affects every later getDefault and
                  // every no-argument display call, here and elsewhere in the process.
                  if(in_locale == null) return;
                  Locale.setDefault((Locale)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(in_locale, "AndroidObject")).GetAndroidObject()));
            }

            public String toString(StarObjectClass classObject)
            {
                  // Gives the language, country and variant joined by underscores, e.g. "fr_CA"
                  // for CANADA_FRENCH.
                  Locale thislocale = (Locale)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(classObject, "AndroidObject")).GetAndroidObject();
                  if(thislocale == null) return null;
                  return thislocale.toString();
            }


        } );

        // Returned unconditionally once the methods have been assigned.
        return true;
    }

}
