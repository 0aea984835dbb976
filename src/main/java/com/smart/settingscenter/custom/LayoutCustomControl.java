/*
 * Builds a square control-center tile entirely in code, with no layout XML. Every size is a
 * fraction of the screen width, so tiles scale the same on any device. setApp fills the icon and
 * label from an ItemIcon, and setLayoutClick sets the listener that the view's own click handler
 * forwards to.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smart.settingscenter.item.ItemIcon;

/**
 * Tile of the control-center grid: the control's icon over its label on a dark translucent
 * square, readable on any background. A tap reports to the LayoutClick.
 */
public class LayoutCustomControl extends LinearLayout {
    private final ImageView imIcon;
    private final TextM tvName;
    private LayoutClick layoutClick;

    public LayoutCustomControl(Context context) {
        this(context, null);
    }

    public LayoutCustomControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Sizes for a 1080 px wide screen: padding 21 px, corner radius 43.2 px, icon 108 px
        // square, and label text 30.24 px.
        int w = getResources().getDisplayMetrics().widthPixels;
        int p = w / 50;
        setPadding(p, p, p, p);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#99222222"));
        bg.setCornerRadius(w / 25f);
        setBackground(bg);
        imIcon = new ImageView(context);
        addView(imIcon, w * 10 / 100, w * 10 / 100);
        tvName = new TextM(context);
        tvName.setTextColor(Color.WHITE);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 2.8f / 100);
        tvName.setGravity(Gravity.CENTER);
        // A single line ending in an ellipsis keeps long labels from making tiles taller than the
        // rest of the grid.
        tvName.setSingleLine();
        tvName.setEllipsize(TextUtils.TruncateAt.END);
        addView(tvName, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setOnClickListener(v -> {
            // Until a listener is set, taps are ignored.
            if (layoutClick != null) {
                layoutClick.onActionClick(v);
            }
        });
    }

    public void setApp(ItemIcon itemIcon) {
        // A drawable icon is used first. Without one, the image resource id is used, so one of the
        // two must be set.
        if (itemIcon.icon != null) {
            imIcon.setImageDrawable(itemIcon.icon);
        } else {
            imIcon.setImageResource(itemIcon.image);
        }
        tvName.setText(itemIcon.label);
    }

    public void setLayoutClick(LayoutClick layoutClick) {
        this.layoutClick = layoutClick;
    }
}
