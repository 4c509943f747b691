/*
 * Supplies BaseActivity2 with a binding for the exit layout and adds no views or listeners of its
 * own.
 */
package com.video.videoconverter.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.base.BaseActivity2
import screens.ActivityExitBinding

class ExitAct : BaseActivity2<ActivityExitBinding>() {
    override fun createBinding(): ActivityExitBinding {
        val view = layoutInflater.inflate(R.layout.activity_exit, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
        return ActivityExitBinding(view as ConstraintLayout, 6)
    }
    override fun initViews() {
    }
    override fun initListeners() {
    }
}
