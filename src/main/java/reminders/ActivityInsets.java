/*
 * Small helpers that screens and receivers call outside their own flow: the daily reminder alarm,
 * the feedback e-mail, the store listing and the rating hook of the result screens.
 * scheduleNextReminder sets one alarm for the next hour in reminderHours() that is still ahead
 * (tomorrow's first one once today's have passed); the alarm is a broadcast to AlarmReceiver with
 * action com.video.videoconverter.DAILY_REMINDER and the hour in extra_reminder_hour, and
 * AlarmReceiver schedules the next one in turn. The alarm is inexact, so no exact-alarm permission
 * is needed. sendFeedback opens an e-mail composer, openStoreListing the market:// page of a
 * package with the web page as fallback, and f runs RatePromptDialog.maybeShowRatingDialog and
 * passes its answer to the callback. setup, run as Home opens, schedules the first reminder.
 */
package reminders;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.rating.RatePromptDialog;
import kotlin.jvm.functions.Function1;

public final class ActivityInsets {
    public static final String ACTION_DAILY_REMINDER = "com.video.videoconverter.DAILY_REMINDER";
    public static final String EXTRA_REMINDER_HOUR = "extra_reminder_hour";

    private ActivityInsets() {
    }

    /**
     * The hours of day at which a reminder may fire; the position of an hour is the reminder slot
     * (three slots, as in R.array.reminder_titles).
     */
    public static List<Integer> reminderHours() {
        return Arrays.asList(9, 12, 20);
    }

    public static void setup(Activity activity) {
        scheduleNextReminder(activity);
    }

    public static void scheduleNextReminder(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        Calendar next = null;
        int nextHour = reminderHours().get(0);
        for (int hour : reminderHours()) {
            Calendar candidate = (Calendar) now.clone();
            candidate.set(Calendar.HOUR_OF_DAY, hour);
            candidate.set(Calendar.MINUTE, 0);
            candidate.set(Calendar.SECOND, 0);
            candidate.set(Calendar.MILLISECOND, 0);
            if (candidate.after(now)) {
                next = candidate;
                nextHour = hour;
                break;
            }
        }
        if (next == null) {
            // Every hour of today has passed: the first hour of tomorrow.
            next = (Calendar) now.clone();
            next.add(Calendar.DAY_OF_YEAR, 1);
            next.set(Calendar.HOUR_OF_DAY, nextHour);
            next.set(Calendar.MINUTE, 0);
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
        }
        Intent intent = new Intent(ACTION_DAILY_REMINDER);
        intent.setClassName(context, "com.video.videoconverter.receiver.AlarmReceiver");
        intent.putExtra(EXTRA_REMINDER_HOUR, nextHour);
        // One request code, so a new schedule replaces the pending one instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 668, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
    }

    /**
     * Opens an e-mail composer with the app's name as subject; without a mail app nothing happens.
     */
    public static void sendFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()) + " feedback");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the store page of packageName in the store app, or in the browser when no store app
     * handles market:// links.
     */
    public static void openStoreListing(Context context, String packageName) {
        int flags = context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(flags));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(flags));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * The rating hook of the result screens: asks RatePromptDialog whether to prompt (and shows
     * the prompt when it does), then hands that answer to onResult.
     */
    public static void f(Activity activity, final Function1<? super Boolean, ?> onResult) {
        RatePromptDialog.maybeShowRatingDialog(activity, new RatePromptDialog.RateCallback() {
            @Override
            public void onResult(boolean result) {
                if (onResult != null) {
                    onResult.invoke(result);
                }
            }
        });
    }
}
