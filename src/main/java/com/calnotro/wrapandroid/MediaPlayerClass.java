/*
 * Adds to the service's "MediaPlayerClass" object the script-callable methods that drive an
 * android.media.MediaPlayer. Each method gets the script object as self and finds the player
 * through self's "AndroidObject" slot, which holds a BasicAndroidInterface. onCreateAndroid fills
 * that slot with either a StarCLEExtendMediaPlayer, which is itself the player, or a
 * StarCLEMediaPlayer wrapper, depending on the class flag "iswrapobject". The create overloads
 * make sure the slot holds a wrapper and attach a player built by MediaPlayer.create. The playback
 * methods do nothing, or return 0 or false, when no player is attached, and they print
 * IOExceptions to the service group instead of throwing.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.IOException;
import java.util.Hashtable;

public class MediaPlayerClass
{
	/**
	 * The whole method set is assigned in one _Assign call, and the result is true on every path
	 * through this method.
	 */
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, final boolean In_DumpInformationFlag)
	{
	     WrapAndroidClass.DumpInformation(In_SrvGroup, In_DumpInformationFlag, "init MediaPlayerClass");
		 In_Service._GetObject("MediaPlayerClass")._Assign(new StarObjectClass()
		 {
			     // Does no Android work; the player object is built later in onCreateAndroid.
			     public Object[] _OnCreate(Hashtable Ev)  
				 {
						StarObjectClass self=(StarObjectClass)Ev.get("_DesObject");
					 
						return null;
				 }	
				 public void onCreateAndroid(StarObjectClass self)
				 {
					StarObjectClass parent=(StarObjectClass)self._Get("_Parent");
					// The Android Activity is read from the "AndroidObject" slot of whatever
					// getActivity returns, so that activity object must already have its own
					// Android object set.
					StarObjectClass activity=(StarObjectClass)self._Call("getActivity");
					//check whether have extend this class
					StarObjectClass classobject=In_Service._GetObjectEx(self._GetStr("_ClassID"));
					// A class that lacks the "iswrapobject" flag reads as 0 and gets the extended
					// player, whose GetAndroidObject returns itself, so the playback methods have
					// a player at once; a nonzero flag installs a StarCLEMediaPlayer wrapper
					// instead.
					if(classobject._GetNameInt("iswrapobject", 0)==0)
					{
						StarCLEExtendMediaPlayer mediaplayer=new StarCLEExtendMediaPlayer((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), 
							        self, In_SrvGroup, In_Service);
						WrapAndroidClass.SetAndroidObject(self, "AndroidObject", mediaplayer);
					}
					else
					{
						StarCLEMediaPlayer mediaplayer=new StarCLEMediaPlayer((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), 
							 self, In_Service);
						WrapAndroidClass.SetAndroidObject(self, "AndroidObject", mediaplayer);					
					}
				}

				// If the slot already holds a wrapper, only its player is replaced. Otherwise the
				// extended player is detached and a new wrapper takes the slot before the player
				// is attached, so afterwards self always holds a StarCLEMediaPlayer.
				public StarObjectClass create(StarObjectClass self, int resid)
				{
					BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
					StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					//already a wrapper: only attach the new player, otherwise replace the extended object by a wrapper
					if (androidinterface instanceof StarCLEMediaPlayer)
					{
					   // MediaPlayer.create returns null when the resource cannot be opened or
					   // prepared, so the wrapper then holds null and the playback methods below
					   // quietly do nothing.
					   MediaPlayer androidmediaplayer=MediaPlayer.create(android_activity, resid);
					   ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(androidmediaplayer);
					}
					else
					{
						// UnLink clears the extended player's FreeStarObjectWithGC flag, so when
						// that dropped player is finalized it does not free self, which the new
						// wrapper now serves.
						androidinterface.UnLink();
						StarCLEMediaPlayer mediaplayer = new StarCLEMediaPlayer((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), 
							   self, In_Service);
						WrapAndroidClass.SetAndroidObject(self, "AndroidObject", mediaplayer);					
					
					    MediaPlayer androidmediaplayer=MediaPlayer.create(android_activity, resid);
					    ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(androidmediaplayer);
					}
					return self;
				}
				// Same switch-to-wrapper logic as the resource overload, with the Uri taken from
				// the uri argument's own "AndroidObject" interface.
				public StarObjectClass create(StarObjectClass self, StarObjectClass uri)
				{
					// A null uri returns null instead of self and leaves the slot unchanged.
					if(uri==null)
					{
						return(null);
					}
					BasicAndroidInterface androidinterface = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
					StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					//already a wrapper: only attach the new player, otherwise replace the extended object by a wrapper
					if (androidinterface instanceof StarCLEMediaPlayer)
					{
					   MediaPlayer androidmediaplayer=MediaPlayer.create(android_activity, (Uri) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject());
					   ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(androidmediaplayer);
					}
					else
					{
						androidinterface.UnLink();
						StarCLEMediaPlayer mediaplayer = new StarCLEMediaPlayer((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), 
							   self, In_Service);
						WrapAndroidClass.SetAndroidObject(self, "AndroidObject", mediaplayer);					
					
					    MediaPlayer androidmediaplayer=MediaPlayer.create(android_activity, (Uri) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject());
					   ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(androidmediaplayer);
					}
					return self;
				}

				// Like every method below, this reads the MediaPlayer from self's interface and
				// falls back to a neutral value when none is attached, so a script reads position
				// 0 instead of getting an exception.
				public int getCurrentPosition(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return(0);
					}
					return mediaplayer.getCurrentPosition();
				}
				public int getDuration(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return(0);
					}
					return mediaplayer.getDuration();
				}
				public int getVideoHeight(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return(0);
					}
					return mediaplayer.getVideoHeight();
				}
				public int getVideoWidth(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return(0);
					}
					return mediaplayer.getVideoWidth();
				}
				public boolean isLooping(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return(false);
					}
					return mediaplayer.isLooping();
				}
				public boolean isPlaying(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return(false);
					}
					return mediaplayer.isPlaying();
				}
				public void pause(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.pause();
				}
				// Any IOException is printed through the service group and swallowed, so the call
				// returns normally whether or not preparation worked.
				public void prepare(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					try
					{
						mediaplayer.prepare();
					}
					catch(IOException e)
					{
						In_SrvGroup._Print(e.toString());
					}
				}
				// Returns at once, and completion is reported only through a listener installed by
				// setOnPreparedListener.
				public void prepareAsync(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.prepareAsync();
				}
				// The released player stays in the slot, so the null checks in later calls do not
				// catch it.
				public void release(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.release();
				}
				public void reset(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.reset();
				}
				public void seekTo(StarObjectClass self, int msec)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.seekTo(msec);
				}
				public void setDataSource(StarObjectClass self, String path)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					try
					{
						mediaplayer.setDataSource(path);
					}
					catch(IOException e)
					{
						In_SrvGroup._Print(e.toString());
					}
				}
				// fd must be an instance of the service's AssetFileDescriptorClass, and its
				// interface must already hold an AssetFileDescriptor; either failure prints a
				// message and leaves the player unchanged.
				public void setDataSource1(StarObjectClass self, StarObjectClass fd)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass assetfileclass = In_Service._GetObject("AssetFileDescriptorClass");
				    if(assetfileclass._IsInst(fd))
                    {
						StarCLEAssetFileDescriptor starfd = (StarCLEAssetFileDescriptor)WrapAndroidClass.GetAndroidObject(fd, "AndroidObject");
						if(starfd.GetAndroidObject()==null)
						{
							In_SrvGroup._Print("input fd is not init");
							return;
						}
						try
						{
						    AssetFileDescriptor afd = (AssetFileDescriptor)starfd.GetAndroidObject();
						    // A negative declared length means the asset runs to the end of the
						    // file, so the whole descriptor is passed; otherwise the asset's own
						    // start offset and length pick the slice, for example start 4096 and
						    // length 2000 plays bytes 4096 to 6095.
						    if(afd.getDeclaredLength() < 0)
						        mediaplayer.setDataSource(afd.getFileDescriptor());
						    else
						        mediaplayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
							((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(fd, "AndroidObject"));
							// These steps run only after setDataSource succeeds. SetRef first
							// stores the descriptor's interface with the player, and then
							// decAndroidRef is called on the script-side fd.
							fd._Call("decAndroidRef");
						}
						catch(IOException e)
						{
							In_SrvGroup._Print(e.toString());
						}
					}
					else
					{
                         In_SrvGroup._Print("input fd is invalid");
					}
				}
				// offset and length come from the script and are widened to long. The descriptor's
				// own start offset is not added, so offset counts from the start of the underlying
				// file: with an asset starting at 4096, an offset of 0 reads from byte 0 of the
				// file, not from the asset.
				public void setDataSource2(StarObjectClass self, StarObjectClass fd, int offset, int length)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass assetfileclass = In_Service._GetObject("AssetFileDescriptorClass");
				    if(assetfileclass._IsInst(fd))
                    {
						StarCLEAssetFileDescriptor starfd = (StarCLEAssetFileDescriptor)WrapAndroidClass.GetAndroidObject(fd, "AndroidObject");
						// A descriptor object that was never initialized is rejected here before
						// its FileDescriptor is touched.
						if(((AssetFileDescriptor)starfd.GetAndroidObject())==null)
						{
							In_SrvGroup._Print("input fd is not init");
							return;
						}
						try
						{
						    mediaplayer.setDataSource(((AssetFileDescriptor)starfd.GetAndroidObject()).getFileDescriptor(), offset, length);
							((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(fd, "AndroidObject"));
							// As in setDataSource1, the reference is stored with the player before
							// decAndroidRef, and only when setDataSource did not throw.
							fd._Call("decAndroidRef");
						}
						catch(IOException e)
						{
							In_SrvGroup._Print(e.toString());
						}
					}
					else
					{
                         In_SrvGroup._Print("input fd is invalid");
					}
				}
				// Uses the activity as the Context the player needs to resolve the Uri; the Uri is
				// unwrapped from the uri argument's interface.
				public void setDataSource3(StarObjectClass self, StarObjectClass uri)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					try
					{
						 StarObjectClass activity= (StarObjectClass)self._Call("getActivity");
						 Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
						 mediaplayer.setDataSource(android_activity, (Uri) ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(uri, "AndroidObject")).GetAndroidObject());
					}
					catch(IOException e)
					{
						In_SrvGroup._Print(e.toString());
					}
				}
				// The SurfaceHolder is unwrapped from sh's interface. As with the descriptor
				// methods, sh's interface is stored with the player through SetRef before
				// decAndroidRef is called on sh.
				public void setDisplay(StarObjectClass self, StarObjectClass sh)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					SurfaceHolder holder = (SurfaceHolder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(sh, "AndroidObject")).GetAndroidObject();
					mediaplayer.setDisplay(holder);
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetRef((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(sh, "AndroidObject"));
					sh._Call("decAndroidRef");
				}
				public void setLooping(StarObjectClass self, boolean looping)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.setLooping(looping);
				}
				// Each listener setter builds a new event object from the activity, self and the
				// service and installs it; MediaPlayer keeps one listener of each kind, so calling
				// a setter again replaces the previous one.
				public void setOnBufferingUpdateListener(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass activity= (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					mediaplayer.setOnBufferingUpdateListener(new StarEventMediaPlayer_OnBufferingUpdateListener(android_activity, self, In_Service));
					
				}
				public void setOnCompletionListener(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass activity= (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					mediaplayer.setOnCompletionListener(new StarEventMediaPlayer_OnCompletionListener(android_activity, self, In_Service));
					
				}
				public void setOnErrorListener(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass activity= (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					mediaplayer.setOnErrorListener(new StarEventMediaPlayer_OnErrorListener(android_activity, self, In_Service));
					
				}
				public void setOnInfoListener(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass activity= (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					mediaplayer.setOnInfoListener(new StarEventMediaPlayer_OnInfoListener(android_activity, self, In_Service));
					
				}
				public void setOnPreparedListener(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass activity= (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					mediaplayer.setOnPreparedListener(new StarEventMediaPlayer_OnPreparedListener(android_activity, self, In_Service));
				}
				public void setOnSeekCompleteListener(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass activity= (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					mediaplayer.setOnSeekCompleteListener(new StarEventMediaPlayer_OnSeekCompleteListener(android_activity, self, In_Service));
					
				}
				public void setOnVideoSizeChangedListener(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					StarObjectClass activity= (StarObjectClass)self._Call("getActivity");
					Activity android_activity = (Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject");
					mediaplayer.setOnVideoSizeChangedListener(new StarEventMediaPlayer_OnVideoSizeChangedListener(android_activity, self, In_Service));
				}
				// MediaPlayer uses this flag only when a display has been set with setDisplay.
				public void setScreenOnWhilePlaying(StarObjectClass self, boolean screenOn)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.setScreenOnWhilePlaying(screenOn);
				}
				// MediaPlayer takes each channel as a scalar from 0.0 to 1.0 and applies the two
				// channels independently.
				public void setVolume(StarObjectClass self, float leftVolume, float rightVolume)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.setVolume(leftVolume, rightVolume);
				}
				public void start(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.start();
				}
				// A stopped MediaPlayer must be prepared again before start can play.
				public void stop(StarObjectClass self)
				{
					MediaPlayer mediaplayer = (MediaPlayer)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
					if(mediaplayer==null)
					{
						return;
					}
					mediaplayer.stop();
				}
			  
		});	 
		
		
		return(true);
	}
}
