/*
 * Shows a cancellable invite dialog built from DialogInviteBinding. The close icon only dismisses
 * it, while tapping the invite layout dismisses it and reports true through the callback.
 */
package com.Lorlelix.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.Lorlelix.databinding.DialogInviteBinding
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.util.SizeUtil

object InviteFriendDialog {
    fun show(context: Context, callback: Callback<Boolean>) {
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return
            }
        }
        val dialog = AlertDialog.Builder(context).create()
        val binding = DialogInviteBinding.inflate(LayoutInflater.from(context))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setView(binding.root)
        dialog.window?.run {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            // The width is 74.1% of the screen width, for example 1080 × 0.741 = 800.28, truncated
            // to 800 px.
            attributes.width = (SizeUtil.getScreenSize(context).width() * 0.741f).toInt()
        }
        binding.run {
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            layoutInvite.setOnClickListener {
                dialog.dismiss()
                // The callback is only ever given true; closing or cancelling the dialog makes no
                // callback at all.
                callback.onCall(true)
            }
        }
        dialog.show()
    }
}
