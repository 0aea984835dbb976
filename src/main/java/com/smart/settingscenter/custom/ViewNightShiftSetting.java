/*
 * Namespace for the night-shift settings callback; it holds no state or views.
 */
package com.smart.settingscenter.custom;

/**
 * Holds the callback the night-shift screen fires after each night-shift setting change.
 */
public class ViewNightShiftSetting {
    public interface NightShiftSettingResult {
        void onChange();
    }
}
