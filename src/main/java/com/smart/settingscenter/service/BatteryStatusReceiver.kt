/*
 * Turns system battery and power broadcasts into calls on a BatteryStatusListener, passing the
 * battery level along with battery-changed broadcasts.
 */
package com.smart.settingscenter.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * The listener may be null, in which case each broadcast is only logged and nothing else happens.
 */
class BatteryStatusReceiver(private val listener: BatteryStatusListener?) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.e("RECEIVEEE","${intent.`package`}")
        listener?.let {
            // Any other action matches no branch, so no listener method is called.
            when (intent.action) {
                Intent.ACTION_BATTERY_LOW -> it.onBatteryLow()
                Intent.ACTION_BATTERY_OKAY -> it.onBatteryOkay()
                Intent.ACTION_POWER_CONNECTED -> it.onPowerConnected()
                Intent.ACTION_POWER_DISCONNECTED -> it.onPowerDisconnected()
                Intent.ACTION_BATTERY_CHANGED -> {
                    // intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) gives the current battery level
                    val batteryLevel = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1)
                    // If the level extra is missing, -1 reaches the listener unchanged.
                    it.onBatteryLevelChanged(batteryLevel)
                }
            }
        }
    }
}
