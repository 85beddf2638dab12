package com.Lorlelix.module_index.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.Lorlelix.databinding.DialogShutdownBinding
import com.Lorlelix.util.SizeUtil

/**
 * Notice shown when the server reports the service as shut down. The server gives no text, so the
 * layout's fixed message is shown; the dialog cannot be dismissed.
 */
object ShutDownDialog {

    fun show(context: Context) {
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) return
        }
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val binding: DialogShutdownBinding =
            DialogShutdownBinding.inflate(LayoutInflater.from(context))
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes.width = (SizeUtil.getScreenSize(context).width() * 0.74f).toInt()
        }
        dialog.show()
    }
}
