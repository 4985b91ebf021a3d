/*
 * Exposes Android's AudioManager to the StarCore scripting service. Init first copies the
 * AudioManager constants onto the service object named AudioManagerClass, then attaches an
 * anonymous StarObjectClass whose methods forward script calls to the platform manager.
 * onCreateAndroid must run before any other method: it builds a StarCLEAudioManager from the
 * object's activity and stores it under the key "AndroidObject", and every other method reads that
 * key back and unwraps the AudioManager from it. When that manager is null, getters return 0,
 * false or null and setters do nothing. The stored wrapper also carries the audio focus state:
 * requestAudioFocus replaces its FocusListener and abandonAudioFocus releases it.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.ComponentName;
import android.media.AudioManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Holds only the static Init entry point; the behaviour of each script object comes from the
 * anonymous object that Init assigns.
 */
public class AudioManagerClass{
    
    /**
     * Registers the constants first and the methods second, and returns true whenever it reaches
     * the end. Service is captured by the anonymous object, so every wrapper and focus listener it
     * creates later is bound to this same service.
     */
    public static boolean Init(StarServiceClass Service, StarSrvGroupClass SrvGroup, boolean DumpInformationFlag){
        
        // The same DumpInformationFlag goes with both stage messages, so one flag controls the
        // reporting for the whole Init call.
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AudioManagerClass");
        
            
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init AudioManagerClass constants");
        // The constants are copied as values during Init, so script code reads them as plain
        // fields, such as STREAM_MUSIC, instead of calling into Java. String action and extra
        // names sit on the same object as the int codes.
        StarObjectClass tempStarObject = Service._GetObject("AudioManagerClass");
        // These two action names are intent action strings rather than ints, so script code can
        // match them against received broadcasts.
        tempStarObject._Set("ACTION_AUDIO_BECOMING_NOISY",AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        tempStarObject._Set("ACTION_SCO_AUDIO_STATE_CHANGED",AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED);
        // Direction values for the direction argument of adjustStreamVolume,
        // adjustSuggestedStreamVolume and adjustVolume.
        tempStarObject._Set("ADJUST_LOWER",AudioManager.ADJUST_LOWER);
        tempStarObject._Set("ADJUST_RAISE",AudioManager.ADJUST_RAISE);
        tempStarObject._Set("ADJUST_SAME",AudioManager.ADJUST_SAME);
        // The GAIN and LOSS values are focus durations and focus-change codes, while the two
        // REQUEST values are what requestAudioFocus below returns from the platform.
        tempStarObject._Set("AUDIOFOCUS_GAIN",AudioManager.AUDIOFOCUS_GAIN);
        tempStarObject._Set("AUDIOFOCUS_GAIN_TRANSIENT",AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        tempStarObject._Set("AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK",AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        tempStarObject._Set("AUDIOFOCUS_LOSS",AudioManager.AUDIOFOCUS_LOSS);
        tempStarObject._Set("AUDIOFOCUS_LOSS_TRANSIENT",AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        tempStarObject._Set("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK",AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        tempStarObject._Set("AUDIOFOCUS_REQUEST_FAILED",AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        tempStarObject._Set("AUDIOFOCUS_REQUEST_GRANTED",AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        // Intent extra keys that are read from the broadcasts named by the ACTION constants, for
        // example the SCO state that comes with ACTION_SCO_AUDIO_STATE_CHANGED.
        tempStarObject._Set("EXTRA_RINGER_MODE",AudioManager.EXTRA_RINGER_MODE);
        tempStarObject._Set("EXTRA_SCO_AUDIO_STATE",AudioManager.EXTRA_SCO_AUDIO_STATE);
        tempStarObject._Set("EXTRA_VIBRATE_SETTING",AudioManager.EXTRA_VIBRATE_SETTING);
        tempStarObject._Set("EXTRA_VIBRATE_TYPE",AudioManager.EXTRA_VIBRATE_TYPE);
        // Bit flags for the flags arguments of the volume methods, which can be combined with OR,
        // for example FLAG_SHOW_UI | FLAG_PLAY_SOUND.
        tempStarObject._Set("FLAG_ALLOW_RINGER_MODES",AudioManager.FLAG_ALLOW_RINGER_MODES);
        tempStarObject._Set("FLAG_PLAY_SOUND",AudioManager.FLAG_PLAY_SOUND);
        tempStarObject._Set("FLAG_REMOVE_SOUND_AND_VIBRATE",AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        tempStarObject._Set("FLAG_SHOW_UI",AudioManager.FLAG_SHOW_UI);
        tempStarObject._Set("FLAG_VIBRATE",AudioManager.FLAG_VIBRATE);
        // Effect codes for the effectType argument of playSoundEffect and playSoundEffect1.
        tempStarObject._Set("FX_FOCUS_NAVIGATION_DOWN",AudioManager.FX_FOCUS_NAVIGATION_DOWN);
        tempStarObject._Set("FX_FOCUS_NAVIGATION_LEFT",AudioManager.FX_FOCUS_NAVIGATION_LEFT);
        tempStarObject._Set("FX_FOCUS_NAVIGATION_RIGHT",AudioManager.FX_FOCUS_NAVIGATION_RIGHT);
        tempStarObject._Set("FX_FOCUS_NAVIGATION_UP",AudioManager.FX_FOCUS_NAVIGATION_UP);
        tempStarObject._Set("FX_KEYPRESS_DELETE",AudioManager.FX_KEYPRESS_DELETE);
        tempStarObject._Set("FX_KEYPRESS_RETURN",AudioManager.FX_KEYPRESS_RETURN);
        tempStarObject._Set("FX_KEYPRESS_SPACEBAR",AudioManager.FX_KEYPRESS_SPACEBAR);
        tempStarObject._Set("FX_KEYPRESS_STANDARD",AudioManager.FX_KEYPRESS_STANDARD);
        tempStarObject._Set("FX_KEY_CLICK",AudioManager.FX_KEY_CLICK);
        // Mode codes that setMode accepts and getMode returns; getRouting and setRouting also take
        // a mode.
        tempStarObject._Set("MODE_CURRENT",AudioManager.MODE_CURRENT);
        tempStarObject._Set("MODE_INVALID",AudioManager.MODE_INVALID);
        tempStarObject._Set("MODE_IN_CALL",AudioManager.MODE_IN_CALL);
        tempStarObject._Set("MODE_NORMAL",AudioManager.MODE_NORMAL);
        tempStarObject._Set("MODE_RINGTONE",AudioManager.MODE_RINGTONE);
        // NUM_STREAMS is a count of stream types, not a stream code, so it should not be passed as
        // a streamType.
        tempStarObject._Set("NUM_STREAMS",AudioManager.NUM_STREAMS);
        // RINGER_MODE_CHANGED_ACTION is a broadcast action name; the three values after it are
        // what setRingerMode accepts and getRingerMode returns.
        tempStarObject._Set("RINGER_MODE_CHANGED_ACTION",AudioManager.RINGER_MODE_CHANGED_ACTION);
        tempStarObject._Set("RINGER_MODE_NORMAL",AudioManager.RINGER_MODE_NORMAL);
        tempStarObject._Set("RINGER_MODE_SILENT",AudioManager.RINGER_MODE_SILENT);
        tempStarObject._Set("RINGER_MODE_VIBRATE",AudioManager.RINGER_MODE_VIBRATE);
        // Route bits for the routes and mask arguments of setRouting and the result of getRouting.
        tempStarObject._Set("ROUTE_ALL",AudioManager.ROUTE_ALL);
        tempStarObject._Set("ROUTE_BLUETOOTH",AudioManager.ROUTE_BLUETOOTH);
        tempStarObject._Set("ROUTE_BLUETOOTH_A2DP",AudioManager.ROUTE_BLUETOOTH_A2DP);
        tempStarObject._Set("ROUTE_BLUETOOTH_SCO",AudioManager.ROUTE_BLUETOOTH_SCO);
        tempStarObject._Set("ROUTE_EARPIECE",AudioManager.ROUTE_EARPIECE);
        tempStarObject._Set("ROUTE_HEADSET",AudioManager.ROUTE_HEADSET);
        tempStarObject._Set("ROUTE_SPEAKER",AudioManager.ROUTE_SPEAKER);
        tempStarObject._Set("SCO_AUDIO_STATE_CONNECTED",AudioManager.SCO_AUDIO_STATE_CONNECTED);
        tempStarObject._Set("SCO_AUDIO_STATE_DISCONNECTED",AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
        tempStarObject._Set("SCO_AUDIO_STATE_ERROR",AudioManager.SCO_AUDIO_STATE_ERROR);
        // Stream codes for every streamType argument in the methods below.
        tempStarObject._Set("STREAM_ALARM",AudioManager.STREAM_ALARM);
        tempStarObject._Set("STREAM_DTMF",AudioManager.STREAM_DTMF);
        tempStarObject._Set("STREAM_MUSIC",AudioManager.STREAM_MUSIC);
        tempStarObject._Set("STREAM_NOTIFICATION",AudioManager.STREAM_NOTIFICATION);
        tempStarObject._Set("STREAM_RING",AudioManager.STREAM_RING);
        tempStarObject._Set("STREAM_SYSTEM",AudioManager.STREAM_SYSTEM);
        tempStarObject._Set("STREAM_VOICE_CALL",AudioManager.STREAM_VOICE_CALL);
        // USE_DEFAULT_STREAM_TYPE is meant for the suggestedStreamType argument of
        // adjustSuggestedStreamVolume, where the platform then picks the stream.
        tempStarObject._Set("USE_DEFAULT_STREAM_TYPE",AudioManager.USE_DEFAULT_STREAM_TYPE);
        tempStarObject._Set("VIBRATE_SETTING_CHANGED_ACTION",AudioManager.VIBRATE_SETTING_CHANGED_ACTION);
        // The VIBRATE_SETTING values go in the vibrateSetting argument of setVibrateSetting, and
        // the VIBRATE_TYPE values go in every vibrateType argument.
        tempStarObject._Set("VIBRATE_SETTING_OFF",AudioManager.VIBRATE_SETTING_OFF);
        tempStarObject._Set("VIBRATE_SETTING_ON",AudioManager.VIBRATE_SETTING_ON);
        tempStarObject._Set("VIBRATE_SETTING_ONLY_SILENT",AudioManager.VIBRATE_SETTING_ONLY_SILENT);
        tempStarObject._Set("VIBRATE_TYPE_NOTIFICATION",AudioManager.VIBRATE_TYPE_NOTIFICATION);
        tempStarObject._Set("VIBRATE_TYPE_RINGER",AudioManager.VIBRATE_TYPE_RINGER);
        // Looks up the same service object again and assigns the anonymous object to it. Each
        // public method below receives the script object it was called on as ptrThis.
        Service._GetObject("AudioManagerClass")._Assign(new StarObjectClass() {
            
            // Must run before the other methods, since all of them read the "AndroidObject" entry
            // that only this method writes.
            public void onCreateAndroid(StarObjectClass ptrThis){
                StarObjectClass parent = (StarObjectClass)ptrThis._Get("_Parent");
                // The activity comes back from a script call on the object itself, as a
                // StarObjectClass whose "AndroidObject" entry holds the Android Activity.
                StarObjectClass context = (StarObjectClass)ptrThis._Call("getActivity");
		Activity mActivity = (Activity)WrapAndroidClass.GetAndroidObject(context, "AndroidObject");
                // The wrapper is built from the activity, the script object and the captured
                // service. It is stored on the script object, so each script object owns its own
                // wrapper and focus listener.
                StarCLEAudioManager audiomanager = new StarCLEAudioManager(mActivity, ptrThis, Service);
                WrapAndroidClass.SetAndroidObject(ptrThis, "AndroidObject", audiomanager);
            }
            
            // Reads the stored object in two ways: unwrapped to the AudioManager, and cast to
            // StarCLEAudioManager for its FocusListener field. Both views rely on the same object
            // that onCreateAndroid stored. Returns 0 when no manager is available.
            public int abandonAudioFocus(StarObjectClass ptrThis){
                // The same two-step lookup opens every method: the "AndroidObject" entry is cast
                // to BasicAndroidInterface and asked for its platform object, which is then cast
                // to AudioManager. The null check that follows covers only that inner result.
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return 0;
                // Gives up the focus held by the listener that requestAudioFocus registered.
                return audiomanager.abandonAudioFocus(
                        ((StarCLEAudioManager)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).FocusListener
                        );
            }
            
            // Arguments pass through unchanged; no range check happens here. For example,
            // streamType STREAM_MUSIC, direction ADJUST_RAISE and flags FLAG_SHOW_UI raise the
            // music stream by one step and show the volume UI.
            public void adjustStreamVolume(StarObjectClass ptrThis, int streamType, int direction, int flags){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.adjustStreamVolume(streamType, direction, flags);
            }
            
            // The argument order differs from adjustStreamVolume: direction comes first and the
            // stream second, and the platform call keeps that order.
            public void adjustSuggestedStreamVolume(StarObjectClass ptrThis, int direction, int suggestedStreamType, int flags){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.adjustSuggestedStreamVolume(direction, suggestedStreamType, flags);
             
            }
            
            // No stream is named; the platform chooses which stream the direction applies to.
            public void adjustVolume(StarObjectClass ptrThis, int direction, int flags){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.adjustVolume(direction, flags);
            }
            
            // A return of 0 is also the fallback when no manager is available, so callers cannot
            // tell that case apart from a real mode whose value is 0.
            public int getMode(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return 0;
                return audiomanager.getMode();
            }
            
            // Returns null rather than 0 when no manager is available. The keys string is
            // forwarded to the platform as given, and the platform's reply is returned unparsed.
            public String getParameters(StarObjectClass ptrThis, String keys){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return null;
                return audiomanager.getParameters(keys);
            }
            
            // Returns 0 when no manager is available, without checking whether 0 matches a
            // RINGER_MODE value.
            public int getRingerMode(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return 0;
                return audiomanager.getRingerMode();
            }
            
            // mode takes a MODE value, and the result is a bitmask of ROUTE bits; 0 is returned
            // when no manager is available.
            public int getRouting(StarObjectClass ptrThis, int mode){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return 0;
                return audiomanager.getRouting(mode);
            }
            
            // Together with getStreamVolume this gives a fraction. For example, a maximum of 15
            // and a current volume of 5 mean the stream is at one third.
            public int getStreamMaxVolume(StarObjectClass ptrThis, int streamType){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return 0;
                return audiomanager.getStreamMaxVolume(streamType);
            }
            
            // The current index is in the same units as getStreamMaxVolume for the same
            // streamType.
            public int getStreamVolume(StarObjectClass ptrThis, int streamType){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return 0;
                return audiomanager.getStreamVolume(streamType);
            }
            
            public int getVibrateSetting(StarObjectClass ptrThis, int vibrateType){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return 0;
                return audiomanager.getVibrateSetting(vibrateType);
            }
            
            // Like every boolean getter here, it returns false when no manager is available, so a
            // false result can also mean the wrapper has no manager.
            public boolean isBluetoothA2dpOn(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return false;
                return audiomanager.isBluetoothA2dpOn();
            }
            
            // Reports whether SCO audio can be used outside a call; returns false with no manager.
            public boolean isBluetoothScoAvailableOffCall(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return false;
                return audiomanager.isBluetoothScoAvailableOffCall();
            } 
            
            // Returns false with no manager, the same result as when SCO is off.
            public boolean isBluetoothScoOn(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return false;
                return audiomanager.isBluetoothScoOn();
            }
            
            // Returns false with no manager, which reads the same as an unmuted microphone.
            public boolean isMicrophoneMute(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return false;
                return audiomanager.isMicrophoneMute();
            }   
            
            // Returns false with no manager, the same result as when nothing is playing.
            public boolean isMusicActive(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return false;
                return audiomanager.isMusicActive();
            }
            
            // Returns false with no manager, which reads the same as speakerphone off.
            public boolean isSpeakerphoneOn(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return false;
                return audiomanager.isSpeakerphoneOn();
            }
            
            // Returns false with no manager, the same result as when no wired headset is reported.
            public boolean isWiredHeadsetOn(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return false;
                return audiomanager.isWiredHeadsetOn();
            }
            
            // Loads the platform's effect sounds ahead of playSoundEffect. unloadSoundEffects
            // further down releases them, so the two calls form a pair.
            public void loadSoundEffects(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.loadSoundEffects();
            }
            
            // This is the two-argument platform overload, bound under its own name; the
            // one-argument form is bound as playSoundEffect below. volume is passed on without any
            // range check here.
            public void playSoundEffect1(StarObjectClass ptrThis, int effectType, float volume){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.playSoundEffect(effectType, volume);
            }
            
            // Plays the effect at the platform's default volume; effectType takes an FX value.
            public void playSoundEffect(StarObjectClass ptrThis, int effectType){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.playSoundEffect(effectType);
            }
            
            // eventReceiver must be a script object whose "AndroidObject" entry unwraps to a
            // ComponentName. A null eventReceiver, or a missing manager, makes this a no-op.
            public void registerMediaButtonEventReceiver(StarObjectClass ptrThis, StarObjectClass eventReceiver){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null || eventReceiver==null) return ;
                audiomanager.registerMediaButtonEventReceiver((ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(eventReceiver, "AndroidObject")).GetAndroidObject());
            }
            
            // Returns the platform's request result, which corresponds to
            // AUDIOFOCUS_REQUEST_GRANTED or AUDIOFOCUS_REQUEST_FAILED, or 0 when no manager is
            // available. durationHint takes one of the AUDIOFOCUS_GAIN values.
            public int requestAudioFocus(StarObjectClass ptrThis, int streamType, int durationHint){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return 0;
                // The activity is looked up again on every call, in the same way as in
                // onCreateAndroid, so the new listener gets the activity the object reports now.
                StarObjectClass context = (StarObjectClass)ptrThis._Call("getActivity");
		Activity mActivity = (Activity)WrapAndroidClass.GetAndroidObject(context, "AndroidObject");
                // Each request registers a fresh listener object, kept on the wrapper for
                // abandonAudioFocus. Focus change callbacks arrive on that listener, not on any
                // listener from an earlier call.
                StarCLEAudioManager wrapper = (StarCLEAudioManager)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject");
                // Releases the previous listener before its reference is overwritten. Without this
                // step the old listener would stay registered with the platform, and
                // abandonAudioFocus could no longer reach it.
                if(wrapper.FocusListener != null) audiomanager.abandonAudioFocus(wrapper.FocusListener);
                // The listener is built from the same activity, script object and service as the
                // wrapper, so focus changes reach the script object that made the request.
                wrapper.FocusListener = new StarEventAudioManager_OnAudioFocusChangeListener(mActivity, ptrThis, Service);
                return audiomanager.requestAudioFocus(wrapper.FocusListener, streamType, durationHint);
            }
            
			
            // Passes the flag straight to the platform; whether that changes routing depends on
            // the platform.
            public void setBluetoothA2dpOn(StarObjectClass ptrThis, boolean on){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setBluetoothA2dpOn(on);
            }
            
            
            // Turns SCO routing on or off as requested; the connection itself is managed with
            // startBluetoothSco and stopBluetoothSco.
            public void setBluetoothScoOn(StarObjectClass ptrThis, boolean on){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setBluetoothScoOn(on);
            }
            
            
            // on is true to mute the microphone and false to unmute it; nothing is changed when no
            // manager is available.
            public void setMicrophoneMute(StarObjectClass ptrThis, boolean on){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setMicrophoneMute(on);
            }
            
            
            // mode takes one of the MODE values; the result can be read back with getMode.
            public void setMode(StarObjectClass ptrThis, int mode){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setMode(mode);
            }
            
            // keyValuePairs is forwarded as one string in the platform's key=value format, with
            // pairs separated by semicolons; nothing here splits or checks it.
            public void setParameters(StarObjectClass ptrThis, String keyValuePairs){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setParameters(keyValuePairs);
            }
            
            
            // ringerMode takes one of the RINGER_MODE values, and getRingerMode reads it back.
            public void setRingerMode(StarObjectClass ptrThis, int ringerMode){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setRingerMode(ringerMode);
            }
            
            
            // routes and mask are ROUTE bitmasks and mode is a MODE value, all passed on
            // unchanged; the result can be read back with getRouting for the same mode.
            public void setRouting(StarObjectClass ptrThis, int mode, int routes, int mask){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setRouting(mode, routes, mask);
            }
            
            // Passes the flag through; isSpeakerphoneOn reads the state back.
            public void setSpeakerphoneOn(StarObjectClass ptrThis, boolean on){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setSpeakerphoneOn(on);
            }
            
	
            // state true mutes the stream and false unmutes it. No count of calls is kept here, so
            // the platform's own handling of repeated calls applies.
            public void setStreamMute(StarObjectClass ptrThis, int streamType, boolean state){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setStreamMute(streamType, state);
            }
            
            // Like setStreamMute, state is passed through as given and nothing here tracks earlier
            // calls.
            public void setStreamSolo(StarObjectClass ptrThis, int streamType, boolean state){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setStreamSolo(streamType, state);
            }
            
            // index should lie between 0 and getStreamMaxVolume(streamType) and is not clamped
            // here. For example, with a maximum of 15, an index of 7 sets the stream to about
            // half.
            public void setStreamVolume(StarObjectClass ptrThis, int streamType, int index, int flags){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setStreamVolume(streamType, index, flags);
            }
            
            // vibrateType takes a VIBRATE_TYPE value and vibrateSetting takes a VIBRATE_SETTING
            // value; getVibrateSetting reads the result back.
            public void setVibrateSetting(StarObjectClass ptrThis, int vibrateType, int vibrateSetting){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setVibrateSetting(vibrateType, vibrateSetting);
            }
            
            
            // Passes the flag through; isWiredHeadsetOn reads the state back.
            public void setWiredHeadsetOn(StarObjectClass ptrThis, boolean on){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.setWiredHeadsetOn(on);
            }
            
            
            // vibrateType takes a VIBRATE_TYPE value; returns false when no manager is available.
            public boolean shouldVibrate(StarObjectClass ptrThis, int vibrateType){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return false;
                return audiomanager.shouldVibrate(vibrateType);
            }
            
            
            // Starting SCO happens asynchronously on the platform; its progress arrives as
            // ACTION_SCO_AUDIO_STATE_CHANGED broadcasts that carry EXTRA_SCO_AUDIO_STATE.
            public void startBluetoothSco(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.startBluetoothSco();
            }
            
            
            // Pairs with startBluetoothSco; like it, this does nothing when no manager is
            // available.
            public void  stopBluetoothSco(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.stopBluetoothSco();
            }
            
            
            // Frees the sounds loaded by loadSoundEffects.
            public void unloadSoundEffects(StarObjectClass ptrThis){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null) return ;
                audiomanager.unloadSoundEffects();
            }
            
            
            // Mirrors registerMediaButtonEventReceiver: the receiver object must wrap a
            // ComponentName in the same way, and a null receiver or missing manager makes this a
            // no-op.
            public void unregisterMediaButtonEventReceiver(StarObjectClass ptrThis, StarObjectClass eventReceiver){
                AudioManager audiomanager = ((AudioManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(ptrThis, "AndroidObject")).GetAndroidObject());
                if(audiomanager==null || eventReceiver==null) return ;
                audiomanager.unregisterMediaButtonEventReceiver((ComponentName)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(eventReceiver, "AndroidObject")).GetAndroidObject());
            }
            

        });
        // Init has no failure path of its own, so it always returns true once it gets here.
        return true;
    }
}
