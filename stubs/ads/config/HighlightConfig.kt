/*
 * Stand-in for the Shimmer library's settings object (its fields are not public in the served
 * jar), as the decompiled grab-bag ads.config.ViewConfig fills it from styled attributes: clipping
 * and auto start, base and highlight colours, animation duration, repeat count, delay and mode,
 * direction, shape, dropoff, fixed size, intensity, size ratios and tilt, and the four gradient
 * colours and stop positions that ViewConfig.computeBounds derives. The defaults are a soft white
 * band swept left to right once a second, repeated without end.
 */
package ads.config

class HighlightConfig {
    @JvmField val colors = IntArray(4)
    @JvmField val positions = FloatArray(4)
    @JvmField var clipToChildren = true
    @JvmField var autoStart = true
    @JvmField var baseColor = 0x4cffffff
    @JvmField var highlightColor = -0x1
    @JvmField var animationDuration = 1000L
    @JvmField var repeatCount = -1
    @JvmField var repeatDelay = 0L
    @JvmField var repeatMode = 1
    @JvmField var direction = 0
    @JvmField var shape = 0
    @JvmField var dropoff = 0.5f
    @JvmField var fixedWidth = 0
    @JvmField var fixedHeight = 0
    @JvmField var intensity = 0.0f
    @JvmField var widthRatio = 1.0f
    @JvmField var heightRatio = 1.0f
    @JvmField var tilt = 20.0f
}
