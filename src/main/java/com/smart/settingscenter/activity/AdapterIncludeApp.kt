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
     * Set by every onItemMove call, even one outside the valid range, and cleared by onUp, so a
     * whole drag is reported once.
     */
    private var change = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_custom1, viewGroup, false)
        return Holder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        viewHolder as Holder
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
            // layoutPosition is RecyclerView.NO_POSITION (-1) while the holder is not laid out, so
            // the receiver must tolerate -1.
            appClickResult.onItemClickI(layoutPosition)
        }
    }

    interface AppClickResult {
        fun onItemClickI(position: Int)
        fun onMoveI()
    }

    /**
     * Adapter position 0 is never moved or used as a target. Only list indexes from-1 and to-1
     * take part.
     */
    fun onItemMove(from: Int, to: Int) {
        change = true
        if (from > 0 && from < arrTop.size) {
            if (to > 0 && to < arrTop.size) {
                // The list data is shifted one position below the adapter positions
                if (from < to) {
                    // Bubbles arrTop[from-1] up to index to-1, e.g. from=1, to=3 swaps (0,1) then
                    // (1,2).
                    for (i in from - 1 until to - 1) {
                        Collections.swap<ItemIcon>(arrTop, i, i + 1)
                    }
                } else if (to <= from - 1) {
                    // For from=3, to=1 this swaps (2,1), then (1,0), then stops because i == to,
                    // so arrTop[2] ends at index 0.
                    var i = from - 1
                    while (true) {
                        Collections.swap<ItemIcon>(arrTop, i, i - 1)
                        if (i == to) {
                            break
                        }
                        --i
                    }
                }
                notifyItemMoved(from, to)
            }
        }
    }

    fun onUp() {
        // Reports a batch of moves at most once, then resets.
        if (change) {
            change = false
            appClickResult.onMoveI()
        }
    }
}
