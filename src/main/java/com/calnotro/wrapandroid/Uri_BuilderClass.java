package com.calnotro.wrapandroid;

import android.app.Activity;
import android.net.Uri;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class Uri_BuilderClass {
	/**
	 * Sends the init message through WrapAndroidClass.DumpInformation, then binds the methods
	 * below to "Uri_BuilderClass" and returns true.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		StarSrvGroupClass SrvGroup = In_SrvGroup;
		StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init Uri_BuilderClass");
	    Service._GetObject("Uri_BuilderClass")._Assign(
			new StarObjectClass(){
				// Stores the StarCLEUri_Builder, made from the object that getActivity returns,
				// under "AndroidObject", the key every setter reads.
				public void onCreateAndroid(StarObjectClass my_this) {
					// look up parent and activity
					StarObjectClass android_this = (StarObjectClass)my_this._Get("_Parent");
					StarObjectClass activity = (StarObjectClass)my_this._Call("getActivity");
					
					// create java object
		            StarCLEUri_Builder star_object = new StarCLEUri_Builder(
		            		(Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),
							my_this, Service );
					
					// add java object to "my_this"
					WrapAndroidClass.SetAndroidObject(my_this, "AndroidObject", star_object);
				}

				// Adds newSegment as already encoded text, so "a%20b" stays as written, whereas
				// appendPath would turn it into "a%2520b".
				public StarObjectClass appendEncodedPath(StarObjectClass my_this,
						String newSegment) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.appendEncodedPath(newSegment);
					return my_this;
				}

				// Encodes newSegment first and adds it after the current path, so "a b" becomes
				// "a%20b".
				public StarObjectClass appendPath(StarObjectClass my_this, String newSegment) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.appendPath(newSegment);
					return my_this;
				}

				// Encodes key and value and adds them to the query. Repeated keys are kept, so two
				// calls with key "k" and values "1" and "2" give "k=1&k=2".
				public StarObjectClass appendQueryParameter(StarObjectClass my_this,
						String key, String value) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.appendQueryParameter(key,value);
					return my_this;
				}

				// The plain setters authority, fragment, opaquePart, path and query encode their
				// argument. Each replaces any earlier value for that part rather than adding to
				// it.
				public StarObjectClass authority(StarObjectClass my_this, String authority) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.authority(authority);
					return my_this;
				}

				// Unlike the setters, this returns null, not this object, when no builder is
				// wrapped or the built Uri is null. The new Uri goes to a separate script object
				// and does not change this one.
				public StarObjectClass build(StarObjectClass my_this) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return null;
					Uri uri = myobject.build();
					if (uri == null)
						return null;
					
					return ObjectBaseClass.objectToStarObjectWithClass(
							SrvGroup,Service,"UriClass",uri,null);
				}

				// The encoded setters store their argument as given with no escaping, so a stray
				// "%" or space passes through into the built Uri.
				public StarObjectClass encodedAuthority(StarObjectClass my_this,
						String authority) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.encodedAuthority(authority);
					return my_this;
				}

				public StarObjectClass encodedFragment(StarObjectClass my_this,
						String fragment) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.encodedFragment(fragment);
					return my_this;
				}

				// With scheme "mailto" and opaque part "x", the builder produces "mailto:x".
				public StarObjectClass encodedOpaquePart(StarObjectClass my_this,
						String opaquePart) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.encodedOpaquePart(opaquePart);
					return my_this;
				}

				public StarObjectClass encodedPath(StarObjectClass my_this, String path) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.encodedPath(path);
					return my_this;
				}

				public StarObjectClass encodedQuery(StarObjectClass my_this, String query) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.encodedQuery(query);
					return my_this;
				}

				public StarObjectClass fragment(StarObjectClass my_this, String fragment) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.fragment(fragment);
					return my_this;
				}

				public StarObjectClass opaquePart(StarObjectClass my_this, String opaquePart) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.opaquePart(opaquePart);
					return my_this;
				}

				public StarObjectClass path(StarObjectClass my_this, String path) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.path(path);
					return my_this;
				}

				public StarObjectClass query(StarObjectClass my_this, String query) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.query(query);
					return my_this;
				}

				public StarObjectClass scheme(StarObjectClass my_this, String scheme) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return my_this;
		            myobject.scheme(scheme);
					return my_this;
				}

				// Returns the text of the Uri the builder would build at this moment, or null when
				// no builder is wrapped.
				public String toString(StarObjectClass my_this) {
					Uri.Builder myobject = (Uri.Builder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(my_this,"AndroidObject")).GetAndroidObject();
					if (myobject == null)
						return null;
		            return myobject.toString();
				}
			}
		);
			
		return true;
    }
	
}
