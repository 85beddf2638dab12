package com.Lorlelix.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.Lorlelix.R

/**
 * ImageView with a checked state, showing ic_rb_checked when checked and ic_rb_unchecked otherwise.
 */
class CheckedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setImageResource(if (checked) R.drawable.ic_rb_checked else R.drawable.ic_rb_unchecked)
    }

    override fun isChecked() = checked

    override fun toggle() {
        isChecked = !checked
    }
}
