/*
 * Shows a full-width dialog pinned to the bottom of the screen, holding one non-cyclic WheelView
 * over the given strings. Submit reports the wheel's current index to the listener before
 * dismissing, while cancel only dismisses. The wheel adapter reads data directly, so the list is
 * consulted for as long as the dialog is open.
 */
package com.Lorlelix.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.Lorlelix.R
import com.Lorlelix.util.SizeUtil
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView

object PickerDialog {
    fun show(
        context: Context,
        data: List<String>,
        onItemSelectedListener: OnItemSelectedListener
    ) {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_picker,
            null,
            false
        )
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.run {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            val size = SizeUtil.getScreenSize(context)
            attributes.width = size.width()
            // Bottom gravity combined with full screen width makes the dialog sit along the bottom
            // edge.
            setGravity(Gravity.BOTTOM)
        }
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        val wheelView = view.findViewById<WheelView>(R.id.options)
        wheelView.run {
            setCyclic(false)
            setTextColorCenter(Color.WHITE)
            // The anonymous adapter wraps data as passed in; indexOf gives -1 for an absent or
            // null item, as List.indexOf does.
            adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return data.size
                }

                override fun getItem(index: Int): String {
                    return data[index]
                }

                override fun indexOf(o: String?): Int {
                    return data.indexOf(o)
                }
            }
        }
        view.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // The listener receives an index into data rather than the string, so callers map it
            // back with data[index].
            onItemSelectedListener.onItemSelected(wheelView.currentItem)
            dialog.dismiss()
        }
        dialog.show()
    }
}
