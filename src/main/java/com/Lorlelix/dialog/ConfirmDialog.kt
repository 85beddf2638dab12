/*
 * Builds and shows a one-off confirmation dialog from the dialog_confirm layout, with a title, a
 * message and two buttons. Each button dismisses the dialog and then forwards the click to its
 * optional listener. The AlertDialog is created before inflation so the button lambdas can capture
 * it. The view is then attached, the window is made transparent and sized, and cancel behaviour is
 * set before show().
 */
package com.Lorlelix.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.Lorlelix.R
import com.Lorlelix.util.SizeUtil

object ConfirmDialog {
    fun show(
        context: Context,
        msg: CharSequence,
        title: String = "提示",
        cancelTxt: String = "取消",
        confirmTxt: String = "确定",
        msgGravity: Int = Gravity.CENTER,
        cancelable: Boolean = true,
        msgNeedClick: Boolean = false,
        canceledOnTouchOutside: Boolean = true,
        onNegativeClick: View.OnClickListener? = null,
        onPositiveClick: View.OnClickListener? = null
    ) {
        // When the Context is a finishing or destroyed Activity, nothing is shown; any other
        // Context skips this check.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }
        val dialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false).apply {
            findViewById<TextView>(R.id.tv_dialog_title).text = title
            findViewById<TextView>(R.id.tv_dialog_msg).run {
                text = msg
                gravity = msgGravity
                // LinkMovementMethod lets ClickableSpans inside msg receive taps, and the
                // transparent highlight hides the tint on a tapped span.
                if (msgNeedClick) {
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
            }
            findViewById<TextView>(R.id.tv_cancel).run {
                text = cancelTxt
                // Dismiss runs before the listener, so a listener that opens another dialog does
                // so after this one has closed.
                setOnClickListener {
                    dialog.dismiss()
                    onNegativeClick?.onClick(it)
                }
            }
            findViewById<TextView>(R.id.tv_confirm).run {
                text = confirmTxt
                setOnClickListener {
                    dialog.dismiss()
                    onPositiveClick?.onClick(it)
                }
            }
        }
        dialog.setView(view)
        dialog.window?.run {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            // The width is 75% of the screen width, for example 1080 px gives 810 px.
            attributes.width = (SizeUtil.getScreenSize(context).width() * 0.75f).toInt()
        }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.show()
    }
}
