// Stand-in for Google Mobile Ads' LoadAdError: every load here ends with one, as no ad fills.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
