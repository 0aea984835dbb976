/*
 * Holds one language's name, code, int icon value and selection flag, unselected by default.
 */
package com.smart.settingscenter.language

data class Language(
    var name: String,
    var code: String,
    var icon: Int,
    var isSelected: Boolean = false
)
