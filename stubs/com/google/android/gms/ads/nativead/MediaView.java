// Stand-in for Google Mobile Ads' MediaView: the place of a native ad's main image or video, left
// empty as no ad service supplies media here.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
