/*
 * Handles clicks on LanguageActivity. Action 0 confirms the chosen language: an empty
 * currentLanguageCode only shows a toast. Otherwise the code is saved as pref_language, applied as
 * the default Locale and resource configuration, and pref_language_is_set is stored as true. Next,
 * if showExitButton is set, showInterstitialThen is called with LanguageActivityCallback code 2,
 * whose own code opens HomeActivity; if not, a counter is bumped and ProdActivity opens before
 * this activity finishes. Any other action calls getOnBackPressedDispatcher().onBackPressed().
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import app.dialog.AppStateUtils;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.activity.LanguageActivity;

import java.util.Locale;

public final class LanguageConfirmClick implements View.OnClickListener {
    public final int action;
    public final LanguageActivity activity;

    public LanguageConfirmClick(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;

        LanguageActivity activity = this.activity;

        switch (action) {

            case 0:

                if (activity.currentLanguageCode.length() == 0) {

                    Toast.makeText(
                            activity,
                            activity.getString(R.string.msg_please_select_a_language),
                            Toast.LENGTH_SHORT
                    ).show();

                    // Returning here means neither preference is written and no screen changes.
                    return;
                }

                // Always true after the check above, so everything that follows runs for any
                // non-empty code.
                if (activity.currentLanguageCode.length() > 0) {

                    String currentLanguageCode = activity.currentLanguageCode;

                    SharedPreferences preferences =
                            activity.getSharedPreferences("video_maker_preference", 0);

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                    preferences.edit().putString("pref_language", currentLanguageCode).apply();

                    String selectedCode = activity.currentLanguageCode;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedCode, "language_code");

                    // pt-rBR is mapped to pt before the Locale is built; every other code is used
                    // as given, so fr becomes new Locale("fr").
                    String language = selectedCode.equals("pt-rBR") ? "pt" : selectedCode;

                    Configuration config = activity.getResources().getConfiguration();

                    Locale locale = new Locale(language);

                    // Setting the JVM default as well as the configuration makes later
                    // Locale-dependent formatting follow the chosen language too.
                    Locale.setDefault(locale);

                    config.setLocale(locale);

                    // The returned context is not kept; the change to this activity's own
                    // resources comes from the updateConfiguration call below.
                    activity.createConfigurationContext(config);

                    activity.getResources().updateConfiguration(
                            config,
                            activity.getResources().getDisplayMetrics()
                    );
                }

                SharedPreferences preferences2 =
                        activity.getSharedPreferences("video_maker_preference", 0);

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences2, "getSharedPreferences(...)");

                // Written on every confirmed choice, after the language itself has been stored.
                preferences2.edit().putBoolean("pref_language_is_set", true).apply();

                if (activity.showExitButton) {

                    activity.showInterstitialThen(
                            activity.getAdCooldown(),
                            new LanguageActivityCallback(activity, 2)
                    );

                } else {

                    int ads = AppStateUtils.ZERO;

                    // incrementActivityCountUpTo receives the activity and getAdFrequency() before
                    // ProdActivity opens.
                    AppStateUtils.incrementActivityCountUpTo(
                            activity,
                            activity.getAdFrequency()
                    );

                    Intent intent =
                            new Intent(activity, ProdActivity.class);

                    // ProdActivity receives both extras as true. finish() runs after
                    // startActivity, so the language screen does not stay beneath it.
                    intent.putExtra("extra_open_premium", true);
                    intent.putExtra("extra_open_from_lang", true);

                    activity.startActivity(intent);
                    activity.finish();
                }

                break;

            default:

                int defaultValue = LanguageActivity.DEFAULT_INT;

                activity.getOnBackPressedDispatcher().onBackPressed();

                break;
        }
    }
}
