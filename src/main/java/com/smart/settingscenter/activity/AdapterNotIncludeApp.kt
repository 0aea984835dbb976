/*
 * Shows the ItemIcon rows that are not in the enabled set, binding each one with setImAction(true)
 * and setApp on the same item layout the enabled list uses. A tap reports the row's layout
 * position through AppClickResult.onItemClick. onUp reports onMove and clears change, but only
 * when change is set.
 */
package com.smart.settingscenter.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.smart.settingscenter.R
import com.smart.settingscenter.custom.LayoutClick
import com.smart.settingscenter.custom.LayoutCustomControl1
import com.smart.settingscenter.item.ItemIcon

class AdapterNotIncludeApp(
    private val arrBot: ArrayList<ItemIcon>,
    private val appClickResult: AppClickResult
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var change = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_custom1, viewGroup, false)
        return Holder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as Holder).layoutCustomControl.setImAction(true)
        viewHolder.layoutCustomControl.setApp(arrBot[i])
    }

    override fun getItemCount(): Int {
        return arrBot.size
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var layoutCustomControl: LayoutCustomControl1 = view.findViewById(R.id.layout_custom)

        init {
            layoutCustomControl.setLayoutClick(object : LayoutClick {
                override fun onActionClick(view: View?) {
                    notifyClick()
                }
            })
        }

        fun notifyClick() {
            // The position is read at tap time, so it reflects earlier inserts and removals. It
            // can be NO_POSITION (-1), which the activity's onItemClick checks before indexing
            // arrBot.
            appClickResult.onItemClick(layoutPosition)
        }
    }

    /**
     * Implemented by the screen that owns arrBot. That screen moves the tapped item into the
     * enabled list and saves the result.
     */
    interface AppClickResult {
        fun onItemClick(position: Int)
        fun onMove()
    }

    fun onUp() {
        if (change) {
            change = false
            appClickResult.onMove()
        }
    }
}
