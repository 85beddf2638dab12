/*
 * Draws group headings above RecyclerView items and spaces the items apart. getItemOffsets
 * reserves a 40dp band above each item that ISticky reports as first in its group, adds 16dp side
 * margins and leaves a 12dp gap below every item. onDraw then writes that group's title into the
 * band, but only for children currently attached to the parent.
 */
package com.Lorlelix.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.util.SizeUtil
import kotlin.math.abs

class ForestRecordDecoration(val context: Context, val iSticky:ISticky) :RecyclerView.ItemDecoration(){
    interface ISticky{
        fun isFirstPosition(pos:Int):Boolean
        fun getGroupTitle(pos:Int):String
    }

    private var mRectHeight = SizeUtil.dp2px(40f).toInt()
    private var margin = SizeUtil.dp2px(16f).toInt()
    private var mTextPaintSize = SizeUtil.dp2px(18f).toInt()
    private var dividerHeight = SizeUtil.dp2px(12f).toInt()
    private var mTxtPaint= Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        alpha= 150
        textSize = mTextPaintSize.toFloat()
    }
    /**
     * Takes the absolute value of ascent plus descent; half of it shifts the title's baseline when
     * it is placed.
     */
    private var value = abs(mTxtPaint.fontMetrics.descent + mTxtPaint.fontMetrics.ascent)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        outRect.left = margin
        outRect.right = margin
        // Only items marked first in their group get the header band on top; other items get no
        // top offset.
        if (iSticky.isFirstPosition(pos)) {
            outRect.top = mRectHeight
        }else{
            outRect.top = 0
        }
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childSize = parent.childCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val pos: Int = parent.getChildLayoutPosition(child)
            if (iSticky.isFirstPosition(pos)) {
                // Sets the baseline value/2 plus 10 pixels above the child's top, inside the band
                // from getItemOffsets, and takes x from the child's left padding.
                c.drawText(iSticky.getGroupTitle(pos), child.paddingLeft.toFloat(),
                    child.top - value / 2 -10, mTxtPaint
                )
            }
        }
    }

}
