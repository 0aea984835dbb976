/*
 * Walks the user through every grant the app needs and sends them to HomeActivity once all are in
 * place. The grants are runtime permissions, which vary by API level, plus notification-listener
 * access, overlay drawing, system-settings writing and the accessibility service. Each switch
 * image is turned on when its grant is detected. A tap on a switch goes through dialogPerResult,
 * which is this activity, to a request method. That method opens a system settings screen through
 * launcher or asks for permissions directly. Coming back re-runs checkPer or the onResume checks,
 * and these store isPermissionDone and move on when everything is granted.
 */
package com.smart.settingscenter.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.smart.settingscenter.R
import com.smart.settingscenter.databinding.ActivityPermissionBinding
import com.smart.settingscenter.dialog.DialogPerResult
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.util.CheckUtils
import com.smart.settingscenter.util.MyShare

class PermissionActivity : AppCompatActivity(), View.OnClickListener, DialogPerResult {
    private lateinit var binding: ActivityPermissionBinding
    /**
     * Starts true. Below API 31 it is only ever cleared, in checkPer, once media-store access,
     * READ_EXTERNAL_STORAGE and CAMERA are all granted.
     */
    var missingRuntimePer = true

    /**
     * Set to this in onCreate, so every request made in onClick lands on this activity's own
     * DialogPerResult overrides. onClick does nothing while it is null.
     */
    var dialogPerResult: DialogPerResult? = null

    /**
     * Result of the last checkPer run: true only when every special access and every runtime
     * permission for the current API level is granted.
     */
    var permissionDone = false

    private var requestPhoneState: ActivityResultLauncher<String>? = null
    private var requestNoti: ActivityResultLauncher<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before any switch can be tapped, because onClick ignores clicks while
        // dialogPerResult is null.
        dialogPerResult = this
        setClick()
        // Picks the explanation text matching the permission set that arePermissionsGranted and
        // checkPer use on this API level: 33 and up, 31 to 32, or older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.txt1.setText(R.string.per_miss_13)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.txt1.setText(R.string.per_miss_12)
        } else {
            binding.txt1.setText(R.string.per_miss)
        }

        // Switch images are only ever set to on here and in onResume, never back to off, so a
        // switch stays on for the life of the activity even if its grant is later withdrawn.
        if (arePermissionsGranted()) {
            binding.switchCB.setImageResource(R.drawable.switch_on)

        }

        if (CheckUtils.isNotificationServiceRunning(this)) {
            binding.switchNoti.setImageResource(R.drawable.switch_on)

        }

        if (CheckUtils.checkCanDrawOtherApp(this)) {
            binding.switchDraw.setImageResource(R.drawable.switch_on)
        }


        if (CheckUtils.checkSystemWriteSetting(this)) {
            binding.switchWrite.setImageResource(R.drawable.switch_on)

        }
            if (CheckUtils.isAccessibilitySettingsOn(this)) {
                binding.switchAccebility.setImageResource(R.drawable.switch_on)

            }


    }


    /**
     * Single-permission form of the check arePermissionsGranted runs over its array.
     */
    fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun setClick() {
        binding.switchCB.setOnClickListener(this)
        binding.switchNoti.setOnClickListener(this)
        binding.switchDraw.setOnClickListener(this)
        binding.switchWrite.setOnClickListener(this)
        binding.switchAccebility.setOnClickListener(this)
    }

    /**
     * Returns true only if every runtime permission in the API-level set is granted. For example,
     * on API 32 it needs READ_EXTERNAL_STORAGE, CAMERA and BLUETOOTH_CONNECT, and any one denial
     * gives false. On 33 and up no storage permission is checked.
     */
    private fun arePermissionsGranted(): Boolean {
        val per: Array<out String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        else
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        return per.all {
            ContextCompat.checkSelfPermission(this, it) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * Runs after onCreate and again each time the user comes back from a settings screen or a
     * permission dialog, so this is where grants made elsewhere get noticed.
     */
    override fun onResume() {
        super.onResume()
        // Same per-API permission set as arePermissionsGranted, checked inline to decide the
        // runtime switch image.
        val pers =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.BLUETOOTH_CONNECT
                )

            else
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
        if (pers.all {
                ContextCompat.checkSelfPermission(this, it) ==
                        PackageManager.PERMISSION_GRANTED
            }) {
            binding.switchCB.setImageResource(
                R.drawable.switch_on

            )
        }
        if (CheckUtils.isNotificationServiceRunning(this)) {
            binding.switchNoti.setImageResource(R.drawable.switch_on)
        }


        if (CheckUtils.checkCanDrawOtherApp(this)) {
            binding.switchDraw.setImageResource(R.drawable.switch_on)
        }

        if (CheckUtils.checkSystemWriteSetting(this)) {
            binding.switchWrite.setImageResource(R.drawable.switch_on)

        }
            if (CheckUtils.isAccessibilitySettingsOn(this)) {
                binding.switchAccebility.setImageResource(R.drawable.switch_on)

            }


        // Fast path that needs every runtime permission and all four special accesses. It marks
        // isPermissionDone in shared preferences, opens HomeActivity and finishes, so checkPer is
        // skipped.
        if (arePermissionsGranted() &&
            CheckUtils.isNotificationServiceRunning(this) &&
            CheckUtils.checkCanDrawOtherApp(this) &&
            CheckUtils.checkSystemWriteSetting(this) &&
            CheckUtils.isAccessibilitySettingsOn(this)
        ) {
            getSharedPref(this).isPermissionDone = true
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            return
        }
        // Runs when the block above has not left. It uses its own per-API checks, which add
        // canWriteInMediaStore below API 33.
        checkPer()


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    var clickTime1 = 0
    var clickTime2 = 0

    /**
     * Every switch shares this handler. A view whose alpha is below 1 is treated as disabled and
     * ignored.
     */
    override fun onClick(view: View) {
        if (null != dialogPerResult) {
            if (view.alpha < 1) return

            // A separate if, not part of the chain below. Notification access is requested only
            // while the listener is not running, and a tap on an already-granted switch does
            // nothing.
            if ((view == binding.switchNoti) && !CheckUtils.isNotificationServiceRunning(this)) {
                dialogPerResult!!.onRequestService()
            }
            // Overlay access is requested only when missing. The write-settings switch, by
            // contrast, always opens its settings page, whatever its current state.
            if ((view == binding.switchDraw) && !CheckUtils.checkCanDrawOtherApp(this)) {
                dialogPerResult!!.onRequestDrawOther()
            } else if (view == binding.switchAccebility) {
                startActivity(Intent(this, TermsServiceActivity::class.java))
                finish()
            } else if (view == binding.switchWrite) {
                dialogPerResult!!.onRequestWriteSetting()
            } else if (view == binding.switchCB) {
                dialogPerResult!!.onRequestPer()
            }
        }
    }

    /**
     * Alert asking for accessibility access. Allow goes through onRequestAccessibility, so the
     * privacy bottom sheet can still appear.
     */
    private fun showAccessibilityDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Accessibility Permission")
        builder.setMessage("The app requires Accessibility Service permission to enable access to the control center by swiping from the left edge of the device screen")
        builder.setPositiveButton("Allow") { _, _ ->
            dialogPerResult!!.onRequestAccessibility()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create()?.apply {
            // getButton returns the dialog's buttons only once it is shown, so the Cancel colour
            // is applied in the show listener.
            setOnShowListener {
                getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                    ContextCompat.getColor(
                        this@PermissionActivity,
                        R.color.ad_desc_color
                    )
                )
            }
        }?.show()
    }

    private fun openAccessibilitySettings() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If no activity handles the accessibility settings intent, startActivity throws. The
        // catch turns that into a short toast.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                this,
                "Unable to open accessibility settings",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    var settingLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The result code is ignored. Returning from any settings screen opened through it just
     * re-runs checkPer, which forwards to HomeActivity if everything is now granted.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        checkPer()
    }

    private fun askNotification() {
        requestNoti!!.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun onRequestAccessibility() {


        // Once the privacy policy has been accepted, it goes straight to accessibility settings.
        // Otherwise the bottom sheet must be accepted first.
        if (MyShare.isApplyPolicy(this@PermissionActivity)) {
            val i = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            i.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            launcher.launch(i)
        } else {
            val dialogView = LayoutInflater.from(this@PermissionActivity)
                .inflate(R.layout.dialog_accesprivacy, null)
            val bottomSheetDialog =
                BottomSheetDialog(this@PermissionActivity, R.style.MyBottomSheetDialogTheme)
            bottomSheetDialog.setContentView(dialogView)
            // Views are looked up in the dialog and may be null. A missing view means its listener
            // is never attached, and without the checkbox a tap on Allow does nothing.
            val tvDeny = bottomSheetDialog.findViewById<TextView>(R.id.tv_cancel)
            val tvAllow = bottomSheetDialog.findViewById<TextView>(R.id.tv_done)
            val box = bottomSheetDialog.findViewById<CheckBox>(R.id.checkBox)
            if (null != tvDeny) {
                tvDeny.setOnClickListener(View.OnClickListener {
                    bottomSheetDialog.dismiss()
                })
            }
            if (null != tvAllow) {
                tvAllow.setOnClickListener(View.OnClickListener {
                    if (null != box) {
                        // Acceptance requires the box to be ticked. Unticked, it only shows a
                        // toast and the sheet stays open.
                        if (box.isChecked) {
                            // Saves the real display size, including system decorations, as
                            // [width, height, 0], for example [1080, 2400, 0], before recording
                            // that the policy was accepted.
                            val point = Point()
                            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(
                                point
                            )
                            MyShare.putSize(
                                this@PermissionActivity,
                                intArrayOf(point.x, point.y, 0)
                            )
                            MyShare.applyPolicy(this@PermissionActivity)
                            // RESULT_OK is only recorded for whoever started this activity. It
                            // does not finish it; the flow continues into accessibility settings.
                            setResult(RESULT_OK)
                            bottomSheetDialog.dismiss()


                            val i = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                            i.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                            launcher.launch(i)

                        } else {
                            Toast.makeText(
                                this@PermissionActivity,
                                getString(R.string.please_accept_privacy_policy),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@OnClickListener
                        }
                    }
                })
            }
            bottomSheetDialog.show()
        }


    }

    /**
     * Recomputes permissionDone from scratch using the special accesses plus the API-level runtime
     * set. Below API 33 this set also requires canWriteInMediaStore. It updates missingRuntimePer,
     * and when everything is granted it turns the runtime switch on, stores isPermissionDone and
     * moves to HomeActivity.
     */
    fun checkPer() {
        // On API 33 and up, storage is not required at all: only overlay, notification listener,
        // write settings, accessibility, BLUETOOTH_CONNECT and CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionDone =
                CheckUtils.checkCanDrawOtherApp(this) && CheckUtils.isNotificationServiceRunning(
                    this
                ) && CheckUtils.checkSystemWriteSetting(this)
                        && CheckUtils.isAccessibilitySettingsOn(this)
                        && (CheckUtils.checkPer(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) && CheckUtils.checkPer(
                    this,
                    Manifest.permission.CAMERA
                ))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDone =
                CheckUtils.checkCanDrawOtherApp(this) && CheckUtils.isNotificationServiceRunning(this) &&
                        CheckUtils.checkSystemWriteSetting(this)
                        && CheckUtils.isAccessibilitySettingsOn(this)
                        && CheckUtils.canWriteInMediaStore(this)
                        && CheckUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && CheckUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT)
                        && CheckUtils.checkPer(this, Manifest.permission.CAMERA)

        } else {
            permissionDone =
                CheckUtils.checkCanDrawOtherApp(this) && CheckUtils.isNotificationServiceRunning(this) &&
                        CheckUtils.checkSystemWriteSetting(this)
                        && CheckUtils.isAccessibilitySettingsOn(this)
                        && CheckUtils.canWriteInMediaStore(this)
                        && CheckUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && CheckUtils.checkPer(this, Manifest.permission.CAMERA)

        }

        // Only cleared here; below API 31 it is never set back to true
        if (CheckUtils.canWriteInMediaStore(this)
            && CheckUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            && CheckUtils.checkPer(this, Manifest.permission.CAMERA)
        ) {
            missingRuntimePer = false
        }

        // On API 31 and up this overwrites the result of the block above, so missingRuntimePer
        // reflects the current grants. Only below API 31 does the cleared value stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            missingRuntimePer = !(CheckUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT) && CheckUtils.checkPer(
                this,
                Manifest.permission.CAMERA
            ))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            missingRuntimePer = !(CheckUtils.canWriteInMediaStore(this)
                    && CheckUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && CheckUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT)
                    && CheckUtils.checkPer(this, Manifest.permission.CAMERA))
        }

        // Nothing happens when permissionDone is false. The user stays here and the switches keep
        // their current images.
        if (permissionDone) {
            binding.switchCB.setImageResource(
                R.drawable.switch_on

            )
            getSharedPref(this).isPermissionDone = true
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    override fun onRequestDrawOther() {
        // The package URI opens the overlay page for this app directly instead of the full app
        // list.
        val i = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        launcher.launch(i)
    }

    override fun onRequestService() {
        // This settings screen takes no package URI, so the user has to find the app in the
        // system's listener list.
        launcher.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /**
     * Requests whichever runtime permissions are still needed for this API level. A common case
     * asks for BLUETOOTH_CONNECT alone; otherwise the whole set goes through Dexter.
     */
    override fun onRequestPer() {
        // API 33 with CAMERA already granted: only BLUETOOTH_CONNECT is asked for, with request
        // code 1. The outcome is picked up when onResume re-runs the checks after the system
        // dialog closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && CheckUtils.checkPer(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                1
            )
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // API 31 to 32: once media-store access, storage read and camera are granted, only
            // BLUETOOTH_CONNECT is left to ask for. The early return skips the Dexter request.
            if (CheckUtils.canWriteInMediaStore(this)
                && CheckUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                && CheckUtils.checkPer(this, Manifest.permission.CAMERA)
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT
                    ),
                    1
                )
                return
            }
        }
        // When canWriteInMediaStore is true, WRITE_EXTERNAL_STORAGE is dropped from the pre-31
        // set. For example, API 30 with media-store access requests READ_EXTERNAL_STORAGE and
        // CAMERA; without it, READ, WRITE and CAMERA. From 31 up both branches give the same
        // array.
        var pers =
            if (CheckUtils.canWriteInMediaStore(this))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                else
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,

                        )
            else
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                else
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
        Dexter.withContext(this).withPermissions(
            *pers
        )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (!report.areAllPermissionsGranted()) {
                        // A permanently denied permission can no longer be requested by dialog, so
                        // the app details page is opened for a manual grant. The error toast below
                        // is shown in either case.
                        if (report.isAnyPermissionPermanentlyDenied) {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, 101)
                        }
                        Log.e("PERMISSIOns", report.isAnyPermissionPermanentlyDenied.toString())
                        Toast.makeText(
                            this@PermissionActivity,
                            R.string.per_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // On API 31 and up, full success calls onRequestPer again. With CAMERA now
                        // granted, that call takes one of the early branches and asks for
                        // BLUETOOTH_CONNECT on its own, or falls back to another Dexter check when
                        // those conditions do not hold.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            onRequestPer()
                            binding.switchCB.setImageResource(
                                R.drawable.switch_on

                            )
                        } else {
                            binding.switchCB.setImageResource(
                                R.drawable.switch_on

                            )
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system dialog without showing any rationale to the
                    // user.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { error: DexterError ->
                showPermissionError(
                    error
                )
            }
            .check()
    }

    fun showPermissionError(dexterError: DexterError) {
        Toast.makeText(this@PermissionActivity, R.string.per_error, Toast.LENGTH_SHORT)
            .show()

    }

    /**
     * Hands the given intent to startService unchanged.
     */
    fun sentDataToService(intent: Intent) {
        startService(intent)
    }


    override fun onRequestWriteSetting() {
        // Opens the write-settings page for this app. launcher re-runs checkPer on return, so a
        // new grant is noticed straight away.
        val i = Intent(
            Settings.ACTION_MANAGE_WRITE_SETTINGS,
            Uri.parse("package:$packageName")
        )
        launcher.launch(i)
    }

}
