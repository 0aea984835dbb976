/*
 * Drives ServiceControl, the accessibility service, directly: it sends numeric codes through
 * onStartCommand and inspects the windows the service adds to the shadow window manager. The
 * handle, the night-shift tint and the panel are told apart by layout width, the not-touchable
 * flag and view type, and each lookup returns null unless exactly one window matches. connect()
 * runs before every test, storing the control center as enabled and invoking the private
 * onServiceConnected by reflection, so the handle is already in place. Other tests run controls
 * through ServiceControl.runControl, start the screen recorder through RecordActivity with a faked
 * projection token, and check the tap and long-press actions.
 */
package com.smart.settingscenter.service

import android.Manifest
import android.accessibilityservice.AccessibilityService.*
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.provider.AlarmClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_BLUR_BEHIND
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.smart.settingscenter.R
import com.smart.settingscenter.custom.ViewCustom
import com.smart.settingscenter.item.ItemControl
import com.smart.settingscenter.util.MyShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ServiceControlTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceControl

    @Before
    fun connect() {
        // The enabled flag is stored before the service is created and connected, so the handle is
        // added on connect.
        MyShare.putEnableControlCenter(app, true)
        service = Robolectric.buildService(ServiceControl::class.java).create().get()
        // As the system does once the user turns the accessibility service on.
        ServiceControl::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
    }

    private fun send(code: Int) =
        service.onStartCommand(Intent(app, ServiceControl::class.java).putExtra("data_id_notification", code), 0, 1)

    /**
     * idleFor moves the main looper's clock forward and runs every message that falls due within
     * that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
    private fun lp(v: View) = v.layoutParams as WindowManager.LayoutParams
    /**
     * The tint and the panel fill the width, so the handle is the only window that does not.
     */
    private fun handle() = windows().singleOrNull { lp(it).width != MATCH_PARENT }
    private fun tint() = windows().singleOrNull { lp(it).flags and FLAG_NOT_TOUCHABLE != 0 }
    private fun panel() = windows().singleOrNull { it is FrameLayout } as FrameLayout?
    private fun panelBg() = panel()!!.getChildAt(0) as ImageView
    private fun box() = panel()!!.getChildAt(1) as LinearLayout

    /**
     * x is fixed at 5; down is the gesture's down time and at is this event's time.
     */
    private fun touch(v: View, action: Int, y: Float, down: Long, at: Long = down) =
        v.dispatchTouchEvent(MotionEvent.obtain(down, at, action, 5f, y, 0))

    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        touch(v, MotionEvent.ACTION_DOWN, 5f, t)
        touch(v, MotionEvent.ACTION_UP, 5f, t, t + 50)
        // The press lasts 50 ms, and the 500 ms idle lets anything the service posts after the tap
        // run before the assertions.
        idle(500)
    }

    /** A phone camera "0" with a torch. */
    private fun addCamera(): CameraManager {
        val cameras = app.getSystemService(CameraManager::class.java)
        // Camera "0" gets default characteristics; the returned manager is used to read the torch
        // state.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        return cameras
    }

    private fun timeOfDay(hour: Int, minute: Int, daysAhead: Int = 0): Long {
        // Starts from SystemClock.uptimeMillis as a calendar time, moves daysAhead days, and sets
        // hour and minute while keeping seconds and milliseconds.
        val c = Calendar.getInstance()
        c.timeInMillis = SystemClock.uptimeMillis()
        c.add(Calendar.DAY_OF_YEAR, daysAhead)
        c[Calendar.HOUR_OF_DAY] = hour
        c[Calendar.MINUTE] = minute
        return c.timeInMillis
    }

    @Test
    fun handleFollowsCodes10_11_18_19() {
        val size = MyShare.getSizeNotification(app)
        // On the default left edge, the handle's width is size[1] and its height is size[0].
        assertEquals(Gravity.LEFT or Gravity.CENTER_VERTICAL, lp(handle()!!).gravity)
        assertEquals(size[1], lp(handle()!!).width)
        assertEquals(size[0], lp(handle()!!).height)
        // Code 10 after ResizeActivity stores the edge, the size and the colour.
        MyShare.putOrientation(app, 3)
        MyShare.putWidthNotification(app, 300)
        MyShare.putHeightNotification(app, 60)
        MyShare.putColorNotification(app, Color.argb(100, 255, 0, 0))
        send(10)
        // On the top edge, the stored width 300 and height 60 are used as they are.
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, lp(handle()!!).gravity)
        assertEquals(300, lp(handle()!!).width)
        assertEquals(60, lp(handle()!!).height)
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, lp(handle()!!).type)
        assertEquals(Color.argb(100, 255, 0, 0), (handle()!!.background as ColorDrawable).color)
        MyShare.putOrientation(app, 4)
        send(18)
        assertEquals(Gravity.RIGHT or Gravity.CENTER_VERTICAL, lp(handle()!!).gravity)
        // On a side edge, the stored height of 60 becomes the window width.
        assertEquals(60, lp(handle()!!).width)
        MyShare.putOrientation(app, 2)
        send(19)
        assertEquals(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, lp(handle()!!).gravity)
        // Code 11: HomeActivity's switch turns the control center off, then on again.
        MyShare.putEnaNightShift(app, true)
        send(13)
        tap(handle()!!)
        // With night shift on and the panel open, there are three windows: handle, tint and panel.
        assertEquals(3, windows().size)
        MyShare.putEnableControlCenter(app, false)
        send(11)
        // Code 11 with the control center off removes every window, and code 10 does not bring the
        // handle back.
        assertTrue(windows().isEmpty())
        send(10)
        assertNull(handle())
        MyShare.putEnableControlCenter(app, true)
        send(11)
        assertNotNull(handle())
        // Turning the flag on again and sending 11 restores the handle, and the tint too, because
        // night shift is still stored as on.
        assertNotNull(tint())
    }

    @Test
    // Instrumented, the service reads the clock that the test sets and idles.
    @Config(instrumentedPackages = ["com.smart.settingscenter.service"])
    fun nightShiftCode13ManualAndScheduleAcrossMidnight() {
        assertNull(tint())
        MyShare.putColorNightShift(app, Color.argb(120, 255, 140, 0))
        MyShare.putEnaNightShift(app, true)
        send(13)
        assertEquals(Color.argb(120, 255, 140, 0), (tint()!!.background as ColorDrawable).color)
        assertEquals(MATCH_PARENT, lp(tint()!!).width)
        assertEquals(MATCH_PARENT, lp(tint()!!).height)
        MyShare.putEnaNightShift(app, false)
        send(13)
        assertNull(tint())
        // Scheduled 22:00 to 06:00, now 23:30: inside; the minute check turns it off at 06:00.
        SystemClock.setCurrentTimeMillis(timeOfDay(23, 30, 2))
        MyShare.putTimeFrom(app, timeOfDay(22, 0))
        MyShare.putTimeTo(app, timeOfDay(6, 0))
        MyShare.putScheduled(app, true)
        send(13)
        assertNotNull(tint())
        idle(Duration.ofHours(6).toMillis())
        assertNotNull(tint())
        idle(Duration.ofMinutes(40).toMillis())
        assertNull(tint())
        // ... and back on at 22:00 the same evening.
        idle(Duration.ofHours(16).toMillis())
        assertNotNull(tint())
        // A span that does not cross midnight: 08:00 to 12:00 at 22:xx is outside.
        MyShare.putTimeFrom(app, timeOfDay(8, 0))
        MyShare.putTimeTo(app, timeOfDay(12, 0))
        send(13)
        // At 22:10, the span 08:00 to 12:00 is outside, so code 13 removes the tint.
        assertNull(tint())
    }

    @Test
    fun swipeAndTapOpenThePanelBackAndOutsideClose() {
        MyShare.putVibrationControl(app, true)
        val t = SystemClock.uptimeMillis()
        // Down at y 10, then moves to 300 and 600 within 40 ms, then up: a downward swipe that
        // opens the panel and vibrates for 40 ms.
        touch(handle()!!, MotionEvent.ACTION_DOWN, 10f, t)
        touch(handle()!!, MotionEvent.ACTION_MOVE, 300f, t, t + 20)
        touch(handle()!!, MotionEvent.ACTION_MOVE, 600f, t, t + 40)
        touch(handle()!!, MotionEvent.ACTION_UP, 600f, t, t + 50)
        idle(500)
        assertNotNull(panel())
        assertEquals(40L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        // A back key down and up removes the panel window.
        panel()!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        panel()!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertNull(panel())
        tap(handle()!!)
        assertNotNull(panel())
        // A click on the panel's root, outside its box, closes it.
        panel()!!.performClick()
        assertNull(panel())
    }

    @Test
    fun panelCodes14_16_17AndNightShiftToggle() {
        tap(handle()!!)
        MyShare.putArrControl(app, arrayListOf(ItemControl(2), ItemControl(6)))
        send(14)
        val controls = box().getChildAt(0) as ViewCustom
        // One ViewCustom child is created for each stored control.
        assertEquals(2, controls.childCount)
        // Status 0 is the default picture, 1 transparent, 3 the stored photo.
        assertNotNull(panelBg().drawable)
        MyShare.putStatusWallpaper(app, 1)
        send(16)
        // Status 1 leaves the background with no drawable.
        assertNull(panelBg().drawable)
        val photo = File(app.filesDir, "bg.png")
        photo.outputStream().use { Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        MyShare.putWallpaper(app, photo.path)
        MyShare.putStatusWallpaper(app, 3)
        send(16)
        // Status 3 loads the stored photo: the 30 by 60 bitmap comes back 60 high.
        assertEquals(60, (panelBg().drawable as BitmapDrawable).bitmap.height)
        assertEquals(0, lp(panel()!!).flags and FLAG_BLUR_BEHIND)
        MyShare.putEnableBlur(app, true)
        send(17)
        // With blur on, the bitmap is scaled to a sixteenth of the screen width (320 gives 20) and
        // FLAG_BLUR_BEHIND is set on the panel.
        assertEquals(app.resources.displayMetrics.widthPixels / 16, (panelBg().drawable as BitmapDrawable).bitmap.width)
        assertEquals(FLAG_BLUR_BEHIND, lp(panel()!!).flags and FLAG_BLUR_BEHIND)
        // The toggle switches manual night shift and drops the schedule.
        MyShare.putScheduled(app, true)
        // Child 1 of the box toggles manual night shift on and clears the schedule; a second click
        // removes the tint.
        box().getChildAt(1).performClick()
        assertTrue(MyShare.getEnaNightShift(app))
        assertFalse(MyShare.getScheduled(app))
        assertNotNull(tint())
        box().getChildAt(1).performClick()
        assertNull(tint())
    }

    @Test
    fun eachControlReachesItsResult() {
        tap(handle()!!)
        MyShare.putArrControl(app, arrayListOf(ItemControl(2)))
        send(14)
        (box().getChildAt(0) as ViewCustom).getChildAt(0).findViewById<View>(R.id.layout_custom).performClick()
        // Running a control from the panel closes it first.
        assertNull(panel())
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(service).nextStartedActivity.action)
        val actions = mapOf(
            3 to Intent.ACTION_MAIN, 4 to MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA,
            7 to Intent.ACTION_POWER_USAGE_SUMMARY, 8 to MediaStore.Audio.Media.RECORD_SOUND_ACTION, 9 to Settings.ACTION_SETTINGS
        )
        for ((type, action) in actions) {
            ServiceControl.runControl(app, ItemControl(type))
            val started = shadowOf(service).nextStartedActivity
            assertEquals(action, started.action)
            // FLAG_ACTIVITY_NEW_TASK is needed because these are started from the service rather
            // than from an activity.
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
        ServiceControl.runControl(app, ItemControl(-1, "com.other.app", "com.other.app.Main"))
        // Type -1 launches the stored package and activity directly.
        assertEquals(ComponentName("com.other.app", "com.other.app.Main"), shadowOf(service).nextStartedActivity.component)
        val cameras = addCamera()
        ServiceControl.runControl(app, ItemControl(1))
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        ServiceControl.runControl(app, ItemControl(1))
        // Type 1 toggles the torch on camera "0" on each call.
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        ServiceControl.runControl(app, ItemControl(6))
        assertEquals(listOf(GLOBAL_ACTION_TAKE_SCREENSHOT), shadowOf(service).globalActionsPerformed)
        // No app answers the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        ServiceControl.runControl(app, ItemControl(3))
        assertEquals(app.getString(R.string.not_app), ShadowToast.getTextOfLatestToast())
    }

    /** The service's foreground type when the projection started, -1 before. */
    private var typeAtStart = -1

    /** A screen-capture token as the consent dialog returns it. */
    private fun consent(): Intent {
        // queryLocalInterface returns a dynamic proxy for the interface loaded by name. It answers
        // true for boolean methods, 0 for int methods, the binder itself for asBinder and null for
        // the rest, and records the service's foreground type when start is called.
        val binder = object : Binder() {
            override fun queryLocalInterface(descriptor: String): IInterface {
                val type = Class.forName("android.media.projection.IMediaProjection")
                return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
                    if (m.name == "start") typeAtStart = service.foregroundServiceType
                    when (m.returnType) {
                        java.lang.Boolean.TYPE -> true
                        Integer.TYPE -> 0
                        else -> if (m.name == "asBinder") this else null
                    }
                } as IInterface
            }
        }
        // The binder is put under the extra name a capture-consent result carries.
        return Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder) })
    }

    private fun openRecord(): RecordActivity {
        // Type 5 starts RecordActivity, and the activity is built from that same intent.
        ServiceControl.runControl(app, ItemControl(5))
        val started = shadowOf(service).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(RecordActivity::class.java, started).setup().get()
    }

    private fun recordThroughConsent(data: Intent) {
        val activity = openRecord()
        val ask = shadowOf(activity).nextStartedActivityForResult
        // The activity asks for consent with the projection manager's capture intent; after the OK
        // result it finishes whether recording started or not.
        assertEquals((app.getSystemService(MediaProjectionManager::class.java)).createScreenCaptureIntent().component, ask.intent.component)
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screenRecordUsesStoredSettingsAndStops() {
        val config = MyShare.getRecord(app)
        config.quality = 480
        config.frameRate = 24
        config.bitrateVideo = 4000
        config.isEnaAudio = true
        config.channels = 1
        config.sampleRate = 48000
        config.bitrateAudio = 96
        MyShare.putRecord(app, config)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        recordThroughConsent(consent())
        // With audio enabled, the service was already in the foreground with both the
        // media-projection and microphone types before start.
        assertEquals(FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION or FOREGROUND_SERVICE_TYPE_MICROPHONE, typeAtStart)
        val recorder = ServiceControl.recorder!!
        val shadow = shadowOf(recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.state)
        assertEquals(480, shadow.videoWidth)
        val m = app.resources.displayMetrics
        // The height keeps the screen ratio for width 480, rounded down to even; for example, 320
        // by 470 gives 705, stored as 704.
        assertEquals(480 * m.heightPixels / m.widthPixels / 2 * 2, shadow.videoHeight)
        assertEquals(24, shadow.videoFrameRate)
        // The stored video bitrate 4000 and audio bitrate 96 are multiplied by 1000.
        assertEquals(4_000_000, shadow.videoEncodingBitRate)
        assertEquals(1, shadow.audioChannels)
        assertEquals(48000, shadow.audioSamplingRate)
        assertEquals(96_000, shadow.audioEncodingBitRate)
        assertTrue(shadow.outputPath.startsWith(android.os.Environment.getExternalStoragePublicDirectory("Movies").path))
        // The same control (here the touch action 8) stops it.
        MyShare.putLongClick(app, 8)
        // The long-press action 8 ends the recording and releases the recorder.
        service.onLongClick()
        assertNull(ServiceControl.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.state)
        // A refused or broken capture token ends in the error toast.
        recordThroughConsent(Intent())
        assertNull(ServiceControl.recorder)
        assertEquals(app.getString(R.string.error_record), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun screenRecordRunsAsAForegroundServiceUntilItStops() {
        recordThroughConsent(consent())
        // Without audio, only the media-projection type is set.
        assertEquals(FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, typeAtStart)
        assertFalse(shadowOf(service).isForegroundStopped)
        // Running the record control again stops the recording and leaves the foreground.
        ServiceControl.runControl(app, ItemControl(5))
        assertNull(ServiceControl.recorder)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun recordWithAudioFailsWhenTheMicrophoneIsRefused() {
        MyShare.putRecord(app, MyShare.getRecord(app).apply { isEnaAudio = true })
        val activity = openRecord()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Request code 2 with the microphone denied ends in the error toast and no recorder.
        activity.onRequestPermissionsResult(2, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(ServiceControl.recorder)
        assertEquals(app.getString(R.string.error_record), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun flashlightFollowsTheTorchSwitchedElsewhere() {
        val cameras = addCamera()
        ServiceControl.runControl(app, ItemControl(1))
        cameras.setTorchMode("0", false)
        // idle(0) delivers the torch callback, so the service learns the torch is off; the next
        // toggle therefore turns it on rather than off.
        idle(0)
        ServiceControl.runControl(app, ItemControl(1))
        assertTrue(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun touchActionsForTapAndLongPress() {
        // A real long press on the handle runs the stored long-press action.
        MyShare.putLongClick(app, 1)
        val t = SystemClock.uptimeMillis()
        touch(handle()!!, MotionEvent.ACTION_DOWN, 5f, t)
        // Holding for 1000 ms passes the long-press timeout before the up event, so the stored
        // long-press action 1 runs.
        idle(1000)
        touch(handle()!!, MotionEvent.ACTION_UP, 5f, t, t + 1000)
        for (id in 2..7) {
            MyShare.putLongClick(app, id)
            // Long-press actions 2 to 7 follow, expected as back, recents, notifications, lock,
            // power dialog and screenshot; then tap action 2 adds one more back.
            service.onLongClick()
        }
        MyShare.putTouchClick(app, 2)
        tap(handle()!!)
        assertEquals(
            listOf(
                GLOBAL_ACTION_HOME, GLOBAL_ACTION_BACK, GLOBAL_ACTION_RECENTS, GLOBAL_ACTION_NOTIFICATIONS,
                GLOBAL_ACTION_LOCK_SCREEN, GLOBAL_ACTION_POWER_DIALOG, GLOBAL_ACTION_TAKE_SCREENSHOT, GLOBAL_ACTION_BACK
            ),
            shadowOf(service).globalActionsPerformed
        )
        // Tap actions other than 0 do not open the panel.
        assertNull(panel())
        val cameras = addCamera()
        MyShare.putTouchClick(app, 9)
        // Tap action 9 toggles the torch on each click.
        service.onClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        service.onClick()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        MyShare.putTouchClick(app, 10)
        service.onClick()
        // Tap action 10 starts no activity and opens no panel.
        assertNull(shadowOf(service).nextStartedActivity)
        assertNull(panel())
        MyShare.putTouchClick(app, 0)
        // Tap action 0 opens the panel.
        service.onClick()
        assertNotNull(panel())
    }
}
