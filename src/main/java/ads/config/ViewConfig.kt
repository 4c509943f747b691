/*
 * Wraps one untyped source object whose shape is fixed by the constructor, and exposes many
 * unrelated operations that each cast that source to the type they need. A method called on an
 * instance built with a different kind of source fails with a ClassCastException, so each method
 * must be used with its matching constructor. The playback navigation methods combine the timeline
 * from J(), the current window A(), the repeat mode H() and L() with the q0_2 source passed into
 * window lookups. Every jump goes through the abstract seekToWindow. The highlight methods read
 * styled attributes into a HighlightConfig source and then derive its gradient colors and stop
 * positions from it.
 */
package ads.config

import dramerex.Ad
import dramerex.FlagStore
import dramerex.FlagValueProvider
import dramerex.InternalAd
import dramerex.JsContext
import dramerex.JsContextModifier
import dramerex.SdkLog

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.util.Clock

import com.google.android.gms.common.internal.g0_2

import g6.h_2

import j6.p_2
import j6.q_2
import j6.v_2
import j6.z_2

import java.util.ArrayDeque
import java.util.Arrays
import java.util.LinkedHashMap

import app.measurement.tasks.DiagnosticLogger
import app.measurement.tasks.d4_2
import app.measurement.tasks.f1
import app.measurement.tasks.i1_2
import app.measurement.tasks.PreferenceStore
import app.measurement.tasks.s1_2
import app.measurement.tasks.x0_2

import u1.n0_2
import u1.q0_2
import u1.r0_2

import z6.k

abstract class ViewConfig : q_2, s1_2, n5.e_2, n0_2 {
    /**
     * Records which constructor shape the source has; toString is the only shown method that
     * branches on it, formatting a list for kind 8.
     */
    @JvmField
    val kind: Int

    @JvmField
    val source: Any?

    /** Kind 7: the measurement holder's config, which ResultRunnable reads as a field. */
    @JvmField
    var config: Any? = null

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    constructor(flagValueProvider: FlagValueProvider) {
        kind = 3
        source = flagValueProvider
    }

    constructor(internalAd: InternalAd) {
        kind = 1
        source = internalAd
    }

    constructor(modifiers: Map<*, *>) {
        kind = 2
        source = modifiers
    }

    constructor(measurement: i1_2) {
        kind = 7
        g0_2.h(measurement)
        source = measurement
        config = measurement.config
    }

    /**
     * Kind 4 gets an ArrayDeque sized 20, which is the cap enqueueLimited enforces; kind 9 gets a
     * LinkedHashMap; kind 11 gets a q0_2, which the timeline seeks need; any other kind gets a
     * fresh HighlightConfig, which readAttributes and computeBounds need.
     */
    constructor(kind: Int) {
        this.kind = kind
        source = when (kind) {
            4 -> {
                k.a
                ArrayDeque<Any?>(20)
            }
            9 -> LinkedHashMap<Any?, Any?>()
            11 -> q0_2()
            else -> HighlightConfig()
        }
    }

    abstract fun request(code: Int, vararg values: String)

    abstract fun getContext(): Context?

    abstract fun self(): ViewConfig

    abstract fun seekToWindow(windowIndex: Int, command: Int, positionMs: Long, repeatCurrent: Boolean)

    abstract fun shouldExplain(value: String): Boolean

    abstract fun showExplanation(
        primary: String,
        secondary: String,
        tertiary: String,
        first: Int,
        second: Int,
        vararg values: String
    )

    override fun w(v_: v_2): p_2 {
        return j6.c_2(source as z_2, 2)
    }

    override fun V(): List<*> {
        return source as List<*>
    }

    suspend fun applyModifiers(jsContext: JsContext) {
        // Modifiers apply in the map's iteration order, which is insertion order for a
        // LinkedHashMap. Every key must be a String and every value a JsContextModifier, or the
        // cast throws partway through.
        for (entry in (source as Map<*, *>).entries) {
            val key = entry.key as String
            val value = entry.value as JsContextModifier
            SdkLog.debug("Configuring JsContext with modifier [" + key + "]", null)
            value.modify(jsContext)
        }
    }

    override fun zza(): Context {
        return (source as i1_2).a
    }

    /**
     * Gives true when the list is empty or holds exactly one element whose c() is true; two or
     * more elements always give false.
     */
    override fun f(): Boolean {
        val list = source as List<*>
        return list.isEmpty() || (list.size == 1 &&
                (list[0] as u5.a_2).c())
    }

    override fun zzb(): Clock {
        return (source as i1_2).n
    }

    val contentProgress: d4_2
        get() {
            val progress = (source as i1_2).l
            i1_2.b(progress)
            return progress
        }

    override fun zzd(): aa.e_2 {
        return (source as i1_2).f
    }

    /** Kind 7: the measurement holder's preference store. */
    fun getStore(): PreferenceStore {
        return (source as i1_2).store
    }

    override fun zzj(): DiagnosticLogger {
        val n0_2 = (source as i1_2).i
        i1_2.d(n0_2)
        return n0_2
    }

    override fun zzl(): f1 {
        val f1 = (source as i1_2).j
        i1_2.d(f1)
        return f1
    }

    /**
     * Does nothing when J() reports an empty timeline or g() is true. Repeat mode 1 is mapped to 0
     * before asking the timeline for the next index, and -1 means there is none.
     */
    fun seekToNextWindow() {
        if (!J().p() && !g()) {
            val timeline: r0_2 = J()
            val nextIndex: Int
            if (timeline.p()) {
                nextIndex = -1
            } else {
                val currentIndex = A()
                val repeatMode = H()
                nextIndex = timeline.e(currentIndex, if (repeatMode == 1) 0 else repeatMode, L())
            }
            // A next window is sought with the same-window flag set only when its index equals the
            // current one. With no next window, the only seek is within the current window, and
            // only when that window is seekable and its h flag is set.
            if (nextIndex != -1) {
                val nextTimeline: r0_2 = J()
                val index: Int
                if (nextTimeline.p()) {
                    index = -1
                } else {
                    val currentIndex = A()
                    val repeatMode = H()
                    index = nextTimeline.e(currentIndex, if (repeatMode != 1) repeatMode else 0, L())
                }
                if (index != -1) {
                    if (index == A()) {
                        seekToWindow(A(), 9, -9223372036854775807L, true)
                        return
                    }
                    // For example, with the current window 2 and e() returning 3, this calls
                    // seekToWindow(3, 9, -9223372036854775807L, false).
                    seekToWindow(index, 9, -9223372036854775807L, false)
                    return
                }
            } else if (isCurrentWindowSeekable()) {
                val currentTimeline: r0_2 = J()
                if (!currentTimeline.p() && currentTimeline.m(A(), source as q0_2, 0L).h) {
                    seekToWindow(A(), 9, -9223372036854775807L, false)
                }
            }
        }
    }

    fun isItemEnabled(i: Int): Boolean {
        return k().a.a.get(i)
    }

    fun getAdsLoader(): x0_2 {
        val x0_2 = (source as i1_2).h
        i1_2.b(x0_2)
        return x0_2
    }

    fun releaseAll() {
        val f1 = (source as i1_2).j
        i1_2.d(f1)
        f1.u0()
    }

    /**
     * Gives false for an empty timeline; otherwise the result is a() on the current window's
     * entry, looked up with the q0_2 source.
     */
    fun isCurrentWindowSeekable(): Boolean {
        val timeline: r0_2 = J()
        return !timeline.p() && timeline.m(A(), source as q0_2, 0L).a()
    }

    fun isPlaying(): Boolean {
        return o() == 3 && m() && G() == 0
    }

    fun enqueueLimited(h_2: h_2) {
        @Suppress("UNCHECKED_CAST")
        val queue = source as ArrayDeque<Any?>
        // Offers beyond 20 queued items are dropped without notice, and none of the shown methods
        // remove items.
        if (queue.size < 20) {
            queue.offer(h_2)
        }
    }

    /**
     * Stays on the current window A() and changes only the position.
     */
    fun seekTo(command: Int, positionMs: Long) {
        seekToWindow(A(), command, positionMs, false)
    }

    /**
     * Does nothing when the timeline is empty or g() is true. The previous index is found with
     * k(), with repeat mode 1 mapped to 0, and -1 means there is none.
     */
    fun seekToPreviousWindow() {
        if (!J().p() && !g()) {
            val timeline: r0_2 = J()
            val previousIndex: Int
            if (timeline.p()) {
                previousIndex = -1
            } else {
                val currentIndex = A()
                val repeatMode = H()
                previousIndex = timeline.k(currentIndex, if (repeatMode == 1) 0 else repeatMode, L())
            }
            val hasPreviousWindow = previousIndex != -1
            if (isCurrentWindowSeekable()) {
                val currentTimeline: r0_2 = J()
                // A seekable window without its g flag can only jump to the previous window. If
                // there is none, the method returns without reaching the restart at the end.
                if (!(!currentTimeline.p() && currentTimeline.m(A(), source as q0_2, 0L).g)) {
                    if (hasPreviousWindow) {
                        val previousTimeline: r0_2 = J()
                        val index: Int
                        if (previousTimeline.p()) {
                            index = -1
                        } else {
                            val currentIndex = A()
                            val repeatMode = H()
                            index = previousTimeline.k(currentIndex, if (repeatMode != 1) repeatMode else 0, L())
                        }
                        if (index == -1) {
                            return
                        }
                        if (index == A()) {
                            seekToWindow(A(), 7, -9223372036854775807L, true)
                            return
                        }
                        seekToWindow(index, 7, -9223372036854775807L, false)
                        return
                    }
                    return
                }
            }
            if (hasPreviousWindow) {
                val position = X()
                // The returned limit is not used; the threshold is fixed at 3000 ms.
                r()
                // For example, at 2500 ms with a previous window the player jumps to that window,
                // while at 4000 ms it falls through and restarts the current window.
                if (position <= 3000L) {
                    val previousTimeline: r0_2 = J()
                    val index: Int
                    if (previousTimeline.p()) {
                        index = -1
                    } else {
                        val currentIndex = A()
                        val repeatMode = H()
                        index = previousTimeline.k(currentIndex, if (repeatMode != 1) repeatMode else 0, L())
                    }
                    if (index == -1) {
                        return
                    }
                    if (index == A()) {
                        seekToWindow(A(), 7, -9223372036854775807L, true)
                        return
                    }
                    seekToWindow(index, 7, -9223372036854775807L, false)
                    return
                }
            }
            // Reached when there is no previous window, or the position is past 3000 ms, on a
            // window that is not seekable or has its g flag set.
            seekTo(7, 0L)
        }
    }

    /**
     * Each attribute overrides the current value only when it is present. Negative durations,
     * delays, dropoffs, sizes, intensities and ratios throw IllegalArgumentException, leaving any
     * fields set before that point already changed. The method returns self() so calls can be
     * chained.
     */
    fun readAttributes(array: TypedArray): ViewConfig {
        val config = source as HighlightConfig
        if (array.hasValue(3)) {
            config.clipToChildren = array.getBoolean(3, config.clipToChildren)
        }
        if (array.hasValue(0)) {
            config.autoStart = array.getBoolean(0, config.autoStart)
        }
        if (array.hasValue(1)) {
            // The float is clamped to 0..1, scaled to 0..255 and placed in the top byte while the
            // RGB bits are kept; for example, 0.5 gives 127, so the alpha becomes 0x7F.
            config.baseColor = (Math.min(1.0f, Math.max(0.0f, array.getFloat(1, 0.3f))) * 255.0f).toInt() shl 24 or
                    (config.baseColor and 0xffffff)
        }
        if (array.hasValue(11)) {
            config.highlightColor = (Math.min(1.0f, Math.max(0.0f, array.getFloat(11, 1.0f))) * 255.0f).toInt() shl 24 or
                    (config.highlightColor and 0xffffff)
        }
        if (array.hasValue(7)) {
            val duration = array.getInt(7, config.animationDuration.toInt()).toLong()
            if (duration < 0L) {
                throw IllegalArgumentException("Given a negative duration: " + duration)
            }
            config.animationDuration = duration
        }
        if (array.hasValue(14)) {
            config.repeatCount = array.getInt(14, config.repeatCount)
        }
        if (array.hasValue(15)) {
            val delay = array.getInt(15, config.repeatDelay.toInt()).toLong()
            if (delay < 0L) {
                throw IllegalArgumentException("Given a negative repeat delay: " + delay)
            }
            config.repeatDelay = delay
        }
        if (array.hasValue(16)) {
            config.repeatMode = array.getInt(16, config.repeatMode)
        }
        if (array.hasValue(5)) {
            val direction = array.getInt(5, config.direction)
            // Values outside 1..3 fall back to 0.
            config.direction = when (direction) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }
        if (array.hasValue(17)) {
            // Any value other than 1 becomes shape 0.
            if (array.getInt(17, config.shape) != 1) {
                config.shape = 0
            } else {
                config.shape = 1
            }
        }
        if (array.hasValue(6)) {
            val dropoff = array.getFloat(6, config.dropoff)
            if (dropoff < 0.0f) {
                throw IllegalArgumentException("Given invalid dropoff value: " + dropoff)
            }
            config.dropoff = dropoff
        }
        if (array.hasValue(9)) {
            val width = array.getDimensionPixelSize(9, config.fixedWidth)
            if (width < 0) {
                throw IllegalArgumentException("Given invalid width: " + width)
            }
            config.fixedWidth = width
        }
        if (array.hasValue(8)) {
            val height = array.getDimensionPixelSize(8, config.fixedHeight)
            if (height < 0) {
                throw IllegalArgumentException("Given invalid height: " + height)
            }
            config.fixedHeight = height
        }
        if (array.hasValue(13)) {
            val intensity = array.getFloat(13, config.intensity)
            if (intensity < 0.0f) {
                throw IllegalArgumentException("Given invalid intensity value: " + intensity)
            }
            config.intensity = intensity
        }
        if (array.hasValue(19)) {
            val widthRatio = array.getFloat(19, config.widthRatio)
            if (widthRatio < 0.0f) {
                throw IllegalArgumentException("Given invalid width ratio: " + widthRatio)
            }
            config.widthRatio = widthRatio
        }
        if (array.hasValue(10)) {
            val heightRatio = array.getFloat(10, config.heightRatio)
            if (heightRatio < 0.0f) {
                throw IllegalArgumentException("Given invalid height ratio: " + heightRatio)
            }
            config.heightRatio = heightRatio
        }
        if (array.hasValue(18)) {
            // Tilt is the only float here taken without a range check, so negative values are
            // accepted.
            config.tilt = array.getFloat(18, config.tilt)
        }
        return self()
    }

    /**
     * Fills the four-entry colors and positions arrays of the config in place and returns that
     * same config. Shape 0 builds a symmetric band of base, highlight, highlight, base centered on
     * 0.5. Shape 1 starts with the highlight and fades to the base.
     */
    fun computeBounds(): HighlightConfig {
        val config = source as HighlightConfig
        val shape = config.shape
        val colors = config.colors
        if (shape != 1) {
            val baseColor = config.baseColor
            colors[0] = baseColor
            colors[1] = config.highlightColor
            colors[2] = config.highlightColor
            colors[3] = baseColor
        } else {
            colors[0] = config.highlightColor
            colors[1] = config.highlightColor
            colors[2] = config.baseColor
            colors[3] = config.baseColor
        }
        val positions = config.positions
        if (shape != 1) {
            // The 0.001 offsets keep the two middle stops apart even at intensity 0; for example,
            // intensity 0 and dropoff 0.5 give 0.25, 0.4995, 0.5005 and 0.75, each clamped to
            // 0..1.
            positions[0] = Math.max((1.0f - config.intensity - config.dropoff) / 2.0f, 0.0f)
            positions[1] = Math.max((1.0f - config.intensity - 0.001f) / 2.0f, 0.0f)
            positions[2] = Math.min((config.intensity + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] = Math.min((config.intensity + 1.0f + config.dropoff) / 2.0f, 1.0f)
            return config
        }
        // For example, intensity 0.2 and dropoff 0.5 give 0, 0.2, 0.7 and 1.
        positions[0] = 0.0f
        positions[1] = Math.min(config.intensity, 1.0f)
        positions[2] = Math.min(config.intensity + config.dropoff, 1.0f)
        positions[3] = 1.0f
        return config
    }

    fun getInternalAd(): Ad {
        return source as InternalAd
    }

    /**
     * Returns defaultValue only when the store yields null; any non-null value, of whatever type,
     * is returned unchanged.
     */
    fun getFlagValue(key: String?, defaultValue: Any?, converter: Function1<Any?, Any?>): Any? {
        val value = (source as FlagStore).getValue(key, converter)
        if (value == null) {
            return defaultValue
        }
        return value
    }

    override fun toString(): String {
        // For kind 8, a non-empty list prints as "values=[...]" and an empty list prints as an
        // empty string; every other kind uses the default toString.
        when (kind) {
            8 -> {
                val builder = StringBuilder()
                val list = source as List<*>
                if (!list.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(list.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun forActivity(activity: Activity): ViewConfig {
            if (activity is AppCompatActivity) {
                return jf.a_2(activity, 1)
            }
            return jf.a_2(activity, 0)
        }
    }
}
