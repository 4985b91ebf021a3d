/*
 * Exposes Android RemoteViews to the script side by filling in the methods of the service object
 * named "RemoteViewsClass". The exposed methods each take the calling script object as self.
 * onCreateAndroid stores a StarCLERemoteViews holder on self under "AndroidObject". The
 * RemoteViews method then builds the real RemoteViews and puts it inside that holder. The other
 * methods fetch it back, return null, 0 or nothing while the holder has none, and otherwise
 * forward their arguments to the RemoteViews call of the same name, so onCreateAndroid must run
 * before RemoteViews, and RemoteViews before the rest.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class RemoteViewsClass
{
	/**
	 * Logs the setup step and binds the implementations, then returns true; the parameters are
	 * copied into final locals because the anonymous class below reads Service.
	 */
	public static  boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init RemoteViewsClass");
		//load class define
		StarObjectClass RemoteViewsClass = Service._GetObject("RemoteViewsClass");
		// The anonymous StarObjectClass passed to _Assign supplies the bodies for this service
		// object's methods.
		RemoteViewsClass._Assign(
			new StarObjectClass() 
			{
				public void onCreateAndroid(StarObjectClass self ) 
				{
					StarObjectClass _Parent = (StarObjectClass)self._Get("_Parent");
					{
						// The holder is built from the Android Activity unwrapped from the script
						// activity object, plus self and Service, and is stored under
						// "AndroidObject", the key every later method reads.
						StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
						StarCLERemoteViews remoteviews = new StarCLERemoteViews((Activity)WrapAndroidClass.GetAndroidObject (activity, "AndroidObject"), self, Service);
						WrapAndroidClass.SetAndroidObject (self, "AndroidObject", remoteviews);
					}
				}

				public StarObjectClass RemoteViews(StarObjectClass self, String packageName, int layoutId )
				{
					// Creates the RemoteViews for a layout resource in the given package and
					// stores it inside the existing holder rather than replacing the holder; self
					// is returned.
					RemoteViews remoteviews = new RemoteViews ( packageName, layoutId );
					if(remoteviews == null)
						return null;
					BasicAndroidInterface AndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
					AndroidInterface.SetAndroidObject(remoteviews);
					return self;
				}
				// Adds the nested object's RemoteViews as a child of the view viewId. The nested
				// holder is switched with ToWeakReference and decAndroidRef is called on the
				// nested object only after addView, so its RemoteViews is still reachable when
				// handed over.
				public void addView(StarObjectClass self, int viewId, StarObjectClass nestedView )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					BasicAndroidInterface AndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(nestedView, "AndroidObject");
					remoteviews.addView ( viewId, (RemoteViews)AndroidInterface.GetAndroidObject() );
					AndroidInterface.ToWeakReference();
					nestedView._Call("decAndroidRef");
				}
				// Inflates this RemoteViews into a real View, using the script activity's Android
				// Activity as context and the ViewGroup unwrapped from parent; a null parent or
				// empty holder yields null.
				public StarObjectClass apply(StarObjectClass self, StarObjectClass parent )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null || parent == null)
						return null;
					StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
					View ret = remoteviews.apply(android_activity, (ViewGroup)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject());
                    if (ret == null)
                        return null;
                    // The inflated View is wrapped into a script object by
                    // ViewClass.viewToStarObject, passing true.
                    return ViewClass.viewToStarObject(Service, ret, true);
				}
				// Returns 0 when no RemoteViews is stored yet, otherwise the platform value.
				public int describeContents(StarObjectClass self )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return 0;
					return remoteviews.describeContents();
				}
				// Returns 0 when no RemoteViews is stored yet, which callers cannot tell apart
				// from a real id only by its value.
				public int getLayoutId(StarObjectClass self )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return 0;
					return remoteviews.getLayoutId();
				}
				public String getPackage(StarObjectClass self )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return null;
					return remoteviews.getPackage();
				}
				// Replays the recorded actions onto an existing View unwrapped from the view
				// argument instead of inflating a new one, with the activity as context.
				public void reapply(StarObjectClass self, StarObjectClass view )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					{
						StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
						Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject");
						remoteviews.reapply ( android_activity, (View)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(view,"AndroidObject")).GetAndroidObject() );
					}
				}
				public void removeAllViews(StarObjectClass self, int viewId )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.removeAllViews ( viewId );
				}
				// Records a call of the view method named methodName, with the wrapped Bitmap, on
				// the view viewId. SetRef ties the bitmap's holder to this holder, and
				// decAndroidRef is then called on the bitmap object; a null value does nothing.
				public void setBitmap(StarObjectClass self, int viewId, String methodName, StarObjectClass value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null || value == null)
						return;
					BasicAndroidInterface AndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(value, "AndroidObject");
					remoteviews.setBitmap ( viewId, methodName, (Bitmap)AndroidInterface.GetAndroidObject() );
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(AndroidInterface);
					value._Call("decAndroidRef");
				}
				public void setBoolean(StarObjectClass self, int viewId, String methodName, boolean value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setBoolean ( viewId, methodName, value );
				}
				// The script passes an int that is narrowed to byte, so 300 becomes 44 and 200
				// becomes -56.
				public void setByte(StarObjectClass self, int viewId, String methodName, int value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setByte ( viewId, methodName, (byte)value );
				}
				// The int is narrowed to a 16-bit char, so 65 is sent as 'A'.
				public void setChar(StarObjectClass self, int viewId, String methodName, int value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setChar ( viewId, methodName, (char)value );
				}
				public void setCharSequence(StarObjectClass self, int viewId, String methodName, String value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setCharSequence ( viewId, methodName, (CharSequence)value );
				}
				// Configures a Chronometer view with its base time, format string and running
				// state.
				public void setChronometer(StarObjectClass self, int viewId, long base, String format, boolean started )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setChronometer ( viewId, (long)base, format, started );
				}
				public void setDouble(StarObjectClass self, int viewId, String methodName, double value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setDouble ( viewId, methodName, value );
				}
				public void setFloat(StarObjectClass self, int viewId, String methodName, float value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setFloat ( viewId, methodName, value );
				}
				// Sets an ImageView's bitmap from a wrapped Bitmap, with the same SetRef and
				// decAndroidRef steps as setBitmap; a null bitmap does nothing.
				public void setImageViewBitmap(StarObjectClass self, int viewId, StarObjectClass bitmap )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null || bitmap == null)
						return;
					{
						BasicAndroidInterface AndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(bitmap, "AndroidObject");
						remoteviews.setImageViewBitmap ( viewId, (Bitmap)AndroidInterface.GetAndroidObject() );
						((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(AndroidInterface);
					}
					bitmap._Call("decAndroidRef");
				}
				public void setImageViewResource(StarObjectClass self, int viewId, int srcId )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setImageViewResource ( viewId, srcId );
				}
				// Takes the Uri as text and converts it with Uri.parse before recording it.
				public void setImageViewUri(StarObjectClass self, int viewId, String uri )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setImageViewUri ( viewId, Uri.parse(uri) );
				}
				// Variant that takes a wrapped Uri object instead of text, then ties it to this
				// holder with SetRef and calls decAndroidRef on it.
				public void setImageViewUri1(StarObjectClass self, int viewId, StarObjectClass uri )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					{
						BasicAndroidInterface AndroidInterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject");
						remoteviews.setImageViewUri ( viewId, (Uri)AndroidInterface.GetAndroidObject() );
						((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef(AndroidInterface);
					}
					uri._Call("decAndroidRef");
				}
				public void setInt(StarObjectClass self, int viewId, String methodName, int value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setInt ( viewId, methodName, value );
				}
				public void setLong(StarObjectClass self, int viewId, String methodName, long value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setLong ( viewId, methodName, (long)value );
				}
				// Sets max and progress of a ProgressBar; indeterminate true shows the spinning
				// form.
				public void setProgressBar(StarObjectClass self, int viewId, int max, int progress, boolean indeterminate )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setProgressBar ( viewId, (int)max, (int)progress, indeterminate );
				}
				// Unlike setByte, the script passes a short directly, so no narrowing happens
				// here.
				public void setShort(StarObjectClass self, int viewId, String methodName, short value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setShort ( viewId, methodName, value );
				}
				public void setString(StarObjectClass self, int viewId, String methodName, String value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setString ( viewId, methodName, value );
				}
				public void setTextColor(StarObjectClass self, int viewId, int color )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setTextColor ( viewId, color );
				}
				public void setTextViewText(StarObjectClass self, int viewId, String text )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setTextViewText ( viewId, text );
				}
				// The value is parsed with Uri.parse before calling the view method named
				// methodName.
				public void setUri(StarObjectClass self, int viewId, String methodName, String value )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setUri ( viewId, methodName, Uri.parse(value) );
				}
				// Visibility uses the android.view.View constants, VISIBLE 0, INVISIBLE 4 and GONE
				// 8.
				public void setViewVisibility(StarObjectClass self, int viewId, int visibility )
				{
					RemoteViews remoteviews = (RemoteViews)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(remoteviews == null)
						return;
					remoteviews.setViewVisibility ( viewId, visibility );
				}
			}
		);
		// Returns true after the implementations are assigned.
		return true;
	}
}
