/*
 * Exposes Android's AssetManager to the script side by attaching constants and handler methods to
 * the service's "AssetManagerClass" object. onCreateAndroid must run first: it stores a
 * StarCLEAssetManager wrapper under "AndroidObject", and every other handler unwraps the real
 * AssetManager from there. If nothing is unwrapped, a handler returns false or null without side
 * effects. Results that are Android objects (streams, descriptors, parsers) are not returned
 * directly. Each one is placed inside a freshly created script object of the matching class.
 * IOExceptions are printed through the service group and reported as false or null rather than
 * thrown.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class AssetManagerClass
{
	/**
	 * Sets the constants before assigning the handler object, and returns true unconditionally; it
	 * signals no failure even if the lookups misbehave.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{

		// Held in final locals so the anonymous handler object below can capture them; its methods
		// use SrvGroup for error printing and Service for creating result objects.
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AssetManagerClass");

		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AssetManagerClass constants");
		StarObjectClass classobject = Service._GetObject("AssetManagerClass");

		// These values match the platform AssetManager.ACCESS_* constants, so script code can pass
		// them unchanged as the accessMode of open1.
		classobject._Set("ACCESS_BUFFER", 3);
		classobject._Set("ACCESS_RANDOM", 1);
		classobject._Set("ACCESS_STREAMING", 2);
		classobject._Set("ACCESS_UNKNOWN", 0);

		// Each public method of this anonymous object becomes a handler for "AssetManagerClass"
		// instances, receiving the calling script object as self.
		Service._GetObject("AssetManagerClass")._Assign
		(
				new StarObjectClass()
				{
					// Builds the wrapper from the Android Activity held by the script activity's
					// "AndroidObject". Every other handler depends on this "AndroidObject" slot
					// being filled here first.
					public void onCreateAndroid(StarObjectClass self)
					{
						StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
						StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
						StarCLEAssetManager object = new StarCLEAssetManager((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
						WrapAndroidClass.SetAndroidObject(self, "AndroidObject", object);
					}

					public void close(StarObjectClass self)
					{
						// Same unwrap as every handler: script object, then its
						// BasicAndroidInterface wrapper, then the AssetManager inside; a null
						// AssetManager makes the call a no-op.
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return;
						}
						robject.close();
					}

					public boolean getLocales(StarObjectClass self, StarParaPkgClass result)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return false;
						}
						// The result package is cleared only after the manager is known to exist.
						// For example {"en", "fr"} fills index 0 with "en" and index 1 with "fr",
						// while a null array leaves the package empty and returns false.
						String[] myresult = robject.getLocales();
						result._Clear();
						if (myresult == null)
						{
							return false;
						}
						for (int i = 0; i < myresult.length; i++)
						{
							result._Set(i, myresult[i]);
						}
						return true;
					}

					public boolean list(StarObjectClass self, String path, StarParaPkgClass result)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return false;
						}
						try
						{
							// If list throws, the package is never cleared, so on an IOException
							// it keeps whatever it held before the call.
							String[] myresult = robject.list(path);
							result._Clear();
							if (myresult == null)
							{
								return false;
							}
							for (int i = 0; i < myresult.length; i++)
							{
								result._Set(i, myresult[i]);
							}
							return true;
						}
						catch (java.io.IOException e)
						{
							// Error level 1 is printed and the caller only sees false; the
							// exception does not propagate.
							SrvGroup._PrintError(1, e.toString());
							return false;
						}
					}

					public StarObjectClass open(StarObjectClass self, String fileName)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return null;
						}
						try
						{
							java.io.InputStream value = robject.open(fileName);
							if (value == null)
							{
								return null;
							}
							// The stream is handed to a new InputStreamClass instance by storing
							// it in that instance's wrapper; nothing here closes it, so the
							// returned object carries the open stream.
							StarObjectClass myvalue = Service._GetObject("InputStreamClass")._New();
							((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(myvalue, "AndroidObject")).SetAndroidObject(value);
							return myvalue;
						}
						catch ( java.io.IOException e)
						{
							SrvGroup._PrintError(1, e.toString());
							return null;
						}
					}

					// Variant of open that passes accessMode through unchanged, normally one of
					// the ACCESS_* values registered in Init.
					public StarObjectClass open1(StarObjectClass self, String fileName, int accessMode)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return null;
						}
						try
						{
							java.io.InputStream value = robject.open(fileName, accessMode);
							if (value == null)
							{
								return null;
							}
							StarObjectClass myvalue = Service._GetObject("InputStreamClass")._New();
							((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(myvalue, "AndroidObject")).SetAndroidObject(value);
							return myvalue;
						}
						catch ( java.io.IOException e)
						{
							SrvGroup._PrintError(1, e.toString());
							return null;
						}
					}

					// Same pattern as open, but the AssetFileDescriptor is placed in a new
					// AssetFileDescriptorClass instance.
					public StarObjectClass openFd(StarObjectClass self, String fileName)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return null;
						}
						try
						{
							android.content.res.AssetFileDescriptor value = robject.openFd(fileName);
							if (value == null)
							{
								return null;
							}
							StarObjectClass myvalue = Service._GetObject("AssetFileDescriptorClass")._New();
							((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(myvalue, "AndroidObject")).SetAndroidObject(value);
							return myvalue;
						}
						catch ( java.io.IOException e)
						{
							SrvGroup._PrintError(1, e.toString());
							return null;
						}
					}

					public StarObjectClass openNonAssetFd(StarObjectClass self, String fileName)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return null;
						}
						try
						{
							android.content.res.AssetFileDescriptor value = robject.openNonAssetFd(fileName);
							if (value == null)
							{
								return null;
							}
							StarObjectClass myvalue = Service._GetObject("AssetFileDescriptorClass")._New();
							((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(myvalue, "AndroidObject")).SetAndroidObject(value);
							return myvalue;
						}
						catch ( java.io.IOException e)
						{
							SrvGroup._PrintError(1, e.toString());
							return null;
						}
					}

					// The cookie is forwarded to AssetManager.openNonAssetFd as given, without any
					// checks.
					public StarObjectClass openNonAssetFd1(StarObjectClass self, int cookie, String fileName)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return null;
						}
						try
						{
							android.content.res.AssetFileDescriptor value = robject.openNonAssetFd(cookie, fileName);
							if (value == null)
							{
								return null;
							}
							StarObjectClass myvalue = Service._GetObject("AssetFileDescriptorClass")._New();
							((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(myvalue, "AndroidObject")).SetAndroidObject(value);
							return myvalue;
						}
						catch ( java.io.IOException e)
						{
							SrvGroup._PrintError(1, e.toString());
							return null;
						}
					}

					// The parser is stored in a new XmlResourceParserClass instance; it is not
					// closed here.
					public StarObjectClass openXmlResourceParser(StarObjectClass self, String fileName)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return null;
						}
						try
						{
							android.content.res.XmlResourceParser value = robject.openXmlResourceParser(fileName);
							if (value == null)
							{
								return null;
							}
							StarObjectClass myvalue = Service._GetObject("XmlResourceParserClass")._New();
							((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(myvalue, "AndroidObject")).SetAndroidObject(value);
							return myvalue;
						}
						catch ( java.io.IOException e)
						{
							SrvGroup._PrintError(1, e.toString());
							return null;
						}
					}

					public StarObjectClass openXmlResourceParser1(StarObjectClass self, int cookie, String fileName)
					{
						android.content.res.AssetManager robject = (android.content.res.AssetManager) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
						if (robject == null)
						{
							return null;
						}
						try
						{
							android.content.res.XmlResourceParser value = robject.openXmlResourceParser(cookie, fileName);
							if (value == null)
							{
								return null;
							}
							StarObjectClass myvalue = Service._GetObject("XmlResourceParserClass")._New();
							((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(myvalue, "AndroidObject")).SetAndroidObject(value);
							return myvalue;
						}
						catch ( java.io.IOException e)
						{
							SrvGroup._PrintError(1, e.toString());
							return null;
						}
					}

				}
		
		);

		// Reached whether or not the lookups above found anything.
		return true;

	}

}
