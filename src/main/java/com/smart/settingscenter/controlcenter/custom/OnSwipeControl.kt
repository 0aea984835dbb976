/*
 * Turns raw touches on a view into vertical swipe, drag, tap and long-press callbacks on
 * TouchResult. onTouch tracks the last vertical step of each move and feeds every event to a
 * GestureDetector. On release it calls onTouchUp and schedules a decision 100 ms later on the main
 * looper. Scrolling sets flagScroll and the total drag distance, while a fling clears flagScroll
 * and decides at once, so the delayed check only acts on drags that ended without a fling.
 */
package com.smart.settingscenter.controlcenter.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class OnSwipeControl(
    context: Context,
    private val touchResult: TouchResult
) : View.OnTouchListener {
    private var gestureDetector: GestureDetector? = null
    private var oldY = 0f
    private var value = 0f
    private var disY = 0f
    private var h: Handler? = null
    private var w = 0
    private var flagScroll = false
    private val runnable = Runnable {
        if (flagScroll) {
            // w / 4 is integer division; with a 1080 px wide screen, a 300 px downward drag gives
            // onSwipeBottom, and a 200 px upward drag gives onCancel.
            if (value > w / 4) {
                touchResult.onSwipeBottom()
            } else if (value < -w / 4) {
                touchResult.onSwipeUp()
            } else {
                touchResult.onCancel()
            }
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // A new press drops any decision still pending from the previous gesture.
            h?.removeCallbacks(runnable)
            oldY = motionEvent.rawY
            flagScroll = false
            value = 0f
        } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            touchResult.onTouchUp()
            h?.postDelayed(runnable, 100)
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE) {
            // disY holds only the latest move step, so onFling can check the finger's final
            // direction.
            disY = motionEvent.rawY - oldY
            oldY = motionEvent.rawY
        }
        // Every event, including the press, must reach the detector for it to recognise scrolls,
        // flings and taps, and returning true keeps the event stream coming.
        gestureDetector!!.onTouchEvent(motionEvent)
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            motionEvent: MotionEvent?,
            motionEvent1: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (!flagScroll) {
                flagScroll = true
            }
            // This is the total offset from the press point, not the per-step distanceY, and it is
            // positive downward.
            value = motionEvent1.rawY - motionEvent!!.rawY
            touchResult.onMoveVertical(value)
            return super.onScroll(motionEvent, motionEvent1, distanceX, distanceY)
        }

        override fun onFling(
            motionEvent: MotionEvent?,
            motionEvent1: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            flagScroll = false
            val diffY = motionEvent1.rawY - motionEvent!!.rawY
            // Any fling covering 100 px or less is cancelled whatever its speed, for example a
            // diffY of 80.
            if (abs(diffY) <= SWIPE_THRESHOLD) {
                touchResult.onCancel()
                return false
            }
            if (diffY > 0) {
                // A downward fling of 250 px whose last step moved up by 5 px is cancelled.
                if (disY > 0) touchResult.onSwipeBottom() else touchResult.onCancel()
            } else {
                if (disY < 0) touchResult.onSwipeUp() else touchResult.onCancel()
            }
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            touchResult.onClick()
            return super.onSingleTapConfirmed(e)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            touchResult.onLongClick()
        }
    }

    interface TouchResult {
        fun onSwipeUp()
        fun onSwipeBottom()
        fun onCancel()
        fun onTouchUp()
        fun onClick()
        fun onLongClick()
        fun onMoveVertical(distance: Float)
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
    }

    init {
        h = Handler(Looper.getMainLooper())
        gestureDetector = GestureDetector(context, GestureListener())
        w = context.resources.displayMetrics.widthPixels
    }
}
