/*
 * Shows a bottom-anchored, full-width picker for a payment method and reports the chosen method's
 * tag through the callback. The adapter gets two fixed entries, and the first starts checked. Row
 * taps go to the adapter's toggle, and the confirm button reads back whichever entry is checked
 * before dismissing. Nothing is shown if the host activity is already finishing or destroyed.
 */
package com.Lorlelix.module_index.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.databinding.LayoutPayWayDialogBinding
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.module_index.PayWayModel
import com.Lorlelix.module_index.adapter.PayWayAdapter
import com.Lorlelix.util.SizeUtil

object PayWayDialog {
    fun show(context: Context, callback: Callback<String>) {
        // Showing a dialog on a finishing or destroyed activity would fail, so the call returns
        // without doing anything.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) return
        }
        val adapter = PayWayAdapter()
        val dialog = AlertDialog.Builder(context).create()
        val binding: LayoutPayWayDialogBinding =
            LayoutPayWayDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            // A colour value of 0 is fully transparent, and with zero padding this lets the
            // inflated layout draw its own edges across the whole window width.
            window.decorView.background = ColorDrawable(0)
            window.decorView.setPadding(0, 0, 0, 0)
            window.setGravity(Gravity.BOTTOM)
            window.attributes.width = SizeUtil.getScreenSize(context).width()
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.recyclerPayWay.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setNewInstance(
            mutableListOf(
                PayWayModel(true, "支付宝支付", "alipay", R.drawable.ic_pay_ali),
                PayWayModel(false, "微信支付", "wechat", R.drawable.ic_pay_wx)
            )
        )
        adapter.setOnItemClickListener { _, _, position -> adapter.toggle(position) }

        binding.tvConfirm.setOnClickListener {
            // The first entry with checked set wins. If no entry is checked, the callback is
            // skipped but the dialog still closes.
            adapter.data.find { it.checked }?.also {
                callback.onCall(it.tag)
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
