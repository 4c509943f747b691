/*
 * Handles the daily reminder alarm. For non-Pro users it picks a reminder index and shows the
 * notification through MediaUtils, then it always schedules the next alarm.
 */
package com.video.videoconverter.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.media.MediaUtils
import reminders.ActivityInsets
import java.util.Calendar

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent with no action, or any other action, returns without rescheduling.
        val action = intent.action ?: return
        when (action) {
            "com.video.videoconverter.DAILY_REMINDER" -> {
                // Guard: skip for Pro users
                try {
                    val prefs = context.getSharedPreferences(
                        "video_maker_preference", Context.MODE_PRIVATE
                    )
                    val isPro = prefs.getBoolean("pref_is_pro", false)
                    if (!isPro) {
                        // Hour from extra (-1 = not set → current hour); its index in the reminder hours, else hour mod 3
                        val index = (intent.getIntExtra("extra_reminder_hour", -1)
                            .takeIf { it >= 0 } ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                            .let { ActivityInsets.reminderHours().indexOf(it).takeIf { i -> i >= 0 } ?: (it % 3) }
                        // Example: with no extra at 14:00 and 14 absent from reminderHours, the
                        // index is 14 % 3 = 2.
                        MediaUtils.showDailyReminder(context, index)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Always reschedule, also for Pro users
                ActivityInsets.scheduleNextReminder(context)
            }
        }

    }
}
