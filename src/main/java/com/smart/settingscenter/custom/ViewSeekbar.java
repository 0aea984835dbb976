/*
 * Keeps progress in 0..max and maps it to the thumb's x in onDraw, and back from a touch x in
 * onTouchEvent, with the thumb's radius reserved at each end. Setters only store and call
 * invalidate. Touches go through setProgress, so the clamp always holds, and then tell the
 * listener. The view asks its parents not to intercept from the first touch until release.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.smart.settingscenter.R;

/**
 * Horizontal bar with a round thumb. Volume mode fills the done part in the app colour; colour
 * mode shows the colour fading in from transparent (for an alpha choice). Dragging or tapping
 * reports the progress to OnSeekBarChange (onChangeProgress while moving, onUp on release);
 * setProgress reports nothing.
 */
public class ViewSeekbar extends View {
    private long max = 100;
    private long progress;
    private boolean modeColor;
    private int color;
    private OnSeekBarChange onSeekBarChange;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewSeekbar(Context context) {
        this(context, null);
    }

    public ViewSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = ContextCompat.getColor(context, R.color.appColor);
    }

    public void setMax(long max) {
        this.max = max;
        invalidate();
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        // Clamps to 0..max, so 130 becomes 100 with the default max.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setModeColor() {
        modeColor = true;
        invalidate();
    }

    public void setModeVolume() {
        modeColor = false;
        invalidate();
    }

    public void setColorSeekbar(int color) {
        this.color = color;
        invalidate();
    }

    public void setOnSeekBarChange(OnSeekBarChange onSeekBarChange) {
        this.onSeekBarChange = onSeekBarChange;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the whole width it is offered; 36 dp high when the layout leaves the height open.
        int h = resolveSize((int) (36 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // r is half the height, and the track runs from r to the width minus r, so the thumb never
        // leaves the view.
        float r = getHeight() / 2f;
        float span = getWidth() - 2 * r;
        // Before layout, or when the view is not wider than tall, there is no track, so the touch
        // is declined.
        if (span <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // No break: a press also sets the progress, so a tap jumps the thumb there.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                // At width 300 and height 36, r is 18 and span 264; a touch at x 150 gives 132 /
                // 264 * 100 = 50. A touch past either end is clamped.
                setProgress(Math.round((event.getX() - r) / span * max));
                if (onSeekBarChange != null) {
                    onSeekBarChange.onChangeProgress(this, progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands interception back to the parents whether the gesture ended or was
                // cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onSeekBarChange != null) {
                    onSeekBarChange.onUp(this);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = getHeight() / 2f;
        // The track reaches a third of the radius either side of the centre line, so it is 12 px
        // high in a 36 px view.
        float track = r / 3;
        // Same mapping as the touch code: progress 50 of 100 at width 300 and height 36 gives 18 +
        // 264 * 50 / 100 = 150.
        float x = r + (max == 0 ? 0 : (getWidth() - 2 * r) * progress / max);
        paint.setShader(null);
        paint.setColor(Color.parseColor("#dddddd"));
        canvas.drawRoundRect(r, r - track, getWidth() - r, r + track, track, track, paint);
        if (modeColor) {
            // Colour mode paints the whole track from fully transparent to the full colour, so
            // only the thumb marks the progress.
            paint.setShader(new LinearGradient(r, 0, getWidth() - r, 0, Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)), color, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(r, r - track, getWidth() - r, r + track, track, track, paint);
            paint.setShader(null);
        } else {
            paint.setColor(color);
            canvas.drawRoundRect(r, r - track, x, r + track, track, track, paint);
        }
        paint.setColor(Color.WHITE);
        // The shadow is set only for the thumb and cleared afterwards, so the next draw starts
        // with a plain paint.
        paint.setShadowLayer(r / 4, 0, 0, Color.GRAY);
        canvas.drawCircle(x, r, r * 0.8f, paint);
        paint.clearShadowLayer();
    }

    public interface OnSeekBarChange {
        void onUp(View seekBar);

        void onChangeProgress(View seekBar, long progress);
    }
}
