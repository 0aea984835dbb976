/*
 * Single-method callback that tiles and rows call with the tapped view.
 */
package com.smart.settingscenter.custom;

import android.view.View;

/**
 * Tap on a control row or tile.
 */
public interface LayoutClick {
    void onActionClick(View view);
}
