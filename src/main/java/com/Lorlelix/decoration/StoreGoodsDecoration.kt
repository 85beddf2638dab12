package com.Lorlelix.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.Lorlelix.util.SizeUtil

/**
 * Side margins of the two-column staggered store goods grid: the left column gets edge on its left,
 * the right column on its right. The gutter between columns and the row spacing come from the
 * item layout's own padding. Full-span rows (e.g. the empty view) get no offsets.
 */
class StoreGoodsDecoration : RecyclerView.ItemDecoration() {
    private val edge = SizeUtil.dp2px(10f).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The span is assigned before the child is measured, so spanIndex is valid here.
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (params.isFullSpan) return
        if (params.spanIndex == 0) outRect.left = edge else outRect.right = edge
    }
}
