/*
 * Extends the support text view so that the top and left compound drawables can be forced to fixed
 * pixel sizes set in XML. The constructor turns the DrawableTextView attributes into two optional
 * sizes. Every later setCompoundDrawables call, including the one at the end of the constructor,
 * applies those sizes to the drawables' bounds before handing them to the superclass.
 */
package com.Lorlelix.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import androidx.appcompat.widget.AppCompatTextView
import com.Lorlelix.R

// 可配置drawableTop和drawableStart尺寸的TextView
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Bounds for the top drawable; null leaves its bounds as the caller set them.
     */
    private var drawableTopSize: Size? = null
    private var drawableStartSize: Size? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)

        // -1 marks an unset attribute; dtMaxAll sets both sides, e.g. 48px gives Size(48, 48) and
        // overrides dtvMaxWidth and dtvMaxHeight. Without both of those the size stays null, so
        // the drawable keeps its own bounds.
        val dtMaxAll = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtMaxAll, -1)
        drawableTopSize = if (dtMaxAll > -1) {
            Size(dtMaxAll, dtMaxAll)
        } else {
            val dtvMaxWidth =
                typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvMaxWidth, -1)
            val dtvMaxHeight =
                typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvMaxHeight, -1)
            if (dtvMaxWidth > -1 && dtvMaxHeight > -1) Size(dtvMaxWidth, dtvMaxHeight) else null
        }

        // Same rule with the dta attributes, giving the size for the drawable in the left slot.
        val dtaMaxAll = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtaMaxAll, -1)
        drawableStartSize = if (dtaMaxAll > -1) {
            Size(dtaMaxAll, dtaMaxAll)
        } else {
            val dtaMaxWidth =
                typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtaMaxWidth, -1)
            val dtaMaxHeight =
                typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtaMaxHeight, -1)
            if (dtaMaxWidth > -1 && dtaMaxHeight > -1) Size(dtaMaxWidth, dtaMaxHeight) else null
        }

        typedArray.recycle()

        // The superclass constructor finishes before these sizes are assigned, so the drawables it
        // already holds are passed back through the override here to get the sizes; indices 0 to 3
        // are left, top, right and bottom.
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            compoundDrawables[2],
            compoundDrawables[3]
        )
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // setBounds(0, 0, w, h) replaces the drawable's own bounds, e.g. Size(48, 48) gives a 48
        // by 48 box; right and bottom drawables pass through unchanged.
        drawableTopSize?.let {
            top?.setBounds(0, 0, it.width, it.height)
        }

        drawableStartSize?.let {
            left?.setBounds(0, 0, it.width, it.height)
        }

        super.setCompoundDrawables(left, top, right, bottom)
    }
}
