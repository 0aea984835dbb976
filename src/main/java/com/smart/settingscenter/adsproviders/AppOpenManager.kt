/*
 * Keeps one cached app open ad and shows it when the process comes back to the foreground. The
 * activity callbacks track the current activity and request a new ad on every pause. The
 * process-level ON_START handler then posts an attempt to show that cached ad. The companion flags
 * isShowingAd and IS_SPLASH decide whether a show may happen, and the screen receiver holds
 * isShowingAd true from screen-off until shortly after unlock. init must run before any fetch,
 * because loading dereferences the stored Application with !!.
 */
package com.smart.settingscenter.adsproviders

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.smart.settingscenter.SHOW_OPEN_ADS
import java.util.Date

/** Singleton that loads and shows app open ads when activities change states.  */
class AppOpenManager private constructor() : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    private var loadTime: Long = 0
    /**
     * Fallback unit ID that fetchAd uses when it is given a blank ID; init sets it.
     */
    var AD_UNIT_ID: String = ""
    /**
     * init leaves this unchanged when it is passed null, so it keeps its empty default.
     */
    var AD_UNIT_ID_ADX: String = ""
    private var myApplication: Application? = null

   companion object {
       private val TAG: String = "AppOpenManager"
        private var isAppInForeground = true
        @JvmField
        var isShowingAd = false
        /**
         * While this is true, showAdIfAvailable does nothing.
         */
        var IS_SPLASH = false
        var isForegroundServiceRunning = false
        
        @Volatile
       private var INSTANCE: AppOpenManager? = null
        
        /**
         * Synchronizing the null check together with the creation means concurrent first calls all
         * get the same instance.
         */
        @Synchronized
         fun getInstance(): AppOpenManager {
            if (INSTANCE == null) {
                INSTANCE = AppOpenManager()
            }
            return INSTANCE!!
        }

        /**
         * Treats null, empty, whitespace-only and the literal text "null" as empty. For example, "
         * null " trims to "null" and returns true. The trim predicate also strips control
         * characters below a space.
         */
        fun isEmptyVal(strVal: String?): Boolean {
            return if (strVal == null || strVal == "") {
                true
            } else {
                strVal.trim { it <= ' ' } == "null" || strVal.trim { it <= ' ' }.isEmpty()
            }
        }
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Show the ad (if available) when the app moves to foreground.
        if (SHOW_OPEN_ADS){
            // The post defers the check until the current main-thread dispatch has finished, and
            // currentActivity is read only when the posted block runs.
            Handler().post {
                if (currentActivity != null) {
                    showAdIfAvailable()
                }
            }
        }
    }

    /**
     * Initialize the app open ads class.
     */
    fun init(myApplication: Application, strAdId: String, strAdADXId: String?) {
        // The Application is stored because AppOpenAd.load needs it as the Context.
        this.myApplication = myApplication
        AD_UNIT_ID = strAdId
        if (strAdADXId != null) {
            AD_UNIT_ID_ADX = strAdADXId
        }

        // These activity callbacks keep currentActivity up to date and drive fetchAd on each
        // pause.
        myApplication.registerActivityLifecycleCallbacks(this)
        // Monitor app open states
        ProcessLifecycleOwner.get().lifecycle.addObserver(this) // Monitor app open states


        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)

        // Registered on the Application context, so the receiver lives as long as the process.
        val receiver = PhoneUnlockedReceiver()
        myApplication.registerReceiver(receiver, intentFilter)
    }

    fun fetchAd(strAdsID: String?, isFromSplash: Boolean) {
        // Have unused ad, no need to fetch another.
        var strAdsID = strAdsID
        // Returning early keeps at most one ad cached. The cache is cleared only on dismiss or on
        // a failed show.
        if (isAdAvailable()) {
            return
        }
        // fetchAd(null, false) from onActivityPaused lands here, so pauses always load AD_UNIT_ID.
        if (isEmptyVal(strAdsID)) {
            strAdsID = AD_UNIT_ID
        }
      
        // Each fetch replaces the stored callback. The loaded ad goes into appOpenAd, where
        // isAdAvailable and showAdIfAvailable find it.
        this.loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }
        }


    

        // A splash load proceeds even with no tracked activity. Any other load needs
        // currentActivity to be set.
        if (isFromSplash) {
            AppOpenAd.load(myApplication!!, strAdsID!!, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!,)
        } else if (currentActivity != null) {
            AppOpenAd.load(myApplication!!, strAdsID!!, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!,)
        }
    }

    /**
     * Builds a fresh default request on every access.
     */
    private val adRequest: AdRequest
        get() {
          

            return AdRequest.Builder().build()
        }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Show the ad if one isn't already showing.
     */
    fun showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && !IS_SPLASH) {
            if (isAdAvailable()) {
                // The showed event raises isShowingAd, and a dismiss lowers it again, so repeated
                // foreground events cannot stack a second ad.
                val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // A cached ad that cannot show is dropped, so the next pause fetches anew.
                        appOpenAd = null
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
                // The callback is attached before show so that the first full-screen event already
                // updates the flags.
                appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
                // The !! relies on the caller: onStart posts this only when currentActivity is
                // non-null.
                appOpenAd!!.show(currentActivity!!)
            } 
        }
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * Both started and resumed record the activity, so it is usually set before the posted
     * foreground check runs.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e(TAG, "ON_ACTIVITY >>> RESUMED: ====> ACTIVITY >>> $activity")
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

        // Every pause requests an ad. This is a no-op while one is cached.
        fetchAd(null, false)
    }

    val isAppInForeground: Boolean
        get() = Companion.isAppInForeground

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // With no current activity, the foreground handler skips showing, since show needs a
        // non-null activity. An activity finishing after the next one resumed keeps that one.
        if (currentActivity === activity) currentActivity = null
    }

    inner class PhoneUnlockedReceiver : BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent)
        {
            if (intent.action == Intent.ACTION_USER_PRESENT)
            {
                // The delay uses the main looper, so the flag is written on the UI thread 500 ms
                // after unlock.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    isShowingAd = false
                }, 500)
                Log.d("APPPOPEN MANAGER","Phone unlocked")
            }
            else if (intent.action == Intent.ACTION_SCREEN_OFF)
            {
                // Setting the flag here makes showAdIfAvailable skip any show while the screen is
                // off and until the unlock delay clears it.
                isShowingAd = true
                Log.d("APPPOPEN MANAGER","Phone locked")
            }
        }
    }


}
