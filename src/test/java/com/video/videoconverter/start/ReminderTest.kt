/*
 * J19: the daily reminder. Home schedules the first alarm; when it fires, AlarmReceiver posts the
 * reminder for a free user (none for pro) and schedules the next one.
 */
package com.video.videoconverter.start

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.video.videoconverter.AppDriver
import com.video.videoconverter.ui.activity.HomeActivity
import com.video.videoconverter.ui.activity.LanguageActivity
import com.video.videoconverter.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * Both getters fetch the shadow anew on each access, from the same system services the app
     * uses.
     */
    private val alarms get() = shadowOf(AppDriver.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(AppDriver.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Opens Home (which schedules the first reminder) and fires the alarm it set. */
    private fun fireScheduledReminder(): Int {
        AppDriver.start(Intent(AppDriver.context, HomeActivity::class.java))
        // Fails with a NullPointerException if Home scheduled no alarm.
        val alarm = alarms.nextScheduledAlarm!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // savedIntent is the broadcast intent wrapped in the alarm's PendingIntent.
        val sent = shadowOf(alarm.operation).savedIntent
        assertEquals("com.video.videoconverter.DAILY_REMINDER", sent.action)
        // Clearing the alarms first means any alarm found afterwards was set by the receiver when
        // this one fired.
        alarms.scheduledAlarms.clear()
        // Sending the PendingIntent delivers the broadcast to AlarmReceiver, just as the alarm
        // firing would.
        alarm.operation!!.send()
        AppDriver.settle(200)
        // The hour of the fired slot, or -1 if the intent lacks it.
        return sent.getIntExtra("extra_reminder_hour", -1)
    }

    @Test
    fun freeUserGetsReminderAndNextIsScheduled() {
        val hour = fireScheduledReminder()
        val posted = notifications.allNotifications
        assertEquals(1, posted.size)
        // The hour is mapped to its slot index, for example 12 to slot 1 and titles[1]; an hour
        // outside the list gives -1, and the lookup throws.
        val slot = listOf(9, 12, 20).indexOf(hour)
        val titles = AppDriver.context.resources.getStringArray(com.audio.videoformat.formatchanger.videoconverter.R.array.reminder_titles)
        assertEquals(titles[slot], shadowOf(posted[0]).contentTitle)
        assertEquals("daily_reminder", posted[0].channelId)
        assertEquals(AppDriver.context.getString(com.audio.videoformat.formatchanger.videoconverter.R.string.channel_daily_reminder),
            (AppDriver.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("daily_reminder")!!.name)
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("extra_from_reminder", false))
        assertEquals(slot, tap.getIntExtra("extra_reminder_slot", -1))
        // The receiver scheduled the next reminder.
        assertNotNull(alarms.nextScheduledAlarm)
        // the tap starts the app as the launcher does
        assertTrue(AppDriver.follow(AppDriver.start(tap)) is LanguageActivity)
    }

    @Test
    fun proUserGetsNoReminderButNextIsScheduled() {
        // The pro flag is set before Home opens, so the receiver finds it when the alarm fires.
        AppDriver.prefs().edit().putBoolean("pref_is_pro", true).apply()
        fireScheduledReminder()
        assertEquals(0, notifications.allNotifications.size)
        // Pro suppresses only the notification; the next alarm is still set.
        assertNotNull(alarms.nextScheduledAlarm)
    }
}
