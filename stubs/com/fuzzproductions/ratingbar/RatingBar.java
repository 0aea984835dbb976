// Stand-in for com.fuzzproductions.ratingbar.RatingBar (not served): hands on to the platform's
// android.widget.RatingBar, whose getRating() the rating sheet reads.
package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RatingBar extends android.widget.RatingBar {
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
