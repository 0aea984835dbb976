/*
 * Holds one inflated language row binding so the adapter can reach its views.
 */
package com.smart.settingscenter.language

import androidx.recyclerview.widget.RecyclerView
import com.smart.settingscenter.databinding.ItemLanguageViewBinding

class LanguageNameView(val itemLanguageViewBinding: ItemLanguageViewBinding) : RecyclerView.ViewHolder(itemLanguageViewBinding.root)
