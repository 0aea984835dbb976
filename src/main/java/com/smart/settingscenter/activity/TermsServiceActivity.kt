/*
 * Onboarding screen that shows a privacy-policy link and leads the user to turn on this app's
 * accessibility service. The start button opens an explanatory alert, and its Allow button calls
 * onRequestAccessibility through dialogPerResult, which is this activity itself. The first time, a
 * bottom sheet requires the policy checkbox before it stores the screen size and a policy-accepted
 * flag. After that, and whenever the flag is already stored, the system accessibility settings
 * open. onResume checks whether the service is on; if so, it marks permission as done and moves on
 * to HomeActivity.
 */
package com.smart.settingscenter.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smart.settingscenter.R
import com.smart.settingscenter.databinding.ActivityTermsServiceBinding
import com.smart.settingscenter.dialog.DialogPerResult
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.util.CheckUtils
import com.smart.settingscenter.util.MyShare

class TermsServiceActivity : AppCompatActivity(),DialogPerResult{
    lateinit var binding: ActivityTermsServiceBinding
    var dialogPerResult: DialogPerResult?= null
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The result callback is empty because the return is
     * handled in onResume.
     */
    private val launcher: ActivityResultLauncher<Intent> = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogPerResult = this@TermsServiceActivity

        (HtmlCompat.fromHtml("By Click OK button , You Indicate That You Have Read Our <a href='"+getString(R.string.terms_conditions_url)+"'>Privacy Policy</a>",HtmlCompat.FROM_HTML_MODE_COMPACT)).also { binding.privacyText.text = it }
        binding.privacyText.setLinkTextColor(
            ContextCompat.getColorStateList(this,R.color.appColor))
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()

        binding.getStartedButton.setOnClickListener {
            showAccessibilityDialog()
        }

    }
    private fun showAccessibilityDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Accessibility Permission")
        builder.setMessage("The app requires Accessibility Service permission to enable access to the control center by swiping from the left edge of the device screen")
        builder.setPositiveButton("Allow") { dialog, which ->
            // Handle the allow button click
            dialogPerResult!!.onRequestAccessibility()
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            // Handle the deny button click
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        if (alertDialog != null) {
            // AlertDialog creates its buttons only when it is shown, so the negative button's
            // colour is set in the show listener.
            alertDialog.setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(dialog: DialogInterface?) {
                    val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    if (negativeButton != null) {
                        negativeButton.setTextColor(
                            ContextCompat.getColor(
                                this@TermsServiceActivity, R.color.ad_desc_color
                            )
                        )
                    }


                }
            })
        }
        // Both flags are off, so only Allow or Cancel can close the alert.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)

        alertDialog.show()
    }

    @SuppressLint("MissingInflatedId")
    override fun onRequestAccessibility() {

        // The policy flag is stored by MyShare.applyPolicy below, so the bottom sheet appears only
        // until it has been accepted once.
        if (!MyShare.isApplyPolicy(this@TermsServiceActivity)) {
            val view = LayoutInflater.from(this@TermsServiceActivity)
                .inflate(R.layout.dialog_accesprivacy, null)
            val dialog = BottomSheetDialog(
                this@TermsServiceActivity,
                R.style.MyBottomSheetDialogTheme
            )
            dialog.setContentView(view)
            // findViewById on the dialog can return null. A missing Done view leaves the sheet
            // inert, and a missing checkbox makes Done do nothing.
            val txtCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val txtDone = dialog.findViewById<TextView>(R.id.tv_done)
            val checkbox = dialog.findViewById<CheckBox>(R.id.checkBox)
            txtCancel?.setOnClickListener { dialog.dismiss() }
            txtDone?.setOnClickListener {
                if (checkbox != null) {
                    if (checkbox.isChecked) {
                        // getRealSize reports the full display, including system bars. For
                        // example, a 1080×2400 panel stores [1080, 2400, 0].
                        val s = intArrayOf(0, 0, 0)
                        val size = Point()
                        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)
                        s[0] = size.x
                        s[1] = size.y
                        s[2] = 0
                        MyShare.putSize(this@TermsServiceActivity, s)
                        MyShare.applyPolicy(this@TermsServiceActivity)
                        // RESULT_OK tells any caller that the policy was accepted, before the
                        // settings screen opens.
                        setResult(Activity.RESULT_OK)
                        dialog.dismiss()

                        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                        // The same flags and launcher are used in both branches; only the
                        // first-time branch stores the size and policy flag first.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        launcher.launch(intent)
                    } else {
                        Toast.makeText(this, getString(R.string.please_accept_privacy_policy), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            dialog.show()
        } else {
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            launcher.launch(intent)
        }




    }

    override fun onRequestDrawOther() {
        TODO("Not yet implemented")
    }

    override fun onRequestPer() {
        TODO("Not yet implemented")
    }

    override fun onRequestService() {
        TODO("Not yet implemented")
    }

    override fun onRequestWriteSetting() {
        TODO("Not yet implemented")
    }


    /**
     * The required set depends on API level. API 33 and up checks CAMERA and BLUETOOTH_CONNECT;
     * API 31–32 adds READ_EXTERNAL_STORAGE; below 31 it checks read and write storage plus CAMERA.
     * It returns false at the first permission not granted.
     */
    private fun arePermissionsGranted(): Boolean {
        val requiredPermissions: Array<String>

        requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }
        else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * This also runs on first launch, so if the service is already on, the screen goes straight to
     * HomeActivity and finishes.
     */
    override fun onResume() {
        super.onResume()
        if (CheckUtils.isAccessibilitySettingsOn(this@TermsServiceActivity)){
            getSharedPref(this@TermsServiceActivity).isPermissionDone = true

            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
    }




}
