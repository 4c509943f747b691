/*
 * Runs one of five HomeActivity operations chosen by an action code, and returns kotlin.Unit.INSTANCE in every
 * case. Code 0 shows a storage-permission message, opens the details settings screen for this
 * app's own package, and sets awaitingSettingsReturn to true. Codes 1 to 3 and the default finish
 * the activity, or open the studio, media selection or audio converter.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.HomeActivity;

import app.export.DispatchRunnable;

public final class HomeActivityAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int action;
    public final HomeActivity activity;

    public HomeActivityAction(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        int action = this.action;
        HomeActivity homeActivity = this.activity;

        switch (action) {
            case 0:
                int noRequest = HomeActivity.NO_REQUEST;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                String message = homeActivity.getString(R.string.please_grant_read_external_storage);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The message is posted through runOnUiThread using DispatchRunnable action 13,
                // before the settings screen is started.
                homeActivity.runOnUiThread(new DispatchRunnable(13, homeActivity, message));
                // The package URI, built from getPackageName(), aims the settings intent at this
                // app.
                intent.setData(Uri.fromParts("package", homeActivity.getPackageName(), null));
                homeActivity.startActivity(intent);
                homeActivity.awaitingSettingsReturn = true;
                return unit;
            case 1:
                int noRequest1 = HomeActivity.NO_REQUEST;
                homeActivity.finishAfterTransition();
                return unit;
            case 2:
                int noRequest2 = HomeActivity.NO_REQUEST;
                homeActivity.openStudio();
                return unit;
            case 3:
                int noRequest3 = HomeActivity.NO_REQUEST;
                homeActivity.openSelectMedia();
                return unit;
            // Any code other than 0 to 3 opens the audio converter.
            default:
                int noRequest4 = HomeActivity.NO_REQUEST;
                homeActivity.openAudioConverter();
                return unit;
        }
    }
}
