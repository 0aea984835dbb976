/*
 * Declares callbacks for hiding the panel, acting on an item and toggling night shift.
 */
package com.smart.settingscenter.controlcenter

import com.smart.settingscenter.item.ItemControl

interface ControlResult {
    fun onGone()
    fun onGoneWithAction(itemControl: ItemControl)
    fun changeNightShift(flag: Boolean)
}
