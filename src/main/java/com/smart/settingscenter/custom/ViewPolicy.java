/*
 * RelativeLayout with no behaviour of its own; both constructors only pass through, so it works
 * from XML and from code.
 */
package com.smart.settingscenter.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of the policy card in activity_policy; its children come from the layout.
 */
public class ViewPolicy extends RelativeLayout {
    public ViewPolicy(Context context) {
        super(context);
    }

    public ViewPolicy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
