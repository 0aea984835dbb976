/*
 * Sets up process-wide services at startup: ads consent, Firebase, WebView or ads depending on OS
 * version, app-open ads, push messaging and analytics.
 */
package com.smart.settingscenter

import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import com.smart.settingscenter.adsproviders.AppOpenManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class MyApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Stored in the top-level variable so other code can reach the same consent manager.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        FirebaseApp.initializeApp(this)

        @Suppress("DEPRECATION")
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) run {
            val processName = getProcessName()
            // Secondary processes get their own WebView data directory, because WebView does not
            // allow processes to share one directory.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        } else {
            MobileAds.initialize(this) {}
        }
        // Skipped when getInstance returns null; the ad unit id is read from string resources.
        AppOpenManager.getInstance()?.init(this, resources.getString(R.string.app_open), null)

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(resources.getString(R.string.onesignal_id))

        val builder = YandexMetricaConfig.newConfigBuilder(resources.getString(R.string.app_metrica_key))
        builder.withLogs()
        builder.withCrashReporting(true)
        builder.withAppVersion("1.4")
        // Activation has to happen before activity auto-tracking is enabled on the next line.
        YandexMetrica.activate(this, builder.build())
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
