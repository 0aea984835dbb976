/*
 * HomeActivity is the app's settings hub. It checks a set of special and runtime permissions, dims
 * every permission row except the next one to grant, and gates the feature rows on both
 * permissionDone and the stored control-center flag. Each trip to a settings screen goes through
 * launcher, whose callback reruns checkPer; onResume reruns it too, so the rows always match the
 * current grants. Switch and wallpaper changes are stored through MyShare and then pushed to
 * ServiceControl as Intents carrying a numeric data_id_notification. Back press,
 * gallery-pick-then-crop, consent-gated native ads and a location request are also driven from
 * here.
 */
package com.smart.settingscenter.activity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.fuzzproductions.ratingbar.RatingBar
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.smart.settingscenter.BaseActivity
import com.smart.settingscenter.R
import com.smart.settingscenter.SHOW_OPEN_ADS
import com.smart.settingscenter.adcount
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.googleMobileAdsConsentManager
import com.smart.settingscenter.databinding.ActivityHomeBinding
import com.smart.settingscenter.databinding.DialogExitBinding
import com.smart.settingscenter.dialog.DialogChangeBg
import com.smart.settingscenter.dialog.DialogPerResult
import com.smart.settingscenter.dialog.DialogRequestLocation
import com.smart.settingscenter.dialog.DialogResult
import com.smart.settingscenter.language.fullScreenCall
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.isStatusBarTextColorWhite
import com.smart.settingscenter.language.rateApp
import com.smart.settingscenter.language.sendFeedback
import com.smart.settingscenter.language.setLocale
import com.smart.settingscenter.language.LanguageActivity
import com.smart.settingscenter.service.ServiceControl
import com.smart.settingscenter.touch.ActivityTouch
import com.smart.settingscenter.util.CheckUtils
import com.smart.settingscenter.util.MyShare
import com.smart.settingscenter.util.OtherUtils
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException

import kotlin.math.roundToInt

/**
 * The activity is its own DialogPerResult: onCreate sets dialogPerResult to this, so
 * permission-row clicks in onClick are routed to the overrides below. It is also the click
 * listener for the five permission rows.
 */
class HomeActivity : BaseActivity(), DialogPerResult, View.OnClickListener {

    /**
     * Set in onCreate to forward to onSwitchBlur. The blur switch callback dereferences it with
     * !!, so it must be set before that switch can report a change.
     */
    private var switchListenerBlur: SwitchListener? = null
    /**
     * Loaded from MyShare.getSizes in onCreate. onSwitchEnable reads index 2, so the stored array
     * must have at least three entries.
     */
    private lateinit var sizeScreen: IntArray
    /**
     * Built once per onCreate from the current millisecond time plus ".jpg". Every crop in this
     * activity instance therefore targets the same file, and the same name is passed to
     * OtherUtils.clearWallpaper after a crop.
     */
    private lateinit var name: String
    private lateinit var pathImage: String
    /**
     * Set in onCreate to forward to onSwitchEnable. onEnableSwitchResult dereferences it with !!.
     */
    private var switchListener: SwitchListener? = null
    private var switchListenerVibration: SwitchListener? = null

    /**
     * Set to 0 before each settings-screen launch and to 2 before the touch screen is launched.
     */
    private var checkPro: Int = 0

    /**
     * The callback ignores the result code and always calls checkPer. Coming back from the
     * overlay, write-settings, notification-listener, accessibility, Resize or touch screens
     * therefore refreshes the permission rows and permissionDone.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkPer()
        }

    /**
     * Forwards the result to onLauncherResult, which continues only on RESULT_OK.
     */
    private val launcherPer = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onLauncherResult(result)
    }

    private val REQUEST_CODE_MEDIA_PROJECTION = 123

    /**
     * Any result other than RESULT_OK does nothing. RESULT_OK leads into the accessibility flow,
     * which may first show the privacy bottom sheet.
     */
    fun onLauncherResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            onRequestAccessibility()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate sets this shared flag to true. Clearing it here means it no longer reads true
        // once this screen is destroyed.
        SHOW_OPEN_ADS = false
    }

    lateinit var binding: ActivityHomeBinding

    /**
     * Stays false until checkPer computes it. Every feature row and helper that tests it does
     * nothing at all while it is false, not even showing a toast.
     */
    var permissionDone: Boolean = false
    /**
     * onClick returns early while this is null. onCreate points it at this activity.
     */
    var dialogPerResult: DialogPerResult? = null
    lateinit var dialogExitBinding: DialogExitBinding

    /**
     * Reached from the back callback once the app is marked rated. The dialog is built fresh on
     * each call, and its binding is kept in dialogExitBinding.
     */
    fun showExitDialog() {
        dialogExitBinding = DialogExitBinding.inflate(
            layoutInflater
        )
        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                .setView(dialogExitBinding.getRoot()).setCancelable(true).show()

        // The builder asked for a cancelable dialog, but these two calls after show() override
        // that. The dialog can then close only through its Yes or Cancel buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(
            resources.getDrawable(R.drawable.bg_main)
        )

        dialogExitBinding.yes.setOnClickListener {
            dialog.dismiss()

            // finishAffinity closes every activity in this task. System.exit then ends the whole
            // process, including any service running in it.
            finishAffinity()
            System.exit(0)
        }
        dialogExitBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation, locale, full-screen mode and status-bar text colour are all applied before
        // super.onCreate and before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setLocale(this, getSharedPref(this).languageCode)
        fullScreenCall(this)

        isStatusBarTextColorWhite(this, false)
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Asks for READ_PHONE_STATE on every creation. The granted, denied and error callbacks
        // take no action; the denied branch returns in both of its paths. When a rationale is due,
        // the request simply continues so that the system dialog still appears.
        Dexter.withContext(this)
            .withPermission(Manifest.permission.READ_PHONE_STATE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {}
                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    if (permissionDeniedResponse.getRequestedPermission()
                            .equals(Manifest.permission.READ_PHONE_STATE)
                    ) {
                        return
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener {}.check()


        dialogPerResult = this

        // This shared flag is set to true for as long as the home screen exists. The wallpaper
        // picker and crop paths in onActivityResult lower it again for a while.
        SHOW_OPEN_ADS = true

        // Back press never finishes the activity directly. If the app is already marked rated it
        // opens the exit dialog; otherwise it shows the rating bottom sheet, and only that sheet's
        // feedback button acts.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (getSharedPref(
                        this@HomeActivity
                    ).isAppRated
                ) {
                    showExitDialog()
                    return
                }

                // Start value only. It is overwritten from the rating bar when the feedback button
                // is pressed.
                var userRating: Int = 1

                val view = LayoutInflater.from(this@HomeActivity).inflate(
                    R.layout.dialog_rate_us,
                    null
                )

                val dialog =
                    BottomSheetDialog(
                        this@HomeActivity,
                        R.style.MyBottomSheetDialogTheme
                    )

                dialog.setContentView(view)

                val feedback =
                    dialog.findViewById<TextView>(R.id.btn_feedback)

                val rating = dialog.findViewById<RatingBar>(R.id.ratingBar)

                feedback?.setOnClickListener(View.OnClickListener {
                    run {
                        // roundToInt rounds halves upward. A rating of 2.5 becomes 3 and leads to
                        // rateApp, while 2.4 becomes 2 and leads to sendFeedback. The !! throws if
                        // the layout has no ratingBar.
                        userRating = rating!!.rating.roundToInt()

                        dialog.dismiss()

                        // Clears the interstitial and its loaded flag in the shared AdmobAdManager
                        // before the app hands off to the store or to feedback.
                        AdmobAdManager.getInstance(this@HomeActivity).interstitialAd = null
                        AdmobAdManager.getInstance(this@HomeActivity).isAdLoad = false

                        // The app is marked rated whatever the score, so the next back press goes
                        // straight to the exit dialog.
                        getSharedPref(
                            this@HomeActivity
                        ).isAppRated = true

                        if (userRating >= 3) {
                            rateApp(this@HomeActivity)
                        } else {
                            sendFeedback(this@HomeActivity)
                        }
                    }
                })

                dialog.show()
            }
        })

        // Computed once per creation. name and pathImage stay fixed for the activity's lifetime,
        // so a second crop overwrites the first file.
        sizeScreen = MyShare.getSizes(this)
        name = (System.currentTimeMillis().toString()) + ".jpg"
        pathImage = OtherUtils.makePathWallpaper(this) + "/" + name
        // The three SDK bands here, 33+, 31–32 and below 31, are the same bands checkPer uses to
        // decide which permissions count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.txt1.setText(R.string.per_miss_13)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.txt1.setText(R.string.per_miss_12)
        } else {
            binding.txt1.setText(R.string.per_miss)
        }

        // These five permission rows share onClick, which ignores any row checkPer has dimmed.
        binding.RlCamera.setOnClickListener(this)
        binding.RlNotification.setOnClickListener(this)
        binding.RlDraw.setOnClickListener(this)
        binding.RlWrite.setOnClickListener(this)
        binding.RlAcc.setOnClickListener(this)

        // The privacy-options row shows only when the network is up and the consent manager
        // reports that options are required. googleMobileAdsConsentManager!! throws if it is still
        // null at this point.
        if (AdmobAdManager.getInstance(this@HomeActivity).isNetworkAvailable(
                this@HomeActivity
            )
        ) {
            if (googleMobileAdsConsentManager!!.isPrivacyOptionsRequired()) {
                binding.RlPolicySetting.visibility = View.VISIBLE
                binding.v6.visibility = View.VISIBLE
            } else {
                binding.RlPolicySetting.visibility = View.GONE
                binding.v6.visibility = View.GONE
            }
        } else {
            binding.RlPolicySetting.visibility = View.GONE
            binding.v6.visibility = View.GONE
        }

        // Opens the consent privacy-options form. Its completion callback is ignored.
        binding.RlPolicySetting.setOnClickListener { view ->
            // Handle the button to change ad options being clicked.
            googleMobileAdsConsentManager?.showPrivacyOptionsForm(this@HomeActivity) { }
        }

        switchListener = SwitchListener { isOn: Boolean -> this.onSwitchEnable(isOn) }
        switchListenerBlur = SwitchListener { isOn: Boolean -> this.onSwitchBlur(isOn) }
        switchListenerVibration = SwitchListener { isOn: Boolean ->
            this.onVibrationSwitch(
                isOn
            )
        }

        // The switch starts from the stored control-center flag. Its changes travel through
        // onEnableSwitchResult and switchListener into onSwitchEnable. The layout direction is
        // forced to LTR.
        binding.imgE.setStatus(MyShare.enableControlCenter(this))
        binding.imgE.setStatusResult { status ->
            onEnableSwitchResult(
                status
            )
        }
        binding.imgE.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)

        // Same pattern as the enable switch: the stored value is shown first, and changes go
        // through the listener into onSwitchBlur.
        binding.imgBr.setStatus(MyShare.enableBlur(this))
        binding.imgBr.setStatusResult { status -> switchListenerBlur!!.onSwitchChange(status) }

        binding.imgV.setStatus(MyShare.vibrationControl(this))
        binding.imgV.setStatusResult { status ->
            switchListenerVibration!!.onSwitchChange(status)
        }

        // Every gated row follows the same rule. While permissionDone is false the click is
        // ignored with no feedback; with permissions but with the control center off, only the
        // toast appears. adcount is raised on each feature launch.
        binding.RlNight.setOnClickListener {
            if (permissionDone) {
                if (!MyShare.enableControlCenter(this@HomeActivity)) {
                    Toast.makeText(
                        this@HomeActivity,
                        R.string.please_ena_control,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                adcount++
                startActivity(
                    Intent(
                        this@HomeActivity,
                        NightShiftActivity::class.java
                    )
                )
            }
        }

        // Resize, Color and Orientation all open ResizeActivity and differ only in the Title
        // extra. They launch through launcher, so checkPer runs again when the user returns.
        binding.RlResize.setOnClickListener {
            if (permissionDone) {
                if (!MyShare.enableControlCenter(this@HomeActivity)) {
                    Toast.makeText(
                        this@HomeActivity,
                        R.string.please_ena_control,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                idViewClick = ID_VIEW_POSITION
                adcount++
                val intent = Intent(
                    this@HomeActivity,
                    ResizeActivity::class.java
                )
                intent.putExtra("Title", getResources().getString(R.string.resize))
                launcher.launch(intent)
            }
        }

        binding.RlColor.setOnClickListener {
            if (permissionDone) {
                if (!MyShare.enableControlCenter(this@HomeActivity)) {
                    Toast.makeText(
                        this@HomeActivity,
                        R.string.please_ena_control,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                idViewClick = ID_VIEW_POSITION
                adcount++
                val intent = Intent(
                    this@HomeActivity,
                    ResizeActivity::class.java
                )
                intent.putExtra("Title", getResources().getString(R.string.color))
                launcher.launch(intent)
            }
        }

        binding.RlOrientation.setOnClickListener {
            if (permissionDone) {
                if (!MyShare.enableControlCenter(this@HomeActivity)) {
                    Toast.makeText(
                        this@HomeActivity,
                        R.string.please_ena_control,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                idViewClick = ID_VIEW_POSITION
                adcount++
                val intent = Intent(
                    this@HomeActivity,
                    ResizeActivity::class.java
                )
                intent.putExtra("Title", getResources().getString(R.string.orientation))
                launcher.launch(intent)
            }
        }

        // Background and Blur both call changeBg, which has no permission or control-center gate.
        // They always reach the background dialog.
        binding.RlBackground.setOnClickListener { view -> changeBg(view) }

        binding.RlControls.setOnClickListener { view -> openCustom(view) }

        binding.RlBlur.setOnClickListener { view -> changeBg(view) }

        binding.RlRecord.setOnClickListener { view -> openSetupRecord(view) }

        // On API 33+ the notification permission is requested with request code 22 whenever it is
        // not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Request the permission
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                    22
                )
            }
        }


        binding.RlLang.setOnClickListener {
            val intent =
                Intent(
                    this@HomeActivity,
                    LanguageActivity::class.java
                )
            intent.putExtra("selectLanguage", true)
            startActivity(intent)
        }

        binding.RlRate.setOnClickListener {
            val appPackageName: String = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }

        binding.RlPolicy.setOnClickListener {
            val privacyPolicyLink: Uri =
                Uri.parse(resources.getString(R.string.terms_conditions_url))
            startActivity(Intent(Intent.ACTION_VIEW, privacyPolicyLink))
        }

        // On a fresh instance permissionDone is still false here, so the permission panel is shown
        // until the checkPer call in onResume can hide it.
        if (!this.permissionDone) {
            binding.LlPermision.visibility = View.VISIBLE
        }
        loadNativeAD()
    }

    /**
     * A native ad already cached in AdmobAdManager is shown at once. Otherwise a consent-info
     * check runs first, and only its onSuccess loads a new ad. With no network the whole ad card
     * is hidden.
     */
    fun loadNativeAD() {
        if (AdmobAdManager.getInstance(this@HomeActivity).isNetworkAvailable(
                this@HomeActivity
            )
        ) {
            if (AdmobAdManager.getInstance(this@HomeActivity).nativeAd != null) {
                binding.shimmer.root.setVisibility(View.GONE)
                binding.cardView.visibility = View.VISIBLE
                AdmobAdManager.getInstance(this@HomeActivity).populateUnifiedNativeAdView(
                    this@HomeActivity, binding.adLayout,
                    AdmobAdManager.getInstance(this@HomeActivity).nativeAd, false, false
                )
            } else {
                try {
                    // The !! throws when the consent manager is null, and the catch below then
                    // checks the cache again or loads without the consent step.
                    googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(this, object :
                        GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
                        override fun onSuccess() {
                            loadNewNativeAd()
                        }

                        override fun onFailed() {
                            Log.e("FAILLL", "FAILLLL")
                            binding.cardView.visibility = View.GONE
                            binding.adLayout.setVisibility(View.GONE)
                        }
                    })

                } catch (e: Exception) {
                    Log.e("CATCHH", e.message.toString())
                    if (AdmobAdManager.getInstance(this@HomeActivity).nativeAd != null) {
                        binding.shimmer.root.setVisibility(View.GONE)
                        binding.adLayout.setVisibility(View.VISIBLE)
                        AdmobAdManager.getInstance(this@HomeActivity)
                            .populateUnifiedNativeAdView(
                                this@HomeActivity,
                                binding.adLayout,
                                AdmobAdManager.getInstance(
                                    this@HomeActivity
                                ).nativeAd,
                                false,
                                false
                            )
                    } else {
                        // On the fallback path the shimmer is shown while a fresh ad loads, and
                        // loadNewNativeAd hides it again once the ad arrives.
                        binding.shimmer.root.setVisibility(View.VISIBLE)
                        binding.adLayout.setVisibility(View.GONE)
                        loadNewNativeAd()
                    }
                }
            }
        } else {
            binding.cardView.visibility = View.GONE
            binding.adLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Loads an ad with the native_id unit. A load error, or having no network, hides both the card
     * and the ad layout.
     */
    fun loadNewNativeAd() {
        if (AdmobAdManager.getInstance(this@HomeActivity).isNetworkAvailable(
                this@HomeActivity
            )
        ) {
            AdmobAdManager.getInstance(this@HomeActivity).loadNativeAd(
                this@HomeActivity, getString(
                    R.string.native_id
                ), object : AdEventListener {
                    override fun onAdLoaded(adObject: Any?) {
                        // A successful load with a null object hides only adLayout. cardView and
                        // the shimmer keep whatever visibility they had before.
                        if (adObject != null) {
                            binding.adLayout.setVisibility(View.VISIBLE)
                            binding.shimmer.root.setVisibility(View.GONE)
                            AdmobAdManager.getInstance(this@HomeActivity)
                                .populateUnifiedNativeAdView(
                                    this@HomeActivity,
                                    binding.adLayout,
                                    adObject as NativeAd,
                                    false,
                                    false
                                )
                        } else {
                            binding.adLayout.setVisibility(View.GONE)
                        }
                    }

                    override fun onLoadError(errorCode: String?) {
                        binding.cardView.visibility = View.GONE
                        binding.adLayout.setVisibility(View.GONE)
                    }

                    override fun onAdClosed() {
                    }
                })
        } else {
            binding.cardView.visibility = View.GONE
            binding.adLayout.setVisibility(View.GONE)
        }
    }

    fun onEnableSwitchResult(status: Boolean) {
        switchListener!!.onSwitchChange(status)
    }

    /**
     * permissionDone becomes true only when every check in the current SDK band passes. Bands: 33+
     * needs overlay, notification listener, write settings, accessibility, BLUETOOTH_CONNECT and
     * CAMERA. 31–32 adds media-store write and READ_EXTERNAL_STORAGE. Below 31, BLUETOOTH_CONNECT
     * is dropped.
     */
    fun checkPer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionDone =
                CheckUtils.checkCanDrawOtherApp(this) && CheckUtils.isNotificationServiceRunning(
                    this
                )
                        && CheckUtils.checkSystemWriteSetting(this) && CheckUtils.isAccessibilitySettingsOn(
                    this
                )
                        && CheckUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT)
                        && CheckUtils.checkPer(this, Manifest.permission.CAMERA)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDone =
                CheckUtils.checkCanDrawOtherApp(this)
                        && CheckUtils.isNotificationServiceRunning(this) && CheckUtils.checkSystemWriteSetting(
                    this
                )
                        && CheckUtils.isAccessibilitySettingsOn(this) && CheckUtils.canWriteInMediaStore(
                    this
                )
                        && CheckUtils.checkPer(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                        && CheckUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT)
                        && CheckUtils.checkPer(this, Manifest.permission.CAMERA)
        } else {
            permissionDone = CheckUtils.checkCanDrawOtherApp(this)
                    && CheckUtils.isNotificationServiceRunning(this) && CheckUtils.checkSystemWriteSetting(
                this
            )
                    && CheckUtils.isAccessibilitySettingsOn(this) && CheckUtils.canWriteInMediaStore(
                this
            )
                    && CheckUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && CheckUtils.checkPer(this, Manifest.permission.CAMERA)
        }
        // All five permission rows are dimmed first. The code below then raises at most the first
        // missing one. Order: runtime permissions, notification listener, overlay, then write
        // settings or else accessibility. Because onClick ignores dimmed rows, grants have to be
        // made in that order.
        binding.RlCamera.alpha = .5f
        binding.RlDraw.alpha = .5f
        binding.RlAcc.alpha = .5f
        binding.RlWrite.alpha = .5f
        binding.RlNotification.alpha = .5f

        // The pre-S value is replaced on S and above, so on 33+ storage and media-store access no
        // longer count, and BLUETOOTH_CONNECT is added from 31.
        var missingRuntimePer: Boolean =
            !(CheckUtils.canWriteInMediaStore(
                this
            ) && CheckUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE) && CheckUtils.checkPer(
                this,
                Manifest.permission.CAMERA
            ))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            missingRuntimePer =
                !(CheckUtils.checkPer(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) && CheckUtils.checkPer(
                    this,
                    Manifest.permission.CAMERA
                ))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            missingRuntimePer =
                !(CheckUtils.canWriteInMediaStore(
                    this
                ) && CheckUtils.checkPer(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) && CheckUtils.checkPer(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) && CheckUtils.checkPer(
                    this,
                    Manifest.permission.CAMERA
                ))
        }

        // Example: on API 33 with CAMERA granted but BLUETOOTH_CONNECT missing, only RlCamera is
        // raised, and the method returns here.
        if (missingRuntimePer) {
            binding.RlCamera.alpha = 1f
            return
        }

        // These early returns skip the section update at the bottom. LlPermision and the section
        // alphas therefore change only when the runtime, notification and overlay checks all pass.
        if (!CheckUtils.isNotificationServiceRunning(this)) {
            binding.RlNotification.alpha = 1f
            return
        }

        if (!CheckUtils.checkCanDrawOtherApp(this)) {
            binding.RlDraw.alpha = 1f
            return
        }

        // Write settings takes priority: while it is missing, the accessibility row stays dimmed
        // even if accessibility is also off.
        if (!CheckUtils.checkSystemWriteSetting(this)) {
            binding.RlWrite.alpha = 1f
        } else if (!CheckUtils.isAccessibilitySettingsOn(this)) {
            binding.RlAcc.alpha = 1f
        }

        // Once everything is granted the permission panel is hidden and the three feature sections
        // return to full opacity. Otherwise the panel is shown and the sections are
        // half-transparent.
        if (this.permissionDone) {
            if (binding.LlPermision.visibility == View.VISIBLE) {
                binding.LlPermision.visibility = View.GONE
            }
            binding.llTop.alpha = 1f
            binding.llBot.alpha = 1f
            binding.llOther.alpha = 1f
        } else {
            if (binding.LlPermision.visibility == View.GONE) {
                binding.LlPermision.visibility = View.VISIBLE
            }
            binding.llTop.alpha = .5f
            binding.llBot.alpha = .5f
            binding.llOther.alpha = .5f
        }
    }

    /**
     * Once the policy has been accepted, the accessibility settings screen opens directly. Before
     * that, a bottom sheet has to be accepted with its checkbox ticked. In both paths the screen
     * opens through launcher, so checkPer runs on return.
     */
    override fun onRequestAccessibility() {
        if (MyShare.isApplyPolicy(this)) {
            checkPro = 0
            val intentAccess = Intent(
                Settings.ACTION_ACCESSIBILITY_SETTINGS
            )
            intentAccess.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            launcher.launch(intentAccess)
            return
        }
        val view = LayoutInflater.from(this).inflate(
            R.layout.dialog_accesprivacy,
            null
        )

        val dialog = BottomSheetDialog(
            this,
            R.style.MyBottomSheetDialogTheme
        )
        dialog.setContentView(view)

        val notnow = dialog.findViewById<TextView>(R.id.tv_cancel)

        val accept = dialog.findViewById<TextView>(R.id.tv_done)

        val checkBox = dialog.findViewById<CheckBox>(R.id.checkBox)

        notnow?.setOnClickListener {
            dialog.dismiss()
        }

        accept?.setOnClickListener(View.OnClickListener {
            // If the layout has no checkBox, the accept button does nothing.
            if (checkBox == null) return@OnClickListener
            if (checkBox.isChecked) {
                // Stores the display's real pixel size with a third entry of 0. For example, a
                // 1080 × 2400 screen stores [1080, 2400, 0]. onSwitchEnable tests that third entry
                // against 0.
                val sizes = intArrayOf(0, 0, 0)
                val point = Point()
                val mWm =
                    getSystemService(WINDOW_SERVICE) as WindowManager
                mWm.defaultDisplay.getRealSize(point)
                sizes[0] = point.x
                sizes[1] = point.y
                sizes[2] = 0
                MyShare.putSize(this, sizes)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_accept_privacy_policy),
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }
            MyShare.applyPolicy(this)
            // This only has an effect if some caller started HomeActivity for a result.
            setResult(RESULT_OK)
            dialog.dismiss()
            checkPro = 0
            val intentA = Intent(
                Settings.ACTION_ACCESSIBILITY_SETTINGS
            )
            intentA.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            launcher.launch(intentA)
        })

        dialog.show()
    }

    /**
     * Opens the overlay-permission screen for this package. The launcher callback rechecks
     * permissions when the user comes back.
     */
    override fun onRequestDrawOther() {
        checkPro = 0
        launcher.launch(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + this.packageName)
            )
        )
    }

    /**
     * Opens the notification-listener settings by action string. Returning from it reruns
     * checkPer.
     */
    override fun onRequestService() {
        checkPro = 0
        launcher.launch(
            Intent(
                "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
            )
        )
    }

    /**
     * Requests runtime permissions in stages. Once the base set is granted on S+, the next call
     * falls into the BLUETOOTH_CONNECT branch. Example on API 33 with CAMERA missing: the Dexter
     * request asks only for CAMERA; when it is granted, onRequestPer runs again, finds CAMERA
     * held, and asks for BLUETOOTH_CONNECT.
     */
    override fun onRequestPer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && CheckUtils.checkPer(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            // The system permission dialog pauses this activity, so onResume's checkPer reflects
            // the answer. Request code 1 is shared by both Bluetooth requests.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                1
            )
            return
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (CheckUtils.canWriteInMediaStore(
                    this
                )
                && CheckUtils.checkPer(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                )
                && CheckUtils.checkPer(this, Manifest.permission.CAMERA)
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                    1
                )
                return
            }
        }
        // The base set starts with read, write and camera. WRITE_EXTERNAL_STORAGE is dropped when
        // media-store writing already works, and on API 33+ only CAMERA is asked for.
        var permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        if (CheckUtils.canWriteInMediaStore(
                this
            )
        ) {
            permission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            )
        }
        // From 33 the storage permissions are never granted, and checkPer no longer needs them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = arrayOf(Manifest.permission.CAMERA)
        }

        Dexter.withContext(this)
            .withPermissions(
                *permission
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    // Any denial opens the blocking settings dialog. A full grant on S+ calls this
                    // method again to reach the Bluetooth stage. Below S nothing further is asked.
                    if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                        showPermissionDialog()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        onRequestPer()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>, permissionToken: PermissionToken
                ) {
                    // Always continues, so the system prompt appears without any custom rationale
                    // being shown first.
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener { error: DexterError ->
                this@HomeActivity.onPermissionError(
                    error
                )
            }.check()
    }

    fun onPermissionError(dexterError: DexterError?) {
        Toast.makeText(this, R.string.per_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every setting change reaches ServiceControl through this startService call, with the action
     * chosen by the id inside the intent.
     */
    fun sentDataToService(intent: Intent) {
        startService(intent)
    }

    /**
     * Opens the modify-system-settings screen for this package. Returning from it reruns checkPer.
     */
    override fun onRequestWriteSetting() {
        checkPro = 0
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.setData(Uri.parse("package:" + this.packageName))
        launcher.launch(intent)
    }

    /**
     * Dimmed rows are ignored, so only the row checkPer raised can act. The accessibility row
     * always opens its flow, even when the service is already on. The notification row does not
     * return early, but none of the branches after it match that view.
     */
    override fun onClick(v: View) {
        if (dialogPerResult == null) return
        if (v.alpha < 1) return
        if (v === binding.RlNotification) {
            if (!CheckUtils.isNotificationServiceRunning(this)) {
                dialogPerResult!!.onRequestService()
            }
        }
        if (v === binding.RlDraw) {
            if (!CheckUtils.checkCanDrawOtherApp(this)) {
                dialogPerResult!!.onRequestDrawOther()
                return
            }
        }
        if (v === binding.RlAcc) {
            dialogPerResult!!.onRequestAccessibility()
        } else if (v === binding.RlWrite) {
            dialogPerResult!!.onRequestWriteSetting()
        } else if (v === binding.RlCamera) {
            dialogPerResult!!.onRequestPer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks permissions on every resume, since grants can change outside the app at any
        // time.
        this.checkPer()

        // The listener is set again on each resume, replacing the previous one. It sets the ad's
        // bottom margin to the system bottom inset — for example 48 px of navigation bar gives a
        // 48 px margin — and then consumes the insets.
        binding.adLayout.setOnApplyWindowInsetsListener { view, insets ->
            val systemWindowInsetBottom = insets.systemWindowInsetBottom
            val params = binding.adLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = systemWindowInsetBottom
            binding.adLayout.layoutParams = params
            insets.consumeSystemWindowInsets()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Builds the intent that carries a numeric id to ServiceControl. This class sends 11 after the
     * enable switch, 13 for night shift, 16 for wallpaper changes and 17 for blur.
     */
    fun makeIntent(idNotification: Int): Intent {
        val intent = Intent(this, ServiceControl::class.java)
        intent.putExtra("data_id_notification", idNotification)
        return intent
    }

    /**
     * Only stores the flag. No intent is sent to the service.
     */
    fun onVibrationSwitch(isOn: Boolean) {
        MyShare.putVibrationControl(this, isOn)
    }

    //Send Data To ServiceControl
    fun sendNightShiftIntent() {
        sentDataToService(makeIntent(13))
    }

    fun onSwitchEnable(isOn: Boolean) {
        if (this.sizeScreen[2] == 0) {
            if (intArrayOf(0, 0)[1] > 0) {
                this.sizeScreen[2] = intArrayOf(0, 0)[1]
                MyShare.putSize(this, this.sizeScreen)
            }
        }
        // Without full permissions the switch is forced back off, the stored flag is cleared only
        // if it was set, and no intent is sent.
        if (!permissionDone) {
            binding.imgE.setStatus(false)
            if (MyShare.enableControlCenter(this)) MyShare.putEnableControlCenter(
                this,
                false
            )
            return
        }
        // Stores the new state and sends id 11. Turning the control center off also clears the
        // scheduled and night-shift flags and then sends id 13.
        MyShare.putEnableControlCenter(this@HomeActivity, isOn)
        sentDataToService(makeIntent(11))
        if (isOn) return
        MyShare.putScheduled(this, false)
        MyShare.putEnaNightShift(this, false)
        sendNightShiftIntent()
    }

    /**
     * Stores the blur flag first, then sends id 17 so the service reads the new value.
     */
    fun onSwitchBlur(isOn: Boolean) {
        MyShare.putEnableBlur(this, isOn)
        sentDataToService(makeIntent(17))
    }

    /**
     * Same gate as the feature rows: nothing happens without permissionDone, and there is a toast
     * when the control center is off. After that, showAction decides what opens.
     */
    fun positionClick(view: View?) {
        if (permissionDone) {
            if (!MyShare.enableControlCenter(this)) {
                Toast.makeText(this, R.string.please_ena_control, Toast.LENGTH_SHORT).show()
                return
            }
            idViewClick = ID_VIEW_POSITION
            showAction()
        }
    }

    fun touchClick(view: View?) {
        if (permissionDone) {
            if (!MyShare.enableControlCenter(this)) {
                Toast.makeText(this, R.string.please_ena_control, Toast.LENGTH_SHORT).show()
                return
            }
            idViewClick = ID_VIEW_TOUCH
            showAction()
        }
    }

    /**
     * No gate here. ID_VIEW_BG is not one of showAction's explicit branches, so it ends at the
     * background dialog.
     */
    fun changeBg(view: View?) {
        idViewClick = ID_VIEW_BG
        showAction()
    }

    fun openCustom(view: View?) {
        if (permissionDone) {
            if (!MyShare.enableControlCenter(this)) {
                Toast.makeText(this, R.string.please_ena_control, Toast.LENGTH_SHORT).show()
                return
            }
            idViewClick = ID_VIEW_CUSTOM
            showAction()
        }
    }

    fun openSetupRecord(view: View?) {
        if (permissionDone) {
            if (!MyShare.enableControlCenter(this)) {
                Toast.makeText(this, R.string.please_ena_control, Toast.LENGTH_SHORT).show()
                return
            }
            idViewClick = ID_VIEW_VIDEO
            showAction()
        }
    }

    /**
     * Shows the location dialog. Its accept action is LocationDialogResult.onAction below.
     */
    fun requestLocation(view: View?) {
        DialogRequestLocation(
            this,
            LocationDialogResult()
        )
            .show()
    }

    /**
     * Chooses the branch in showAction. CUSTOM, VIDEO and TOUCH each launch an activity; any other
     * value, including 0 and ID_VIEW_POSITION, falls through to the background dialog.
     */
    private var idViewClick: Int = 0

    /**
     * Declared as a fun interface so the switch callbacks in onCreate can be written as lambdas.
     */
    fun interface SwitchListener {
        fun onSwitchChange(isOn: Boolean)
    }

    /**
     * CUSTOM and VIDEO raise adcount and start their activities directly. TOUCH goes through
     * launcher so checkPer runs on return. Everything else opens DialogChangeBg, whose choice goes
     * to onWallpaperSelected.
     */
    fun showAction() {
        if (idViewClick == ID_VIEW_CUSTOM) {
            adcount++
            val customs = Intent(
                this,
                AllControlsActivity::class.java
            )
            startActivity(customs)
            return
        } else if (idViewClick == ID_VIEW_VIDEO) {
            adcount++
            val intent = Intent(
                this,
                SetupRecordActivity::class.java
            )
            startActivity(intent)
            return
        } else if (idViewClick == ID_VIEW_TOUCH) {
            startTouchActivity()
            return
        }
        val dialog = DialogChangeBg(
            this
        ) { status -> onWallpaperSelected(status) }
        dialog.show()
    }

    //Wallpapers
    fun launchPickPhoto() {
        pickPhoto()
    }


    /**
     * Status 3 starts the gallery picker, posted 100 ms later on the main looper rather than
     * inside the dialog callback. Other statuses are stored and id 16 is sent only when the value
     * changes. For example, choosing 1 when 1 is already stored does nothing.
     */
    fun onWallpaperSelected(status: Int) {
        if (status == 3) {
            Handler(Looper.getMainLooper()).postDelayed({ launchPickPhoto() }, 100)
            return
        }
        if (MyShare.getStatusWallpaper(this) != status) {
            MyShare.putStatusWallpaper(this, status)
            sentDataToService(makeIntent(16))
        }
    }

    /**
     * Asks for an openable JPEG or PNG through a chooser. Request code 20 is handled in
     * onActivityResult, which passes the picked image on to the crop step.
     */
    fun pickPhoto() {
        val gallery = Intent(
            Intent.ACTION_GET_CONTENT
        ).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        gallery.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf<String?>("image/jpeg", "image/png"))
        startActivityForResult(
            Intent.createChooser(
                gallery,
                getString(R.string.app_name)
            ),
            20
        )
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is handled before the RESULT_OK check, because it must run whatever result the app
        // settings screen returns. onActivityResult runs before onResume, so checkPer reads the
        // grants again first; the dialog is about runtime permissions, so it shows again only
        // while their row (RlCamera) is still the one raised.
        if (requestCode == 111) {
            checkPer()
            if (binding.RlCamera.alpha == 1f) {
                showPermissionDialog()
            }
        }

        // Apart from request 111, everything below needs RESULT_OK and a non-null data intent. A
        // cancelled pick or crop therefore changes nothing.
        if (resultCode != RESULT_OK) return
        if (data == null) {
            return
        }
        // Open ads are suppressed for 3 seconds around the picker return. The crop output goes to
        // pathImage, with the aspect ratio taken from the stored screen size and each side capped
        // at 1000 px. For example, 1080 × 2400 gives a 1080:2400 crop frame.
        if (requestCode == 20) {
            SHOW_OPEN_ADS = false
            Handler(Looper.getMainLooper()).postDelayed({ SHOW_OPEN_ADS = true }, 3000)
            try {
                val file = File(pathImage)
                file.createNewFile()
                val sizes = MyShare.getSizes(this)
                val fileuri = Uri.fromFile(file)
                // The !! throws if the result carries no content URI. Only IOException is caught
                // below.
                val uri = data.data!!
                val uCrop = UCrop.of(
                    uri,
                    fileuri
                ).withAspectRatio(sizes[0].toFloat(), sizes[1].toFloat())
                uCrop.withMaxResultSize(1000, 1000)
                uCrop.start(this)
            } catch (e: IOException) {
                Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // After a successful crop, open ads stay suppressed and no delayed re-enable is
            // scheduled. OtherUtils.clearWallpaper gets this instance's file name, the path is
            // stored with status 3, and id 16 is sent.
            SHOW_OPEN_ADS = false
            OtherUtils.clearWallpaper(this, name)
            MyShare.putWallpaper(this, pathImage)
            MyShare.putStatusWallpaper(this, 3)
            sentDataToService(makeIntent(16))
            Toast.makeText(this, R.string.done, Toast.LENGTH_SHORT).show()
        }
    }

    //Touch
    fun startTouchActivity() {
        // Launched through launcher, so the permission rows are rechecked when the touch screen
        // returns.
        checkPro = 2
        launcher.launch(
            Intent(
                this,
                ActivityTouch::class.java
            )
        )
    }

    /**
     * Requests both location permissions when the location dialog is accepted. The done toast
     * appears whatever the report says, since onPermissionsChecked does not inspect it. Cancelling
     * the dialog does nothing.
     */
    inner class LocationDialogResult : DialogResult {
        override fun onAction() {
            Dexter.withContext(this@HomeActivity)
                .withPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        Toast.makeText(this@HomeActivity, R.string.done, Toast.LENGTH_SHORT).show()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest>, permissionToken: PermissionToken
                    ) {
                        permissionToken.continuePermissionRequest()
                    }
                })
                .withErrorListener { error: DexterError -> this.onLocationPermissionError(error) }
                .check()
        }

        private fun onLocationPermissionError(dexterError: DexterError?) {
            Toast.makeText(this@HomeActivity, R.string.per_error, Toast.LENGTH_SHORT).show()
        }


        override fun onCancel() {
        }
    }

    /**
     * Values for idViewClick. Only CUSTOM, VIDEO and TOUCH have their own branches in showAction.
     */
    companion object {
        private const val ID_VIEW_CUSTOM = 1
        private const val ID_VIEW_VIDEO = 2
        private const val ID_VIEW_BG = 3
        private const val ID_VIEW_SIZE = 4
        private const val ID_VIEW_POSITION = 5
        private const val ID_VIEW_TOUCH = 6
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. Cancel calls finishAffinity, and
     * Allow opens app settings with request code 111. That code is matched in onActivityResult,
     * which shows this dialog again while runtime permissions are missing.
     */
    private fun showPermissionDialog() {
        val alertDialog = android.app.AlertDialog.Builder(this).apply {
            setTitle("Permission Required")
            setMessage("To access all features, go to App Settings and allow the required permissions. This will ensure the app functions smoothly and as intended.")
            setPositiveButton("Allow") { _, _ ->
                openAppSettings()
            }
            setNegativeButton("Cancel") { _, _ ->
                finishAffinity()
            }
        }.create()

        // The dialog's buttons exist only once it is showing, so the Cancel text colour is set in
        // the show listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.ad_desc_color))
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Opens this app's details page in system settings. Request code 111 makes onActivityResult
     * recheck permissions and show the dialog again while runtime permissions are still missing.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivityForResult(intent, 111)
    }


}
