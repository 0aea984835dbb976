/*
 * Answers each grant check from system settings or permission state and returns a plain boolean,
 * never asking the user for anything. isEnabled serves both the accessibility check and the
 * notification-listener check by looking for this app's component in a secure setting.
 */
package com.smart.settingscenter.util;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.smart.settingscenter.service.NotificationService;
import com.smart.settingscenter.service.ServiceControl;

/**
 * The grants the app needs: its accessibility service, overlay, its notification listener,
 * write settings, media-store write and runtime permissions.
 */
public class CheckUtils {
    /**
     * True when the secure setting listing enabled components holds the given one.
     */
    private static boolean isEnabled(Context context, String key, Class<?> cls) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), key);
        // The setting can be null, for example when nothing has been enabled.
        if (enabled == null) return false;
        ComponentName mine = new ComponentName(context, cls);
        // Entries are flattened component names joined by colons; an entry that cannot be parsed
        // unflattens to null, which never equals mine.
        for (String name : enabled.split(":")) {
            if (mine.equals(ComponentName.unflattenFromString(name))) return true;
        }
        return false;
    }

    public static boolean isAccessibilitySettingsOn(Context context) {
        return isEnabled(context, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, ServiceControl.class);
    }

    public static boolean isNotificationServiceRunning(Context context) {
        // This setting is read by its name as a literal string.
        return isEnabled(context, "enabled_notification_listeners", NotificationService.class);
    }

    public static boolean checkCanDrawOtherApp(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean checkSystemWriteSetting(Context context) {
        return Settings.System.canWrite(context);
    }

    /**
     * From Android 10 an app adds its own files to the media store without a permission; before,
     * it needs WRITE_EXTERNAL_STORAGE.
     */
    public static boolean canWriteInMediaStore(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || checkPer(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkPer(Context context, String permission) {
        // Reports only the current state; it never requests the permission.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
