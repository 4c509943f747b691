/*
 * Reacts to a callback value for LanguageActivity according to the action code. Code 0 finishes
 * the activity, code 1 stores the given String as currentLanguageCode, and any other code starts
 * HomeActivity with fixed intent flags. The Boolean codes only unbox their argument, so a null or
 * non-Boolean value throws. Every path returns kotlin.Unit.INSTANCE.
 */
package app.listeners;

import android.content.Intent;

import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.LanguageActivity;

public final class LanguageActivityCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final LanguageActivity activity;

    public LanguageActivityCallback(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        int action = this.action;
        LanguageActivity languageActivity = this.activity;

        switch (action) {
            case 0:
                ((Boolean) obj).booleanValue();
                int hintText = LanguageActivity.DEFAULT_INT;
                languageActivity.finish();
                break;
            case 1:
                String currentLanguage = (String) obj;
                int hintText2 = LanguageActivity.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentLanguage, "it");
                // This is the value that LanguageConfirmClick later checks for emptiness and saves
                // as pref_language.
                languageActivity.currentLanguageCode = currentLanguage;
                break;
            default:
                ((Boolean) obj).booleanValue();
                int hintText3 = LanguageActivity.DEFAULT_INT;
                Intent intent = new Intent(languageActivity, (Class<?>) HomeActivity.class);
                intent.setFlags(268468224);
                languageActivity.startActivity(intent);
                break;
        }
        return unit;
    }
}
