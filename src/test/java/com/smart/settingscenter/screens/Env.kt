/*
 * Top-level helpers the screen tests call to prepare the Robolectric device and read back what a
 * screen did. Grants are written where the system keeps them, in the secure settings and the
 * shadow application. Code that checks them therefore finds them set as on a device.
 */
package com.smart.settingscenter.screens

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.smart.settingscenter.service.NotificationService
import com.smart.settingscenter.service.ServiceControl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** Shared steps of the screen tests: grants as the system settings give them, time, what was started. */
val app: Application get() = RuntimeEnvironment.getApplication()

fun setAccessibility(on: Boolean) {
    // Writes ServiceControl's flattened package/class name as the only enabled accessibility
    // service, or clears the list when off.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        if (on) ComponentName(app, ServiceControl::class.java).flattenToString() else "")
}

fun grantAll() {
    setAccessibility(true)
    Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, NotificationService::class.java).flattenToString())
    ShadowSettings.setCanDrawOverlays(true)
    // Runtime permissions are granted on the shadow application, so permission checks through any
    // context of the app pass.
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/**
 * With the default 0 it runs only what is already due. A positive ms also moves the clock, so
 * posts delayed that long run.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * Each call takes the intent off the shadow's queue, so a second call returns the following
 * started activity, or null.
 */
fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity

fun nextClass(a: Activity): String? = next(a)?.component?.className

/** The "data_id_notification" codes sent to ServiceControl since the last call. */
fun serviceCodes(): List<Int> = generateSequence { shadowOf(app).nextStartedService }
    .filter { it.component?.className == ServiceControl::class.java.name }
    .map { it.getIntExtra("data_id_notification", -1) }.toList()

/** The first view under root showing the given text. */
fun findText(root: View, text: String): TextView? = when {
    // Depth first, checking a view before its children, so the first match in layout order wins.
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}
