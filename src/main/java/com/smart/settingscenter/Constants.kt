/*
 * Holds mutable top-level state that the whole app shares: the ads consent manager, ad display
 * flags and a counter.
 */
package com.smart.settingscenter

import com.smart.settingscenter.adsproviders.GoogleMobileAdsConsentManager

var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null

var  SHOW_OPEN_ADS = false

var isSplashScreen = true

var adcount = 3
