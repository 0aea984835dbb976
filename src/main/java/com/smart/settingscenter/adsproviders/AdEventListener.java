/*
 * Callbacks to which AdmobAdManager's native and banner loads forward their AdListener events, one
 * method per event.
 */
package com.smart.settingscenter.adsproviders;

/**
 * Outcome of an ad load made through AdmobAdManager. onAdLoaded gets the loaded ad (a NativeAd for
 * native loads, the AdView for banners); onLoadError gets the ad service's message, never null.
 */
public interface AdEventListener {
    void onAdLoaded(Object adObject);

    void onAdClosed();

    void onLoadError(String errorCode);
}
