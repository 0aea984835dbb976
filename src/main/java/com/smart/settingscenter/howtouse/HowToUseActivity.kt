/*
 * Shows a three-page onboarding walkthrough in a ViewPager with a worm-dots indicator over an
 * edge-to-edge window, plus a small native ad card. onCreate applies orientation, full-screen,
 * stored locale and status-bar settings before super.onCreate and inflation, then calls
 * loadNativeAD. loadNativeAD either shows the ad AdmobAdManager already holds or goes through the
 * consent check to loadNewNativeAd. The page-change listener rewrites the title, description and
 * button texts for each page. The next button advances pages and, like the skip text, finally
 * finishes this activity and opens LanguageActivity.
 */
package com.smart.settingscenter.howtouse

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.settingscenter.R
import com.smart.settingscenter.adsproviders.AdEventListener
import com.smart.settingscenter.adsproviders.AdmobAdManager
import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager
import com.smart.settingscenter.databinding.ActivityHowToUseBinding
import com.smart.settingscenter.googleMobileAdsConsentManager
import com.smart.settingscenter.language.LanguageActivity
import com.smart.settingscenter.language.fullScreenCall
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.isStatusBarTextColorWhite
import com.smart.settingscenter.language.setLocale
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class HowToUseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before the ad callbacks and listeners that read it can run; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHowToUseBinding

    /**
     * Sets bits by OR-ing them in, or clears them by AND-ing with their inverse, then reassigns
     * window.attributes so the window applies the change; for example, flags 0b0110 with bits
     * 0b0100 and on=false gives 0b0010.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val winParams = window.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        window.attributes = winParams
    }

    /**
     * With no network the card is hidden. If the shared AdmobAdManager already holds a native ad,
     * the shimmer placeholder is hidden and frameView is filled with that ad. Otherwise consent
     * info is refreshed, and a fresh ad is loaded only on success; on failure the card is hidden.
     */
    fun loadNativeAD() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            if (AdmobAdManager.getInstance(this).nativeAd != null) {
                binding.shimmerLay.shimmerLayoutSmallNative.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
                AdmobAdManager.getInstance(this).populateUnifiedNativeAdView1(this, binding.frameView, AdmobAdManager.getInstance(this).nativeAd, false, true)
            } else {
                try {
                    // googleMobileAdsConsentManager is a nullable top-level value; if it is null
                    // the !! throws here and the catch below handles it like any other exception.
                    googleMobileAdsConsentManager!!.CheckRequestConsentInfoUpdate(this, object : GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
                        override fun onSuccess() {
                            loadNewNativeAd()
                        }

                        override fun onFailed() {
                            binding.cardView.visibility = View.GONE
                        }
                    })
                } catch (e: Exception) {
                    // On any exception from the consent step, this shows the cached ad if one
                    // exists. Otherwise it keeps the shimmer visible, hides frameView and requests
                    // a new ad directly instead of through the consent callback.
                    Log.e("CATCHH", e.message.toString())
                    if (AdmobAdManager.getInstance(this).nativeAd != null) {
                        binding.shimmerLay.shimmerLayoutSmallNative.visibility = View.GONE
                        binding.cardView.visibility = View.VISIBLE
                        AdmobAdManager.getInstance(this).populateUnifiedNativeAdView1(this, binding.frameView, AdmobAdManager.getInstance(this).nativeAd, false, true)
                    } else {
                        binding.shimmerLay.shimmerLayoutSmallNative.visibility = View.VISIBLE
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
     * Requests a new native ad for the native_id string resource. The card is shown for a non-null
     * loaded object and hidden for a null object, a load error, or no network.
     */
    fun loadNewNativeAd() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            AdmobAdManager.getInstance(this).loadNativeAd(
                this,
                getString(R.string.native_id),
                object : AdEventListener {
                    override fun onAdLoaded(adObject: Any?) {
                        adObject?.let {
                            binding.shimmerLay.shimmerLayoutSmallNative.visibility = View.GONE
                            binding.cardView.visibility = View.VISIBLE
                            AdmobAdManager.getInstance(this@HowToUseActivity)
                                .populateUnifiedNativeAdView1(this@HowToUseActivity, binding.frameView, adObject as NativeAd, false, true)
                        } ?: run {
                            binding.cardView.visibility = View.GONE
                        }
                    }

                    override fun onLoadError(errorCode: String?) {
                        binding.cardView.visibility = View.GONE
                    }

                    override fun onAdClosed() {}
                }
            )
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is locked on every API level except 27 (O_MR1).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // These window and locale calls run before super.onCreate and setContentView, so the
        // layout inflated below resolves its strings in the language code stored in shared
        // preferences.
        fullScreenCall()
        setLocale(getSharedPref().languageCode)
        isStatusBarTextColorWhite(false)
        super.onCreate(savedInstanceState)
        binding = ActivityHowToUseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This assignment replaces the whole systemUiVisibility value, including the flags
        // fullScreenCall set on pre-R devices, and lets content draw under the status bar, which
        // is made transparent below with the translucent flag cleared.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
        // The ad is requested before the pager is built; its callbacks touch only binding, which
        // is already set at this point.
        loadNativeAD()

        //bind views
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val mViewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        val dotsIndicator = findViewById<WormDotsIndicator>(R.id.worm_dots_indicator)


        //Fragments
        val fragmentHowToUse1 = FragmentHowToUse1()
        val fragmentHowToUse2 = FragmentHowToUse2()
        val fragmentHowToUse3 = FragmentHowToUse3()
        val bundle = Bundle()
        fragmentHowToUse1.setArguments(bundle)
        fragmentHowToUse2.setArguments(bundle)
        fragmentHowToUse3.setArguments(bundle)
        // The listener and the button handler below work with exactly three pages, at indexes 0, 1
        // and 2, in the order they are added here.
        mViewPagerAdapter.add(fragmentHowToUse1, "Page 1")
        mViewPagerAdapter.add(fragmentHowToUse2, "Page 2")
        mViewPagerAdapter.add(fragmentHowToUse3, "Page 3")
        viewPager.adapter = mViewPagerAdapter
        dotsIndicator.setViewPager(viewPager)
        // The page listener is attached after this line, so selecting page 0 here does not run its
        // branch; the first page's texts come from the layout.
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each branch sets every text for its page, so swiping back restores them. Page 2
            // hides Skip and relabels the button, and pages 0 and 1 show Skip again.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.txtDesc.text = getString(R.string.app_name)
                        binding.txtTitle.text = getString(R.string.customize_ur_control_center)
                        binding.rlBtn.visibility = View.VISIBLE
                        binding.txtSkip.visibility = View.VISIBLE
                        binding.txtNext.text = resources.getText(R.string.next)
                    }

                    1 -> {
                        binding.txtDesc.text = getString(R.string.desc2)
                        binding.txtTitle.text = getString(R.string.music)
                        binding.rlBtn.visibility = View.VISIBLE
                        binding.txtSkip.visibility = View.VISIBLE
                        binding.txtNext.text = resources.getText(R.string.next)
                    }

                    2 -> {
                        binding.txtDesc.text = getString(R.string.desc3)
                        binding.txtTitle.text = getString(R.string.fast_simple)
                        binding.txtSkip.visibility = View.GONE
                        binding.txtNext.text = resources.getText(R.string.agreeContinue)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.rlBtn.setOnClickListener(View.OnClickListener {
            // Next moves forward one page on pages 0 and 1; on page 2, or any other index, it
            // leaves for LanguageActivity.
            when (viewPager.currentItem) {
                0 -> {
                    viewPager.currentItem = 1
                }

                1 -> {
                    viewPager.currentItem = 2
                }

                else -> {
                    val gotoIntent: Intent
                    if (!getSharedPref().languageSel) {
                        gotoIntent = Intent(this@HowToUseActivity, LanguageActivity::class.java)
                    } else {
                        gotoIntent = Intent(this@HowToUseActivity, LanguageActivity::class.java)
                    }
                    gotoIntent.putExtra("cameFromSetting", false)
                    startActivity(gotoIntent)
                    // finish() after startActivity removes the walkthrough from the back stack, so
                    // Back from the language screen does not return here.
                    finish()
                }
            }
        })

        // Skip leaves from any page straight to LanguageActivity, passing the same extra as the
        // last-page button.
        binding.txtSkip.setOnClickListener(View.OnClickListener {
            val gotoIntent: Intent
            if (getSharedPref().languageCode.length == 0) {
                gotoIntent = Intent(this@HowToUseActivity, LanguageActivity::class.java)
            } else {
                gotoIntent = Intent(this@HowToUseActivity, LanguageActivity::class.java)
            }
            gotoIntent.putExtra("cameFromSetting", false)
            startActivity(gotoIntent)
            finish()
        })
    }

}
