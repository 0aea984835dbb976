/*
 * Gates ScrollView touch handling behind one flag, on by default. While the flag is off both
 * overrides return false without calling the ScrollView code, so the view neither takes touches
 * from its children nor scrolls until the flag is turned back on.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose scrolling a child bar can hold while it is dragged.
 */
public class MyScrollView extends ScrollView {
    private boolean scrollEnabled = true;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
