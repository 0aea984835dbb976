/*
 * Builds a horizontal list row in code: action sign, icon and label, with sizes taken as fractions
 * of the screen width. setImAction chooses the add or remove sign, setApp fills the icon and label
 * from an ItemIcon, and the row's click handler forwards taps to the listener set by
 * setLayoutClick.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smart.settingscenter.R;
import com.smart.settingscenter.item.ItemIcon;

/**
 * Row of the controls screen: action sign (add or remove), the control's icon and its label. A
 * tap on the row reports to the LayoutClick.
 */
public class LayoutCustomControl1 extends LinearLayout {
    private final ImageView imAction;
    private final ImageView imIcon;
    private final TextM tvName;
    private LayoutClick layoutClick;

    public LayoutCustomControl1(Context context) {
        this(context, null);
    }

    public LayoutCustomControl1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes for a 1080 px wide screen: side padding 36 px, vertical padding 18 px, action sign
        // 64 px, icon 97 px with 36 px margins on each side, and text 41.04 px.
        int w = getResources().getDisplayMetrics().widthPixels;
        int p = w / 30;
        setPadding(p, p / 2, p, p / 2);
        imAction = new ImageView(context);
        addView(imAction, w * 6 / 100, w * 6 / 100);
        imIcon = new ImageView(context);
        LayoutParams lp = new LayoutParams(w * 9 / 100, w * 9 / 100);
        lp.setMargins(p, 0, p, 0);
        addView(imIcon, lp);
        tvName = new TextM(context);
        tvName.setTextColor(Color.BLACK);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 3.8f / 100);
        tvName.setSingleLine();
        // Zero width with weight 1 gives the label all the space left after the two images.
        addView(tvName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setOnClickListener(v -> {
            if (layoutClick != null) {
                // Until a listener is set, taps are ignored.
                layoutClick.onActionClick(v);
            }
        });
    }

    /**
     * true: the control is not included yet and a tap adds it; false: a tap removes it.
     */
    public void setImAction(boolean isAdd) {
        imAction.setImageResource(isAdd ? R.drawable.ic_add_round : R.drawable.ic_remove_app_hide);
    }

    public void setApp(ItemIcon itemIcon) {
        // A drawable icon is used first. Without one, the image resource id is used.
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
