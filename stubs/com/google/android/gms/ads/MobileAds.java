// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads): the ad service can't be
// reached here, so initialising only reports that it is done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The listener is called at once on the caller's thread, whereas the SDK reports
            // completion later, once initialising ends.
            listener.onInitializationComplete(new InitializationStatus() {});
        }
    }
}
