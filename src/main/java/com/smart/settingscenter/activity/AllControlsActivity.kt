/*
 * Edits which controls are enabled and in what order. A worker thread splits every loadable icon
 * into an enabled list, kept in saved order, and a disabled list, then signals a main-thread
 * Handler that builds the two RecyclerViews. Taps move an item between the lists, and drags
 * reorder the enabled one. Each change is saved through MyShare.putArrControl and followed by a
 * start of ServiceControl. Each adapter holds the same list objects the activity edits, so both
 * sides always see the same contents. The screen also shows a native ad and, when the shared
 * counter equals 4, requests an interstitial.
 */
package com.smart.settingscenter.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.settingscenter.BaseActivity
import com.smart.settingscenter.R
import com.smart.settingscenter.adcount
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.databinding.ActivityAllControlsBinding
import com.smart.settingscenter.dialog.DialogLoad
import com.smart.settingscenter.googleMobileAdsConsentManager
import com.smart.settingscenter.item.ItemControl
import com.smart.settingscenter.item.ItemIcon
import com.smart.settingscenter.language.fullScreenCall
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.isStatusBarTextColorWhite
import com.smart.settingscenter.language.setLocale
import com.smart.settingscenter.service.ServiceControl
import com.smart.settingscenter.util.LoadApps
import com.smart.settingscenter.util.MyShare

class AllControlsActivity : BaseActivity(), AdapterIncludeApp.AppClickResult,
    AdapterNotIncludeApp.AppClickResult {

    /**
     * Created on the main looper before loadAllIcon starts the worker, because the worker calls
     * handler!! when it finishes.
     */
    private var handler: Handler? = null
    lateinit var binding: ActivityAllControlsBinding
    private var dialogLoad: DialogLoad? = null

    /**
     * Assigned on the worker thread in loadAppLists and read on the main thread only after the
     * handler message arrives. These same objects are handed to the adapters.
     */
    lateinit var arrEna: ArrayList<ItemIcon>
    lateinit var arrDis: ArrayList<ItemIcon>

    lateinit var adapterApp: AdapterIncludeApp
    lateinit var adapterAppN: AdapterNotIncludeApp
    /**
     * With no network the ad card is hidden. Otherwise a native ad already cached in
     * AdmobAdManager is shown; if there is none, consent info is checked first and a new ad is
     * loaded only on success.
     */
    fun loadNativeAD() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            if (AdmobAdManager.getInstance(this).nativeAd != null) {
                binding.shimmerLay.root.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
                AdmobAdManager.getInstance(this).populateUnifiedNativeAdView(
                    this,
                    binding.frameView,
                    AdmobAdManager.getInstance(this).nativeAd,
                    false,
                    true
                )
            } else {
                try {
                    // If the consent manager is null, the !! throws. The catch below handles that
                    // and falls back to the cached ad or a fresh load.
                    googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(
                        this,
                        object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
                            override fun onSuccess() {
                                loadNewNativeAd()
                            }

                            override fun onFailed() {
                                binding.cardView.visibility = View.GONE
                            }
                        })
                } catch (e: Exception) {
                    Log.e("CATCHH", e.message.toString())
                    if (AdmobAdManager.getInstance(this).nativeAd != null) {
                        binding.shimmerLay.root.visibility = View.GONE
                        binding.cardView.visibility = View.VISIBLE
                        AdmobAdManager.getInstance(this).populateUnifiedNativeAdView(
                            this,
                            binding.frameView,
                            AdmobAdManager.getInstance(this).nativeAd,
                            false,
                            true
                        )
                    } else {
                        // Keeps the shimmer placeholder visible while the fresh ad request runs.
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

    /**
     * Requests a native ad with native_id. A non-null result replaces the shimmer with the
     * populated ad view, while a null result or a load error hides the card.
     */
    fun loadNewNativeAd() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            AdmobAdManager.getInstance(this)
                .loadNativeAd(
                    this,
                    getString(R.string.native_id),
                    object : AdEventListener {
                        override fun onAdLoaded(adObject: Any?) {
                            if (adObject != null) {
                                binding.shimmerLay.root.visibility = View.GONE
                                binding.cardView.visibility = View.VISIBLE
                                AdmobAdManager.getInstance(this@AllControlsActivity)
                                    .populateUnifiedNativeAdView(
                                        this@AllControlsActivity, binding.frameView,
                                        adObject as NativeAd,
                                        false,
                                        true
                                    )
                            } else {
                                binding.cardView.visibility = View.GONE
                            }
                        }

                        override fun onAdClosed() {}
                        override fun onLoadError(errorCode: String) {
                            binding.cardView.visibility = View.GONE
                        }
                    })
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced on every API level except 27 (O_MR1).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The locale is applied before super.onCreate and the layout inflation, so resources load
        // in the saved language.
        setLocale(this, getSharedPref(this).languageCode)
        fullScreenCall(this)
        isStatusBarTextColorWhite(this, false)
        super.onCreate(savedInstanceState)
        binding = ActivityAllControlsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the shared counter equals 4, it is reset to 0 and an interstitial load is
        // requested. At any other value, no interstitial is requested here.
        if (adcount == 4) {
            adcount = 0
            AdmobAdManager.getInstance(this)
                .loadInterstitialAd(
                    this,
                    resources.getString(R.string.interstitial_id),
                    1
                ) { }
        }
        // Shows the lists once the background loading has finished
        handler =
            Handler(Looper.getMainLooper()) {
                // The dialog is cancelled only if it still exists and is showing.
                if (dialogLoad != null && dialogLoad!!.isShowing) {
                    dialogLoad!!.cancel()
                }
                binding.txtcontrol.visibility = View.VISIBLE
                binding.txtapp.visibility = View.VISIBLE
                binding.rvAddInclude.visibility = View.VISIBLE
                binding.rvInclude.visibility = View.VISIBLE
                // addRv runs here rather than in onCreate because it reads arrEna and arrDis,
                // which are assigned only when the worker has finished.
                addRv()
                // Returning true marks the message as handled. The message's what value is never
                // read.
                true
            }
        // Must follow the handler assignment above, since the thread it starts posts to that
        // handler.
        loadAllIcon()
        loadNativeAD()
        binding.imgBack.setOnClickListener {

            finish()

        }
    }

    private fun loadAllIcon() {
        dialogLoad = DialogLoad(this)
        dialogLoad!!.show()
        // Icon loading runs off the main thread while the dialog is showing. The thread's only
        // link back to the UI is handler.sendEmptyMessage.
        Thread { loadAppLists() }.start()
    }

    private fun addRv() {
        adapterApp = AdapterIncludeApp(arrEna, this)


        binding.rvInclude.adapter = adapterApp

        binding.rvInclude.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The enabled list gets ItemTouchHelper touch handling through its own callback, built
        // from adapterApp and the RecyclerView.
        ItemTouchHelper(ISimpleItemTouchHelperCallback(adapterApp, binding.rvInclude))
            .attachToRecyclerView(binding.rvInclude)

        adapterAppN = AdapterNotIncludeApp(arrDis, this)
        binding.rvAddInclude.adapter = adapterAppN
        binding.rvAddInclude.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        ItemTouchHelper(NSimpleItemTouchHelperCallback(adapterAppN, binding.rvAddInclude))
            .attachToRecyclerView(binding.rvAddInclude)
    }

    // Moves the saved controls from the available icons to the enabled list, in saved order
    fun loadAppLists() {
        // Each saved control takes the first matching icon out of arrDis and appends it to arrEna,
        // so arrEna follows the saved order. A control with a null pkg matches on type alone. A
        // control with a pkg must match both pkg and className; for example, a saved control with
        // pkg P and class C skips an icon with pkg P and class D.
        arrEna = ArrayList()
        val arrControl: ArrayList<ItemControl>? = MyShare.getArrControl(this)
        arrDis = LoadApps.getAllIcon(this)
        if (arrControl != null) {
            for (control in arrControl) {
                for (icon in arrDis) {
                    if ((control.pkg == null && control.type == icon.type) || ((control.pkg != null) && control.className != null && icon.pkg != null && control.pkg == icon.pkg && control.className == icon.className)) {
                        arrEna.add(icon)
                        // The loop breaks right after this removal, so the for-each iterator over
                        // arrDis never advances past the change.
                        arrDis.remove(icon)
                        break
                    }
                }
            }
        }
        // A missing saved list leaves arrEna empty and arrDis holding every icon, but the message
        // is still sent so the lists appear.
        handler!!.sendEmptyMessage(1)
    }

    /**
     * Moves the tapped enabled item to the top of the disabled list and saves. A stale or -1
     * position throws at the index read, before any list changes, and the exception is swallowed.
     */
    override fun onItemClickI(position: Int) {
        try {
            val icon = arrEna[position]
            arrEna.remove(icon)
            adapterApp.notifyItemRemoved(position)
            arrDis.add(0, icon)
            adapterAppN.notifyItemInserted(0)
            updateSetting()
        } catch (ignored: Exception) {
        }
    }

    override fun onMoveI() {
        updateSetting()
    }

    override fun onItemClick(position: Int) {
        // At most 12 controls can be enabled. The check comes before the position check, so a full
        // list also skips the save.
        if (arrEna.size >= 12) {
            Toast.makeText(this, R.string.full, Toast.LENGTH_SHORT).show()
            return
        }
        // NO_POSITION (-1) skips the move, but the setting is still saved below.
        if (position != -1) {
            val icon = arrDis[position]
            arrDis.remove(icon)
            adapterAppN.notifyItemRemoved(position)
            arrEna.add(icon)
            // The icon was appended, so its new index is size - 1 after the add. For example, with
            // 3 enabled items it lands at index 3.
            adapterApp.notifyItemInserted(arrEna.size - 1)
        }
        updateSetting()
    }

    override fun onMove() {
        updateSetting()
    }

    /**
     * Rebuilds the saved list from arrEna in its current order, so a drag reorder is stored
     * exactly as shown. It then starts ServiceControl with extra value 14 through makeIntent.
     */
    private fun updateSetting() {
        val arrItemControl = ArrayList<ItemControl>()
        for (icon in arrEna) {
            arrItemControl.add(
                ItemControl(
                    icon.type,
                    icon.pkg,
                    icon.className
                )
            )
        }
        MyShare.putArrControl(this, arrItemControl)
        startService(makeIntent(14))
    }

    /**
     * Builds an explicit intent for ServiceControl, carrying the given value under the
     * data_id_notification key.
     */
    fun makeIntent(data: Int): Intent {
        val intent = Intent(this, ServiceControl::class.java)
        intent.putExtra("data_id_notification", data)
        return intent
    }

}
