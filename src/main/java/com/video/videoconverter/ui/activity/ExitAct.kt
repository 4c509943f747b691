/*
 * Supplies BaseActivity2 with a binding for the exit layout and adds no views or listeners of its
 * own.
 */
package com.video.videoconverter.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.base.BaseActivity2
import app.billing2.BillingWrapper

class ExitAct : BaseActivity2<BillingWrapper>() {
    override fun createBinding(): BillingWrapper {
        val view = layoutInflater.inflate(R.layout.activity_exit, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
        return BillingWrapper(6, view as ConstraintLayout, null)
    }
    override fun initViews() {
    }
    override fun initListeners() {
    }
}
