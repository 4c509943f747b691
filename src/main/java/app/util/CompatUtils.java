/*
 * Collects static wrappers over Android platform APIs for audio focus, bitmap decoding options,
 * canvas clipping, notification channels, receiver registration and configuration. Each method
 * forwards its arguments to one framework call or constructor and keeps no state of its own.
 */
package app.util;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.SettingActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import java.time.Duration;

/**
 * Declared abstract and holds only static members, so it is used without instances.
 */
public abstract class CompatUtils {
    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Focus is released only for the same request object that was used to gain it.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        // A null preferred color space leaves the choice of color space to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRectCompat(Canvas canvas, RectF rectF) {
        // Removes the rectangle from the current clip, so later drawing on this canvas skips that
        // area.
        canvas.clipOutRect(rectF);
    }

    public static NotificationChannel createReminderChannel(String str) {
        // The channel ID is fixed and the visible name comes from the caller; importance is passed
        // as the value 3. Android identifies a channel by its ID, so changing the ID string
        // creates a separate channel instead of renaming this one.
        return new NotificationChannel("daily_reminder", str, 3);
    }

    public static NotificationChannel createVideoChannel() {
        // This channel's ID works the same way; its name is "create video" and its importance is
        // the value 2.
        return new NotificationChannel("chanel_id_create", "create video", 2);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void empty() {
    }

    public static AudioFocusRequest.Builder focusRequestBuilderFrom(AudioFocusRequest audioFocusRequest) {
        AudioFocusRequest.Builder builderAudioFocusBuilderFrom;
        // Starts a builder prefilled from an existing request, so a caller can change some fields
        // and build a new request from the rest.
        builderAudioFocusBuilderFrom = new AudioFocusRequest.Builder(audioFocusRequest);
        return builderAudioFocusBuilderFrom;
    }

    public static void registerBatchExportReceiver(BatchExportActivity batchExportActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag value 2 is passed unchanged to registerReceiver, and every per-activity wrapper
        // below passes the same value.
        batchExportActivity.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerHomeReceiver(HomeActivity homeActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        homeActivity.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // Passes null for both the broadcast permission and the scheduler Handler, with
        // caller-supplied flags. It returns the matching sticky intent, or null if there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, i);
    }

    public static void registerSelectAudioReceiver(SelectAudioActivity selectAudioActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        selectAudioActivity.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerSelectMediaReceiver(SelectMediaActivity selectMediaActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        selectMediaActivity.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerSettingReceiver(SettingActivity settingActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        settingActivity.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        // The description text is the same as the name set in createVideoChannel.
        notificationChannel.setDescription("create video");
    }

    public static void setColorMode(Configuration configuration, int i) {
        // The raw int is written straight into the configuration's color-mode field without any
        // check.
        configuration.colorMode = i;
    }

    public static Duration zeroDuration() {
        Duration durationOfSeconds;
        // The result equals Duration.ZERO.
        durationOfSeconds = Duration.ofSeconds(0L);
        return durationOfSeconds;
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int i) {
        // The int is the focus-gain type that the built request will ask for.
        return new AudioFocusRequest.Builder(i);
    }

    public static void noop() {
    }
}
