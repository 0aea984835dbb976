/*
 * Shows each language as a row with its icon, its name and either a check mark or an empty circle,
 * chosen by the entry's isSelected flag. A row tap moves the selection by changing flags on the
 * list the activity passed in and refreshing just the old and new rows. getSelectedItem lets the
 * activity read the result when the user confirms.
 */
package com.smart.settingscenter.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.smart.settingscenter.R
import com.smart.settingscenter.databinding.ItemLanguageViewBinding

class LanguageAdapter(val context: Context, val languageList: ArrayList<Language>, val callback: (String) -> Unit) : RecyclerView.Adapter<LanguageNameView>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageNameView {
        val itemLanguageViewBinding = ItemLanguageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageNameView(itemLanguageViewBinding)
    }

    override fun onBindViewHolder(holder: LanguageNameView, position: Int) {
        // layoutPosition is used, so the row index matches what is on screen when the holder
        // binds.
        val language = this.languageList[holder.layoutPosition]
        holder.itemLanguageViewBinding.languageIcon.setImageResource(language.icon)
        holder.itemLanguageViewBinding.languageName.text = language.name
        if (this.languageList[holder.layoutPosition].isSelected) {
            holder.itemLanguageViewBinding.selectedIcon.setImageResource(R.drawable.ic_check)
        } else {
            holder.itemLanguageViewBinding.selectedIcon.setImageResource(R.drawable.shape_circle_only_borders)
        }
        holder.itemView.setOnClickListener {
            // Index of the currently selected language, or -1 if none
            var indexToBeChanged = 0
            // A linear scan for the first flagged entry; with the entry at index 3 selected, the
            // loop counts 0, 1, 2 and stops at 3.
            val iterator = this.languageList.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    indexToBeChanged = -1
                    break
                } else if (iterator.next().isSelected) {
                    break
                } else {
                    indexToBeChanged++
                }
            }
            // Tapping the row that is already selected does nothing, so a tap cannot clear the
            // selection.
            if (holder.layoutPosition != indexToBeChanged) {
                // The tapped row was not the selected one, so flipping its flag makes it true.
                this.languageList[holder.layoutPosition].isSelected = !language.isSelected
                this.languageList[indexToBeChanged].isSelected = false
                // Only the two affected rows are rebound, which redraws their check icons without
                // refreshing the whole list.
                notifyItemChanged(indexToBeChanged)
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }

    /**
     * Returns the first entry whose flag is set, or null when the list is empty or nothing is
     * flagged.
     */
    fun getSelectedItem(): Language? {
        this.languageList.let { languageList ->
            if (languageList.size > 0) {
                for (i in this.languageList){
                    if (i.isSelected){
                        return i
                    }
                }

            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return this.languageList.size
    }
}
