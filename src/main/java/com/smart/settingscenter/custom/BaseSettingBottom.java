/*
 * Base view for bottom settings panels. It covers its parent with a translucent dark layer and
 * pins a white panel, rlBot, to the bottom. Subclasses add their rows to rlBot and can separate
 * them with addDivider. hideView only hides the whole view.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.smart.settingscenter.R;

/**
 * Full-screen dimmed view with a white sheet (rlBot) at the bottom; subclasses fill the sheet and
 * close it with hideView.
 */
public class BaseSettingBottom extends RelativeLayout {
    protected final RelativeLayout rlBot;

    public BaseSettingBottom(Context context) {
        super(context);
        // Alpha 0x66 dims whatever lies behind the view.
        setBackgroundColor(Color.parseColor("#66000000"));
        // Being clickable, the dimmed area takes taps instead of letting them reach the views
        // behind it.
        setClickable(true);
        rlBot = new RelativeLayout(context);
        // The radius is a twenty-fifth of the screen width, e.g. 43.2 px at 1080 px; the same
        // value pads the panel's bottom.
        float r = getResources().getDisplayMetrics().widthPixels / 25f;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded.
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        rlBot.setBackground(bg);
        rlBot.setPadding(0, 0, 0, (int) r);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(rlBot, lp);
    }

    public void hideView() {
        // The view is only hidden, not removed, so it can be shown again.
        setVisibility(View.GONE);
    }

    /**
     * One-pixel line under anchor.
     */
    protected void addDivider(View anchor) {
        View v = new View(getContext());
        v.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.divider_color));
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // BELOW places the line only when anchor has an id and is itself a child of rlBot.
        lp.addRule(BELOW, anchor.getId());
        rlBot.addView(v, lp);
    }
}
