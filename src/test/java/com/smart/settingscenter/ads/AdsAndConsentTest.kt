/*
 * Robolectric tests of the ad and consent code, run through real screens and the app's singletons.
 * Each test builds activities from the manifest and runs the main looper. It then reads views,
 * stored preferences and started intents to see what the ad managers did. State that outlives a
 * test is set by the tests themselves: the AdmobAdManager fields are cleared before each test, and
 * SHOW_OPEN_ADS is raised and lowered inside the one test that needs it.
 */
package com.smart.settingscenter.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.FirebaseApp
import com.smart.settingscenter.MyApp
import com.smart.settingscenter.R
import com.smart.settingscenter.SHOW_OPEN_ADS
import com.smart.settingscenter.activity.NightShiftActivity
import com.smart.settingscenter.activity.PrivacyPolicyActivity
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.AppOpenManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.googleMobileAdsConsentManager
import com.smart.settingscenter.howtouse.HowToUseActivity
import com.smart.settingscenter.language.LanguageActivity
import com.smart.settingscenter.language.getSharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 15: the app's start-up calls, the ad cards, the consent calls and the app-open flow. */
@RunWith(RobolectricTestRunner::class)
class AdsAndConsentTest {
    /**
     * Typed as MyApp, so creating the test class fails at once if the manifest names another
     * application class.
     */
    private val app: MyApp = ApplicationProvider.getApplicationContext()
    private val ads = AdmobAdManager.getInstance(app)

    @Before
    fun clearKeptAds() {
        // The managers are singletons, which outlive one test in the same sandbox.
        ads.nativeAd = null
        ads.interstitialAd = null
        // Reset together with the ads, so no test inherits a loaded state from an earlier one.
        ads.isAdLoad = false
    }

    /**
     * Runs only the tasks already due and leaves the clock where it is, so delayed posts stay
     * queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Overrides just the text getters the ad layouts read. Advertiser and icon return null, so the
     * layouts are filled with those parts absent.
     */
    private fun testAd(headline: String, callToAction: String) = object : NativeAd() {
        override fun getHeadline() = headline
        override fun getBody() = "Body"
        override fun getCallToAction() = callToAction
        override fun getAdvertiser(): String? = null
        override fun getIcon(): Image? = null
    }

    /**
     * The first check needs the top-level googleMobileAdsConsentManager to be the very object the
     * singleton getter returns.
     */
    @Test
    fun appStartRunsItsStartUpCalls() {
        // Robolectric created MyApp from the manifest; its onCreate ran every call without throwing.
        assertSame(GoogleMobileAdsConsentManager.getInstance(app), googleMobileAdsConsentManager)
        // FirebaseApp.getInstance throws when no default app was initialized, so passing this
        // check shows start-up set Firebase up.
        assertNotNull(FirebaseApp.getInstance())
        assertEquals(app.getString(R.string.app_open), AppOpenManager.getInstance().AD_UNIT_ID)
    }

    @Test
    fun adCardEndsHiddenAfterAFailedLoad() {
        // No ad is supplied, so the screen's own load runs in the sandbox and fails; idle lets the
        // failure handling hide the card.
        val activity = Robolectric.buildActivity(NightShiftActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, activity.binding.cardView.visibility)
    }

    @Test
    fun adAreaHiddenOffline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device read as offline. A kept ad is supplied anyway, so
        // the checks show that being offline wins over it.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ads.nativeAd = testAd("Kept", "Open")
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.binding.llAds.visibility)
        assertEquals(0, activity.binding.adContainer.childCount)
    }

    @Test
    fun suppliedNativeAdIsShownInEachScreensLayout() {
        ads.nativeAd = testAd("Test headline", "Install now")

        // LanguageActivity asks for the big layout, with its media view.
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idle()
        val big = language.binding.adContainer.getChildAt(0) as NativeAdView
        assertEquals(View.VISIBLE, language.binding.adContainer.visibility)
        assertEquals("Test headline", big.findViewById<TextView>(R.id.adTitle).text.toString())
        assertEquals("Install now", big.findViewById<TextView>(R.id.callToAction).text.toString())
        // The big layout carries a media view and the small one has none, which tells the two
        // apart.
        assertNotNull(big.findViewById(R.id.mediaView))

        // HowToUseActivity goes through populateUnifiedNativeAdView1 and a small layout.
        val howTo = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        idle()
        val small = howTo.binding.frameView.getChildAt(0) as NativeAdView
        assertEquals(View.VISIBLE, howTo.binding.cardView.visibility)
        assertEquals(View.GONE, howTo.binding.shimmerLay.shimmerLayoutSmallNative.visibility)
        assertEquals("Test headline", small.findViewById<TextView>(R.id.adTitle).text.toString())
        assertEquals("Install now", small.findViewById<TextView>(R.id.callToAction).text.toString())
        assertNull(small.findViewById(R.id.mediaView))
    }

    @Test
    fun consentCallsReachTheirCallbacks() {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // "Agree & Continue" gathers consent; its callback stores the agreement and moves on.
        activity.binding.getStartedButton.performClick()
        // Idling lets any posted part of the consent callback finish before the flags and the
        // started intent are read.
        idle()
        assertTrue(app.getSharedPref().privPolicyAccepted)
        assertTrue(app.getSharedPref().agreements_check)
        assertEquals(
            HowToUseActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className
        )

        val manager = googleMobileAdsConsentManager!!
        var update = ""
        manager.CheckRequestConsentInfoUpdate(activity, object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
            override fun onSuccess() { update = "success" }
            override fun onFailed() { update = "failed" }
        })
        // This is checked straight after the call with no idle, so onSuccess has to arrive inside
        // CheckRequestConsentInfoUpdate itself.
        assertEquals("success", update)
        var dismissed = false
        manager.showPrivacyOptionsForm(activity) { dismissed = true }
        // Likewise, the dismiss lambda has to run within showPrivacyOptionsForm.
        assertTrue(dismissed)
    }

    @Test
    fun appOpenFlowOnForegroundShowsNothingWithoutAnAdAndDropsAnAdThatFailsToShow() {
        // Registers the androidx initializer under its usual authority, so ProcessLifecycleOwner
        // follows the activities and reports the app going to the background and back.
        Robolectric.setupContentProvider(
            ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process"
        )
        val controller = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup()
        SHOW_OPEN_ADS = true
        // To the background (the pause asks for an ad, which fails) and back to the foreground.
        controller.pause().stop()
        // ProcessLifecycleOwner reports a stop only after a short delay, so the clock is moved two
        // seconds for the background to register.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(AppOpenManager.getInstance().isAdAvailable())
        assertFalse(AppOpenManager.isShowingAd)
        // No ad had loaded, so returning to the foreground must not start any ad activity.
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        // An ad the test supplies that fails to show is dropped, not tried again on each return.
        var shows = 0
        val failing = object : AppOpenAd() {
            // show reads back the full-screen callback, so the manager has to set it on the ad
            // before calling show. Reporting the failure through it is what drops the ad in the
            // checks below.
            override fun show(activity: Activity) {
                shows++
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError("expired"))
            }
        }
        // appOpenAd is private, so reflection puts the failing ad in place as if it had loaded.
        AppOpenManager::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
            .set(AppOpenManager.getInstance(), failing)
        repeat(2) { AppOpenManager.getInstance().showAdIfAvailable() }
        // The first call shows and fails, which clears the ad; the second finds no ad, so show
        // runs once.
        assertEquals(1, shows)
        assertFalse(AppOpenManager.getInstance().isAdAvailable())
        SHOW_OPEN_ADS = false
    }
}
