/*
 * Builds a bottom settings panel inside the inherited rlBot layout: a done label, a color-picker
 * icon and three seekbars for width, height and alpha, stacked vertically. setupSize must run
 * first: it creates the views and turns a size array of width in pixels, height in pixels and ARGB
 * color into 0..100 seekbar progress. When a seekbar is released, onUp maps its progress back to
 * pixels or alpha and reports it through SizeResult. The color dialog replaces the RGB part and
 * keeps the stored alpha, and setSizeResult must be called before either path runs.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.smart.settingscenter.R;

/**
 * view setting
 */
public class ViewSeekbarSetting extends BaseSettingBottom implements ViewSeekbar.OnSeekBarChange {
    /**
     * Kept as a field so that a color picked in the dialog can recolor this bar's track.
     */
    private ViewSeekbar vAlpha;
    /**
     * Last alpha from 0 to 255, combined with each newly picked color.
     */
    private int alpha;
    /**
     * Color used with alpha; setupSize stores only its RGB channels, so it is fully opaque.
     */
    private int color;

    public ViewSeekbarSetting(Context context) {
        super(context);
    }

    /**
     * size widget
     */
    public void setupSize(int[] size) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // The common spacing unit is a twentieth of the screen width, for example 54 px on a 1080
        // px wide screen.
        int marginDefault = width / 20;
        TextB tvDone = new TextB(getContext());
        // The fixed ids are targets for the RelativeLayout BELOW and ALIGN rules below, so they
        // must stay unique within rlBot.
        tvDone.setId(120);
        tvDone.setOnClickListener(v -> hideView());
        tvDone.setText(R.string.done);
        tvDone.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 3.5f / 100f);
        tvDone.setTextColor(Color.parseColor("#3478f6"));
        tvDone.setPadding(marginDefault, marginDefault, marginDefault, marginDefault);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        rlBot.addView(tvDone, lp);

        ImageView imageView = new ImageView(getContext());
        imageView.setId(11111);
        imageView.setImageResource(R.drawable.ic_color);
        imageView.setOnClickListener(this::onPickColor);
        lp = new RelativeLayout.LayoutParams(2 * marginDefault, ViewGroup.LayoutParams.MATCH_PARENT);
        // Aligning the top and bottom to the done label gives the icon the label's height.
        lp.addRule(RelativeLayout.ALIGN_TOP, tvDone.getId());
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, tvDone.getId());
        lp.setMargins(marginDefault, 0, 0, 0);
        rlBot.addView(imageView, lp);
        addDivider(tvDone);
        // Each title sits below the previous view and each seekbar below its title, which chains
        // the rows down the panel.
        ViewSeekbar vSeekbar = addSeekbar(122, false, addText(R.string.width, 121, tvDone));
        addDivider(vSeekbar);
        ViewSeekbar vSeekbarHeight = addSeekbar(223, false, addText(R.string.height, 222, vSeekbar));
        vAlpha = addSeekbar(128, true, addText(R.string.alpha, 127, vSeekbarHeight));
        int limit = width / 25;
        // Inverse of onUp: on a 1080 px screen limit is 43 and the width range is 486, so size[0]
        // = 286 gives 100 * 243 / 486 = 50.
        vSeekbar.setProgress(100 * (size[0] - limit) / (width * 45 / 100));
        // The height range is 6% of the screen width, 64 px at 1080 px.
        vSeekbarHeight.setProgress(100 * (size[1] - limit) / (width * 6 / 100));
        alpha = Color.alpha(size[2]);
        color = Color.rgb(Color.red(size[2]), Color.green(size[2]), Color.blue(size[2]));
        vAlpha.setColorSeekbar(color);
        // The round trip loses a little: alpha 255 gives progress 99, and onUp turns 99 back into
        // 253.
        vAlpha.setProgress(100 * alpha / 256);
    }

    /**
     * add textView
     */
    private TextB addText(int src, int id, View anchor) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int marginDefault = width / 20;
        TextB tvTitle = new TextB(getContext());
        tvTitle.setText(src);
        tvTitle.setId(id);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 3.5f / 100f);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(marginDefault, marginDefault / 2, marginDefault / 8, 0);
        lp.addRule(RelativeLayout.BELOW, anchor.getId());
        rlBot.addView(tvTitle, lp);
        return tvTitle;
    }

    /**
     * add seekbar
     */
    private ViewSeekbar addSeekbar(int id, boolean isUseColor, View anchor) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int marginDefault = width / 20;
        ViewSeekbar viewSeekbar = new ViewSeekbar(getContext());
        viewSeekbar.setId(id);
        // A maximum of 100 makes progress a percentage, which both setupSize and onUp assume.
        viewSeekbar.setMax(100L);
        if (isUseColor) {
            viewSeekbar.setModeColor();
        } else {
            viewSeekbar.setModeVolume();
        }
        viewSeekbar.setOnSeekBarChange(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 12 / 100);
        lp.setMargins(marginDefault, 0, marginDefault, 0);
        lp.addRule(RelativeLayout.BELOW, anchor.getId());
        rlBot.addView(viewSeekbar, lp);
        return viewSeekbar;
    }

    @Override
    public void onUp(View seekBar) {
        ViewSeekbar vSeekbar = ((ViewSeekbar) seekBar);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int limit = width / 25;
        switch (vSeekbar.getId()) {
            case 122:
                int maxW = (width * 45 / 100);
                // With progress 50 on a 1080 px screen: 43 + 50 * 486 / 100 = 286 px. The clamp
                // keeps the result within limit to limit + maxW even if progress leaves 0..100.
                int value = (int) (limit + vSeekbar.getProgress() * maxW / 100L);
                if (value < limit) {
                    value = limit;
                } else if (value > limit + maxW) {
                    value = limit + maxW;
                }
                sizeResult.onWidthChange(value);
                break;
            case 223:
                maxW = (width * 6 / 100);
                value = (int) (limit + vSeekbar.getProgress() * maxW / 100L);
                if (value < limit) {
                    value = limit;
                } else if (value > limit + maxW) {
                    value = limit + maxW;
                }
                sizeResult.onHeightChange(value);
                break;
            case 128:
                // Progress 100 gives 256, which the clamp lowers to 255.
                int newAlpha = (int) (vSeekbar.getProgress() * 256L / 100L);
                if (newAlpha < 0) {
                    newAlpha = 0;
                } else if (newAlpha > 255) {
                    newAlpha = 255;
                }
                alpha = newAlpha;
                sizeResult.onColorChange(Color.argb(newAlpha, Color.red(color), Color.green(color), Color.blue(color)));
                break;
        }
    }

    @Override
    public void onChangeProgress(View seekBar, long progress) {

    }

    /**
     * Opens a flower-wheel color dialog; only its OK button changes state, while selection and
     * cancel do nothing.
     */
    public void onPickColor(View v) {
        ColorPickerDialogBuilder dialog = ColorPickerDialogBuilder.with(getContext());
        dialog.setTitle(getContext().getString(R.string.choose_color));
        dialog.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        dialog.density(12);
        dialog.setOnColorSelectedListener(selectedColor -> {

        });
        dialog.setPositiveButton(getContext().getString(R.string.ok_pre), (dialog1, selectedColor, allColors) -> {
            // A selected value of 0 is ignored, so choosing fully transparent black leaves the
            // color unchanged.
            if (selectedColor != 0) {
                color = selectedColor;
                // Keeps the alpha of the alpha bar and replaces only the RGB part.
                sizeResult.onColorChange(Color.argb(alpha, Color.red(selectedColor), Color.green(color), Color.blue(color)));
                vAlpha.setColorSeekbar(color);
            }
        });
        dialog.setNegativeButton(getContext().getString(R.string.cancel), (dialog1, which) -> {

        });
        dialog.build().show();
    }

    private SizeResult sizeResult;

    public void setSizeResult(SizeResult sizeResult) {
        this.sizeResult = sizeResult;
    }

    /**
     * Receives width and height in pixels and the color as ARGB.
     */
    public interface SizeResult {
        void onWidthChange(int width);

        void onHeightChange(int height);

        void onColorChange(int color);
    }
}
