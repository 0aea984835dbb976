/*
 * Lets the user edit a stored screen-recording configuration and shows a native ad below it.
 * onCreate loads the configuration record from MyShare once; the switches and the option rows
 * change that record in memory. Every change then calls updateLayout, which redraws the values,
 * shows or hides the advanced and audio sections, and writes the record back through
 * MyShare.putRecord, so each edit is saved at once. The ad is taken from AdmobAdManager's cached
 * native ad when one exists. Otherwise one is loaded after a consent check, and the card is hidden
 * whenever there is no network or the load fails.
 */
package com.smart.settingscenter.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.settingscenter.BaseActivity
import com.smart.settingscenter.R
import com.smart.settingscenter.adcount
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.databinding.ActivitySetupRecordBinding
import com.smart.settingscenter.dialog.DialogVideo
import com.smart.settingscenter.googleMobileAdsConsentManager
import com.smart.settingscenter.item.ItemVideoConfig
import com.smart.settingscenter.language.fullScreenCall
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.isStatusBarTextColorWhite
import com.smart.settingscenter.language.setLocale
import com.smart.settingscenter.util.MyShare
import com.smart.settingscenter.util.VideoConfig

class SetupRecordActivity : BaseActivity() {
    lateinit var binding : ActivitySetupRecordBinding
    private var record: ItemVideoConfig? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait lock applies on every API level except 27 (O_MR1).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Locale, full-screen mode and status-bar text colour are applied before super.onCreate
        // and before the layout is inflated.
        setLocale(this, getSharedPref(this).languageCode)
        fullScreenCall(this)
        isStatusBarTextColorWhite(this, false)
        super.onCreate(savedInstanceState)
        binding =  ActivitySetupRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every later use of record goes through record!!, so this call must return a non-null
        // record or the first updateLayout throws.
        record = MyShare.getRecord(this)

        // adcount is a shared counter that this screen reads but never increments. It must reach
        // exactly 4 to trigger an interstitial load and reset to 0; any other value, such as 3 or
        // 5, loads nothing.
        if (adcount == 4) {
            adcount = 0
            AdmobAdManager.getInstance(this).loadInterstitialAd(
                this,
                resources.getString(R.string.interstitial_id),
                1,
                {})
        }


        binding.imgBack.setOnClickListener { finish() }
        // Both switch callbacks go through handlers that change the record and then call
        // updateLayout.
        binding.AudioSwitch.setStatusResult { status: Boolean ->
            onAudioSwitchChanged(
                status
            )
        }
        binding.advanceSwitch.setStatusResult { status: Boolean -> onAdvanceSwitchChanged(status) }

        // This first call also saves the record as loaded, before any edit.
        updateLayout()
        loadNativeAD()
    }
    /**
     * Leads to one of three results: the cached ad is shown, a new load is started, or the card is
     * hidden when offline.
     */
    fun loadNativeAD() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            // A cached native ad is shown directly, without a new request.
            if (AdmobAdManager.getInstance(this).nativeAd != null) {
                binding.shimmerLay.root.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
                AdmobAdManager.getInstance(this).populateUnifiedNativeAdView(
                    this, binding.frameView,
                    AdmobAdManager.getInstance(this).nativeAd, false, true
                )
            } else {
                try {
                    // If googleMobileAdsConsentManager is null, the !! throws a
                    // NullPointerException. The catch below handles it by falling back to the
                    // cached ad or to a direct load.
                    googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(this,
                        object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
                            override fun onSuccess() {
                                loadNewNativeAd()
                            }

                            // A failed consent check hides the card instead of loading an ad.
                            override fun onFailed() {
                                binding.cardView.visibility = View.GONE
                            }
                        })
                } catch (e: Exception) {
                    Log.e("CATCHH", e.message.toString())
                    // The cached ad is checked again here, because this branch is also reached
                    // when the consent call throws.
                    if (AdmobAdManager.getInstance(this).nativeAd != null) {
                        binding.shimmerLay.root.visibility = View.GONE
                        binding.cardView.visibility = View.VISIBLE
                        AdmobAdManager.getInstance(this).populateUnifiedNativeAdView(
                            this, binding.frameView,
                            AdmobAdManager.getInstance(this).nativeAd, false, true
                        )
                    } else {
                        // The shimmer placeholder stays visible and the frame stays hidden until
                        // loadNewNativeAd's callback replaces them.
                        binding.shimmerLay.root.visibility = View.VISIBLE
                        binding.frameView.visibility = View.GONE
                        loadNewNativeAd()
                    }
                }
            }
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

     fun loadNewNativeAd() {
        // Network availability is checked again because this method is also entered from the
        // consent callback and from the catch path.
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            AdmobAdManager.getInstance(this).loadNativeAd(
                this, getString(R.string.native_id),
                object : AdEventListener {
                    override fun onAdLoaded(adObject: Any?) {
                        // A null result hides the card; any non-null result is cast to NativeAd,
                        // so another type would throw ClassCastException.
                        if (adObject != null) {
                            binding.shimmerLay.root.visibility = View.GONE
                            binding.cardView.visibility = View.VISIBLE
                            AdmobAdManager.getInstance(this@SetupRecordActivity)
                                .populateUnifiedNativeAdView(
                                    this@SetupRecordActivity, binding.frameView,
                                    adObject as NativeAd, false, true
                                )
                        } else {
                            binding.cardView.visibility = View.GONE
                        }
                    }

                    override fun onLoadError(error: String?) {
                        binding.cardView.visibility = View.GONE
                    }

                    override fun onAdClosed() {}
                })
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    /**
     * Each switch handler writes one flag, and updateLayout then shows or hides the matching
     * sections and saves the record.
     */
    fun onAudioSwitchChanged(status: Boolean) {
        record!!.isEnaAudio = status
        updateLayout()
    }

    fun onAdvanceSwitchChanged(status: Boolean) {
        record!!.isAdvance = status
        updateLayout()
    }

    /**
     * Each row id maps to its stored value, a title and the option list. An unlisted id still
     * opens the dialog with value 0, an empty title and an empty list.
     */
    fun onClick(v: View) {
        // These defaults are what the dialog gets for an id not listed below.
        var selectedValue = 0
        var list = java.util.ArrayList<com.smart.settingscenter.item.ItemInt>()
        var title = ""
        when (v.id) {
            R.id.ll_resolution -> {
                selectedValue = record!!.getQuality()
                title = getString(R.string.resolution)
                list = VideoConfig.arrRes(this)
            }
            R.id.ll_frame -> {
                selectedValue = record!!.getFrameRate()
                title = getString(R.string.frame_rate_fps)
                list = VideoConfig.arrFrame()
            }
            R.id.ll_bitrate -> {
                selectedValue = record!!.getBitrateVideo()
                title = getString(R.string.bitrate_kbps)
                list = VideoConfig.arrBitrateVideo()
            }
            R.id.ll_channels -> {
                selectedValue = record!!.getChannels()
                title = getString(R.string.channels)
                list = VideoConfig.arrChannels(this)
            }
            R.id.ll_sample_rate -> {
                selectedValue = record!!.getSampleRate()
                title = getString(R.string.sample_rate_hz)
                list = VideoConfig.arrSample()
            }
            R.id.ll_bitrate_audio -> {
                selectedValue = record!!.getBitrateAudio()
                title = getString(R.string.bitrate_kbps)
                list = VideoConfig.arrBitrateAudio()
            }
        }
        // The lambda captures v so that onOptionSelected can tell which row the chosen value
        // belongs to.
        val dialogVideo = DialogVideo(this, selectedValue, title, list) { value: Int ->
            onOptionSelected(
                v,
                value
            )
        }
        dialogVideo.show()
    }

    /**
     * value is that of the chosen ItemInt (AdapterVideoConfig reports values). It is stored as is,
     * and later getters return it.
     */
    fun onOptionSelected(v: View, value: Int) {
        when (v.id) {
            R.id.ll_resolution -> record!!.setQuality(value)
            R.id.ll_frame -> record!!.setFrameRate(value)
            R.id.ll_bitrate -> record!!.setBitrateVideo(value)
            R.id.ll_channels -> record!!.setChannels(value)
            R.id.ll_sample_rate -> record!!.setSampleRate(value)
            R.id.ll_bitrate_audio -> record!!.setBitrateAudio(value)
        }
        updateLayout()
    }

    /**
     * Only the resolution text is always refreshed. The advanced rows need isAdvance, and the
     * audio rows need both isAdvance and isEnaAudio. For example, with isAdvance true and
     * isEnaAudio false, llAudioMore is first made visible and then hidden again in the inner
     * branch.
     */
    private fun updateLayout() {
        binding.txtResolution.text = VideoConfig.getQuality(this, record!!.getQuality())
        if (!record!!.isAdvance) {
            binding.llAdvance.visibility = View.GONE
            // The switches are set from the stored flags so that the widgets match the record
            // after every redraw.
            binding.advanceSwitch.setStatus(false)
            binding.llAudioMore.visibility = View.GONE
        } else {
            binding.llAdvance.visibility = View.VISIBLE
            binding.llAudioMore.visibility = View.VISIBLE
            binding.advanceSwitch.setStatus(true)
            binding.txtResolution.text = VideoConfig.getQuality(this, record!!.getQuality())
            // Shows the stored value (kbps, fps), the same number onClick passes to the dialog as
            // the selected value.
            binding.txtBitrate.text = "" + record!!.getBitrateVideo()
            binding.txtFrameRate.text = "" + record!!.getFrameRate()
            if (!record!!.isEnaAudio) {
                binding.AudioSwitch.setStatus(false)
                binding.llAudioMore.visibility = View.GONE
            } else {
                binding.AudioSwitch.setStatus(true)
                binding.llAudioMore.visibility = View.VISIBLE
                binding.txtChannels.text =
                    VideoConfig.getChannels(this, record!!.getChannels())
                binding.txtSample.text = "" + record!!.getSampleRate()
                binding.txtAudioBitrate.text = "" + record!!.getBitrateAudio()
            }
        }
        // Runs on every redraw, so the shared preferences always hold the latest in-memory record.
        MyShare.putRecord(this, record)
    }

}
