/*
 * A ViewPager whose swipe paging can be switched off: while swipeLocked is true both touch hooks
 * return false, so drags neither intercept child touches nor turn pages.
 */
package com.video.videoconverter.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {

    var swipeLocked : Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
      return if (this.swipeLocked) false else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
      return if (this.swipeLocked) false else super.onTouchEvent(event)
    }

}
