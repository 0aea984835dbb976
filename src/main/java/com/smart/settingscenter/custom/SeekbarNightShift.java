/*
 * Sets up a ViewSeekbar as its own listener: range 0..200, volume-style fill and a fixed tint. It
 * forwards each move as an int to NightShiftResult; release needs no action, so onUp is empty.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Night-shift intensity bar, 0..200 (the screen stores alpha = progress + 20), drawn in a warm
 * tint. Each user change reports the progress; setProgress reports nothing.
 */
public class SeekbarNightShift extends ViewSeekbar implements ViewSeekbar.OnSeekBarChange {
    private NightShiftResult nightShiftResult;

    public SeekbarNightShift(Context context) {
        this(context, null);
    }

    public SeekbarNightShift(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(200);
        setModeVolume();
        setColorSeekbar(Color.parseColor("#ff9f0a"));
        setOnSeekBarChange(this);
    }

    /**
     * Takes an int and hands it to the long version, which clamps it, so 250 shows as 200 and -5
     * as 0.
     */
    public void setProgress(int progress) {
        super.setProgress(progress);
    }

    public void setNightShiftResult(NightShiftResult nightShiftResult) {
        this.nightShiftResult = nightShiftResult;
    }

    @Override
    public void onChangeProgress(View seekBar, long progress) {
        if (nightShiftResult != null) {
            // The cast is lossless since the progress stays within 0..200.
            nightShiftResult.onChange((int) progress);
        }
    }

    @Override
    public void onUp(View seekBar) {
    }

    public interface NightShiftResult {
        void onChange(int progress);
    }
}
