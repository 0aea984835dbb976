/*
 * Shows the app's language picker and applies the chosen locale. onCreate first sets orientation,
 * the saved locale and window styling, and then starts ad loads if consent allows. It takes the
 * language list from LanguageViewModel and hands it to LanguageAdapter, which changes the
 * selection flags on that same list. The confirm icon reads the selected entry, saves its code and
 * routes either to the permission flow or to the home screen. The native ad area switches between
 * a shimmer placeholder, the ad container and the hidden llAds wrapper, depending on network, a
 * cached ad and the outcome of the consent check.
 */
package com.smart.settingscenter.language

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.settingscenter.BaseActivity
import com.smart.settingscenter.R
import com.smart.settingscenter.activity.HomeActivity
import com.smart.settingscenter.activity.PermissionActivity
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.databinding.ActivityLanguageBinding
import com.smart.settingscenter.googleMobileAdsConsentManager

class LanguageActivity : BaseActivity() {
    private lateinit var admobAdManager: AdmobAdManager
    lateinit var binding: ActivityLanguageBinding
    /**
     * Holds the code that confirmation saves; the confirm handler overwrites it from the adapter's
     * selection and falls back to "en".
     */
    var lang = "en"
    lateinit var languageViewModel: LanguageViewModel
    lateinit var languageAdapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is locked on every API level except O_MR1 (27).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The saved locale is applied before super.onCreate and before inflation, so the layout's
        // strings resolve in the chosen language.
        setLocale(this@LanguageActivity, getSharedPref(this@LanguageActivity).languageCode)
        fullScreenCall(this@LanguageActivity)
        isStatusBarTextColorWhite(this@LanguageActivity, false)
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Later calls fetch the same manager again through getInstance.
        this.admobAdManager = AdmobAdManager.getInstance(this@LanguageActivity)
        if (googleMobileAdsConsentManager!!.canRequestAds()) {
            admobAdManager.loadInterstitialAd(this@LanguageActivity, this.getString(R.string.interstitial_id))
            admobAdManager.loadNativeAd(this@LanguageActivity, this.getString(R.string.native_id), object : AdEventListener {
                override fun onAdLoaded(adObject: Any?) {
                }

                override fun onAdClosed() {
                }

                override fun onLoadError(errorCode: String?) {
                }

            })
        }
        // Opening this screen counts as the first launch being over.
        if (getSharedPref(this@LanguageActivity).isFirstTimeAppOpen) {
            getSharedPref(this@LanguageActivity).isFirstTimeAppOpen = false
        }
        this.languageViewModel = ViewModelProvider(this@LanguageActivity).get(LanguageViewModel::class.java)
        val lanList = this.languageViewModel.getLanList()
        // With the selectLanguage extra, the screen acts as a settings page with a back button.
        // Otherwise it is the first-run path: the back button is hidden and an interstitial is
        // preloaded.
        if (intent.getBooleanExtra("selectLanguage", false)) {
            binding.backbutton.visibility = View.VISIBLE
            // Mark the saved language as the selected one
            val languageCode = getSharedPref(this@LanguageActivity).languageCode
            // The default flag is cleared before the saved code is flagged, which keeps at most
            // one entry selected. If the saved code matches no entry, no entry stays selected.
            val language = lanList.firstOrNull { it.isSelected }
            language?.isSelected = false
            val savedLanguage = lanList.firstOrNull { it.code == languageCode }
            savedLanguage?.isSelected = true
        } else {
            if (AdmobAdManager.getInstance(this@LanguageActivity).isNetworkAvailable(this@LanguageActivity)) {
                AdmobAdManager.getInstance(this@LanguageActivity).loadInterstitialAd(this@LanguageActivity, this@LanguageActivity.getString(R.string.interstitial_id), 1) {
                }
            }
            binding.backbutton.visibility = View.GONE
        }
        loadNativeAds()
        binding.backbutton.setOnClickListener {
            onBackPressed()
        }
        setAdapter(lanList)
        binding.languageSelectedIcon.setOnClickListener {
            // The selected entry is read from the flags on the shared list, not from the adapter
            // callback.
            val selectedItem = this.languageAdapter.getSelectedItem()!!
            lang = selectedItem?.code ?: "en"
            // languageSel records that the user has confirmed a language at least once.
            getSharedPref(this@LanguageActivity).languageSel = true
            getSharedPref(this@LanguageActivity).languageCode = lang
            setLocale(this@LanguageActivity, getSharedPref(this@LanguageActivity).languageCode)
            // This reads the activity's launch intent; the local intent values below shadow it
            // only inside their branches.
            val booleanExtra = intent.getBooleanExtra("selectLanguage", false)
            if (!getSharedPref(this@LanguageActivity).isPermissionDone) {
                val intent = Intent(this@LanguageActivity, PermissionActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops this activity and the rest of the task, so back
                // does not return here from the permission screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                val intent = Intent(this@LanguageActivity, HomeActivity::class.java)
                // The home route leaves this activity on the back stack and passes along whether
                // it was opened with selectLanguage.
                intent.putExtra("cameFromSettings", booleanExtra)
                startActivity(intent)
            }
        }
    }

    /**
     * The adapter gets the ViewModel's list itself, so selection changes made by taps are the ones
     * the confirm handler and the ViewModel see.
     */
    private fun setAdapter(languageList: ArrayList<Language>) {
        this.languageAdapter = LanguageAdapter(this@LanguageActivity, languageList) { lanCode ->
            lang = lanCode
        }
        binding.languageListRecyler.layoutManager = LinearLayoutManager(this@LanguageActivity, LinearLayoutManager.VERTICAL, false)
        binding.languageListRecyler.adapter = languageAdapter
    }

    /**
     * Shows the shared manager's cached native ad at once when one exists. Otherwise it runs the
     * consent check and loads a new ad on success. When offline, it hides the whole ad block.
     */
    fun loadNativeAds() {
        if (AdmobAdManager.getInstance(this@LanguageActivity).isNetworkAvailable(this@LanguageActivity)) {
            if (AdmobAdManager.getInstance(this@LanguageActivity).nativeAd != null) {
                binding.shimmerLay.root.visibility = View.GONE
                binding.adContainer.visibility = View.VISIBLE
                AdmobAdManager.getInstance(this@LanguageActivity).populateUnifiedNativeAdView(this@LanguageActivity, binding.adContainer, AdmobAdManager.getInstance(this@LanguageActivity).nativeAd, true, false)
            } else {
                try {
                    // onFailed hides the wrapper and the shimmer. onSuccess shows the shimmer as a
                    // placeholder while loadNewNativeAd fetches an ad.
                    googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(this@LanguageActivity, object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
                        override fun onFailed() {
                            binding.llAds.visibility = View.GONE
                            binding.shimmerLay.root.visibility = View.GONE
                        }

                        override fun onSuccess() {
                            binding.shimmerLay.root.visibility = View.VISIBLE
                            binding.adContainer.visibility = View.GONE
                            loadNewNativeAd()
                        }
                    })
                }catch (e:Exception){
                    // If the consent check throws, the same cached-ad-or-new-load choice runs
                    // without consent, so the screen still tries to show an ad.
                    Log.e("CATCHH",""+e.message)
                    if (AdmobAdManager.getInstance(this@LanguageActivity).nativeAd != null) {
                        binding.shimmerLay.root.visibility = View.GONE
                        binding.adContainer.visibility = View.VISIBLE
                        AdmobAdManager.getInstance(this@LanguageActivity).populateUnifiedNativeAdView(this@LanguageActivity, binding.adContainer, AdmobAdManager.getInstance(this@LanguageActivity).nativeAd, true, false)
                    } else {
                        binding.shimmerLay.root.visibility = View.VISIBLE
                        binding.adContainer.visibility = View.GONE
                        loadNewNativeAd()
                    }
                }

            }
        } else {
            // Offline, both the llAds wrapper and the shimmer are hidden, so no empty ad space
            // remains.
            binding.llAds.visibility = View.GONE
            binding.shimmerLay.root.visibility = View.GONE
        }
    }

    /**
     * Requests a fresh native ad and fills adContainer when it arrives. A null ad hides only the
     * container. A load error hides the container and the shimmer but leaves llAds visible.
     */
    fun loadNewNativeAd() {
        if (AdmobAdManager.getInstance(this@LanguageActivity).isNetworkAvailable(this@LanguageActivity)) {
            AdmobAdManager.getInstance(this@LanguageActivity).loadNativeAd(this@LanguageActivity, this@LanguageActivity.getString(R.string.native_id), object : AdEventListener {
                override fun onAdLoaded(adObject: Any?) {
                    if (adObject != null) {
                        binding.adContainer.visibility = View.VISIBLE
                        binding.shimmerLay.root.visibility = View.GONE
                        // The callback delivers Any?, so the ad is cast to NativeAd before it is
                        // populated.
                        AdmobAdManager.getInstance(this@LanguageActivity).populateUnifiedNativeAdView(this@LanguageActivity, binding.adContainer, adObject as NativeAd?, true, false)
                    } else {
                        binding.adContainer.visibility = View.GONE
                    }
                }

                override fun onAdClosed() {
                }

                override fun onLoadError(errorCode: String?) {
                    binding.adContainer.visibility = View.GONE
                    binding.shimmerLay.root.visibility = View.GONE
                }
            })
        } else {
            binding.llAds.visibility = View.GONE
            binding.shimmerLay.root.visibility = View.GONE
        }
    }
}
