/*
 * Drives the app under Robolectric the way Android would: it starts the activity of the launcher
 * intent, lets the main looper and the clock run, and follows each activity that the current one
 * starts, until the app settles on a screen. describe() prints what a person would see there: the
 * activity, its visible texts and its clickable views by id name. The media provider stand-in is
 * registered first, as the host has one.
 */
package com.video.videoconverter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

object AppDriver {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun prefs() = context.getSharedPreferences("video_maker_preference", Context.MODE_PRIVATE)

    /** Starts the app from its launcher intent and returns the screen it settles on. */
    fun launch(): Activity {
        Robolectric.setupContentProvider(media.MediaProviderStub::class.java, "media")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return follow(start(intent))
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the app for a while, then starts each activity that was asked for, until none is. */
    fun follow(first: Activity, maxScreens: Int = 10): Activity {
        var current = first
        repeat(maxScreens) {
            settle()
            val next = shadowOf(current).nextStartedActivity ?: return current
            current = start(next)
        }
        return current
    }

    /** Lets background work finish and moves the clock on by the given time, in small steps. */
    fun settle(millis: Long = 6000) {
        var passed = 0L
        while (passed < millis) {
            Thread.sleep(5)
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            passed += 100
        }
        ShadowLooper.idleMainLooper(Duration.ZERO.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** Gives the emulated external storage (where the app checks free space) this many free MB, as a device's disk would. */
    fun freeSpace(mb: Int) {
        val blocks = (mb.toLong() * 1024 * 1024 / org.robolectric.shadows.ShadowStatFs.BLOCK_SIZE).toInt()
        // Robolectric keeps the public folders (DCIM, Music) under another root than getExternalStorageDirectory
        val roots = listOf(android.os.Environment.getExternalStorageDirectory(),
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).parentFile!!)
        roots.forEach { org.robolectric.shadows.ShadowStatFs.registerStats(it, blocks * 2, blocks, blocks) }
    }

    /**
     * Scrolls the view into sight and touches its middle through the window, as a finger would;
     * true when the touch reached the view (nothing laid over it took the touch first).
     */
    fun tap(view: View): Boolean {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        var reached = false
        view.setOnTouchListener { _, _ -> reached = true; false }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        view.setOnTouchListener(null)
        settle(100)
        return reached
    }

    fun describe(activity: Activity): String {
        val texts = ArrayList<String>()
        val clickable = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view.hasOnClickListeners() && view.id != View.NO_ID) {
                clickable.add(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return "screen: ${activity.javaClass.name}\ntexts: ${texts.joinToString(" | ")}\nclickable: ${clickable.joinToString(", ")}"
    }
}
