/*
 * Serves HomeActivity in two roles. As a notification-state listener, it records to Firebase
 * Analytics under notify_enabled whether notifications are enabled, then runs and clears the
 * activity's pending permission callback. As a menu listener, it opens settings or a purchase
 * screen. Before either launch it raises the AppStateUtils counter against the activity's
 * frequency limit.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.PremiumActivity;
import com.video.videoconverter.ui.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.NotificationManagerCompat;
import app.dialog.AppStateUtils;
import androidx.appcompat.widget.Toolbar;

public final class HomeMenuListener implements Toolbar.OnMenuItemClickListener, ActivityResultCallback<Boolean> {
    public final HomeActivity activity;

    public HomeMenuListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        int i = HomeActivity.NO_REQUEST;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "context");
        // Any failure in the check or the analytics call is printed and swallowed, so the pending
        // callback below still runs.
        try {
            boolean isEnabled = NotificationManagerCompat.from(homeActivity).areNotificationsEnabled();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(homeActivity);
            firebaseAnalytics.setUserProperty("notify_enabled", String.valueOf(isEnabled));
        } catch (Exception e) {
            e.printStackTrace();
        }
        kotlin.jvm.functions.Function0 nullaryCallback = homeActivity.pendingPermissionCallback;
        // The field is cleared before invoking, so the callback runs at most once, even if it
        // stores a new one or the listener fires again.
        homeActivity.pendingPermissionCallback = null;
        if (nullaryCallback != null) {
            nullaryCallback.invoke();
        }
    }

    @Override // Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent;
        int i = HomeActivity.NO_REQUEST;
        int itemId = menuItem.getItemId();
        HomeActivity homeActivity = this.activity;
        if (itemId == R.id.item_setting) {
            int i2 = AppStateUtils.ZERO;
            AppStateUtils.incrementActivityCountUpTo(homeActivity, homeActivity.getAdFrequency());
            intent = new Intent(homeActivity, SettingActivity.class);
        } else if (itemId != R.id.item_pro) {
            // Ids other than item_setting and item_pro return here, without touching the counter
            // or starting anything.
            return false;
        } else {
            int i3 = AppStateUtils.ZERO;
            AppStateUtils.incrementActivityCountUpTo(homeActivity, homeActivity.getAdFrequency());
            // This is the same check as BatchExportClickListener: true leads to PremiumActivity,
            // false to ProdActivity.
            if (AppStateUtils.isSpecialRegion(homeActivity)) {
                intent = new Intent(homeActivity, PremiumActivity.class);
            } else {
                intent = new Intent(homeActivity, ProdActivity.class);
            }
        }
        homeActivity.startActivity(intent);
        return true;
    }
}
