/*
 * Connects AdapterIncludeApp to an ItemTouchHelper. Each step of a vertical drag calls
 * adapter.onItemMove with the dragged and target adapter positions, and clearView, which runs when
 * the touch ends, calls adapter.onUp.
 */
package com.smart.settingscenter.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag up or down reorders the included controls; the new order is reported once the item is
 * dropped.
 */
class ISimpleItemTouchHelperCallback(
    private val adapter: AdapterIncludeApp,
    recyclerView: RecyclerView
) : ItemTouchHelper.Callback() {

    /**
     * Swipe flags are 0, so ItemTouchHelper never starts a swipe and onSwiped never runs.
     */
    override fun getMovementFlags(rv: RecyclerView, holder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        rv: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.onItemMove(holder.adapterPosition, target.adapterPosition)
        // Returning true reports the move as done, so the drag continues from the target position.
        return true
    }

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(rv: RecyclerView, holder: RecyclerView.ViewHolder) {
        super.clearView(rv, holder)
        adapter.onUp()
    }
}
