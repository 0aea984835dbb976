/*
 * Sets the app font in bold on construction, so a view from XML inflation and one created in code
 * look the same.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.smart.settingscenter.R;

/**
 * TextView in the app's font, bold.
 */
public class TextB extends AppCompatTextView {
    public TextB(Context context) {
        this(context, null);
    }

    public TextB(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the font has no bold face, TextView fakes the bold when it draws.
        setTypeface(ResourcesCompat.getFont(context, R.font.spregular), Typeface.BOLD);
    }
}
