/*
 * First-run consent screen that shows a privacy-policy link and, when the start button is pressed,
 * gathers ad consent, records acceptance in shared preferences and moves on. The consent callback
 * dismisses the optional progress dialog, preloads an interstitial and a native ad when ads may be
 * requested, and sets the agreement flags. It then opens HowToUseActivity on a first app open, or
 * HomeActivity otherwise, and finishes.
 */
package com.smart.settingscenter.activity

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.smart.settingscenter.R
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.databinding.ActivityPrivacyPolicyBinding
import com.smart.settingscenter.googleMobileAdsConsentManager
import com.smart.settingscenter.howtouse.HowToUseActivity
import com.smart.settingscenter.language.fullScreenCall
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.isStatusBarTextColorWhite
import com.smart.settingscenter.language.setLocale
import com.smart.settingscenter.SHOW_OPEN_ADS
import java.util.Locale

class PrivacyPolicyActivity : AppCompatActivity() {
    /**
     * Created in onCreate and shown only in the eu locale case below; the consent callback
     * dismisses it.
     */
    var progressdialog: ProgressDialog? = null
    lateinit var binding: ActivityPrivacyPolicyBinding
    /**
     * Sets or clears the given window flag bits: turning them on ORs them in, and turning them off
     * ANDs with their inverse. Clearing FLAG_TRANSLUCENT_STATUS this way leaves every other flag
     * as it was.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win: Window = window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Full-screen, orientation, locale and status-bar setup all run before super.onCreate and
        // before the layout is inflated.
        fullScreenCall(this@PrivacyPolicyActivity)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            this@PrivacyPolicyActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setLocale(this, this.getSharedPref().languageCode)
        isStatusBarTextColorWhite(this, true)
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Content is laid out under the status bar. The translucent-status flag is cleared because
        // window.statusBarColor takes effect only without it, which lets the transparent color
        // show.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
        // Clears the shared SHOW_OPEN_ADS flag whenever this screen is created.
        SHOW_OPEN_ADS = false

        progressdialog = ProgressDialog(this)

        progressdialog!!.setMessage(resources.getString(R.string.Please_Wait))

        // The HTML turns "Privacy Policy" into a link to terms_conditions_url; LinkMovementMethod
        // below makes it tappable.
        binding.privacyText.text = HtmlCompat.fromHtml("By Click \"Agree & Continue\" , You Indicate That You Have Read Our <a href='" + getString(R.string.terms_conditions_url) + "'>Privacy Policy</a>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.privacyText.setLinkTextColor(ContextCompat.getColorStateList(this, R.color.appColor))
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.getStartedButton.setOnClickListener(View.OnClickListener {

            // The progress dialog shows only when online and when the first '_'-separated part of
            // the system locale string is eu or EU; eu_ES, for example, gives eu. Other locales go
            // to consent with no visible dialog.
            if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
                val locale: Locale = Resources.getSystem().getConfiguration().locales.get(0)
                val country = locale.toString()
                val countryArr: Array<String> = country.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (countryArr[0] == "eu" || countryArr[0] == "EU") {
                    if (progressdialog != null) progressdialog!!.show()
                }
            }



            // The callback's error is not inspected: the dialog is dismissed, flags are saved and
            // navigation happens on every outcome. Ad preloading depends only on canRequestAds,
            // and the native listener is empty, so nothing on this screen reacts to that load.
            googleMobileAdsConsentManager!!.gatherConsent(this@PrivacyPolicyActivity) { error ->
                if (progressdialog != null) progressdialog!!.dismiss()

                if (googleMobileAdsConsentManager!!.canRequestAds()) {
                    AdmobAdManager.getInstance(this@PrivacyPolicyActivity).loadInterstitialAd(this@PrivacyPolicyActivity, getString(R.string.interstitial_id))
                    AdmobAdManager.getInstance(this@PrivacyPolicyActivity).loadNativeAd(this@PrivacyPolicyActivity, getString(R.string.native_id), object : AdEventListener {
                        override fun onAdLoaded(adObject: Any?) {
                        }

                        override fun onAdClosed() {
                        }


                        override fun onLoadError(errorCode: String?) {
                        }
                    })
                }

                getSharedPref().agreements_check = true
                getSharedPref().privPolicyAccepted = true

                val i: Intent
                // The browser extra is added only for HowToUseActivity, while cameFromSetting
                // false goes to either target. finish then removes this screen from the back
                // stack.
                i = if (getSharedPref().isFirstTimeAppOpen) {
                    Intent(this@PrivacyPolicyActivity, HowToUseActivity::class.java).putExtra("browser", true)
                } else {
                    Intent(this@PrivacyPolicyActivity, HomeActivity::class.java)
                }
                i.putExtra("cameFromSetting", false)
                startActivity(i)
                finish()
            }
        })
    }
}
