// Stand-in for Google Mobile Ads' banner AdView: an empty view whose loads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** As the real SDK, refuses a load before the ad size is set. */
    public void loadAd(AdRequest request) {
        // Only the size is checked here; the SDK also throws when no ad unit id has been set.
        if (adSize == null) throw new IllegalStateException("The ad size must be set before loadAd is called.");
        AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdFailedToLoad(new LoadAdError("No fill: no ad service here (stand-in)")));
        }
    }
}
