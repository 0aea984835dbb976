/*
 * Shows a list of named integer options as radio buttons and reports the value of a tapped option
 * through AdapterVideoResult. The button is checked only where an item's value equals the value
 * passed in. That value is fixed for this adapter, so a tap does not move the check mark by
 * itself.
 */
package com.smart.settingscenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.smart.settingscenter.R
import com.smart.settingscenter.item.ItemInt

class AdapterVideoConfig(
    private val value: Int,
    private val arr: ArrayList<ItemInt>,
    private val adapterVideoResult: AdapterVideoResult
) :
    RecyclerView.Adapter<AdapterVideoConfig.Holder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_video_config, viewGroup, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.rb.text = arr[position].name
        // Every item whose value matches is checked. If no item matches, none is checked.
        holder.rb.isChecked = arr[position].value == value
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    interface AdapterVideoResult {
        fun onItemClick(item: Int)
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var rb: RadioButton = view.findViewById(R.id.rb)

        init {
            rb.setOnClickListener {
                onRbClick(it)
            }
        }

        private fun onRbClick(view: View) {
            // layoutPosition is read when the click happens, so the reported value comes from the
            // row the holder shows now.
            adapterVideoResult.onItemClick(arr[layoutPosition].value)
        }
    }

}
