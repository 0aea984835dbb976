/*
 * Gives AdapterNotIncludeApp an ItemTouchHelper callback whose drag and swipe flags are both zero,
 * so onMove and onSwiped never do any work.
 */
package com.smart.settingscenter.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The available controls are not reordered: no drag or swipe is offered; a finished touch is
 * still handed to the adapter's onUp.
 */
class NSimpleItemTouchHelperCallback(
    private val adapter: AdapterNotIncludeApp,
    recyclerView: RecyclerView
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(rv: RecyclerView, holder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, 0)

    override fun onMove(
        rv: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(rv: RecyclerView, holder: RecyclerView.ViewHolder) {
        super.clearView(rv, holder)
        // clearView runs when ItemTouchHelper finishes with a view, so the adapter's onUp still
        // runs after every touch.
        adapter.onUp()
    }
}
