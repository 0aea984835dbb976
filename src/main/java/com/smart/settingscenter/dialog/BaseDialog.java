/*
 * Base for dialogs built in code. onCreate drops the title bar and makes the window background
 * transparent; subclasses then call setCardContent after super.onCreate and fill the card with
 * addText rows. Both helpers size from the screen width, so the look scales with the device.
 */
package com.smart.settingscenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.settingscenter.util.OtherUtils;

/**
 * A dialog without title or window background, for content built in code.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any content is set; subclasses keep to this by building the card only
        // after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window leaves only the card's own background visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sets the content to a centred white card 72% of the screen wide and returns the card.
     */
    protected LinearLayout setCardContent() {
        LinearLayout layoutMain = new LinearLayout(getContext());
        layoutMain.setGravity(Gravity.CENTER);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(OtherUtils.bgLayout(getContext(), Color.parseColor("#eaffffff")));
        // At 1080 px wide the card is 777 px.
        layoutMain.addView(layout, OtherUtils.getWidthScreen(getContext()) * 72 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layoutMain);
        return layout;
    }

    /**
     * Adds a full-width centred row of text to the card; sizes scale with the screen width.
     */
    protected TextView addText(LinearLayout layout, TextView tv, int text, int color) {
        int widthScreen = OtherUtils.getWidthScreen(getContext());
        int padding = widthScreen / 25;
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // Text is 4% of the width and the vertical padding half the side padding: at 1080 px that
        // gives 43.2 px text, 43 px at the sides and 21 px above and below.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthScreen * 4f / 100);
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        layout.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return tv;
    }
}
