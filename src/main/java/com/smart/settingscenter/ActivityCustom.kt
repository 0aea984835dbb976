/*
 * Shows a screen whose entire content is one ViewCustom, created with this activity as its
 * context.
 */
package com.smart.settingscenter

import android.os.Bundle
import com.smart.settingscenter.custom.ViewCustom

class ActivityCustom : BaseActivity() {
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(ViewCustom(this))
    }
}
