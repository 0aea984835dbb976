/*
 * Exercises NightShiftActivity, ResizeActivity, AllControlsActivity, SetupRecordActivity and
 * ActivityTouch, checking what each stores through MyShare and which service codes each sends.
 * open() builds any activity and empties the recorded codes, so each test sees only its own.
 * touch() taps a seek bar at a fraction of its track, and addApps() registers launcher apps with
 * the package manager shadow for the controls screen to list. controls() waits, sleeping and
 * idling the main looper, until the controls list is shown and its loading dialog is gone, and
 * only then do the tests read rows or the saved list.
 */
package com.smart.settingscenter.screens

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smart.settingscenter.R
import com.smart.settingscenter.activity.AllControlsActivity
import com.smart.settingscenter.activity.HomeActivity
import com.smart.settingscenter.activity.ISimpleItemTouchHelperCallback
import com.smart.settingscenter.activity.NightShiftActivity
import com.smart.settingscenter.activity.ResizeActivity
import com.smart.settingscenter.activity.SetupRecordActivity
import com.smart.settingscenter.custom.LayoutSeeBar
import com.smart.settingscenter.databinding.ItemCustom1Binding
import com.smart.settingscenter.dialog.DialogLoad
import com.smart.settingscenter.item.ItemControl
import com.smart.settingscenter.touch.ActivityTouch
import com.smart.settingscenter.util.MyShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 8 to 11 and 14: night shift, resize, controls, record settings, touch actions. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * reified makes T::class.java usable inside the inline function; the serviceCodes() result is
     * discarded so that codes sent during setup are dropped.
     */
    private inline fun <reified T : android.app.Activity> open(intent: Intent? = null) =
        Robolectric.buildActivity(T::class.java, intent).setup().also { serviceCodes() }

    /** A user's touch on a bar at the given share of its track. */
    private fun touch(bar: View, share: Float) {
        // The track is taken to be inset by half the bar's height at each end. For example, with
        // width 500 and height 40, r is 20 and share 0.5 gives x = 20 + 460 * 0.5 = 250, at
        // mid-height. A down and an up are sent at the same point.
        val r = bar.height / 2f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r + (bar.width - 2 * r) * share, r, 0))
        }
    }

    @Test
    fun nightShiftModesExcludeEachOtherAndEachChangeReachesTheService() {
        // Scheduling is switched on first, so the manual click has to clear it for the next
        // assertion to hold.
        MyShare.putScheduled(app, true)
        val a = open<NightShiftActivity>().get()
        a.binding.manually.performClick()
        assertTrue(MyShare.getEnaNightShift(a) && !MyShare.getScheduled(a))
        a.binding.schedule.performClick()
        assertTrue(MyShare.getScheduled(a) && !MyShare.getEnaNightShift(a))
        // Touching the first child at half the track is expected to store a night-shift colour
        // with alpha 120.
        touch(a.binding.seekbarNightShift.getChildAt(0), 0.5f)
        assertEquals(120, Color.alpha(MyShare.getColorNightShift(a)))
        a.binding.llFrom.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The bottom sheet's TimePicker is set to 21:05, and "done" copies that time to txtFrom
        // and storage.
        sheet.findViewById<TimePicker>(R.id.timepicker)!!.apply { hour = 21; minute = 5 }
        sheet.findViewById<View>(R.id.tv_done)!!.performClick()
        assertEquals("21:05", a.binding.txtFrom.text.toString())
        // Each of the four changes (manual, schedule, colour, start time) sends its own code 13.
        assertEquals(listOf(13, 13, 13, 13), serviceCodes())
        // A freshly opened screen reads the stored start time back.
        assertEquals("21:05", open<NightShiftActivity>().get().binding.txtFrom.text.toString())
    }

    @Test
    fun resizeStoresEdgeSizeAndAlphaAndKeepsTheHandleShownWhileInFront() {
        val controller = Robolectric.buildActivity(ResizeActivity::class.java,
            Intent(app, ResizeActivity::class.java).putExtra("Title", app.getString(R.string.resize))).setup()
        val a = controller.get()
        assertEquals(a.getString(R.string.resize), a.binding.title.text.toString())
        // selectedIcon1 picks the edge that is later read back as orientation 4.
        a.binding.selectedIcon1.performClick()
        // Child 1 of each LayoutSeeBar is the bar that takes the touch; share 1 drives the width
        // to its maximum.
        touch((a.binding.widthSeek1.getChildAt(0) as LayoutSeeBar).getChildAt(1), 1f)
        touch((a.binding.alphaSeek.getChildAt(0) as LayoutSeeBar).getChildAt(1), 0.5f)
        controller.pause()
        // The activity was built without open(), so its startup 18 is still recorded. After that
        // come one 10 per change and 19 on pause, which brackets the time the screen is in front.
        assertEquals(listOf(18, 10, 10, 10, 19), serviceCodes())
        val w = a.resources.displayMetrics.widthPixels
        val size = MyShare.getSizeNotification(a)
        // At full share, size[0] is w / 25 + w * 45 / 100 in integer division; for example, w =
        // 320 gives 12 + 144 = 156.
        assertEquals(w / 25 + w * 45 / 100, size[0])
        assertEquals(128, Color.alpha(size[2]))
        assertEquals(4, MyShare.getOrientation(a))
        val again = open<ResizeActivity>().get()
        // The reopened screen marks the stored edge with radio_btn, which is checked through the
        // drawable's source resource id.
        assertEquals(R.drawable.radio_btn, shadowOf(again.binding.selectedIcon1.drawable).createdFromResId)
    }

    private fun addApps(vararg names: String) = names.forEach { name ->
        val pkg = "com.example.$name"
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply {
                nonLocalizedLabel = name
                activityInfo = ActivityInfo().apply {
                    packageName = pkg
                    this.name = "$pkg.Main"
                    applicationInfo = ApplicationInfo().apply { packageName = pkg }
                }
            })
    }

    private fun controls(): AllControlsActivity {
        val a = open<AllControlsActivity>().get()
        // Thread.sleep gives work running off the main looper time to finish, and idle() runs the
        // UI updates it posts; the loop exits once rvInclude is visible.
        while (a.binding.rvInclude.visibility != View.VISIBLE) {
            Thread.sleep(5)
            idle()
        }
        idle()
        // single() requires exactly one loading dialog to have been shown, and it must be
        // dismissed by now.
        assertFalse(ShadowDialog.getShownDialogs().filterIsInstance<DialogLoad>().single().isShowing)
        return a
    }

    private fun row(rv: androidx.recyclerview.widget.RecyclerView, position: Int) =
        ItemCustom1Binding.bind(rv.findViewHolderForAdapterPosition(position)!!.itemView).layoutCustom

    private fun label(rv: androidx.recyclerview.widget.RecyclerView, position: Int) =
        (row(rv, position).getChildAt(2) as TextView).text.toString()

    /**
     * App controls compare by package and built-in ones by their type number, so the default list
     * reads "1" to "9".
     */
    private fun saved() = MyShare.getArrControl(app).map { it.pkg ?: it.type.toString() }

    @Test
    fun controlsTapMovesBetweenListsAndEveryChangeIsSaved() {
        addApps("notes")
        val a = controls()
        assertEquals((1..9).map { it.toString() }, saved())
        assertEquals("notes", label(a.binding.rvAddInclude, 0))
        // Tapping an offered app appends it to the end of the saved list.
        row(a.binding.rvAddInclude, 0).performClick()
        assertEquals((1..9).map { it.toString() } + "com.example.notes", saved())
        // Tapping the first included control removes type 1 from the list.
        row(a.binding.rvInclude, 0).performClick()
        assertEquals((2..9).map { it.toString() } + "com.example.notes", saved())
        idle(100)
        // After 100 ms, the removed type 1 appears first in the add list under the flashlight
        // label; each move sent one code 14.
        assertEquals(a.getString(R.string.flashlight), label(a.binding.rvAddInclude, 0))
        assertEquals(listOf(14, 14), serviceCodes())
    }

    @Test
    fun aThirteenthControlIsRefused() {
        addApps("a", "b", "c", "d")
        // Nine built-in controls plus three apps fill twelve slots, so the first offered app, "d",
        // is the thirteenth.
        MyShare.putArrControl(app, ArrayList((1..9).map { ItemControl(it) } +
            listOf("a", "b", "c").map { ItemControl(-1, "com.example.$it", "com.example.$it.Main") }))
        val a = controls()
        row(a.binding.rvAddInclude, 0).performClick()
        // The add is refused with the "full" toast; the list stays at twelve and no code is sent.
        assertEquals(a.getString(R.string.full), ShadowToast.getTextOfLatestToast())
        assertEquals(12, saved().size)
        assertEquals(emptyList<Int>(), serviceCodes())
    }

    @Test
    fun draggingAnIncludedControlMovesItOnScreenAndInTheSavedOrder() {
        val a = controls()
        val rv = a.binding.rvInclude
        // The callback is driven directly instead of simulating a drag gesture: onMove takes
        // position 0 to position 2, and clearView ends the drag.
        val callback = ISimpleItemTouchHelperCallback(a.adapterApp, rv)
        val dragged = rv.findViewHolderForAdapterPosition(0)!!
        callback.onMove(rv, dragged, rv.findViewHolderForAdapterPosition(2)!!)
        callback.clearView(rv, dragged)
        idle(100)
        // The dragged type 1 lands third and the rest shift up, and the new order is saved.
        assertEquals(listOf("2", "3", "1") + (4..9).map { it.toString() }, saved())
        rv.scrollToPosition(0)
        idle(100)
        val shown = (0 until 3).map { label(rv, it) }
        // The rows show clock, calculator and flashlight, matching the saved types 2, 3 and 1.
        assertEquals(listOf(R.string.clock, R.string.calculator, R.string.flashlight).map { a.getString(it) }, shown)
        // The whole drag sends a single code 14.
        assertEquals(listOf(14), serviceCodes())
    }

    private fun choose(text: String) {
        // Idles first so the choice dialog is showing before its text is searched for.
        idle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
    }

    @Test
    fun recordSettingsChosenInTheDialogAreStoredAndShownAgain() {
        val a = open<SetupRecordActivity>().get()
        a.findViewById<View>(R.id.ll_resolution).performClick()
        choose("1080p")
        assertEquals("1080p", a.binding.txtResolution.text.toString())
        // Turning on the advanced switch reveals llAdvance, where the frame-rate and channel rows
        // are.
        a.binding.advanceSwitch.performClick()
        assertEquals(View.VISIBLE, a.binding.llAdvance.visibility)
        a.findViewById<View>(R.id.ll_frame).performClick()
        choose("60")
        a.binding.AudioSwitch.performClick()
        a.findViewById<View>(R.id.ll_channels).performClick()
        choose(a.getString(R.string.mono))
        val record = MyShare.getRecord(a)
        // Resolution 1080p, 60 fps and mono are stored as 1080, 60 and 1 channel.
        assertEquals(listOf(1080, 60, 1), listOf(record.quality, record.frameRate, record.channels))
        assertTrue(record.isAdvance && record.isEnaAudio)
        val again = open<SetupRecordActivity>().get()
        // A new screen shows the stored frame rate and channel label again.
        assertEquals("60", again.binding.txtFrameRate.text.toString())
        assertEquals(a.getString(R.string.mono), again.binding.txtChannels.text.toString())
    }

    @Test
    fun touchActionsChosenFromHomeAreStoredForTapAndLongPress() {
        grantAll()
        // The control center is enabled before the screen opens so that the touch row opens
        // ActivityTouch instead of a toast.
        MyShare.putEnableControlCenter(app, true)
        val home = open<HomeActivity>().get()
        findText(home.window.decorView, home.getString(R.string.touch))!!.let { it.parent as View }.performClick()
        // Other started intents, such as Dexter requests, are skipped until the ActivityTouch one
        // is found.
        val intent = generateSequence { next(home) }.first { it.component?.className == ActivityTouch::class.java.name }
        val a = Robolectric.buildActivity(ActivityTouch::class.java, intent).setup().get()
        val root = a.window.decorView
        // Which tab is selected decides which slot the next pick fills, so each tab is chosen
        // before its action.
        findText(root, a.getString(R.string.long_press))!!.performClick()
        (findText(root, a.getString(R.string.a_home))!!.parent as View).performClick()
        findText(root, a.getString(R.string.single_tap))!!.performClick()
        (findText(root, a.getString(R.string.a_screenshot))!!.parent as View).performClick()
        assertEquals(1, MyShare.getLongClick(a))
        // Long press is stored as 1 (home) and single tap as 7 (screenshot).
        assertEquals(7, MyShare.getTouchClick(a))
    }
}
