/*
 * Runs as the accessibility service that owns every overlay window: an edge handle whose swipes
 * and taps come back through the OnSwipeControl callbacks, a full-screen panel holding ViewCustom
 * and a night toggle, and a tint that touches pass through. onServiceConnected must run first. It
 * sets the static instance and builds the panel, and only then shows the handle and tint, because
 * updateNightShift touches the panel's toggle. Later changes arrive as start commands carrying an
 * id, and each id redraws one part from MyShare. The companion keeps state that code outside the
 * service shares: the torch flag, and the recorder, projection and virtual display of a screen
 * recording that RecordActivity starts and stopRecord tears down.
 */
package com.smart.settingscenter.service

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.AlarmClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.smart.settingscenter.R
import com.smart.settingscenter.controlcenter.ControlResult
import com.smart.settingscenter.controlcenter.custom.OnSwipeControl
import com.smart.settingscenter.custom.ViewCustom
import com.smart.settingscenter.item.ItemControl
import com.smart.settingscenter.util.MyShare
import java.io.File
import java.util.Calendar

/**
 * The accessibility service: draws the edge handle, the control-center panel and the night-shift
 * tint, and runs the controls. The screens send it the int extra "data_id_notification".
 */
class ServiceControl : AccessibilityService(), ControlResult, OnSwipeControl.TouchResult {
    private lateinit var wm: WindowManager
    /**
     * Null while the control center is off; otherwise the same view is reused by each updateHandle
     * call, so its window is added only once.
     */
    private var handle: View? = null
    /**
     * Present only while the tint window is on screen; updateNightShift adds it and removes it.
     */
    private var tint: View? = null
    private lateinit var panel: FrameLayout
    /**
     * Tracks whether panel is attached to the window manager; openPanel and onGone check it so the
     * view is neither added twice nor removed when absent.
     */
    private var panelShown = false
    private lateinit var panelBg: ImageView
    private lateinit var viewCustom: ViewCustom
    private lateinit var nightToggle: ImageView
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Re-evaluates the schedule; it is posted every 60 seconds while a schedule is on.
     */
    private val nightShiftCheck = Runnable { updateNightShift() }
    /**
     * Lazy, so getSystemService runs once the service has its context, not while the object is
     * being constructed.
     */
    private val cameraManager by lazy { getSystemService(CAMERA_SERVICE) as CameraManager }

    /** Follows the torch, which quick settings and other apps switch too. */
    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            // Only the first camera id is followed, the same one toggleTorch switches, so torchOn
            // stays in step with that torch.
            if (cameraId == cameraManager.cameraIdList.firstOrNull()) torchOn = enabled
        }
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        // Set before anything else so that runControl and onStartCommand see a connected service.
        instance = this
        wm = getSystemService(WINDOW_SERVICE) as WindowManager
        // buildPanel must come before updateNightShift, which sets the alpha of the panel's
        // nightToggle.
        buildPanel()
        updateHandle()
        updateNightShift()
        cameraManager.registerTorchCallback(torchCallback, handler)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Until the system connects the service it may not draw overlays.
        if (instance === this) when (intent?.getIntExtra("data_id_notification", 0)) {
            // These ids only redraw the handle; any other id, and a missing extra read as 0,
            // change nothing.
            10, 18, 19 -> updateHandle()
            11 -> {
                updateHandle()
                updateNightShift()
                // When the control center has just been switched off, an open panel is closed as
                // well.
                if (!MyShare.enableControlCenter(this)) onGone()
            }
            13 -> updateNightShift()
            14 -> viewCustom.reload()
            16, 17 -> updateBackground()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        // Stops the minute check so it no longer runs against windows of a service that is gone.
        handler.removeCallbacks(nightShiftCheck)
        cameraManager.unregisterTorchCallback(torchCallback)
        // Cleared only if it still points here, so a newer connected instance is not lost.
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * Every window here uses the accessibility overlay type, which this service may add;
     * FLAG_LAYOUT_IN_SCREEN places the window against the whole screen.
     */
    private fun overlay(width: Int, height: Int, flags: Int) = WindowManager.LayoutParams(
        width, height, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT
    )

    /** The handle at the stored edge (1 left, 4 right, 3 top, 2 bottom), size and colour. */
    private fun updateHandle() {
        // With the control center off, the handle window is removed and the view forgotten, so the
        // next enabled call adds a fresh one.
        if (!MyShare.enableControlCenter(this)) {
            handle?.let { wm.removeView(it) }
            handle = null
            return
        }
        // Width is the length along the edge, height the thickness.
        val size = MyShare.getSizeNotification(this)
        val side = MyShare.getOrientation(this)
        // Left and right edges swap the pair: size [300, 20] on side 1 gives a window 20 wide and
        // 300 tall.
        val vertical = side == 1 || side == 4
        val lp = overlay(
            if (vertical) size[1] else size[0], if (vertical) size[0] else size[1],
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        lp.gravity = when (side) {
            1 -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            4 -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
            3 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            else -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        // The swipe listener is attached only when the view is first made; later calls recolour
        // the view and relay it out.
        val view = handle ?: View(this).apply { setOnTouchListener(OnSwipeControl(context, this@ServiceControl)) }
        view.setBackgroundColor(size[2])
        if (handle == null) wm.addView(view, lp) else wm.updateViewLayout(view, lp)
        handle = view
    }

    /** The tint is on while manual night shift is on, or while scheduled and now is in from..to. */
    private fun updateNightShift() {
        // Removing the pending check first keeps repeated calls from stacking several minute
        // timers.
        handler.removeCallbacks(nightShiftCheck)
        val enabled = MyShare.enableControlCenter(this)
        val scheduled = enabled && MyShare.getScheduled(this)
        // The timer runs only with a schedule, so a tint that time switched on is also switched
        // off by time.
        if (scheduled) handler.postDelayed(nightShiftCheck, 60_000)
        // Either the manual flag or the schedule turns the tint on, but neither does while the
        // control center is off, because scheduled already requires enabled.
        if (enabled && MyShare.getEnaNightShift(this) || scheduled && inSchedule()) {
            val view = tint ?: View(this).also {
                // The tint is added once as not touchable and not focusable, so touches and keys
                // reach the apps underneath.
                wm.addView(it, overlay(MATCH_PARENT, MATCH_PARENT,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS))
            }
            // The colour is read again on every call, so a new colour applies to the existing
            // window.
            view.setBackgroundColor(MyShare.getColorNightShift(this))
            tint = view
        } else {
            tint?.let { wm.removeView(it) }
            tint = null
        }
        // The toggle shows only the manual flag, dimmed to 0.4 while it is off, even when the
        // schedule has the tint on.
        nightToggle.alpha = if (MyShare.getEnaNightShift(this)) 1f else 0.4f
    }

    /**
     * Gives minutes since local midnight; for example, 21:45 gives 21 * 60 + 45 = 1305.
     */
    private fun minuteOfDay(millis: Long): Int {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        return c[Calendar.HOUR_OF_DAY] * 60 + c[Calendar.MINUTE]
    }

    /**
     * Example: from 22:00 (1320) to 06:00 (360) with now at 23:30 (1410) takes the midnight branch
     * and is true. Equal from and to give an empty span.
     */
    private fun inSchedule(): Boolean {
        val now = minuteOfDay(System.currentTimeMillis())
        val from = minuteOfDay(MyShare.getTimeFrom(this))
        val to = minuteOfDay(MyShare.getTimeTo(this))
        // A span whose end is before its start runs across midnight.
        return if (from <= to) now in from until to else now >= from || now < to
    }

    private fun buildPanel() {
        // Receives keys because panelParams leaves this window focusable.
        panel = object : FrameLayout(this) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                // The back key closes the panel on release, and both press and release are
                // consumed so no other window reacts.
                if (event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
                if (event.action == KeyEvent.ACTION_UP) onGone()
                return true
            }
        }
        // A tap on the panel around the controls closes it.
        panel.setOnClickListener { onGone() }
        panelBg = ImageView(this)
        panelBg.scaleType = ImageView.ScaleType.CENTER_CROP
        panel.addView(panelBg, MATCH_PARENT, MATCH_PARENT)
        val box = LinearLayout(this)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER_HORIZONTAL
        viewCustom = ViewCustom(this)
        viewCustom.setControlResult(this)
        box.addView(viewCustom, MATCH_PARENT, WRAP_CONTENT)
        nightToggle = ImageView(this)
        nightToggle.setImageResource(R.drawable.ic_night_mode)
        // The toggle switches manual night shift through changeNightShift, which also clears the
        // schedule.
        nightToggle.setOnClickListener { changeNightShift(!MyShare.getEnaNightShift(this)) }
        // A square a sixth of the screen width, for example 180 px on a 1080 px wide screen.
        val side = resources.displayMetrics.widthPixels / 6
        box.addView(nightToggle, side, side)
        panel.addView(box, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER))
        // Loads the background chosen in MyShare into panelBg before the panel is first shown.
        updateBackground()
    }

    private fun panelParams(): WindowManager.LayoutParams {
        // Flags 0 leave the panel focusable and touchable, unlike the handle and tint, so it
        // receives the back key and taps.
        val lp = overlay(MATCH_PARENT, MATCH_PARENT, 0)
        // Window blur exists only from Android 12; older versions get only the shrunken image from
        // updateBackground.
        if (MyShare.enableBlur(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_BLUR_BEHIND
            lp.blurBehindRadius = BLUR_RADIUS
        }
        return lp
    }

    /** Background status 0 default, 1 transparent, 2 device wallpaper, 3 the stored photo. */
    private fun updateBackground() {
        var image: Drawable? = when (MyShare.getStatusWallpaper(this)) {
            0 -> getDrawable(R.drawable.im_bg_def)
            2 -> try {
                WallpaperManager.getInstance(this).drawable
            } catch (e: SecurityException) {
                // From Android 14 the system refuses the wallpaper to most apps: no image, as status 1.
                null
            }
            // createFromPath yields null for a file it cannot read or decode, which leaves the
            // panel without an image.
            3 -> Drawable.createFromPath(MyShare.getWallpaper(this))
            else -> null
        }
        if (image != null && MyShare.enableBlur(this)) {
            // Drawn small and stretched back with filtering, the image comes out blurred.
            val m = resources.displayMetrics
            // BLUR_SCALE 16 on a 1080 x 2400 screen gives a 67 x 150 bitmap, which the drawable
            // fills completely because its bounds are set to that size.
            val small = Bitmap.createBitmap(m.widthPixels / BLUR_SCALE, m.heightPixels / BLUR_SCALE, Bitmap.Config.ARGB_8888)
            image.setBounds(0, 0, small.width, small.height)
            image.draw(Canvas(small))
            image = BitmapDrawable(resources, small)
        }
        panelBg.setImageDrawable(image)
        // An open panel gets new window params, so a change to the blur setting applies at once.
        if (panelShown) wm.updateViewLayout(panel, panelParams())
    }

    private fun openPanel() {
        // A second swipe while the panel is open does nothing, and the phone does not vibrate.
        if (panelShown) return
        if (MyShare.vibrationControl(this)) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(VIBRATION_MS)
            }
        }
        wm.addView(panel, panelParams())
        panelShown = true
    }

    /** The ActivityTouch actions, by their ItemMode id. */
    private fun runAction(id: Int) {
        when (id) {
            // Id 0 opens the panel. Ids 1 to 7 index GLOBAL_ACTIONS at id - 1, so id 3 gives
            // GLOBAL_ACTION_RECENTS. Ids 8 and 9 go through runControl like panel controls. Id 10
            // and any other id do nothing.
            0 -> openPanel()
            in 1..7 -> performGlobalAction(GLOBAL_ACTIONS[id - 1])
            8 -> runControl(this, ItemControl(5))
            9 -> runControl(this, ItemControl(1))
        }
    }

    /**
     * Both swipe directions open the panel, whichever edge the handle is on.
     */
    override fun onSwipeUp() = openPanel()

    override fun onSwipeBottom() = openPanel()

    override fun onCancel() {}

    override fun onTouchUp() {}

    /**
     * The stored id is read on every gesture, so a choice made in ActivityTouch applies without
     * restarting the service.
     */
    override fun onClick() = runAction(MyShare.getTouchClick(this))

    override fun onLongClick() = runAction(MyShare.getLongClick(this))

    override fun onMoveVertical(distance: Float) {}

    override fun onGone() {
        if (!panelShown) return
        // At once, so that a screenshot run next does not show the panel.
        wm.removeViewImmediate(panel)
        panelShown = false
    }

    /**
     * The panel closes first, so a control such as the screenshot does not capture it.
     */
    override fun onGoneWithAction(itemControl: ItemControl) {
        onGone()
        runControl(this, itemControl)
    }

    /** Screen capture, and the microphone with audio, may only run in a foreground service of that type. */
    private fun startRecordForeground(audio: Boolean) {
        // From Android 8 a notification needs a channel; creating the same channel again on each
        // recording leaves it as it was.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(RECORD_CHANNEL, getString(R.string.screen_record), NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, RECORD_CHANNEL)
        } else @Suppress("DEPRECATION") Notification.Builder(this)
        val notification = builder.setSmallIcon(R.drawable.ic_screen_record).setContentTitle(getString(R.string.screen_record)).build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the foreground types are named, and microphone is added only when
            // audio is recorded.
            val type = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION or
                    if (audio) ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE else 0
            // The notification stays until stopRecord calls stopForeground with
            // STOP_FOREGROUND_REMOVE.
            startForeground(RECORD_NOTIFICATION, notification, type)
        } else {
            startForeground(RECORD_NOTIFICATION, notification)
        }
    }

    /** The panel's toggle is manual night shift, which clears the schedule as NightShiftActivity does. */
    override fun changeNightShift(flag: Boolean) {
        MyShare.putEnaNightShift(this, flag)
        MyShare.putScheduled(this, false)
        updateNightShift()
    }

    companion object {
        private const val BLUR_SCALE = 16
        /**
         * Radius in pixels of the window blur behind the panel on Android 12 and later.
         */
        private const val BLUR_RADIUS = 60
        private const val VIBRATION_MS = 40L
        private const val RECORD_CHANNEL = "record"
        private const val RECORD_NOTIFICATION = 1
        private val GLOBAL_ACTIONS = intArrayOf(
            GLOBAL_ACTION_HOME, GLOBAL_ACTION_BACK, GLOBAL_ACTION_RECENTS, GLOBAL_ACTION_NOTIFICATIONS,
            GLOBAL_ACTION_LOCK_SCREEN, GLOBAL_ACTION_POWER_DIALOG, GLOBAL_ACTION_TAKE_SCREENSHOT
        )

        /** The connected service, for the controls that need it (screenshot, screen record). */
        private var instance: ServiceControl? = null
        /**
         * Shared by the torch callback, which follows outside changes, and by toggleTorch, which
         * flips the last known state.
         */
        private var torchOn = false
        /**
         * Set from the start of startRecord until stopRecord; runControl reads it to choose
         * between stopping and starting.
         */
        var recorder: MediaRecorder? = null
            private set
        /**
         * Held, along with display, so that stopRecord can release them.
         */
        private var projection: MediaProjection? = null
        private var display: VirtualDisplay? = null

        /** Runs a panel control: an app, the built-in types 1-8, or else the system settings. */
        @JvmStatic
        fun runControl(context: Context, item: ItemControl) {
            val intent = when {
                // An item with a package opens that app's activity; the built-in types are checked
                // only when pkg is null.
                item.pkg != null -> Intent(Intent.ACTION_MAIN).setClassName(item.pkg, item.className)
                // The torch, screenshot and stopping a recording return here without starting any
                // activity.
                item.type == 1 -> return toggleTorch(context)
                item.type == 2 -> Intent(AlarmClock.ACTION_SHOW_ALARMS)
                item.type == 3 -> Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR)
                item.type == 4 -> Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                // Type 5 toggles: a running recording stops, and otherwise RecordActivity collects
                // the grants and starts one.
                item.type == 5 -> if (recorder != null) return stopRecord() else Intent(context, RecordActivity::class.java)
                item.type == 6 -> {
                    // Without a connected service nothing happens.
                    instance?.performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT)
                    return
                }
                item.type == 7 -> Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
                item.type == 8 -> Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
                else -> Intent(Settings.ACTION_SETTINGS)
            }
            try {
                // NEW_TASK lets this start an activity from the service or any other non-activity
                // context.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // An intent that no app answers shows the not_app toast instead of crashing.
                Toast.makeText(context, R.string.not_app, Toast.LENGTH_SHORT).show()
            }
        }

        private fun toggleTorch(context: Context) {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // A device without a camera leaves the torch alone.
            val id = cameraManager.cameraIdList.firstOrNull() ?: return
            try {
                val on = !torchOn
                cameraManager.setTorchMode(id, on)
                // torchOn changes only after setTorchMode succeeds; a CameraAccessException, for
                // example while the camera is in use, keeps the old state.
                torchOn = on
            } catch (e: CameraAccessException) {
            }
        }

        /** Starts recording the screen with the stored record settings, after the consent. */
        fun startRecord(context: Context, resultCode: Int, data: Intent) {
            // The application context outlives RecordActivity, which finishes right after this
            // call.
            val app = context.applicationContext
            val config = MyShare.getRecord(app)
            val m = app.resources.displayMetrics
            // quality is the short side; the other side keeps the screen's ratio, even for the encoder.
            val width = config.quality
            // Example: a 1080 x 2340 screen with quality 450 gives 450 * 2340 / 1080 = 975, then /
            // 2 * 2 = 974.
            val height = config.quality * m.heightPixels / m.widthPixels / 2 * 2
            val r = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(app) else @Suppress("DEPRECATION") MediaRecorder()
            // Stored before the try so that stopRecord can release it if any later step throws.
            recorder = r
            try {
                // MediaRecorder needs the sources, then the output format, then the file and
                // encoder settings, then prepare; another order makes the calls throw.
                if (config.isEnaAudio) r.setAudioSource(MediaRecorder.AudioSource.MIC)
                r.setVideoSource(MediaRecorder.VideoSource.SURFACE)
                r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                dir.mkdirs()
                r.setOutputFile(File(dir, "Record_${System.currentTimeMillis()}.mp4").path)
                r.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                r.setVideoSize(width, height)
                r.setVideoFrameRate(config.frameRate)
                // The stored rates are multiplied by 1000; for example, 8000 becomes 8,000,000
                // bits per second.
                r.setVideoEncodingBitRate(config.bitrateVideo * 1000)
                if (config.isEnaAudio) {
                    r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    r.setAudioChannels(config.channels)
                    r.setAudioSamplingRate(config.sampleRate)
                    r.setAudioEncodingBitRate(config.bitrateAudio * 1000)
                }
                // prepare must come before r.surface, which the virtual display below draws into.
                r.prepare()
                // The service goes foreground before the projection is taken; without a connected
                // instance this step is skipped.
                instance?.startRecordForeground(config.isEnaAudio)
                val p = (app.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                    .getMediaProjection(resultCode, data)!!
                projection = p
                // Stopping the projection from the system also ends the recording.
                p.registerCallback(object : MediaProjection.Callback() {
                    // stopRecord clears recorder first, so when its own projection.stop() fires
                    // this callback again, it returns at once.
                    override fun onStop() = stopRecord()
                }, Handler(Looper.getMainLooper()))
                // AUTO_MIRROR copies the default display into the recorder's surface at width x
                // height.
                display = p.createVirtualDisplay(
                    "record", width, height, m.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, r.surface, null, null
                )
                r.start()
            } catch (e: Exception) {
                // A failure at any step hands whatever was already created to stopRecord and shows
                // error_record.
                stopRecord()
                Toast.makeText(app, R.string.error_record, Toast.LENGTH_SHORT).show()
            }
        }

        private fun stopRecord() {
            // Returns at once when nothing is recording, which also ends the re-entry from the
            // projection callback.
            val r = recorder ?: return
            recorder = null
            try {
                r.stop()
            } catch (e: RuntimeException) {
                // Nothing was recorded, or the recorder never started.
            }
            // Always released. Then the display and projection are released, and the foreground
            // notification is removed last.
            r.release()
            display?.release()
            display = null
            projection?.stop()
            projection = null
            instance?.stopForeground(STOP_FOREGROUND_REMOVE)
        }
    }
}

/**
 * Asks for the microphone when the record has audio, then for the screen capture consent, which
 * need an Activity, and hands the result to ServiceControl.startRecord.
 */
class RecordActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recording with audio needs the microphone granted before the capture starts.
        if (MyShare.getRecord(this).isEnaAudio && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Request code 2; onRequestPermissionsResult does not check codes because this is the
            // only permission request.
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 2)
        } else {
            askConsent()
        }
    }

    private fun askConsent() {
        val manager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Request code 1; the answer arrives in onActivityResult.
        startActivityForResult(manager.createScreenCaptureIntent(), 1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result, as when the request is interrupted, counts as denied: the activity
        // shows a toast and finishes without recording.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) return askConsent()
        Toast.makeText(this, R.string.error_record, Toast.LENGTH_SHORT).show()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refused consent or missing data records nothing; the activity closes after either
        // answer.
        if (resultCode == RESULT_OK && data != null) ServiceControl.startRecord(this, resultCode, data)
        finish()
    }
}
