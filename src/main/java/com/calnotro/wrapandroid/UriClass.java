/*
 * Lets scripts use android.net.Uri through the service object "UriClass". onCreateAndroid stores a
 * StarCLEUri wrapper under the key "AndroidObject", and every later method reads the Uri out of
 * that wrapper. Readers forward to the wrapped Uri and return null, 0 or false while none is
 * wrapped yet. fromFile, fromParts, parse and withAppendedPath build a new Uri, replace the
 * wrapped one and return the same script object. One of them must therefore run before the readers
 * give real values.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.net.Uri;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.File;
import java.util.List;

public class UriClass {
	/**
	 * Passes the dump flag and an init message to WrapAndroidClass.DumpInformation. It then
	 * assigns the anonymous object below to the service object "UriClass", so its methods answer
	 * script calls on that class, and returns true.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		StarSrvGroupClass SrvGroup = In_SrvGroup;
		StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init UriClass");
	    Service._GetObject("UriClass")._Assign(
			new StarObjectClass(){
				// Must run before the other methods, since each of them casts what
				// GetAndroidObject returns for "AndroidObject". The StarCLEUri is built from the
				// Android Activity held by the object that this object's getActivity call returns.
				public void onCreateAndroid(StarObjectClass my_this) {
					// look up parent and activity
					StarObjectClass android_this = (StarObjectClass)my_this._Get("_Parent");
					StarObjectClass activity = (StarObjectClass)my_this._Call("getActivity");
					
					// create java object
		            StarCLEUri star_object = new StarCLEUri(
		            		(Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),
							my_this, Service );
					
					// add java object to "my_this"
					WrapAndroidClass.SetAndroidObject(my_this, "AndroidObject", star_object);
				}

		        // Forwards to Uri.compareTo against the Uri in other's wrapper. It yields 0, the
		        // same as a true tie, when this object has no Uri or other is null.
		        public int compareTo(StarObjectClass my_this, StarObjectClass other) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null || other == null)
						return 0;
					BasicAndroidInterface in_other = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(other,"AndroidObject");
		            return myobject.compareTo((Uri)in_other.GetAndroidObject());
		        }

				// Uri.decode is static and does not use the wrapped Uri, yet this still returns
				// null until a Uri is wrapped. Otherwise it decodes percent escapes, so "a%20b"
				// gives "a b".
				public String decode(StarObjectClass my_this, String encoded) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return Uri.decode(encoded);
				}

				// Same null rule as decode. Characters listed in allow stay unescaped, so s "a/b
				// c" with allow "/" gives "a/b%20c".
				public String encode1(StarObjectClass my_this, String s, String allow) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return Uri.encode(s, allow);
				}

				// Without an allow set the slash is escaped too, so "a/b c" gives "a%2Fb%20c".
				public String encode(StarObjectClass my_this, String s) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return Uri.encode(s);
				}

				// Reads the java.io.File held in file's wrapper and converts it with Uri.fromFile.
				// The result replaces any Uri this object held, and this same object is returned
				// so calls can chain. Returns null when file is null.
				public StarObjectClass fromFile(StarObjectClass my_this,
						StarObjectClass file) {
					if (file == null)
						return null;
					BasicAndroidInterface in_file = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(file,"AndroidObject"); 
					Uri myobject;
		            myobject = Uri.fromFile((File)in_file.GetAndroidObject());
					if (myobject == null)
						return null;
					BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject");
		            obj.SetAndroidObject(myobject);
					return my_this;
				}

				// Builds an opaque Uri from its three parts and installs it as this object's Uri;
				// for example, scheme "tel", ssp "123" and a null fragment give "tel:123".
				public StarObjectClass fromParts(StarObjectClass my_this,
						String scheme, String ssp, String fragment) {
					Uri myobject;
		            myobject = Uri.fromParts(scheme, ssp, fragment);
					if (myobject == null)
						return null;
					BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject");
		            obj.SetAndroidObject(myobject);
					return my_this;
				}

				// The readers from here down share one pattern: unwrap the Uri, return null when
				// none is held, else forward. The plain forms decode percent escapes, while the
				// getEncoded forms return the text as written.
				public String getAuthority(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getAuthority();
				}

				public String getEncodedAuthority(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getEncodedAuthority();
				}

				public String getEncodedFragment(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getEncodedFragment();
				}

				public String getEncodedPath(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getEncodedPath();
				}

				public String getEncodedQuery(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getEncodedQuery();
				}

				public String getEncodedSchemeSpecificPart(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getEncodedSchemeSpecificPart();
				}

				public String getEncodedUserInfo(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getEncodedUserInfo();
				}

				public String getFragment(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getFragment();
				}

				public String getHost(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getHost();
				}

				public String getLastPathSegment(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getLastPathSegment();
				}

				public String getPath(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getPath();
				}

				// Fills the caller's parameter package rather than returning a list. The package
				// is cleared, then segment i goes to index i, so "/a/b" leaves "a" at 0 and "b" at
				// 1. Nothing changes when no Uri is wrapped or list is null.
				public void getPathSegments(StarObjectClass my_this, StarParaPkgClass list) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null || list == null)
						return;
					List<String> mylist = myobject.getPathSegments();
					list._Clear();
					for(int i=0; i<mylist.size(); i++)
					{
						list._Set(i, mylist.get(i));
					}
				}

				// Returns 0 when no Uri is wrapped, which differs from the -1 that Uri.getPort
				// gives for a Uri without a port.
				public int getPort(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return 0;
		            return myobject.getPort();
				}

				public String getQuery(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getQuery();
				}

				public String getQueryParameter(StarObjectClass my_this, String key) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getQueryParameter(key);
				}

				// Uses the same fill pattern as getPathSegments: list is cleared and each value
				// for key goes to its position. The query above therefore yields "1" at 0 and "2"
				// at 1.
				public void getQueryParameters(StarObjectClass my_this, StarParaPkgClass list,
						String key) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return;
					List<String> mylist;
					mylist = myobject.getQueryParameters(key);
					list._Clear();
					for(int i=0; i<mylist.size(); i++)
					{
						list._Set(i, mylist.get(i));
					}
				}

				public String getScheme(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getScheme();
				}

				public String getSchemeSpecificPart(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getSchemeSpecificPart();
				}

				public String getUserInfo(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.getUserInfo();
				}

				// Returns 0 when no Uri is wrapped, so hashes from empty wrappers all match.
				public int hashCode(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return 0;
		            return myobject.hashCode();
				}

				// The four shape tests return false when no Uri is wrapped. An empty wrapper thus
				// reports both isAbsolute and isRelative as false, which no real Uri does.
				public boolean isAbsolute(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return false;
		            return myobject.isAbsolute();
				}

				public boolean isHierarchical(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return false;
		            return myobject.isHierarchical();
				}

				public boolean isOpaque(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return false;
		            return myobject.isOpaque();
				}

				public boolean isRelative(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return false;
		            return myobject.isRelative();
				}

				// Parses uriString with Uri.parse, replaces this object's Uri with the result and
				// returns this object. Uri.parse does not validate, so malformed text still yields
				// a Uri.
				public StarObjectClass parse(StarObjectClass my_this, String uriString) {
					Uri myobject;
		            myobject = Uri.parse(uriString);
					if (myobject == null)
						return null;
					BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject");
		            obj.SetAndroidObject(myobject);
					return my_this;
				}

				public String toString(StarObjectClass my_this) {
					Uri myobject;
					myobject = (Uri)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject(); 
					if (myobject == null)
						return null;
		            return myobject.toString();
				}

				public StarObjectClass withAppendedPath(StarObjectClass my_this,
						StarObjectClass baseUri, String pathSegment) {
					BasicAndroidInterface in_uri = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(baseUri,"AndroidObject"); 
					Uri myobject;
		            myobject = Uri.withAppendedPath((Uri)in_uri.GetAndroidObject(), pathSegment);
					if (myobject == null)
						return null;
					BasicAndroidInterface obj = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject");
		            obj.SetAndroidObject(myobject);
					return my_this;
				}
			}
		);
			
		return true;
    }
	
}
