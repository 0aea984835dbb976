// Stand-in for com.flask.colorpicker's ColorPickerView (not served): a "flower" of colour dots,
// hue around the centre and saturation outward (white in the middle); touching a dot selects its
// colour and tells the OnColorSelectedListener.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's ColorPickerView can draw a FLOWER or a CIRCLE wheel; this stub has and draws only
 * the FLOWER.
 */
public class ColorPickerView extends View {
    /** FLOWER is the only wheel this picker draws. */
    public enum WHEEL_TYPE { FLOWER }

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Each dot as {x, y, radius, colour}. */
    private final List<float[]> dots = new ArrayList<>();
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        mark.setStyle(Paint.Style.STROKE);
        mark.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mark.setColor(Color.DKGRAY);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        layoutDots(getWidth(), getHeight());
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (280 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutDots(w, h);
    }

    private void layoutDots(int w, int h) {
        dots.clear();
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float step = Math.min(contentWidth, contentHeight) / 2f / density;
        if (step <= 0) return;
        float dotRadius = step * 0.45f;
        for (int ring = 0; ring < density; ring++) {
            float distance = ring * step + step / 2f;
            int count = ring == 0 ? 1 : Math.max(6, Math.round((float) (2 * Math.PI * ring)));
            float saturation = (float) ring / (density - 1);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float hue = (float) Math.toDegrees(angle);
                float x = ring == 0 ? cx : (float) (cx + Math.cos(angle) * distance);
                float y = ring == 0 ? cy : (float) (cy - Math.sin(angle) * distance);
                int color = Color.HSVToColor(new float[]{hue, saturation, 1f});
                dots.add(new float[]{x, y, dotRadius, color});
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (float[] dot : dots) {
            fill.setColor((int) dot[3]);
            canvas.drawCircle(dot[0], dot[1], dot[2], fill);
            if ((int) dot[3] == selectedColor) {
                canvas.drawCircle(dot[0], dot[1], dot[2], mark);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] nearest = null;
        float best = Float.MAX_VALUE;
        for (float[] dot : dots) {
            float dx = dot[0] - event.getX();
            float dy = dot[1] - event.getY();
            float d = dx * dx + dy * dy;
            if (d < best) {
                best = d;
                nearest = dot;
            }
        }
        if (nearest == null) return false;
        selectedColor = (int) nearest[3];
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (listener != null) listener.onColorSelected(selectedColor);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
