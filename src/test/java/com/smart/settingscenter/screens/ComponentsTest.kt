/*
 * Each test builds one component on the application context and triggers it as a user or the
 * system would. It then checks the callbacks, the stored settings or the returned text. They use
 * app and idle from this package's Env helpers, and MyShare for the stored schedule.
 */
package com.smart.settingscenter.screens

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.view.MotionEvent
import android.view.View
import com.smart.settingscenter.R
import com.smart.settingscenter.custom.ViewSeekbarSetting
import com.smart.settingscenter.custom.ViewTimeScheduled
import com.smart.settingscenter.dialog.DialogRequestLockAndControl
import com.smart.settingscenter.dialog.DialogResult
import com.smart.settingscenter.dialog.DialogTimePicker
import com.smart.settingscenter.language.SafeClickListener
import com.smart.settingscenter.language.calculateSize
import com.smart.settingscenter.service.BatteryStatusListener
import com.smart.settingscenter.service.BatteryStatusReceiver
import com.smart.settingscenter.util.MyShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.util.TimeZone

/** Job 16: the components no screen calls yet, used the way their names and callers say. */
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @Test
    fun timePickerDoneStoresTheClockTimeTheScheduleShows() {
        val zone = TimeZone.getDefault()
        // A zone that sits half an hour off a whole hour, so any slip between UTC and local time
        // would move the shown minutes off 30. The default zone is JVM-wide, which is why finally
        // restores it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val dialog = DialogTimePicker(app, 7, 30, true)
            dialog.show()
            // Done closes the dialog, and the stored time is read back through getTimeFrom, so
            // 07:30 must survive the round trip through MyShare.
            dialog.findViewById<View>(R.id.tv_done).performClick()
            assertFalse(dialog.isShowing)
            val shown = ViewTimeScheduled(app)
            shown.setTime(MyShare.getTimeFrom(app))
            assertEquals("07:30", shown.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun lockAndControlDialogReportsAgreeOrCancelAndCloses() {
        val got = ArrayList<String>()
        val result = object : DialogResult {
            override fun onAction() { got.add("agree") }
            override fun onCancel() { got.add("cancel") }
        }
        // A fresh dialog is built per id. Given the expected order, 123 reports agree and 124
        // reports cancel, and each closes its dialog.
        for (id in intArrayOf(123, 124)) {
            val dialog = DialogRequestLockAndControl(app, R.string.content_note, R.drawable.im_policy, result)
            dialog.show()
            dialog.window!!.decorView.findViewById<View>(id).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("agree", "cancel"), got)
    }

    @Test
    fun handleSheetKeepsTheChosenAlphaWhenTheColourChanges() {
        val w = app.resources.displayMetrics.widthPixels
        val sheet = ViewSeekbarSetting(app)
        val colours = ArrayList<Int>()
        sheet.setSizeResult(object : ViewSeekbarSetting.SizeResult {
            override fun onWidthChange(width: Int) {}
            override fun onHeightChange(height: Int) {}
            override fun onColorChange(color: Int) { colours.add(color) }
        })
        // Width and height are both w / 25 with a colour at alpha 200, so the drag's alpha change
        // shows up in the first report.
        sheet.setupSize(intArrayOf(w / 25, w / 25, Color.argb(200, 255, 0, 0)))
        sheet.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(w * 2, View.MeasureSpec.EXACTLY))
        sheet.layout(0, 0, w, w * 2)
        val alphaBar = sheet.findViewById<View>(128)
        val r = alphaBar.height / 2f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and up at the middle of the alpha bar's track moves the alpha from 200 to
            // 128.
            alphaBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r + (alphaBar.width - 2 * r) / 2, r, 0))
        }
        // Confirming the colour dialog afterwards must report the new colour with alpha still at
        // 128.
        sheet.findViewById<View>(11111).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(Color.argb(128, 255, 0, 0), Color.argb(128, 255, 255, 255)), colours)
    }

    @Test
    fun batteryReceiverHandsEachBroadcastToItsListener() {
        val got = ArrayList<String>()
        val receiver = BatteryStatusReceiver(object : BatteryStatusListener {
            override fun onBatteryLow() { got.add("low") }
            override fun onBatteryOkay() { got.add("okay") }
            override fun onPowerConnected() { got.add("connected") }
            override fun onPowerDisconnected() { got.add("disconnected") }
            override fun onBatteryLevelChanged(level: Int) { got.add("level $level") }
        })
        receiver.onReceive(app, Intent(Intent.ACTION_POWER_CONNECTED))
        receiver.onReceive(app, Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42))
        // SCREEN_ON is not a battery or power action, so the listener hears nothing for it; the
        // level comes from EXTRA_LEVEL.
        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        assertEquals(listOf("connected", "level 42"), got)
    }

    @Test
    fun safeClickDropsASecondClickWithinOneSecond() {
        var clicks = 0
        val view = View(app)
        view.setOnClickListener(SafeClickListener { clicks++ })
        view.performClick()
        // The looper clock does not move between the two clicks, so the second lands 0 ms after
        // the first and is dropped.
        view.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun sizesAreShownInBinaryUnitsAndAnEmptySizeIsRefused() {
        assertEquals("1.5 KB", app.calculateSize(1536))
        assertEquals("500 B", app.calculateSize(500))
        // Binary units: 1536 / 1024 = 1.5 KB, and 1,536,000,000 / 1024³ ≈ 1.43, shown with one
        // decimal as 1.4 GB.
        assertEquals("1.4 GB", app.calculateSize(1_536_000_000))
        // A size of 0 throws IllegalArgumentException instead of returning text.
        assertEquals(true, runCatching { app.calculateSize(0) }.exceptionOrNull() is IllegalArgumentException)
    }
}
