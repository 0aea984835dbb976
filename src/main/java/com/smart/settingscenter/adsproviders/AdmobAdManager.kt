/*
 * Loads ads through the Google Mobile Ads SDK from one shared instance, so every screen sees the
 * same interstitial state and the same last native ad. interstitialAd and isAdLoad together gate
 * interstitial loads: a load sets isAdLoad, a loaded ad is kept, and showing it clears both so
 * that the next call loads again. Native loads store their ad in nativeAd and pass it to the
 * listener. The populate functions then inflate a layout for a native ad, bind its texts and icon,
 * and put it into a FrameLayout. Banner loads size an AdView to the width of its container.
 */
package com.smart.settingscenter.adsproviders

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.smart.settingscenter.databinding.LayoutBigNativeAdMobBinding
import com.smart.settingscenter.databinding.LayoutSmallNativeAdMobOriginal1Binding
import com.smart.settingscenter.databinding.LayoutSmallNativeAdMobOriginalBinding

/**
 * Singleton that loads the app's ads: interstitials (kept, or shown when loaded), the native ad
 * the screens share (kept in nativeAd) and adaptive banners, and puts a native ad into the
 * native ad layouts.
 */
class AdmobAdManager private constructor() {
    /** The loaded interstitial that has not been shown yet. */
    var interstitialAd: InterstitialAd? = null

    /** True while an interstitial is loading or kept in interstitialAd. */
    var isAdLoad = false

    /** The last native ad loaded, which the screens show when they open. */
    var nativeAd: NativeAd? = null

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network at all, as well as when the active one is not
        // connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Loads an interstitial and keeps it in interstitialAd. */
    fun loadInterstitialAd(activity: Activity, adUnitId: String) {
        // A showCount of 0 with an empty onDone only loads and keeps the ad.
        loadInterstitialAd(activity, adUnitId, 0) {}
    }

    /**
     * With showCount above 0 the kept interstitial is shown, or one is loaded and shown when it
     * arrives; with 0 it is only loaded and kept. onDone runs when the ad is closed, or at once
     * when none is shown.
     */
    fun loadInterstitialAd(activity: Activity, adUnitId: String, showCount: Int, onDone: () -> Unit) {
        // A kept ad is served before any new request is made.
        val kept = interstitialAd
        if (kept != null) {
            if (showCount > 0) showInterstitial(activity, kept, onDone) else onDone()
            return
        }
        // isAdLoad set with nothing kept means a request is in flight. This call is not queued
        // behind it: onDone runs at once and nothing is shown, even with showCount above 0.
        if (isAdLoad) {
            // A load is already under way.
            onDone()
            return
        }
        // Set before the request, so a second call made during the load takes the branch above.
        isAdLoad = true
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The ad is kept first. With showCount 0 it stays kept, with isAdLoad still true,
                // until a later call shows it.
                interstitialAd = ad
                if (showCount > 0) showInterstitial(activity, ad, onDone) else onDone()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.w(TAG, "Interstitial not loaded: ${error.message}")
                // Cleared only on failure, so the next call makes a fresh request.
                isAdLoad = false
                onDone()
            }
        })
    }

    private fun showInterstitial(activity: Activity, ad: InterstitialAd, onDone: () -> Unit) {
        // A finishing activity shows nothing and the ad stays in interstitialAd for the next call.
        if (activity.isFinishing) {
            onDone()
            return
        }
        // Both are cleared before show, because an interstitial is shown once; the next call loads
        // a new one.
        interstitialAd = null
        isAdLoad = false
        // Set before show, so dismissal and a failure to show both hand control back through
        // onDone.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onDone()
            }
        }
        ad.show(activity)
    }

    /** Loads a native ad; a loaded one is kept in nativeAd and handed to listener.onAdLoaded. */
    fun loadNativeAd(context: Context, adUnitId: String, listener: AdEventListener) {
        // Every call makes a new request, and each loaded ad replaces the one in nativeAd.
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                nativeAd = ad
                listener.onAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    listener.onLoadError(error.message)
                }

                override fun onAdClosed() {
                    listener.onAdClosed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Loads a banner into container; listener.onAdLoaded gets the AdView. */
    fun loadAdaptiveBanner(context: Context, container: FrameLayout, adUnitId: String, listener: AdEventListener) {
        val adView = AdView(context)
        adView.setAdUnitId(adUnitId)
        // The anchored adaptive size for the container's width, the screen's before layout.
        val metrics = context.resources.displayMetrics
        // Before layout the container width is 0, so the screen width is used instead. For
        // example, 1080 px at density 2.75 gives a 392 dp banner.
        val width = if (container.width > 0) container.width else metrics.widthPixels
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (width / metrics.density).toInt()))
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                listener.onAdLoaded(adView)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed banner is taken out, which leaves the container empty.
                container.removeView(adView)
                listener.onLoadError(error.message)
            }

            override fun onAdClosed() {
                listener.onAdClosed()
            }
        })
        // Earlier banners are removed first, so the container holds only this AdView.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows nativeAd in frameLayout: the big layout when isBig, else the small one (the callers'
     * isSmall adds no other size). A null ad leaves frameLayout as it is.
     */
    fun populateUnifiedNativeAdView(
        context: Context, frameLayout: FrameLayout, nativeAd: NativeAd?, isBig: Boolean,
        @Suppress("UNUSED_PARAMETER") isSmall: Boolean
    ) = populate(context, frameLayout, nativeAd, isBig) { inflater, ad ->
        val b = LayoutSmallNativeAdMobOriginalBinding.inflate(inflater, frameLayout, false)
        // The small layout differs between the two public functions; the big layout and the
        // binding are shared through populate.
        bindNativeAd(b.root, ad, b.adTitle, b.adDescription, b.callToAction, b.adIcon, b.adAdvertiser)
    }

    /** As populateUnifiedNativeAdView, with the second small layout. */
    fun populateUnifiedNativeAdView1(
        context: Context, frameLayout: FrameLayout, nativeAd: NativeAd?, isBig: Boolean,
        @Suppress("UNUSED_PARAMETER") isSmall: Boolean
    ) = populate(context, frameLayout, nativeAd, isBig) { inflater, ad ->
        val b = LayoutSmallNativeAdMobOriginal1Binding.inflate(inflater, frameLayout, false)
        bindNativeAd(b.root, ad, b.adTitle, b.adDescription, b.callToAction, b.adIcon, b.adAdvertiser)
    }

    private fun populate(
        context: Context, frameLayout: FrameLayout, nativeAd: NativeAd?, isBig: Boolean,
        smallLayout: (LayoutInflater, NativeAd) -> NativeAdView
    ) {
        // Returns before anything is inflated, so the container keeps its current content and
        // visibility.
        if (nativeAd == null) return
        val inflater = LayoutInflater.from(context)
        val adView = if (isBig) {
            val b = LayoutBigNativeAdMobBinding.inflate(inflater, frameLayout, false)
            bindNativeAd(b.root, nativeAd, b.adTitle, b.adDescription, b.callToAction, b.adIcon, b.adAdvertiser)
        } else {
            smallLayout(inflater, nativeAd)
        }
        // The old content is replaced, and the container is made visible even if a caller had
        // hidden it.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
    }

    private fun bindNativeAd(
        adView: NativeAdView, ad: NativeAd, headline: TextView, body: TextView,
        callToAction: TextView, icon: ImageView, advertiser: TextView
    ): NativeAdView {
        showText(headline, ad.headline)
        showText(body, ad.body)
        showText(callToAction, ad.callToAction)
        showText(advertiser, ad.advertiser)
        val drawable = ad.icon?.drawable
        icon.setImageDrawable(drawable)
        // An ad without an icon image hides the icon view.
        icon.visibility = if (drawable == null) View.GONE else View.VISIBLE
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(callToAction)
        adView.setIconView(icon)
        // Called after the asset views are registered, so the ad binds to those views.
        adView.setNativeAd(ad)
        return adView
    }

    private fun showText(view: TextView, text: String?) {
        view.text = text
        // A null or empty text hides its view rather than leaving a blank gap.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val TAG = "AdmobAdManager"

        @Volatile
        private var instance: AdmobAdManager? = null

        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): AdmobAdManager =
            instance ?: synchronized(this) {
                instance ?: AdmobAdManager().also { instance = it }
            }
    }
}
