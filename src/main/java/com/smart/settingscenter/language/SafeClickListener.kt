/*
 * Wraps a click listener and drops any click that arrives less than 1000 ms after the last
 * accepted one. The first click always passes because lastClickTime starts at 0.
 */
package com.smart.settingscenter.language

import android.view.View

class SafeClickListener(private val onSafeClick: View.OnClickListener?) : View.OnClickListener {

    companion object {
        private const val DEFAULT_INTERVAL = 1000L
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime < DEFAULT_INTERVAL) return
        lastClickTime = System.currentTimeMillis()
        onSafeClick?.onClick(v)
    }
}
