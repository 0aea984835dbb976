/*
 * Settings screen that edits a stored orientation choice, an ARGB color, and a width and height in
 * pixels. Each value is saved through MyShare, and then ServiceControl is started with the extra
 * value 10. onCreate builds the screen, shows the saved values in four radio icons and three
 * LayoutSeeBar sliders, and starts loading a native ad. Slider moves come back through onChange,
 * while color picks flow from changeColor through onColorPicked and onColorChange to updateColor.
 * The color field is shared state: the alpha slider replaces its alpha byte and the picker
 * replaces its RGB bytes, so each keeps what the other set. onResume and onPause start the same
 * service with 18 and 19.
 */
package com.smart.settingscenter.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.settingscenter.BaseActivity
import com.smart.settingscenter.R
import com.smart.settingscenter.adcount
import com.smart.settingscenter.googleMobileAdsConsentManager
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.custom.LayoutSeeBar
import com.smart.settingscenter.custom.MyScrollView
import com.smart.settingscenter.databinding.ActivityResizeBinding
import com.smart.settingscenter.language.fullScreenCall
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.isStatusBarTextColorWhite
import com.smart.settingscenter.language.setLocale
import com.smart.settingscenter.service.ServiceControl
import com.smart.settingscenter.util.MyShare
import com.smart.settingscenter.util.OtherUtils

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * Implements LayoutSeeBar.SeeBarResult so that all three sliders report their changes to onChange.
 */
class ResizeActivity : BaseActivity(), LayoutSeeBar.SeeBarResult {
    
    lateinit var binding: ActivityResizeBinding
    /**
     * Current ARGB color. It is loaded from MyShare in onCreate and rewritten by both the alpha
     * slider and the color picker before being saved.
     */
    private var color = 0
    /**
     * Kept as a field, unlike the width and height bars, because onColorChange must recolor it
     * after a pick.
     */
    lateinit var layoutSeeBarAlpha: LayoutSeeBar
    private val onSeekBarChange: SeeBarResult? = null

    
    /**
     * With no network the ad card is hidden. An ad already held by AdmobAdManager is shown at
     * once. Otherwise the consent check runs and, on success, loadNewNativeAd fetches a fresh ad.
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

                    // The !! throws when the shared consent manager is null, which lands in the
                    // catch below along with any other exception from the check.
                    googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(
                        this,
                        object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd{
                            override fun onSuccess() {
                                loadNewNativeAd()
                            }

                            // When consent fails, the whole card is hidden and no ad is requested.
                            override fun onFailed() {
                                binding.cardView.visibility = View.GONE

                            }

                        }
                    )

                } catch (e: Exception) {
                    // The fallback repeats the cached-ad check. Without a cached ad it shows the
                    // shimmer placeholder, hides frameView and requests a new ad directly, without
                    // going through consent.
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
     * Requests a new native ad with the native_id string and fills frameView when it arrives. A
     * null result, a load error or no network all hide cardView instead.
     */
    fun loadNewNativeAd() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            AdmobAdManager.getInstance(this).loadNativeAd(
                this,
                getString(R.string.native_id),
                object : AdEventListener {
                    override fun onAdLoaded(adObject: Any?) {
                        // The non-null object is cast to NativeAd, so the listener must deliver
                        // that type here.
                        if (adObject != null) {
                            binding.shimmerLay.root.visibility = View.GONE
                            binding.cardView.visibility = View.VISIBLE
                            AdmobAdManager.getInstance(this@ResizeActivity).populateUnifiedNativeAdView(
                                this@ResizeActivity,
                                binding.frameView,
                                adObject as NativeAd,
                                false,
                                true
                            )
                        } else {
                            binding.cardView.visibility = View.GONE

                        }
                    }

                    override fun onLoadError(errorCode: String?) {
                        binding.cardView.visibility = View.GONE

                    }

                    override fun onAdClosed() {
                    }
                }
            )
        } else {
            binding.cardView.visibility = View.GONE

        }
    }


    /**
     * Locale, full-screen mode and status bar text color are applied before super.onCreate and
     * before inflating, so the layout is built with them already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced on every API level except O_MR1 (API 27).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setLocale(this, getSharedPref(this).languageCode)
        fullScreenCall(this)
        isStatusBarTextColorWhite(this, false)
        super.onCreate(savedInstanceState)
        binding = ActivityResizeBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        val title = intent.getStringExtra("Title")
        binding.title.text = title
        // The preview card starts with the saved color, including its alpha.
        binding.CC.setCardBackgroundColor(
            MyShare.getColorNotification(this)
        )
        binding.CC.setOnClickListener{
            changeColor(it)
        }
        // When the shared adcount reaches 4, it is reset to zero and an interstitial load starts.
        // Its completion callback does nothing.
        if (adcount == 4) {
            adcount = 0
          AdmobAdManager.getInstance(this).loadInterstitialAd(
                this@ResizeActivity,
                resources.getString(R.string.interstitial_id),
                1
            ) {

            }
        }

        binding.imgBack.setOnClickListener{
            finish()
        }

        loadNativeAD()

        // The stored orientation value picks which radio icon is filled: 1 selects selectedIcon, 4
        // selects selectedIcon1, 3 selects selectedIcon2, and 2 or any other value selects
        // selectedIcon3.
        when (MyShare.getOrientation(this)) {
            1 -> {
                binding.selectedIcon.setImageResource(R.drawable.radio_btn)
                binding.selectedIcon1.setImageResource(R.drawable.shape_circle_only_borders)
                binding.selectedIcon2.setImageResource(R.drawable.shape_circle_only_borders)
                binding.selectedIcon3.setImageResource(R.drawable.shape_circle_only_borders)
            }

            4 -> {
                binding.selectedIcon1.setImageResource(R.drawable.radio_btn)
                binding.selectedIcon.setImageResource(R.drawable.shape_circle_only_borders)
                binding.selectedIcon2.setImageResource(R.drawable.shape_circle_only_borders)
                binding.selectedIcon3.setImageResource(R.drawable.shape_circle_only_borders)
            }

            3 -> {
                binding.selectedIcon2.setImageResource(R.drawable.radio_btn)
                binding.selectedIcon1.setImageResource(R.drawable.shape_circle_only_borders)
                binding.selectedIcon3.setImageResource(R.drawable.shape_circle_only_borders)
                binding.selectedIcon.setImageResource(R.drawable.shape_circle_only_borders)
            }

            else -> {
                binding.selectedIcon3.setImageResource(R.drawable.radio_btn)
                binding.selectedIcon2.setImageResource(R.drawable.shape_circle_only_borders)
                binding.selectedIcon1.setImageResource(R.drawable.shape_circle_only_borders)
                binding.selectedIcon.setImageResource(R.drawable.shape_circle_only_borders)
            }
        }

        // Each radio click fills its own icon and outlines the other three. It then stores its
        // value (1, 4, 3 or 2, matching the when above) and starts the service with 10.
        binding.selectedIcon.setOnClickListener{
            binding.selectedIcon.setImageResource(R.drawable.radio_btn)
            binding.selectedIcon1.setImageResource(R.drawable.shape_circle_only_borders)
            binding.selectedIcon2.setImageResource(R.drawable.shape_circle_only_borders)
            binding.selectedIcon3.setImageResource(R.drawable.shape_circle_only_borders)
            MyShare.putOrientation(this, 1)
            startService(
                makeIntent(10)
            )
        }

        binding.selectedIcon1.setOnClickListener{
            binding.selectedIcon1.setImageResource(R.drawable.radio_btn)
            binding.selectedIcon.setImageResource(R.drawable.shape_circle_only_borders)
            binding.selectedIcon2.setImageResource(R.drawable.shape_circle_only_borders)
            binding.selectedIcon3.setImageResource(R.drawable.shape_circle_only_borders)
            MyShare.putOrientation(this, 4)
            startService(
                makeIntent(10)
            )
        }

        binding.selectedIcon2.setOnClickListener{
            binding.selectedIcon2.setImageResource(R.drawable.radio_btn)
            binding.selectedIcon1.setImageResource(R.drawable.shape_circle_only_borders)
            binding.selectedIcon3.setImageResource(R.drawable.shape_circle_only_borders)
            binding.selectedIcon.setImageResource(R.drawable.shape_circle_only_borders)
            MyShare.putOrientation(this, 3)
            startService(
                makeIntent(10)
            )

        }

        binding.selectedIcon3.setOnClickListener{
            binding.selectedIcon3.setImageResource(R.drawable.radio_btn)
            binding.selectedIcon2.setImageResource(R.drawable.shape_circle_only_borders)
            binding.selectedIcon1.setImageResource(R.drawable.shape_circle_only_borders)
            binding.selectedIcon.setImageResource(R.drawable.shape_circle_only_borders)
            MyShare.putOrientation(this, 2)
            startService(
                makeIntent(10)
            )
        }

        // size[0] is read as the stored width and size[1] as the stored height, both in pixels.
        color = MyShare.getColorNotification(this)
        val size = MyShare.getSizeNotification(this)
        val widthPixels = resources.displayMetrics.widthPixels
        // Shared lower bound for width and height: 1/25 of the screen width, for example 40 px on
        // a 1000 px screen. onChange uses the same bound, so both directions of the mapping agree.
        val minSize = widthPixels / 25
        // One scroll view is created and handed to all three bars through setSv.
        val scrollView = MyScrollView(this)
        scrollView.isFillViewport = true
        scrollView.isVerticalScrollBarEnabled = false
        OverScrollDecoratorHelper.setUpOverScroll(scrollView)
        var layoutSeeBar = LayoutSeeBar(this)
        layoutSeeBar.setSv(scrollView)
        layoutSeeBar.setColor(getColor(R.color.appColor))
        layoutSeeBar.setData(R.string.width, false)
        layoutSeeBar.setOnSeekBarChange(this)
        binding.widthSeek1.addView(
            layoutSeeBar,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inverse of onChange's width mapping over a range of 45% of the screen width. On a 1000
        // px screen, a stored width of 265 gives (265 - 40) * 100 / 450 = 50.
        layoutSeeBar.setProgress((size[0] - minSize) * 100 / (widthPixels * 45 / 100))
        layoutSeeBar = LayoutSeeBar(this)
        layoutSeeBar.setSv(scrollView)
        layoutSeeBar.setData(R.string.height, false)
        layoutSeeBar.setOnSeekBarChange(this)
        binding.heightSeek.addView(
            layoutSeeBar,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Same inverse for height over a 6% range. On a 1000 px screen, a stored height of 70
        // gives (70 - 40) * 100 / 60 = 50.
        layoutSeeBar.setProgress(
            (size[1] - minSize) * 100 / (widthPixels * 6 / 100)
        )
        layoutSeeBarAlpha = LayoutSeeBar(this)
        layoutSeeBarAlpha.setSv(scrollView)
        // The alpha bar shows the current color fully opaque, with its alpha dropped.
        layoutSeeBarAlpha.setColor(
            Color.rgb(
                Color.red(color),
                Color.green(color), Color.blue(color)
            )
        )
        // Maps alpha 0–255 onto progress 0–99. For example, 128 gives 128 * 100 / 256 = 50, and
        // 255 gives 99.
        layoutSeeBarAlpha.setProgress(Color.alpha(color) * 100 / 256)
        layoutSeeBarAlpha.setData(R.string.alpha, true)
        layoutSeeBarAlpha.setOnSeekBarChange(this)
        binding.alphaSeek.addView(
            layoutSeeBarAlpha,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    interface SeeBarResult {
        fun onChange(view: View, progress: Int)
    }

    fun setData(resid: Int, isShowProgress: Boolean) {}
    fun setColor(resid: Int) {}

    /**
     * The service is started with 18 each time the screen comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val intent = Intent(this, ServiceControl::class.java)
        intent.putExtra("data_id_notification", 18)
        startService(intent)
    }

    /**
     * The service is started with 19 each time the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        val intent = Intent(this, ServiceControl::class.java)
        intent.putExtra("data_id_notification", 19)
        startService(intent)
    }

    /**
     * Opens a flower-wheel color picker. Only the OK button acts, passing the chosen color to
     * onColorPicked. Selection changes and Cancel do nothing.
     */
    fun changeColor (view: View) {
        ColorPickerDialogBuilder
            .with(this)
            .setTitle(getString(R.string.choose_color))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { }
            .setPositiveButton(
                getString(R.string.ok_pre)
            ) { dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>? ->
                onColorPicked(
                    dialog, selectedColor, allColors
                )
            }
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog: DialogInterface?, which: Int -> }
            .build()
            .show()

    }

    /**
     * Paints the CC preview card with the picked color as it came from the dialog, then merges
     * that color into the color field.
     */
    fun onColorPicked(dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>?) {
        binding.CC.setCardBackgroundColor(selectedColor)
        onColorChange(selectedColor)
    }

    /**
     * Keeps the current alpha and takes only the RGB from the pick. For example, color 0x80FF0000
     * with pick 0xFF00FF00 becomes 0x8000FF00, which is then shown on the alpha bar and saved.
     */
    fun onColorChange(selectedColor: Int) {
        color = Color.argb(Color.alpha(color), Color.red(selectedColor), Color.green(
            selectedColor
        ), Color.blue(
            selectedColor
        ))
        layoutSeeBarAlpha.setColor(
            Color.rgb(
                Color.red(color),
                Color.green(color), Color.blue(color)
            )
        )
        updateColor()
    }


    /**
     * Custom view that draws a filled circle at its center. The radius is 1/25 of the screen
     * width, and a soft gray shadow spreads 1.4% of the screen width.
     */
    inner class ViewChangeColor(context: Context) : View(context) {
        private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setShadowLayer(resources.displayMetrics.widthPixels * 1.4f / 100, 0f, 0f, Color.parseColor("#aaaaaa"))
            style = Paint.Style.FILL
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawCircle(
                width / 2f, height / 2f,
                OtherUtils.getWidthScreen(context).toFloat() / 25, paint
            )
        }

        /**
         * Alpha is forced to 255 after the color is set, so the circle is always opaque whatever
         * alpha the argument carried. invalidate schedules the redraw.
         */
        fun setColor(intValue: Int) {
            paint.color = intValue
            paint.alpha = 255
            invalidate()
        }
    }



    /**
     * Builds the ServiceControl intent with a status value under the "data_id_notification" extra.
     * In this screen, 10 is sent after every saved setting change.
     */
    fun makeIntent(status: Int): Intent {
        val intent = Intent(this, ServiceControl::class.java)
        intent.putExtra("data_id_notification", status)
        return intent
    }


    /**
     * The new color is written to MyShare before the service is started.
     */
    private fun updateColor() {
        MyShare.putColorNotification(this, color)
        startService(
            makeIntent(10)
        )
    }

    /**
     * The view id is compared with the same string resources passed to setData for each bar, so
     * dispatch depends on each bar using that resource as its id. Any other id is ignored. view!!
     * throws if the callback passes null.
     */
    override fun onChange(view: View?, progress: Int) {
        val windowW = resources.displayMetrics.widthPixels
        var min = windowW / 25
        when (view!!.id) {
            R.string.alpha -> {
                // progress * 256 / 100 maps 0–100 onto 0–256. Progress 100 gives 256, which the
                // clamp lowers to 255. Progress 50 gives 128, matching the inverse in onCreate.
                var al = progress * 256 / 100
                if (al < 0) al = 0
                if (al > 255) al = 255
                color = Color.argb(al, Color.red(color), Color.green(color), Color.blue(color))
                updateColor()
            }

            // Size is kept between 1/25 of the screen width and that plus a share of the screen width
            R.string.width -> {
                val max = min + windowW * 45 / 100
                // On a 1000 px screen, min is 40 and the range is 450, so progress 50 gives 40 +
                // 50 * 450 / 100 = 265, which is saved as the width. Multiplying before dividing
                // keeps small progress steps from being rounded away in integer math.
                var value = min + progress * (windowW * 45 / 100) / 100
                if (value < min) value = min
                else if (value > max) value = max
                MyShare.putWidthNotification(this, value)
                startService(
                    makeIntent(10)
                )
            }

            R.string.height -> {
                val max = min + windowW * 6 / 100
                // Height uses a 6% range. On a 1000 px screen, progress 50 gives 40 + 50 * 60 /
                // 100 = 70, and progress 100 reaches the maximum of 100.
                var value = min + progress * (windowW * 6 / 100) / 100
                if (value < min) value = min
                else if (value > max) value = max
                MyShare.putHeightNotification(this, value)
                startService(
                    makeIntent(10)
                )
            }

            else -> {

            }
        }
    }

}
