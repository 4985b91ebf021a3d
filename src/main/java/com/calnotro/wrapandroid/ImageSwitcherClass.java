/*
 * Sets up the script-side "ImageSwitcherClass" object so it can create an Android image switcher
 * and forward image calls to it. onCreateAndroid reads the script class's "iswrapobject" value.
 * When that value is 0, it builds a StarCLEExtendImageSwitcher, stores it under "AndroidObject"
 * and attaches it to the parent: as the activity's content if the parent is the activity object,
 * otherwise by adding it to the parent ViewGroup. For any other value, it builds a
 * StarCLEImageSwitcher and attaches nothing. The three setters read the stored "AndroidObject", so
 * onCreateAndroid must run before them. Init always returns true.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ImageSwitcherClass {
	public static boolean Init(final StarServiceClass In_Service,final StarSrvGroupClass In_SrvGroup,boolean In_DumpInformationFlag)
	{
		
		WrapAndroidClass.DumpInformation(In_SrvGroup,In_DumpInformationFlag,"init ImageSwitcherClass");
		
		final StarServiceClass Service = In_Service;
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		
		StarObjectClass TempClassObject;
		TempClassObject = In_Service._GetObject("ImageSwitcherClass");

		TempClassObject._Assign(new StarObjectClass(){
			public void onCreateAndroid(final StarObjectClass In)
			{
				StarObjectClass  RefParent;
				RefParent = (StarObjectClass)In._Get("_Parent");
				
				StarObjectClass SrvObject;
				SrvObject = (StarObjectClass)In._Call("getActivity");
				
				StarObjectClass StarObj = Service._GetObjectEx(In._GetStr("_ClassID"));
				// A missing "iswrapobject" value defaults to 0, so such classes also get the
				// extended switcher and are attached to their parent.
				if(StarObj._GetNameInt("iswrapobject",0) ==0)
				{
					StarCLEExtendImageSwitcher AndroidImageSwitcher;
					AndroidImageSwitcher = new StarCLEExtendImageSwitcher((Activity)WrapAndroidClass.GetAndroidObject(SrvObject,"AndroidObject"),In,SrvGroup,Service);
					WrapAndroidClass.SetAndroidObject(In, "AndroidObject", AndroidImageSwitcher);
					
					//if ref has parent
					if(RefParent!=null)
					{
						// The parent is compared by identity with the activity object; any other
						// parent's view is cast to ViewGroup and fails with a ClassCastException
						// if it is not one.
						if(SrvObject==RefParent)
						{
							Activity RefActivity;
							RefActivity = (Activity)WrapAndroidClass.GetAndroidObject(RefParent,"AndroidObject");
							RefActivity.setContentView(AndroidImageSwitcher);
						}
						else
						{
							ViewGroup	RefAndroidObject;
							RefAndroidObject = (ViewGroup) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(RefParent,"AndroidObject")).GetAndroidObject();
							RefAndroidObject.addView(AndroidImageSwitcher);
						}
						
						// Runs only when a parent was given, after the view has been attached to
						// it.
						In._Call("decAndroidRef");
					}
				}
				else
				{
					StarCLEImageSwitcher AndroidImageSwitcher;
					AndroidImageSwitcher = new StarCLEImageSwitcher((Activity)WrapAndroidClass.GetAndroidObject(SrvObject,"AndroidObject"),In,Service);
					WrapAndroidClass.SetAndroidObject(In, "AndroidObject", AndroidImageSwitcher);
				}
			}

			public void setImageDrawable(final StarObjectClass In,final StarObjectClass Drawable)
			{	
				
				ImageSwitcher AndroidObject;
				AndroidObject = (ImageSwitcher) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In,"AndroidObject")).GetAndroidObject();
				// If the wrapper holds no view, the call is ignored; the same guard appears in
				// each setter.
				if(AndroidObject ==null)
				{
					return;
				}
				// The drawable argument's "AndroidObject" must wrap an Android Drawable, or the
				// cast fails.
				AndroidObject.setImageDrawable( (Drawable) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Drawable,"AndroidObject")).GetAndroidObject());
				
				//for gc not recycle the image
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In,"AndroidObject")).SetRef((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(Drawable,"AndroidObject"));
				//release the Drawable for gc
				Drawable._Call("decAndroidRef");
			}

			public void setImageResource(final StarObjectClass In, int ImageID)
			{
				ImageSwitcher AndroidObject;
				AndroidObject = (ImageSwitcher) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In,"AndroidObject")).GetAndroidObject();
				if(AndroidObject ==null)
				{
					return;
				}

				AndroidObject.setImageResource(ImageID);
			}
			
			public void setImageURI(final StarObjectClass In, String URI)
			{
				ImageSwitcher AndroidObject;
				AndroidObject = (ImageSwitcher) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In,"AndroidObject")).GetAndroidObject();
				if(AndroidObject ==null)
				{
					return;
				}
			
				// The string is converted with Uri.parse, so it may be any URI form that the
				// ImageSwitcher can load, such as a file or content URI.
				AndroidObject.setImageURI(Uri.parse(URI));
			}
		});

		return true;
	}
}
