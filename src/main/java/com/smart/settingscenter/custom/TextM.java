/*
 * Sets the app font on construction with no style given, so both constructors, from code and from
 * XML inflation, show the font's own weight.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.smart.settingscenter.R;

/**
 * TextView in the app's font, medium (the font's own weight).
 */
public class TextM extends AppCompatTextView {
    public TextM(Context context) {
        this(context, null);
    }

    public TextM(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.spregular));
    }
}
