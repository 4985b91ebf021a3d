/*
 * Exposes Android's ContentResolver through a starcore object whose methods unwrap their
 * StarObjectClass arguments to Android objects and forward to the resolver. onCreateAndroid builds
 * a StarCLEContentResolver for the object's activity and stores it under AndroidObject. Each other
 * method reads that wrapper back from self and takes the ContentResolver it holds, returning 0,
 * false, null or nothing when there is none. Uri, observer, Bundle and ContentValues arguments are
 * unwrapped the same way through their own AndroidObject slot, and StarParaPkgClass lists are
 * copied into String arrays. Init registers the object by assigning it to the service's
 * ContentResolverClass object.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ContentResolverClass {
	/**
	 * Returns true after the method object is assigned. The parameters are copied into finals
	 * because the anonymous class captures them, and Service is used later by onCreateAndroid and
	 * query.
	 */
	public static boolean Init(StarServiceClass In_Service,StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag,"init ContentResolverClass");
		// Each method takes the calling object as self. The whole set is installed on
		// ContentResolverClass through _Assign at the end of Init.
		StarObjectClass DefObject=new StarObjectClass(){
			public void onCreateAndroid(StarObjectClass self){
				StarObjectClass Parent=(StarObjectClass)self._Get("_Parent");
				// The activity comes from the object's own getActivity call, and that object's
				// AndroidObject slot must hold an Activity for the cast to succeed.
				StarObjectClass Object_1_getActivity=(StarObjectClass)self._Call("getActivity");
				StarCLEContentResolver android_obj=new StarCLEContentResolver((Activity)WrapAndroidClass.GetAndroidObject(Object_1_getActivity, "AndroidObject"),self,Service);
				// Every other method reads this wrapper back through self, so it has to be stored
				// before they are called.
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", android_obj);
			}

			public void cancelSync(StarObjectClass self,StarObjectClass uri ){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				if(uri==null) return ;
				android_obj.cancelSync( (Uri)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject()));
			}

			// Variant that takes the URI as text and parses it with Uri.parse instead of
			// unwrapping a Uri object.
			public void cancelSync1(StarObjectClass self,String uri){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				android_obj.cancelSync( Uri.parse( uri));
			}

			// Returns the row count from ContentResolver.delete, or 0 when no resolver is
			// attached. Callers cannot tell that 0 apart from a delete that matched no rows.
			public int delete(StarObjectClass self,String url,String where,StarParaPkgClass selectionArgs){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return 0;
				String []MyselectionArgs=null;
				// The package's _Number entry gives the count, and each entry must be a String or
				// the cast throws. For example, a package holding "7" and "x" becomes {"7","x"},
				// which binds two ? placeholders in where. A null package passes null, meaning no
				// arguments.
				if(selectionArgs!=null){
					int num=(Integer)selectionArgs._Getint("_Number");
					MyselectionArgs =new String[num];
					int i;
					for(i=0;i<num;i++){
						MyselectionArgs[i]=(String)selectionArgs._Get(i);
					}
				}
				return android_obj.delete( Uri.parse( url),where,MyselectionArgs );
			}

			public boolean getMasterSyncAutomatically(StarObjectClass self){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return false;
				return android_obj.getMasterSyncAutomatically(); 
			}

			public String getType(StarObjectClass self,String url){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return null;
				return android_obj.getType( Uri.parse( url) ); 
			}

			// Same as notifyChange, but passes syncToNetwork through to the three-argument
			// ContentResolver.notifyChange.
			public void notifyChange1(StarObjectClass self,StarObjectClass uri,StarObjectClass observer,boolean syncToNetwork ){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				// Both observer and uri must be non-null; if either is null the method returns
				// before the resolver is called.
				if(observer==null) return;
				if(uri==null) return ;
				BasicAndroidInterface observerRef=(BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(observer, "AndroidObject"));
				android_obj.notifyChange( 
						(Uri)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject()),
						(ContentObserver)(observerRef.GetAndroidObject()), 
						syncToNetwork );
				// the resolver takes over the reference to the observer
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(observerRef);
				// This runs only after SetRef has recorded the observer on the resolver's wrapper,
				// so the observer's own count is dropped only once the resolver holds it.
				observer._Call("decAndroidRef");
			}

			public void notifyChange(StarObjectClass self,StarObjectClass uri,StarObjectClass observer){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				if(observer==null) return;
				if(uri==null) return ;
				BasicAndroidInterface observerRef=(BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(observer, "AndroidObject"));
				android_obj.notifyChange( 
						(Uri)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject()),
						(ContentObserver)(observerRef.GetAndroidObject()) );
				// the resolver takes over the reference to the observer
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(observerRef);
				observer._Call("decAndroidRef");
			}

			// Returns a new CursorClass object wrapping the result. It returns null when the
			// resolver or uri is missing or when the provider gives back no cursor.
			public StarObjectClass query(StarObjectClass self, StarObjectClass uri, StarParaPkgClass projection, String selection, StarParaPkgClass selectionArgs,String sortOrder ){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if((android_obj==null)||(uri==null)) return null;
				String []myprojection=null;
				// Both packages are copied to String arrays the same way as in delete. A null
				// projection passes null, which asks the provider for all columns.
				if(projection!=null){
					int num=(Integer)projection._Getint("_Number");
					myprojection =new String[num];
					int i;
					for(i=0;i<num;i++){
						myprojection[i]=(String)projection._Get(i);
					}
				}
				String []myselectionArgs=null;
				if(selectionArgs!=null){
					int num=(Integer)selectionArgs._Getint("_Number");
					myselectionArgs =new String[num];
					int i;
					for(i=0;i<num;i++){
						myselectionArgs[i]=(String)selectionArgs._Get(i);
					}
				}
				Cursor cursor=android_obj.query( 
						(Uri)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject()),
						myprojection, selection, myselectionArgs, sortOrder );
				if(cursor==null) return null;
				// wrap the cursor in a new CursorClass object
				StarObjectClass star_cursor=Service._GetObject("CursorClass")._New();
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(star_cursor, "AndroidObject")).SetAndroidObject(cursor);
				return star_cursor;
			}

			// The observer is handed over with the same SetRef and decAndroidRef steps used by
			// notifyChange.
			public void registerContentObserver(StarObjectClass self, StarObjectClass uri, boolean notifyForDescendents,StarObjectClass observer ){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				if(observer==null) return;
				BasicAndroidInterface observerRef=(BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(observer, "AndroidObject"));
				android_obj.registerContentObserver( 
						(Uri)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject()),
						notifyForDescendents,
						(ContentObserver)(observerRef.GetAndroidObject()) );
				// the resolver takes over the reference to the observer
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(observerRef);
				observer._Call("decAndroidRef");
			}

			public void setMasterSyncAutomatically(StarObjectClass self, boolean sync){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ; 
				android_obj.setMasterSyncAutomatically( sync); 
			}

			public void startSync(StarObjectClass self, StarObjectClass uri, StarObjectClass extras){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				// A null extras object does not skip the call; a null Bundle is passed to
				// startSync instead.
				if((android_obj==null)||(uri==null)) return ;
				Bundle Myextras=null;
				if(extras!=null) Myextras=(Bundle)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(extras, "AndroidObject")).GetAndroidObject());
				android_obj.startSync( 
						(Uri)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject()),
						Myextras );
			}

			// Unregisters the observer's ContentObserver. No SetRef or decAndroidRef step runs
			// here.
			public void unregisterContentObserver(StarObjectClass self, StarObjectClass observer){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if(android_obj==null) return ;
				if(observer==null) return;
				BasicAndroidInterface observerRef=(BasicAndroidInterface)(WrapAndroidClass.GetAndroidObject(observer, "AndroidObject"));
				android_obj.unregisterContentObserver( 
						(ContentObserver)(observerRef.GetAndroidObject()) );
			}

			// Returns the updated row count, or 0 when the resolver, uri or values is missing.
			// selectionArgs are converted as in delete.
			public int update(StarObjectClass self,StarObjectClass uri,StarObjectClass values, String where, StarParaPkgClass selectionArgs){
				ContentResolver android_obj 
					= (ContentResolver)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject());
				if((android_obj==null)||(uri==null)||(values==null)) return 0;
				String []myselectionArgs=null;
				if(selectionArgs!=null){
					int num=(Integer)selectionArgs._Getint("_Number");
					myselectionArgs =new String[num];
					int i;
					for(i=0;i<num;i++){
						myselectionArgs[i]=(String)selectionArgs._Get(i);
					}
				}
				return android_obj.update(
						(Uri)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject()),
						(ContentValues)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(values, "AndroidObject")).GetAndroidObject()),
						where, myselectionArgs );
			}
		};
		Service._GetObject("ContentResolverClass")._Assign(DefObject);
		return true ;
	}
}
