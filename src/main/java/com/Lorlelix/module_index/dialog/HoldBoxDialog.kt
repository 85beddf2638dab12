/*
 * Shows a bottom dialog with a box's image and a buy button priced at holdPrice, or at the box's
 * total_price when holdPrice is null. Close and cancel only dismiss it. Confirm dismisses it and
 * opens PayBoxDialogFragment with the same model, so the caller gets no result from this dialog
 * itself.
 */
package com.Lorlelix.module_index.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.module_index.BoxDetailModel
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.corner8Options
import com.bumptech.glide.Glide

object HoldBoxDialog {


    fun show(
        context: Context,
        boxDetailModel: BoxDetailModel?,
        holdPrice: String? = null
    ) {

        // Nothing is shown for a destroyed or finishing Activity.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }

        val dialog = AlertDialog.Builder(context).create()
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_hold_box_dialog, null, false)

        // Glide loads the box image into iv_pic with the corner8Options request options.
        Glide.with(context)
            .load(boxDetailModel?.box?.image)
            .apply(corner8Options)
            .into(contentView.findViewById<ImageView>(R.id.iv_pic))
        //购买
        contentView.findViewById<TextView>(R.id.tv_confirm).text =
            "￥" + (holdPrice ?: boxDetailModel?.box?.total_price) + "购买"

        dialog.setView(contentView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Bottom-aligned, full screen width, and without padding or a visible background.
        dialog.window?.run {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            attributes.width = SizeUtil.getScreenSize(context).width()
        }

        //关闭页面
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }

        //取消
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        contentView.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener {
                dialog.dismiss()

                // total_price on the passed model becomes the price shown on the button (holdPrice,
                // or the box's own total without one) before the payment dialog receives that model.
                boxDetailModel?.box?.total_price = holdPrice ?: boxDetailModel?.box?.total_price

                // The cast requires context to be a BaseActivity, whose supportFragmentManager
                // hosts the payment dialog; any other Context throws ClassCastException here.
                PayBoxDialogFragment().show(
                    (context as BaseActivity).supportFragmentManager, "pay", false, true,boxDetailModel)

            }

        dialog.show()

    }

}
