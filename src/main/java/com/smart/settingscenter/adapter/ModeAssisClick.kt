/*
 * Callback through which a click on a mode item reports its position.
 */
package com.smart.settingscenter.adapter

interface ModeAssisClick {
    fun onItemModeClick(position: Int)
}
