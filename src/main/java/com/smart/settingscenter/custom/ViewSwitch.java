/*
 * Draws one of two drawables by a boolean and flips it on click. Sizing falls back to a default
 * only where the parent leaves the size open, and the chosen drawable is stretched to the padding
 * box on every draw.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.smart.settingscenter.R;

/**
 * On/off switch drawn with switch_on / switch_off. A tap flips the status and reports it to the
 * StatusResult; setStatus only shows a status and reports nothing, so screens can sync switches
 * from their stored values and from each other without looping.
 */
public class ViewSwitch extends View {
    private boolean status;
    private StatusResult statusResult;
    private final Drawable dOn;
    private final Drawable dOff;

    public ViewSwitch(Context context) {
        this(context, null);
    }

    public ViewSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        dOn = ContextCompat.getDrawable(context, R.drawable.switch_on);
        dOff = ContextCompat.getDrawable(context, R.drawable.switch_off);
        // Setting a click listener also makes the view clickable. The status is flipped first, so
        // the listener gets the new value: off becomes true.
        setOnClickListener(v -> {
            setStatus(!status);
            if (statusResult != null) {
                statusResult.onResult(status);
            }
        });
    }

    public void setStatus(boolean status) {
        this.status = status;
        invalidate();
    }

    public void setStatusResult(StatusResult statusResult) {
        this.statusResult = statusResult;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 51 x 31 dp when the layout leaves the size open.
        float d = getResources().getDisplayMetrics().density;
        // With both specs unspecified on a density 2.0 screen this gives 102 x 62 px; an exact
        // spec wins.
        setMeasuredDimension(resolveSize((int) (51 * d), widthMeasureSpec), resolveSize((int) (31 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = status ? dOn : dOff;
        // Bounds are set again on every draw, so a size change needs no extra step.
        d.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        d.draw(canvas);
    }

    public interface StatusResult {
        void onResult(boolean status);
    }
}
