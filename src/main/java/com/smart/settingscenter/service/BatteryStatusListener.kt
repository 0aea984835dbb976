/*
 * Lets an implementer react to low or recovered battery, charger plug and unplug, and level
 * changes.
 */
package com.smart.settingscenter.service

/**
 * Callbacks of BatteryStatusReceiver, one for each battery broadcast it handles.
 */
interface BatteryStatusListener {
    fun onBatteryLow()
    fun onBatteryOkay()
    fun onPowerConnected()
    fun onPowerDisconnected()
    fun onBatteryLevelChanged(level: Int)
}
