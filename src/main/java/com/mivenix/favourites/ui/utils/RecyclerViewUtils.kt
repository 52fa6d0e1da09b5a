/*
 * Sets up RecyclerView lists and reports their scroll position.
 */
package com.mivenix.favourites.ui.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {

    /**
     * Used to show an adapter as a vertical list.
     * @param recyclerView The recycler view.
     * @param adapter The adapter.
     * @param recycledViewPool The pool shared with the other lists of the same view types.
     */
    fun setVerticalAdapter(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        recycledViewPool: RecyclerView.RecycledViewPool,
    ) {
        // reverseLayout false puts the first item at the top.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // Set before the adapter, so its views go to the shared pool from the first layout.
        recyclerView.setRecycledViewPool(recycledViewPool)
        recyclerView.adapter = adapter
    }

    /**
     * Used to test whether the list shows its top.
     * @param recyclerView The recycler view.
     * @return True when it cannot scroll further up.
     */
    fun isRecyclerViewScrolledToTop(
        recyclerView: RecyclerView,
    ): Boolean {
        // A negative direction tests upward scrolling. A list shorter than the view, or an empty
        // one, cannot scroll and so counts as at the top.
        return !recyclerView.canScrollVertically(-1)
    }

}
