/*
 * Shows the splash screen, starts ad requests, and then sends the user on to the next screen based
 * on stored preferences. onCreate sets up the window, locale and a transparent status bar, loads a
 * banner, and preloads interstitial and native ads when the consent checks allow. It then branches
 * on the stored privacy-policy flag: if the policy is not accepted, the privacy screen opens after
 * 3 seconds. If it is accepted, launchNextScreenWithAdLoad picks the how-to-use screen at once, or
 * after 6 seconds the permission screen or, through callNext, the language or home screen. All
 * delayed moves share one handler that onDestroy clears, and each move finishes the splash.
 */
package com.smart.settingscenter

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.smart.settingscenter.activity.HomeActivity
import com.smart.settingscenter.activity.PermissionActivity
import com.smart.settingscenter.activity.PrivacyPolicyActivity
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.databinding.ActivitySplashBinding
import com.smart.settingscenter.howtouse.HowToUseActivity
import com.smart.settingscenter.language.LanguageActivity
import com.smart.settingscenter.language.fullScreenCall
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.isStatusBarTextColorWhite
import com.smart.settingscenter.language.setLocale
import com.smart.settingscenter.util.CheckUtils

/**
 * Runs once per launch as the entry screen, and every route out of it calls finish, so it never
 * stays on the back stack.
 */
class SplashScreenActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    var progressdialog: ProgressDialog? = null
    /**
     * Set by loadAds, and checked in launchNextScreenWithAdLoad so that loadAds runs only once per
     * instance.
     */
    private var isAdLoadingStarted = false
    private var minTimeExceeded = false
    private var isAdLoadTimeLimitExceeded = false
    // Holds the delayed moves to the next screen, so a destroyed splash drops them.
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Adds the bits to the window flags when on is true and masks them out otherwise. For example,
     * flags 0b0110 with bits 0b0100 and on false gives 0b0010. The params are assigned back to the
     * window so the change takes effect.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win: Window = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * Full-screen, orientation, locale and status-bar setup all run before super.onCreate and
     * before the layout is inflated. As a result the window and resources are configured before
     * any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        fullScreenCall(this@SplashScreenActivity)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) // Portrait lock on every version except 8.1
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setLocale(this@SplashScreenActivity, getSharedPref(this@SplashScreenActivity).languageCode)
        isStatusBarTextColorWhite(this@SplashScreenActivity, true)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressdialog = ProgressDialog(this@SplashScreenActivity)
        progressdialog!!.setMessage(this@SplashScreenActivity.resources.getString(R.string.Please_Wait))
        val decorView = window.decorView
        // Stable and full-screen layout flags let the content draw under the status bar. Clearing
        // the translucent flag and setting a transparent colour below leaves the layout visible
        // through the bar.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        setWindowFlag(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            false
        )
        window.statusBarColor = Color.TRANSPARENT

        SHOW_OPEN_ADS = false


        loadBanner()
        val context = this@SplashScreenActivity
        // If the accessibility check fails, the stored permission flag is reset to false, so the
        // stored state matches the current setting even if it was granted before.
        if (!CheckUtils.isAccessibilitySettingsOn(context)) {
            getSharedPref(context).isPermissionDone = false
        }
        val privacyLayoutView = binding.privacyNotAcceptedView
        val checkboxAcceptLayout = binding.getStartedButton
        val privacyAccepted = getSharedPref(context).privPolicyAccepted
        // The button starts in the same white/appColor style that the checkbox listener below
        // applies for the checked state.
        checkboxAcceptLayout.setBackgroundColor(resources.getColor(R.color.white))
        checkboxAcceptLayout.setTextColor(resources.getColor(R.color.appColor))

        // When the consent manager allows requests, the SDK is initialised and an interstitial and
        // a native ad are preloaded. The listener bodies are empty, so this screen ignores the
        // results.
        if (googleMobileAdsConsentManager!!.canRequestAds()) {
            MobileAds.initialize(context)
            AdmobAdManager.getInstance(context)
                .loadInterstitialAd(context, getString(R.string.interstitial_id))
            AdmobAdManager.getInstance(context)
                .loadNativeAd(context, getString(R.string.native_id), object : AdEventListener {
                    override fun onAdLoaded(nativeAd: Any?) {
                    }

                    override fun onAdClosed() {

                    }

                    override fun onLoadError(error: String?) {

                    }
                })
        }


        // When agreements_check is stored, consent info is refreshed and, on success, the same two
        // ads are requested again. A failure is ignored. If both conditions hold, each ad can be
        // requested twice.
        if (getSharedPref(context).agreements_check) {
            googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(
                this@SplashScreenActivity,
                object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
                    override fun onSuccess() {
                        AdmobAdManager.getInstance(this@SplashScreenActivity)
                            .loadInterstitialAd(
                                this@SplashScreenActivity,
                                getString(R.string.interstitial_id)
                            )
                        AdmobAdManager.getInstance(this@SplashScreenActivity).loadNativeAd(
                            this@SplashScreenActivity,
                            getString(R.string.native_id),
                            object : AdEventListener {
                                override fun onAdLoaded(nativeAd: Any?) {

                                }

                                override fun onAdClosed() {

                                }

                                override fun onLoadError(error: String?) {


                                }
                            })

                    }

                    override fun onFailed() {

                    }
                })
        }

        // Without accepted privacy, the not-accepted views stay on screen for 3000 ms. After that
        // the privacy screen opens with "browser" set to true and the splash finishes, all through
        // the shared handler.
        if (!privacyAccepted) {
            handler.postDelayed({
                val intent = Intent(this, PrivacyPolicyActivity::class.java)
                intent.putExtra("browser", true)
                startActivity(intent)
                finish()
            }, 3000)
        } else {
            // With privacy accepted, the not-accepted views are hidden and the accepted view is
            // shown before routing starts.
            privacyLayoutView.visibility = View.GONE
            checkboxAcceptLayout.visibility = View.GONE
            binding.privacyAcceptedView.visibility = View.VISIBLE
            launchNextScreenWithAdLoad()
        }
        // This only changes the button's look: checked gives a white background with appColor
        // text, and unchecked gives divider_color with white text. No click handler for the button
        // is set here.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.getStartedButton.setBackgroundColor(resources.getColor(R.color.white))
                binding.getStartedButton.setTextColor(resources.getColor(R.color.appColor))
            } else {
                binding.getStartedButton.setBackgroundColor(resources.getColor(R.color.divider_color))
                binding.getStartedButton.setTextColor(resources.getColor(R.color.white))
            }
        }

    }

    /**
     * The banner is requested only when the network is available, and then only after consent info
     * updates successfully. If there is no network, or the consent update or banner load fails,
     * the container is hidden; a loaded banner makes it visible. If the consent manager is null,
     * no request is made and visibility is left as it is.
     */
    private fun loadBanner() {
        val context: Context = this
        if (AdmobAdManager.getInstance(context).isNetworkAvailable(context)) {
            try {

                if (googleMobileAdsConsentManager != null) {
                    googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(
                        this@SplashScreenActivity,
                        object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
                            override fun onSuccess() {
                                AdmobAdManager.getInstance(this@SplashScreenActivity)
                                    .loadAdaptiveBanner(
                                        this@SplashScreenActivity,
                                        binding.rlBannerAds,
                                        this@SplashScreenActivity.resources.getString(R.string.banner_id),
                                        object : AdEventListener {
                                            override fun onAdLoaded(banner: Any?) {
                                                binding.rlBannerAds.visibility = View.VISIBLE
                                            }

                                            override fun onAdClosed() {

                                            }

                                            override fun onLoadError(error: String?) {
                                                binding.rlBannerAds.visibility = View.GONE

                                            }
                                        }
                                    )

                            }

                            override fun onFailed() {
                                binding.rlBannerAds.visibility = View.GONE

                            }
                        })
                }
            } catch (e: Exception) {
                // If any exception is thrown in the try block, this fallback requests the banner
                // directly, skipping the consent step, with the same show/hide handling.
                AdmobAdManager.getInstance(context).loadAdaptiveBanner(
                    context,
                    binding.rlBannerAds,
                    resources.getString(R.string.banner_id),
                    object : AdEventListener {
                        override fun onAdLoaded(banner: Any?) {
                            binding.rlBannerAds.visibility = View.VISIBLE
                        }

                        override fun onAdClosed() {

                        }

                        override fun onLoadError(error: String?) {
                            binding.rlBannerAds.visibility = View.GONE
                        }
                    }
                )
            }
        } else {
            binding.rlBannerAds.visibility = View.GONE
        }
    }

    /**
     * The callbacks are removed before super.onDestroy, so a pending 3 s or 6 s move cannot start
     * an activity or call finish after the splash is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The empty body, without a super call, means the back button cannot close the splash while it
     * waits.
     */
    override fun onBackPressed() {

    }


    /**
     * The first-time branch starts its next screen immediately and finishes the splash, with no
     * delay. Every other branch waits 6000 ms, which gives the ad requests started in onCreate
     * time to run.
     */
    private fun launchNextScreenWithAdLoad() {


        if (!isAdLoadingStarted) {


            loadAds()
        }
        val context = this@SplashScreenActivity
        val prefsManager = getSharedPref(context)

        if (prefsManager.isFirstTimeAppOpen) {
            // First launch goes to the how-to-use screen
            val intent = Intent(context, HowToUseActivity::class.java)
            intent.putExtra("browser", true)
            startActivity(intent)
            finish()

        } else {

            // When the accessibility check fails, the user goes to the permission screen instead
            // of the language or home screen.
            if (!CheckUtils.isAccessibilitySettingsOn(context)) {
                handler.postDelayed({
                    startActivity(
                        Intent(
                            this@SplashScreenActivity,
                            PermissionActivity::class.java
                        )
                    )
                    finish()
                }, 6000)
            } else {
                handler.postDelayed({
                    callNext()
                }, 6000)
            }
        }


    }

    /**
     * The destination depends on the stored languageSel flag: false opens language selection and
     * true opens home. Both get cameFromSetting set to false, and the splash finishes after
     * starting either one.
     */
    private fun callNext() {
        val context: Context = this@SplashScreenActivity
        val intent: Intent
        if (!getSharedPref(context).languageSel) {
            intent = Intent(context, LanguageActivity::class.java)

        } else {
            intent = Intent(
                context, HomeActivity::class.java
            )

        }
        intent.putExtra("cameFromSetting", false)

        startActivity(intent)
        finish()

    }

    /**
     * Only records that loading has started, which is what keeps launchNextScreenWithAdLoad from
     * calling it a second time.
     */
    private fun loadAds() {
        isAdLoadingStarted = true

    }
}
