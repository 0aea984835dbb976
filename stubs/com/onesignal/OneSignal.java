// Stand-in for OneSignal's push SDK (com.onesignal:OneSignal 4.8.12 does not resolve here, and the
// push service can't be reached): it keeps the settings the app gives and logs them to logcat when
// the logcat level is VERBOSE.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {
    private static final String TAG = "OneSignal";
    private static LOG_LEVEL logLevel = LOG_LEVEL.NONE;
    private static String packageName;
    private static String appId;

    private OneSignal() {}

    public enum LOG_LEVEL { NONE, VERBOSE }

    /** visualLevel is for on-screen alerts, which this stand-in never shows. */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static void initWithContext(Context context) {
        packageName = context.getPackageName();
        log("initWithContext: " + packageName);
    }

    public static void setAppId(String newAppId) {
        // Only stores and logs the id, unlike the SDK, which registers the device with the
        // OneSignal push service.
        appId = newAppId;
        log("setAppId: " + appId + " for " + packageName + " (no push service here)");
    }

    private static void log(String message) {
        if (logLevel == LOG_LEVEL.VERBOSE) {
            Log.v(TAG, message);
        }
    }
}
