/*
 * Shows a list of ItemIcon rows that can be tapped and reordered. Each row is bound with
 * setImAction(false) and setApp, and a tap reports the row's layout position through
 * AppClickResult.onItemClickI. onItemMove reorders arrTop in place and tells RecyclerView about
 * the single move, setting change. onUp then reports onMoveI once and clears change, so a run of
 * moves ends in one callback. arrTop is the caller's own list object, so the caller sees every
 * reorder.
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
import java.util.Collections

class AdapterIncludeApp(
    private val arrTop: ArrayList<ItemIcon>,
    private val appClickResult: AppClickResult
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by every onItemMove call and cleared by onUp, so onMoveI fires at most once per onUp
     * however many moves came before it.
     */
    private var change = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_custom1, viewGroup, false)
        return Holder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        viewHolder as Holder
        // AdapterNotIncludeApp binds the same layout with true here.
        viewHolder.layoutCustomControl.setImAction(false)
        viewHolder.layoutCustomControl.setApp(arrTop[i])
    }

    override fun getItemCount(): Int {
        return arrTop.size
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
            // layoutPosition comes from the latest layout pass, and the receiver uses it as an
            // index into arrTop.
            appClickResult.onItemClickI(layoutPosition)
        }
    }

    interface AppClickResult {
        fun onItemClickI(position: Int)
        fun onMoveI()
    }

    /**
     * Adapter positions are the list indexes, so arrTop[from] moves to index to.
     */
    fun onItemMove(from: Int, to: Int) {
        change = true
        // Out-of-range indexes leave arrTop unchanged and send no move notification.
        if (from >= 0 && from < arrTop.size) {
            if (to >= 0 && to < arrTop.size) {
                if (from < to) {
                    // Bubbles arrTop[from] up to index to, e.g. from=1, to=3 swaps (1,2) then
                    // (2,3).
                    for (i in from until to) {
                        Collections.swap(arrTop, i, i + 1)
                    }
                } else if (to <= from - 1) {
                    // For from=3, to=1 this swaps (3,2), then (2,1), then stops because i - 1 ==
                    // to, so arrTop[3] ends at index 1.
                    var i = from
                    while (true) {
                        Collections.swap(arrTop, i, i - 1)
                        if (i - 1 == to) {
                            break
                        }
                        --i
                    }
                }
                // One move notification matches the net effect of the swaps, which shift each item
                // in between by one place.
                notifyItemMoved(from, to)
            }
        }
    }

    fun onUp() {
        if (change) {
            change = false
            appClickResult.onMoveI()
        }
    }
}
