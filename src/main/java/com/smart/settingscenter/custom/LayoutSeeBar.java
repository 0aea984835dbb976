/*
 * Builds a titled 0..100 bar from a TextM and a ViewSeekbar laid out vertically, both sized from
 * the screen width, and relays the bar's callbacks. Each user move first freezes the scroll view
 * given to setSv, then passes the progress to the SeeBarResult; release unfreezes it. setData and
 * setColor may come in either order, since each keeps what the other needs: setColor stores the
 * colour and setData applies it when the bar is a colour bar.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A titled bar (0..100). setData gives the title, and the title's string id becomes this view's
 * id, by which SeeBarResult tells the bars apart. A colour bar (alpha) shows the colour given by
 * setColor; the others show the app colour. Each user change reports the progress; setProgress
 * reports nothing. While the bar is dragged the scroll view given by setSv holds still.
 */
public class LayoutSeeBar extends LinearLayout implements ViewSeekbar.OnSeekBarChange {
    private final TextM tvTitle;
    private final ViewSeekbar seekbar;
    private MyScrollView sv;
    private SeeBarResult seeBarResult;
    private boolean isColor;
    private int color;

    public LayoutSeeBar(Context context) {
        this(context, null);
    }

    public LayoutSeeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int w = getResources().getDisplayMetrics().widthPixels;
        tvTitle = new TextM(context);
        tvTitle.setTextColor(Color.BLACK);
        // Text height is 3.5% of the screen width, so 37.8 px on a 1080 px wide screen.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 3.5f / 100);
        addView(tvTitle, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        seekbar = new ViewSeekbar(context);
        seekbar.setMax(100);
        seekbar.setOnSeekBarChange(this);
        // Bar height is 10% of the screen width (108 px at 1080), which ViewSeekbar takes as its
        // exact height.
        addView(seekbar, LayoutParams.MATCH_PARENT, w * 10 / 100);
    }

    public void setSv(MyScrollView sv) {
        this.sv = sv;
    }

    public void setColor(int color) {
        this.color = color;
        // In volume mode the colour is only kept until setData turns on colour mode.
        if (isColor) {
            seekbar.setColorSeekbar(color);
        }
    }

    public void setData(int resid, boolean isColor) {
        setId(resid);
        tvTitle.setText(resid);
        this.isColor = isColor;
        if (isColor) {
            seekbar.setModeColor();
            seekbar.setColorSeekbar(color);
        } else {
            seekbar.setModeVolume();
        }
    }

    public void setProgress(int progress) {
        seekbar.setProgress(progress);
    }

    public void setOnSeekBarChange(SeeBarResult seeBarResult) {
        this.seeBarResult = seeBarResult;
    }

    @Override
    public void onChangeProgress(View seekBar, long progress) {
        if (sv != null) {
            sv.setScrollEnabled(false);
        }
        if (seeBarResult != null) {
            // The cast loses nothing because the progress stays within 0..100.
            seeBarResult.onChange(this, (int) progress);
        }
    }

    @Override
    public void onUp(View seekBar) {
        if (sv != null) {
            sv.setScrollEnabled(true);
        }
    }

    public interface SeeBarResult {
        void onChange(View view, int progress);
    }
}
