/*
 * Persists app settings in one SharedPreferences file named "SharedPref". Each key is exposed as a
 * Kotlin property whose getter reads with a fixed default and whose setter writes that single key
 * in its own edit with apply(). The class caches no values, so every get goes straight to the
 * SharedPreferences object. Within a process the platform returns the same SharedPreferences
 * object for a given file name, so separate instances, including those from newInstance, see each
 * other's writes. Each key here is only ever read and written with one type; reading a key under a
 * different type would throw ClassCastException.
 */
package com.smart.settingscenter.language

import android.content.Context
import android.content.SharedPreferences

class AppSharedPrefrence(context: Context) {
    /**
     * Assigned in init. The properties below have no backing fields, so this reference is the only
     * state the class holds.
     */
    val pref: SharedPreferences
    /**
     * Stored under the key "isisAppnameHideAccepted", not under the property name, and reads false
     * while that key is absent.
     */
    var isAppnameHide: Boolean
        get() = pref.getBoolean("isisAppnameHideAccepted", false)
        set(enabled) {
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // get right after this set already returns the new value.
            pref.edit().putBoolean("isisAppnameHideAccepted", enabled).apply()
        }
    /**
     * Defaults to true, so it reads true until a caller stores false.
     */
    var isLaunchFirstTime: Boolean
        get() = pref.getBoolean("isLaunchFirstTime", true)
        set(enabled) {
            pref.edit().putBoolean("isLaunchFirstTime", enabled).apply()
        }
    var btnVoiceSearchVisible: Boolean
        get() = pref.getBoolean("btnVoiceSearchVisible", true)
        set(enabled) {
            pref.edit().putBoolean("btnVoiceSearchVisible", enabled).apply()
        }
    var isDualBubbleSearch: Boolean
        get() = pref.getBoolean("isDualBubbleSearch", false)
        set(enabled) {
            pref.edit().putBoolean("isDualBubbleSearch", enabled).apply()
        }
    var isDrawerSearch: Boolean
        get() = pref.getBoolean("isDrawerSearch", true)
        set(enabled) {
            pref.edit().putBoolean("isDrawerSearch", enabled).apply()
        }
    /**
     * getString returns a nullable String, and toString() turns it into the non-null type the
     * property declares. The default is returned while "SearchEngineUrl" has never been written.
     */
    var searchEngineUrl: String
        get() = pref.getString("SearchEngineUrl", "https://www.google.com/search?q=").toString()
        set(s) {
            pref.edit().putString("SearchEngineUrl", s).apply()
        }
    /**
     * Stored under "Pos" with a capital P, and reads 0 while unset.
     */
    var pos: Int
        get() = pref.getInt("Pos", 0)
        set(pos) {
            pref.edit()
                    .putInt("Pos", pos)
                    .apply()
        }
    /**
     * Despite the "is" prefix this holds an Int, not a Boolean, and it has a matching title string
     * in doubleTapTitle. It reads 1 while unset.
     */
    var isDoubleTap: Int
        get() = pref.getInt("isDoubleTap", 1)
        set(pos) {
            pref.edit()
                    .putInt("isDoubleTap", pos)
                    .apply()
        }
    /**
     * Reads an empty string until a title is stored; the other title properties below behave the
     * same way.
     */
    var doubleTapTitle: String
        get() = pref.getString("DoubleTapTitle", "").toString()
        set(pos) {
            pref.edit()
                    .putString("DoubleTapTitle", pos)
                    .apply()
        }
    /**
     * Its default is 6, while the other gesture ints default to 1, except isSwipeUp, which
     * defaults to 3.
     */
    var isTapHold: Int
        get() = pref.getInt("isTapHold", 6)
        set(pos) {
            pref.edit()
                    .putInt("isTapHold", pos)
                    .apply()
        }
    var tapHoldTitle: String
        get() = pref.getString("TapHoldTitle", "").toString()
        set(pos) {
            pref.edit()
                    .putString("TapHoldTitle", pos)
                    .apply()
        }
    var isHomeButton: Int
        get() = pref.getInt("isHomeButton", 1)
        set(pos) {
            pref.edit()
                    .putInt("isHomeButton", pos)
                    .apply()
        }
    var homeButtonTitle: String
        get() = pref.getString("HomeButtonTitle", "").toString()
        set(pos) {
            pref.edit()
                    .putString("HomeButtonTitle", pos)
                    .apply()
        }
    var isBackButton: Int
        get() = pref.getInt("isBackButton", 1)
        set(pos) {
            pref.edit()
                    .putInt("isBackButton", pos)
                    .apply()
        }
    var backButtonTitle: String
        get() = pref.getString("BackButtonTitle", "").toString()
        set(pos) {
            pref.edit()
                    .putString("BackButtonTitle", pos)
                    .apply()
        }
    var isSwipeDown: Int
        get() = pref.getInt("isSwipeDown", 1)
        set(pos) {
            pref.edit()
                    .putInt("isSwipeDown", pos)
                    .apply()
        }
    var swipeDownTitle: String
        get() = pref.getString("SwipeDownTitle", "").toString()
        set(pos) {
            pref.edit()
                    .putString("SwipeDownTitle", pos)
                    .apply()
        }
    /**
     * Reads 3 while unset.
     */
    var isSwipeUp: Int
        get() = pref.getInt("isSwipeUp", 3)
        set(pos) {
            pref.edit()
                    .putInt("isSwipeUp", pos)
                    .apply()
        }
    var swipeUpTitle: String
        get() = pref.getString("SwipeUpTitle", "").toString()
        set(pos) {
            pref.edit()
                    .putString("SwipeUpTitle", pos)
                    .apply()
        }
    var isSwipeUpOnDock: Int
        get() = pref.getInt("isSwipeUpOnDock", 1)
        set(pos) {
            pref.edit()
                    .putInt("isSwipeUpOnDock", pos)
                    .apply()
        }
    var swipeUpOnDockTitle: String
        get() = pref.getString("SwipeUpOnDockTitle", "").toString()
        set(pos) {
            pref.edit()
                    .putString("SwipeUpOnDockTitle", pos)
                    .apply()
        }
    /**
     * Reads an empty string while no value has been stored.
     */
    var appSelected: String
        get() = pref.getString("AppSelected", "").toString()
        set(pos) {
            pref.edit()
                    .putString("AppSelected", pos)
                    .apply()
        }
    /**
     * appIconSize and appTextSize both read 0 until written.
     */
    var appIconSize: Int
        get() = pref.getInt("appIconSize", 0)
        set(pos) {
            pref.edit()
                    .putInt("appIconSize", pos)
                    .apply()
        }

    var appTextSize: Int
        get() = pref.getInt("appTextSize", 0)
        set(pos) {
            pref.edit()
                    .putInt("appTextSize", pos)
                    .apply()
        }
    var storagePathQWp: String
        get() = pref.getString("storagePathQWp", "").toString()
        set(path) {
            pref.edit()
                    .putString("storagePathQWp", path)
                    .apply()
        }
    var storagePath: String
        get() = pref.getString("storagePath", "").toString()
        set(path) {
            pref.edit()
                    .putString("storagePath", path)
                    .apply()
        }
    var randomNumber: Int
        get() = pref.getInt("randomNumber", 0)
        set(pos) {
            pref.edit()
                    .putInt("randomNumber", pos)
                    .apply()
        }
    /**
     * Reads false until a caller stores true.
     */
    var privPolicyAccepted: Boolean
        get() = pref.getBoolean("privPolicyAccepted", false)
        set(enabled) {
            pref.edit().putBoolean("privPolicyAccepted", enabled).apply()
        }
    /**
     * Performs the same single-key write as the other setters, only with the editor held in a
     * local variable.
     */
    var agreements_check: Boolean
        get() = pref.getBoolean("agreements_check", false)
        set(autoConnect) {
            val editor = pref.edit()
            editor.putBoolean("agreements_check", autoConnect)
            editor.apply()
        }

    /**
     * Stored under "lanCode" rather than the property name, and reads "en" until a code is saved.
     */
    var languageCode: String
        get() = pref.getString("lanCode", "en").toString()
        set(languageCode) {
            pref.edit().putString("lanCode", languageCode).apply()
        }

    var languageSel: Boolean
        get() = pref.getBoolean("languageSel", false)
        set(autoConnect) {
            pref.edit().putBoolean("languageSel", autoConnect).apply()
        }
    /**
     * Defaults to true, unlike most of the Boolean flags here.
     */
    var syncToGallery: Boolean
        get() = pref.getBoolean("syncToGallery", true)
        set(value) {
            pref.edit().putBoolean("syncToGallery", value).apply()
        }
    var isAppRated: Boolean
        get() = pref.getBoolean("isAppRated", false)
        set(value) {
            pref.edit().putBoolean("isAppRated", value).apply()
        }

    /**
     * isFirstTimeAppOpen and isLaunchFirstTime are separate keys, so setting one leaves the other
     * unchanged.
     */
    var isFirstTimeAppOpen: Boolean
        get() = pref.getBoolean("isFirstTimeAppOpen", true)
        set(value) {
            pref.edit().putBoolean("isFirstTimeAppOpen", value).apply()
        }
    var isPermissionDone: Boolean
        get() = pref.getBoolean("isPermissionDone", false)
        set(value) {
            pref.edit().putBoolean("isPermissionDone", value).apply()
        }
    
    init {
        // Mode 0 is Context.MODE_PRIVATE. Every instance opens the same "SharedPref" file, so all
        // of them read and write one shared set of keys.
        pref = context.getSharedPreferences("SharedPref", 0)
    }

    companion object {
        /**
         * Builds a new object on each call with nothing cached; the settings themselves live in
         * the shared preferences file.
         */
        fun newInstance(context: Context): AppSharedPrefrence {
            return AppSharedPrefrence(context)
        }
    }
}
