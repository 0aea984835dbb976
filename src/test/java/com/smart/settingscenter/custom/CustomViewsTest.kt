/*
 * Robolectric tests of the control panel views, the custom switch and the bars. Saved control
 * lists go in through MyShare. Tiles are found by binding each child of ViewCustom as an item
 * layout. Bars are driven with synthetic touch events after an explicit measure and layout,
 * because nothing attaches them to a window.
 */
package com.smart.settingscenter.custom

import android.content.Context
import android.provider.AlarmClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.smart.settingscenter.ActivityCustom
import com.smart.settingscenter.R
import com.smart.settingscenter.controlcenter.ControlResult
import com.smart.settingscenter.databinding.ItemCustomBinding
import com.smart.settingscenter.item.ItemControl
import com.smart.settingscenter.util.MyShare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Assumes every child of ViewCustom is inflated from the item_custom layout; bind throws if a
     * child lacks its views.
     */
    private fun tiles(v: ViewCustom) = (0 until v.childCount).map { ItemCustomBinding.bind(v.getChildAt(it)).layoutCustom }

    private fun label(tile: LayoutCustomControl) = (tile.getChildAt(1) as TextView).text.toString()

    /** Touches a laid-out bar at the given share of its track. */
    private fun drag(bar: View, share: Float, vararg actions: Int) {
        // The share is measured between the points half a height in from each end, so 0 maps to x
        // = r and 1 to x = width - r. For a bar 1000 by 100, share 0.5 gives x = 50 + 900 × 0.5 =
        // 500.
        val r = bar.height / 2f
        for (a in actions) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, r + (bar.width - 2 * r) * share, r, 0))
        }
    }

    private fun layOut(v: View) {
        // Exactly 1000 px wide with an unconstrained height, so each view takes its own natural
        // height.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    @Test
    fun activityCustomShowsSavedControlsInOrderAndTapRunsIt() {
        // An app that is no longer installed is left out.
        MyShare.putArrControl(context, arrayListOf(ItemControl(3), ItemControl(0, "com.gone", "com.gone.Main"), ItemControl(2)))
        val activity = Robolectric.buildActivity(ActivityCustom::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewCustom
        val tiles = tiles(view)
        // Types 3 and 2 come out as the calculator and clock labels, in the saved order.
        assertEquals(listOf(context.getString(R.string.calculator), context.getString(R.string.clock)), tiles.map { label(it) })
        tiles[1].performClick()
        // Inside ActivityCustom a tap starts the control's own activity, here the alarm list for
        // the clock tile.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun panelTapHandsControlToResultAndReloadRereads() {
        MyShare.putArrControl(context, arrayListOf(ItemControl(7), ItemControl(1)))
        val view = ViewCustom(context)
        val handed = ArrayList<ItemControl>()
        view.setControlResult(object : ControlResult {
            override fun onGone() {}
            override fun onGoneWithAction(itemControl: ItemControl) { handed.add(itemControl) }
            override fun changeNightShift(flag: Boolean) {}
        })
        // The second tile is type 1. On the panel a tap is handed to onGoneWithAction, and the
        // application starts nothing.
        tiles(view)[1].performClick()
        assertEquals(listOf(1), handed.map { it.type })
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        MyShare.putArrControl(context, arrayListOf(ItemControl(5)))
        // reload reads MyShare again, so the single saved type 5 replaces both tiles.
        view.reload()
        assertEquals(listOf(context.getString(R.string.screen_record)), tiles(view).map { label(it) })
    }

    @Test
    fun switchTapFlipsAndReportsWhileSetStatusStaysSilent() {
        val sw = ViewSwitch(context)
        val got = ArrayList<Boolean>()
        sw.setStatusResult { got.add(it) }
        // setStatus changes the state without reporting. Only taps report, flipping true to false
        // and back again.
        sw.setStatus(true)
        assertEquals(emptyList<Boolean>(), got)
        sw.performClick()
        sw.performClick()
        assertEquals(listOf(false, true), got)
    }

    @Test
    fun barsReportUserDragsButNotSetProgress() {
        val bar = LayoutSeeBar(context)
        val sv = MyScrollView(context)
        bar.setSv(sv)
        bar.setData(R.string.width, false)
        val got = ArrayList<Pair<Int, Int>>()
        bar.setOnSeekBarChange { v, p -> got.add(v!!.id to p) }
        // setProgress(30) stays silent. The drag to the middle then reports 50, paired with
        // R.string.width, the id setData gave the bar.
        bar.setProgress(30)
        layOut(bar)
        drag(bar.getChildAt(1), 0.5f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        assertEquals(listOf(R.string.width to 50), got)

        val night = SeekbarNightShift(context)
        val progress = ArrayList<Int>()
        night.setNightShiftResult { progress.add(it) }
        night.setProgress(130)
        val box = android.widget.FrameLayout(context).apply { addView(night) }
        layOut(box)
        // Share 2 puts the touch far past the end. The single report of 200 shows the value is
        // held at the top, and setProgress(130) is not reported.
        drag(night, 2f, MotionEvent.ACTION_DOWN)
        assertEquals(listOf(200), progress)
    }
}
