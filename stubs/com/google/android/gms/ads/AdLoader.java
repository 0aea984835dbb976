// Stand-in for Google Mobile Ads' AdLoader (native ads): a load always ends in the AdListener's
// onAdFailedToLoad, as no ad service answers here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    adListener.onAdFailedToLoad(new LoadAdError("No fill: no ad service here (stand-in)")));
        }
    }

    public static final class Builder {
        private AdListener adListener;

        /**
         * The context and ad unit id are dropped; the SDK's builder keeps them for its requests.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The listener would receive a loaded ad; no ad ever loads here. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
