/*
 * Screen that lets the user turn a night shift filter on by hand or by schedule, pick its start
 * and end times and set its strength, storing every choice through MyShare. Each change path (the
 * two switches, the time dialog and the seekbar) writes preferences first and then calls
 * nightShiftSettingResult.onChange. onCreate wires that callback to send an intent with code 13 to
 * ServiceControl. The manual and scheduled switches are kept exclusive: turning either one writes
 * the other off. A native ad is shown in a card, taken from AdmobAdManager's cached ad when it has
 * one or loaded fresh otherwise.
 */
package com.smart.settingscenter.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smart.settingscenter.BaseActivity
import com.smart.settingscenter.R
import com.smart.settingscenter.adcount
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.custom.SeekbarNightShift
import com.smart.settingscenter.custom.ViewNightShiftSetting
import com.smart.settingscenter.databinding.ActivityNightShiftBinding
import com.smart.settingscenter.googleMobileAdsConsentManager
import com.smart.settingscenter.language.fullScreenCall
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.isStatusBarTextColorWhite
import com.smart.settingscenter.language.setLocale
import com.smart.settingscenter.service.ServiceControl
import com.smart.settingscenter.util.MyShare
import com.smart.settingscenter.util.OtherUtils
import java.util.Calendar

/**
 * Implements View.OnClickListener only for the two time rows, llFrom and llTo; onClick tells them
 * apart by reference.
 */
class NightShiftActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityNightShiftBinding

    /**
     * Callback fired after each settings change. It stays null until onCreate assigns it, which is
     * why most call sites check it first.
     */
    private var nightShiftSettingResult: ViewNightShiftSetting.NightShiftSettingResult? = null


    /**
     * Shows a native ad in cardView, and hides the card when there is no network. A cached
     * nativeAd is shown at once. Otherwise consent info is refreshed: on success a new ad is
     * requested, and on failure the card is hidden.
     */
    fun loadNativeAD() {

        if (AdmobAdManager.getInstance(this@NightShiftActivity).isNetworkAvailable(this)) {
            if (AdmobAdManager.getInstance(this@NightShiftActivity).nativeAd != null) {
                binding.shimmerLay.root.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
                AdmobAdManager.getInstance(this@NightShiftActivity).populateUnifiedNativeAdView(this@NightShiftActivity, binding.frameView, AdmobAdManager.getInstance(this@NightShiftActivity).nativeAd, false, true)
            } else {
                // The !! throws NullPointerException when the shared consent manager is null. The
                // catch below then shows the cached ad if there is one, or else shows the shimmer
                // placeholder and loads directly without the consent step.
                try {

                    googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(this, object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
                        override fun onSuccess() {
                            loadNewNativeAd()
                        }

                        override fun onFailed() {
                            binding.cardView.visibility = View.GONE
                        }

                    })

                } catch (e: Exception) {
                    Log.e("CATCHH", e.message.toString())
                    if (AdmobAdManager.getInstance(this@NightShiftActivity).nativeAd != null) {
                        binding.shimmerLay.root.visibility = View.GONE
                        binding.cardView.visibility = View.VISIBLE
                        AdmobAdManager.getInstance(this@NightShiftActivity).populateUnifiedNativeAdView(this@NightShiftActivity, binding.frameView, AdmobAdManager.getInstance(this@NightShiftActivity).nativeAd, false, true)
                    } else {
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
     * Requests a fresh ad with the native_id unit. When it loads, the shimmer hides and the card
     * shows the ad; a load error, a null ad or no network all hide the card.
     */
    fun loadNewNativeAd() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            AdmobAdManager.getInstance(this).loadNativeAd(this, getString(R.string.native_id), object : AdEventListener {
                override fun onLoadError(errorCode: String?) {
                    binding.cardView.visibility = View.GONE

                }

                override fun onAdLoaded(adObject: Any?) {
                    if (adObject != null) {
                        binding.shimmerLay.root.visibility = View.GONE
                        binding.cardView.visibility = View.VISIBLE
                        AdmobAdManager.getInstance(this@NightShiftActivity).populateUnifiedNativeAdView(this@NightShiftActivity, binding.frameView, adObject as NativeAd, false, true)
                    } else {
                        binding.cardView.visibility = View.GONE
                    }
                }

                override fun onAdClosed() {

                }

            })
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is locked on every API level except 27 (O_MR1).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            this@NightShiftActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Locale, full-screen and status-bar text settings run before super.onCreate and before
        // the binding is inflated, so the views are created after they are applied.
        setLocale(this, this.getSharedPref().languageCode)
        fullScreenCall(this)
        isStatusBarTextColorWhite(this, false)
        super.onCreate(savedInstanceState)

        binding = ActivityNightShiftBinding.inflate(layoutInflater)
        setContentView(binding.root)



        updateNightShift()

        loadNativeAD()
        // adcount is a shared counter. Only when it equals exactly 4 is it reset to 0 and an
        // interstitial loaded; any other value loads nothing here.
        if (adcount == 4) {
            adcount = 0
            AdmobAdManager.getInstance(this).loadInterstitialAd(this, resources.getString(R.string.interstitial_id), 1) {}
        }
        // Each switch row is wired to its handler and then set from its stored flag;
        // updateNightShift has already set the same values above.
        binding.schedule.setStatusResult { status -> onScheduleStatusChanged(status) }
        binding.schedule.setStatus(MyShare.getScheduled(this))
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.manually.setStatusResult { status -> onManualStatusChanged(status) }
        binding.manually.setStatus(MyShare.getEnaNightShift(this))
        // nightShiftSettingResult is assigned only here, after the switches are wired, which is
        // why the switch handlers null-check it. Every later onChange ends in
        // sendNightShiftIntent.
        setNightShiftSettingResult(ViewNightShiftSetting.NightShiftSettingResult { sendNightShiftIntent() })
        binding.llFrom.setOnClickListener(this)
        // Start and end times are stored as epoch millis and only hour and minute are shown. For
        // example, hour 21 and minute 5 are each passed through OtherUtils.setNum and joined with
        // ':'.
        val from = Calendar.getInstance()
        from.setTimeInMillis(MyShare.getTimeFrom(this))
        binding.txtFrom.setText(OtherUtils.setNum(from[Calendar.HOUR_OF_DAY]) + ":" + OtherUtils.setNum(from[Calendar.MINUTE]))
        binding.llTo.setOnClickListener(this)
        val to = Calendar.getInstance()
        to.setTimeInMillis(MyShare.getTimeTo(this))
        binding.txtTo.setText(OtherUtils.setNum(to[Calendar.HOUR_OF_DAY]) + ":" + OtherUtils.setNum(to[Calendar.MINUTE]))
        val seekbarNightShift = SeekbarNightShift(this)
        seekbarNightShift.setNightShiftResult { progress -> onSeekbarChanged(progress) }
        binding.seekbarNightShift.addView(seekbarNightShift)
        // The seekbar runs 20 below the stored alpha: a saved alpha of 120 shows as progress 100.
        // onSeekbarChanged adds the 20 back, so progress 0 still stores alpha 20.
        val alpha = Color.alpha(MyShare.getColorNightShift(this))
        seekbarNightShift.setProgress(alpha - 20)
    }

    fun sentDataToService(intent: Intent?) {
        this@NightShiftActivity.startService(intent)
    }

    /**
     * Builds the ServiceControl intent; the int travels under the data_id_notification extra.
     */
    fun makeIntent(data: Int): Intent {
        val intent = Intent(this@NightShiftActivity, ServiceControl::class.java)
        intent.putExtra("data_id_notification", data)
        return intent
    }

    /**
     * Sends code 13 to ServiceControl; this is where every onChange call ends up.
     */
    fun sendNightShiftIntent() {
        sentDataToService(makeIntent(13))
    }

    /**
     * Keeps the stored red, green and blue and replaces only the alpha with progress + 20, so
     * progress 50 gives alpha 70. The !! relies on nightShiftSettingResult being set, which
     * onCreate does before the seekbar is created.
     */
    fun onSeekbarChanged(i: Int) {
        val colorNightShift = MyShare.getColorNightShift(this)
        MyShare.putColorNightShift(this@NightShiftActivity, Color.argb(i + 20, Color.red(colorNightShift), Color.green(colorNightShift), Color.blue(colorNightShift)))
        nightShiftSettingResult!!.onChange()
    }

    /**
     * Writing the manual flag false and clearing the manual switch keeps the two modes exclusive.
     * The manual flag is written false whether the schedule is turned on or off.
     */
    fun onScheduleStatusChanged(status: Boolean) {
        MyShare.putEnaNightShift(this@NightShiftActivity, false)
        MyShare.putScheduled(this@NightShiftActivity, status)
        if (nightShiftSettingResult != null) {
            nightShiftSettingResult!!.onChange()
        }
        binding.manually.setStatus(false)
    }

    /**
     * Mirrors onScheduleStatusChanged: the schedule flag and switch are forced off whatever status
     * is.
     */
    fun onManualStatusChanged(status: Boolean) {
        MyShare.putEnaNightShift(this@NightShiftActivity, status)
        MyShare.putScheduled(this@NightShiftActivity, false)
        if (nightShiftSettingResult != null) {
            nightShiftSettingResult!!.onChange()
        }
        binding.schedule.setStatus(false)
    }

    /**
     * Opens a bottom-sheet 24-hour picker for whichever time row was tapped. The picker edits a
     * local Calendar seeded from the stored millis, so the date part is kept and only hour and
     * minute change. Cancel just dismisses, leaving preferences untouched.
     */
    override fun onClick(v: View) {
        val edit = Calendar.getInstance()
        if (v === binding.llFrom) {
            edit.setTimeInMillis(MyShare.getTimeFrom(this))
        } else {
            edit.setTimeInMillis(MyShare.getTimeTo(this))
        }
        val view = LayoutInflater.from(this@NightShiftActivity).inflate(R.layout.dialog_timepicker, null)
        val dialog = BottomSheetDialog(this@NightShiftActivity, R.style.MyBottomSheetDialogTheme)
        dialog.setContentView(view)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvDone = dialog.findViewById<TextView>(R.id.tv_done)
        val picker = dialog.findViewById<TimePicker>(R.id.timepicker)
        // findViewById on the dialog returns null when the layout lacks the id, hence the safe
        // calls on picker and both buttons.
        if (picker != null) {
            picker.setIs24HourView(true)
        }
        val hourOfDay = edit[Calendar.HOUR_OF_DAY]
        val minute = edit[Calendar.MINUTE]
        picker?.hour = hourOfDay
        picker?.minute = minute
        picker?.setOnTimeChangedListener { _, hour, min ->
            edit[Calendar.HOUR_OF_DAY] = hour
            edit[Calendar.MINUTE] = min
        }
        tvCancel?.setOnClickListener {
            dialog.dismiss()
        }
        // Done stores the edited millis for the tapped row, refreshes that row's label, fires
        // onChange and closes the sheet.
        tvDone?.setOnClickListener {
            if (v === binding.llFrom) {
                MyShare.putTimeFrom(this@NightShiftActivity, edit.getTimeInMillis())
                binding.txtFrom.setText(OtherUtils.setNum(edit[Calendar.HOUR_OF_DAY]) + ":" + OtherUtils.setNum(edit[Calendar.MINUTE]))
            } else {
                MyShare.putTimeTo(this@NightShiftActivity, edit.getTimeInMillis())
                binding.txtTo.setText(OtherUtils.setNum(edit[Calendar.HOUR_OF_DAY]) + ":" + OtherUtils.setNum(edit[Calendar.MINUTE]))
            }
            if (nightShiftSettingResult != null) {
                nightShiftSettingResult!!.onChange()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    fun onTimeChanged(calendar: Calendar, v: View, view: TimePicker?, hour: Int, min: Int) {
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = min
        if (v === binding.llFrom) {
            MyShare.putTimeFrom(this@NightShiftActivity, calendar.getTimeInMillis())
            binding.txtFrom.setText(OtherUtils.setNum(calendar[Calendar.HOUR_OF_DAY]) + ":" + OtherUtils.setNum(calendar[Calendar.MINUTE]))
        } else {
            MyShare.putTimeTo(this@NightShiftActivity, calendar.getTimeInMillis())
            binding.txtTo.setText(OtherUtils.setNum(calendar[Calendar.HOUR_OF_DAY]) + ":" + OtherUtils.setNum(calendar[Calendar.MINUTE]))
        }
        if (nightShiftSettingResult != null) {
            nightShiftSettingResult!!.onChange()
        }
    }

    /**
     * Pushes both stored flags into the switch rows.
     */
    fun updateNightShift() {
        binding.manually.setStatus(MyShare.getEnaNightShift(this))
        binding.schedule.setStatus(MyShare.getScheduled(this))
    }

    fun setNightShiftSettingResult(nightShiftSettingResult: ViewNightShiftSetting.NightShiftSettingResult) {
        this.nightShiftSettingResult = nightShiftSettingResult
    }


}
