/*
 * Shows the box rules dialog with a rounded header image and an agree button. The button records
 * agreement through ConfigUtil and then closes the dialog. Tapping outside or pressing back also
 * closes it, but without recording agreement.
 */
package com.Lorlelix.module_index.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.util.ConfigUtil
import com.Lorlelix.util.SizeUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object BoxRuleDialog {

    fun show(context: Context){
        (context as? Activity)?.apply {
            if (isDestroyed || isFinishing) {
                return
            }
        }
        // Glide rounds the header image's corners by 16 px.
        val options = RequestOptions.bitmapTransform(RoundedCorners(16))
        val alertDialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_box_rule_dialog, null, false)
        alertDialog.setView(view)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        val window = alertDialog.window
        window?.apply {
            decorView.background = ColorDrawable(0)
            decorView.setPadding(0, 0, 0, 0)
            // For example, a 1080 px wide screen gives (1080 * 0.741).toInt() = 800 px.
            attributes.width = (SizeUtil.getScreenSize(context).width() * 0.741).toInt()
        }
        view.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // Agreement is recorded before dismissing, so it is saved even if the dialog's
            // teardown is interrupted.
            ConfigUtil.agreeBoxRule()
            alertDialog.dismiss()
        }

        Glide.with(context).load(R.drawable.ic_box_rule_header)
            .apply(options)
            .into(view.findViewById<ImageView>(R.id.iv_header))

        alertDialog.show()
    }
}
