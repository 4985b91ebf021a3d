/*
 * Checks two sound wrappers from the script side. AudioManager is made in Java and wrapped, and
 * its volume, ringer, speakerphone and audio focus calls are read back from Robolectric's shadow;
 * focus changes reach the script's onAudioFocusChange. MediaPlayer and RingtoneManager are made by
 * the script, and the main looper is idled so that the shadow player's prepared and completion
 * callbacks arrive in order.
 */
package com.calnotro.wrapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;

import com.calnotro.www.starcore.StarObjectClass;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job: a script plays and controls sound. */
public class SoundTest extends ScriptTest {
    final List<Object> events = new ArrayList<>();

    @Test
    public void scriptControlsTheAudioManager() {
        AudioManager manager = (AudioManager) host.getSystemService(Context.AUDIO_SERVICE);
        StarObjectClass am = wrap("AudioManagerClass", manager);
        // Stream 3 is STREAM_MUSIC, for which the shadow reports a maximum of 15.
        assertEquals(15, am._Callint("getStreamMaxVolume", 3));
        am._Call("setStreamVolume", 3, 10, 0);
        assertEquals(10, am._Callint("getStreamVolume", 3));
        // Ringer mode 1 is RINGER_MODE_VIBRATE.
        am._Call("setRingerMode", 1);
        assertEquals(1, am._Callint("getRingerMode"));
        am._Call("setSpeakerphoneOn", true);
        assertTrue(am._Callbool("isSpeakerphoneOn"));
        am._Assign(new StarObjectClass() {
            public void onAudioFocusChange(StarObjectClass self, int change) {
                events.add(change);
            }
        });
        // Duration hint 1 is AUDIOFOCUS_GAIN, and the result 1 is AUDIOFOCUS_REQUEST_GRANTED.
        assertEquals(1, am._Callint("requestAudioFocus", 3, 1));
        // -1 is AUDIOFOCUS_LOSS; calling the listener that the shadow recorded must reach the
        // script's onAudioFocusChange.
        shadowOf(manager).getLastAudioFocusRequest().listener.onAudioFocusChange(-1);
        assertEquals(List.of(-1), events);
        AudioManager.OnAudioFocusChangeListener first = shadowOf(manager).getLastAudioFocusRequest().listener;
        // A second request makes the wrapper abandon the first request's listener, which the next
        // assertion checks by identity.
        assertEquals(1, am._Callint("requestAudioFocus", 3, 1));
        assertSame(first, shadowOf(manager).getLastAbandonedAudioFocusListener());
        // abandonAudioFocus takes no listener: it abandons the one from the latest request.
        assertEquals(1, am._Callint("abandonAudioFocus"));
        assertSame(shadowOf(manager).getLastAudioFocusRequest().listener, shadowOf(manager).getLastAbandonedAudioFocusListener());
        StarObjectClass cls = Service._GetObject("AudioManagerClass");
        // Constants read from the class object must equal Android's own.
        assertEquals(AudioManager.FLAG_VIBRATE, cls._Getint("FLAG_VIBRATE"));
        assertEquals(AudioManager.MODE_RINGTONE, cls._Getint("MODE_RINGTONE"));
        assertEquals(AudioManager.RINGER_MODE_SILENT, cls._Getint("RINGER_MODE_SILENT"));
    }

    @Test
    public void scriptPlaysMediaAndRingtones() {
        // The shadow player only knows media that has been registered: here a file 5000 ms long
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/t.mp3"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        StarObjectClass mp = make("MediaPlayerClass", act);
        mp._Assign(new StarObjectClass() {
            public void onPrepared(StarObjectClass self) {
                events.add("prepared");
            }
            public void onCompletion(StarObjectClass self) {
                events.add("completed");
            }
        });
        // Both listener setters take no argument and hook the script methods assigned above, so
        // they must come after _Assign and before prepare.
        mp._Call("setOnPreparedListener");
        mp._Call("setOnCompletionListener");
        mp._Call("setDataSource", "/sdcard/t.mp3");
        mp._Call("prepare");
        // The prepared callback is posted to the main looper and runs only when the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("prepared"), events);
        assertEquals(5000, mp._Callint("getDuration"));
        mp._Call("start");
        assertTrue(mp._Callbool("isPlaying"));
        // Idling for 5100 ms passes the 5000 ms duration, so the shadow ends playback and calls
        // onCompletion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(List.of("prepared", "completed"), events);
        assertFalse(mp._Callbool("isPlaying"));

        StarObjectClass rm = make("RingtoneManagerClass", act);
        StarObjectClass uri = (StarObjectClass) rm._Call("getDefaultUri", 1);
        assertEquals("content://settings/system/ringtone", uri._Call("toString"));
        // The result is compared with RingtoneManager's own answer instead of a fixed value.
        assertEquals(RingtoneManager.isDefault((Uri) android(uri)), rm._Callbool("isDefault", uri));
        // Robolectric's RingtoneManager makes no Ringtone for it: the script gets what Android gives
        assertEquals(RingtoneManager.getRingtone(host, (Uri) android(uri)), rm._Call("getRingtone", uri));
    }
}
