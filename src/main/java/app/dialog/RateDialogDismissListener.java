/*
 * Applies a declined-to-rate outcome when a rating dialog closes, unless the stored preferences
 * show the user already moved on. Kind 0 skips the reset when the go-ask-rate flag is set. All
 * other kinds skip it when pref_is_rated is set, and otherwise also clear the go-ask-rate flag.
 * The checks read the video_maker_preference file directly, while the writes go through
 * AviPlayerLauncher.setPref and resetPref.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.proxy.AviPlayerLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Selects the branch in onDismiss: 0, 1 or any other value, where 1 and the default behave the
     * same.
     */
    public final int kind;
    public final Context context;

    public RateDialogDismissListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface di) {
        switch (kind) {
            case 0: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                android.content.SharedPreferences preferences = context.getSharedPreferences("video_maker_preference", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                // RateDialogClickListener kinds 0 and 1 write this flag before they dismiss a
                // dialog, so opening the next prompt is not counted as a decline. A missing key
                // reads false, so the reset runs.
                if (!preferences.getBoolean("com.audio.videoformat.formatchanger.videoconverter.pref_go_ask_rate", false)) {
                    AviPlayerLauncher.setPref(context, "pref_is_rated", false);
                    AviPlayerLauncher.setPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_click_no_give_5_star", true);
                    AviPlayerLauncher.resetPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video");
                }
                return;
            }
            case 1: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                android.content.SharedPreferences preferences = context.getSharedPreferences("video_maker_preference", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                // Skipped once the rate button has set pref_is_rated true; a missing key counts as
                // not rated.
                if (!preferences.getBoolean("pref_is_rated", false)) {
                    AviPlayerLauncher.setPref(context, "pref_is_rated", false);
                    AviPlayerLauncher.setPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_click_no_give_5_star", true);
                    AviPlayerLauncher.resetPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video");
                    android.content.SharedPreferences prefs = context.getSharedPreferences("video_maker_preference", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    // Clearing the go-ask-rate flag undoes the true written when this prompt was
                    // opened, so later kind-0 dismissals apply the reset again.
                    prefs.edit().putBoolean("com.audio.videoformat.formatchanger.videoconverter.pref_go_ask_rate", false).apply();
                }
                return;
            }
            default: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                android.content.SharedPreferences preferences = context.getSharedPreferences("video_maker_preference", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                // Same check and reset as kind 1; RateDialogClickListener passes 2 here for the
                // ask-rate dialog.
                if (!preferences.getBoolean("pref_is_rated", false)) {
                    AviPlayerLauncher.setPref(context, "pref_is_rated", false);
                    AviPlayerLauncher.setPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_click_no_give_5_star", true);
                    AviPlayerLauncher.resetPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video");
                    android.content.SharedPreferences prefs = context.getSharedPreferences("video_maker_preference", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    prefs.edit().putBoolean("com.audio.videoformat.formatchanger.videoconverter.pref_go_ask_rate", false).apply();
                }
                return;
            }
        }
    }
}
