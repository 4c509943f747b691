/*
 * Inline suspend extensions that forward to the receiver types' a members; the first wraps the
 * APP_NOT_FOREGROUND code and a message in an ActivityStartError before passing it on.
 */
package ads.response

import dramerex.eg
import dramerex.em2
import dramerex.jd_2

internal suspend inline fun jd_2.reportAppNotForeground() {
  val activityStartError = ActivityStartError(
    AdErrorCode.APP_NOT_FOREGROUND,
    "Activity failed to start, platform generated window has no DecorView."
  )
  a(activityStartError)
}

internal suspend inline fun eg.loadAds() {
  eg.a(this, null)
}

internal suspend inline fun em2.renderTransaction() {
  em2.a(this)
}
