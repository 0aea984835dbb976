package com.smart.settingscenter

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's settings screens.
 */
open class BaseActivity : AppCompatActivity()
