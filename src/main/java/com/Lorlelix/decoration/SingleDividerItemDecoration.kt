/*
 * Sets per-item spacing for a RecyclerView from dp values that are passed to the constructor and
 * converted to pixels in init. getItemOffsets picks a grid, staggered-grid or linear rule. In
 * vertical layouts, outer columns get the side paddings, inner edges split crossSpacing in half,
 * the first row gets paddingTop and each item gets mainSpacing below. A horizontal linear list
 * puts the spacing to the right of each item instead. Nothing is drawn; only offsets are set.
 */
package com.Lorlelix.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.Lorlelix.ForestApp
import com.Lorlelix.util.SizeUtil

class SingleDividerItemDecoration(
    //主轴方向上两个子View 之间距离
    var mainSpacing: Int = 12,
    //交叉轴方向上两个子View 之间距离
    var crossSpacing: Int = 0,
    //方向
    var orientation: Int = 1,
    var context: Context = ForestApp.application!!,
    var paddingLeft: Int = 16,
    //第一行子项距顶部的高度
    var paddingTop: Int = 0,
    var paddingRight: Int = 16,
    var paddingBottom: Int = 0,
    //布局方式
    var layoutManager: RecyclerView.LayoutManager? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val curPos = parent.getChildAdapterPosition(view)
        // The branch is chosen by the layoutManager passed to the constructor, not by the
        // parent's, so a null one falls to the linear rule. The grid branches cast the parent's
        // manager, so it must be of the same type.
        if (layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            var left = 0
            var top = 0
            var right = 0
            var bottom = 0
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Example with spanCount 2 and position 5: column 1, so left is crossSpacing/2 and
                // right is paddingRight. Middle columns get crossSpacing/2 on both sides.
                val column = curPos.mod(spanCount)
                // Integer halving drops odd pixels: a crossSpacing of 25px gives 12px on each side
                // of an inner edge.
                left = if (column == 0) paddingLeft else crossSpacing / 2
                // Only positions 0 to spanCount-1, the first row, receive paddingTop.
                top = if (curPos < spanCount) paddingTop else 0
                right = if (column == spanCount - 1) paddingRight else crossSpacing / 2
                bottom = mainSpacing
            }
            // In a horizontal grid the four values stay 0, so items get no spacing.
            outRect.set(left, top, right, bottom)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
            val spanCount = layoutManager.spanCount
            var left = 0
            var top = 0
            var right = 0
            var bottom = 0
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Same column rule as the grid branch, taken from the span the item was laid out in.
                val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                left = if (column == 0) paddingLeft else crossSpacing / 2
                // The row test uses the adapter position, while the column comes from the span the
                // item was actually laid out in.
                top = if (curPos < spanCount) paddingTop else 0
                right = if (column == spanCount - 1) paddingRight else crossSpacing / 2
                bottom = mainSpacing
            }
            outRect.set(left, top, right, bottom)
        } else {
            var left = 0
            var top = 0
            var right = 0
            var bottom = 0
            // In a vertical list each item gets both side paddings and mainSpacing below, and only
            // position 0 also gets paddingTop.
            if (orientation == LinearLayoutManager.VERTICAL) {
                left = paddingLeft
                top = if (curPos == 0) {
                    paddingTop
                } else {
                    0
                }
                right = paddingRight
                bottom = mainSpacing
            } else {
                // In a horizontal list only the first item gets paddingLeft, and each item gets
                // mainSpacing to its right.
                left = if (curPos == 0) {
                    paddingLeft
                } else {
                    0
                }
                top = paddingTop
                right = mainSpacing
                bottom = paddingBottom
            }
            outRect.set(left, top, right, bottom)
        }
    }

    /**
     * Converts each spacing from dp to pixels once, so the fields hold pixels after construction;
     * the default mainSpacing of 12 becomes dp2px(12f) truncated to an Int. Values assigned to
     * these fields later are used as pixels without conversion.
     */
    init {
        mainSpacing = SizeUtil.dp2px(mainSpacing.toFloat()).toInt()
        crossSpacing = SizeUtil.dp2px(crossSpacing.toFloat()).toInt()
        paddingLeft = SizeUtil.dp2px(paddingLeft.toFloat()).toInt()
        paddingTop = SizeUtil.dp2px(paddingTop.toFloat()).toInt()
        paddingRight = SizeUtil.dp2px(paddingRight.toFloat()).toInt()
        paddingBottom = SizeUtil.dp2px(paddingBottom.toFloat()).toInt()
    }
}
