/*
 * Stand-in for easypermissions' permission helper of an activity as the decompiled grab-bag
 * ads.config.ViewConfig.forActivity builds it (obfuscated jf.a_2; kind 1 for an AppCompatActivity,
 * 0 otherwise). It asks the activity for permissions through ActivityCompat; a rationale is not
 * shown here, the permissions are asked for straight away. The player members that ViewConfig's
 * shape also carries answer as a player with nothing loaded: an empty timeline, window 0,
 * position 0, idle, no commands, the default seek-back limit of 3000 ms, and seeks do nothing.
 */
package jf

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import ads.config.ViewConfig
import u1.n0_2
import u1.r0_2

class a_2(activity: Activity, kind: Int) : ViewConfig(activity, kind) {
    private val activity: Activity = activity
    private val commands = n0_2.Commands()

    override fun request(code: Int, vararg values: String) {
        ActivityCompat.requestPermissions(activity, arrayOf(*values), code)
    }

    override fun getContext(): Context? = activity

    override fun self(): ViewConfig = this

    override fun seekToWindow(windowIndex: Int, command: Int, positionMs: Long, repeatCurrent: Boolean) {
    }

    override fun shouldExplain(value: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, value)

    override fun showExplanation(
        primary: String,
        secondary: String,
        tertiary: String,
        first: Int,
        second: Int,
        vararg values: String
    ) {
        request(second, *values)
    }

    override fun J(): r0_2 = r0_2()

    override fun A(): Int = 0

    override fun H(): Int = 0

    override fun L(): Boolean = false

    override fun g(): Boolean = false

    override fun o(): Int = 1

    override fun m(): Boolean = false

    override fun G(): Int = 0

    override fun X(): Long = 0L

    override fun r(): Long = 3000L

    override fun k(): n0_2.Commands = commands
}
