/*
 * Shows a dialog pinned to the bottom of the screen that describes one box: its image drawn with
 * normal16Options, its name, its price, and an original-price line. show builds the view and fills
 * it from a BoxDetailModel that may be null. It then sizes the window to the full screen width and
 * 85% of the screen height, and wires the close icon to dismiss the dialog.
 */
package com.Lorlelix.module_index.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.module_index.BoxDetailModel
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normal16Options
import com.bumptech.glide.Glide

@SuppressLint("SetTextI18n")
object BoxDetailDialog {

    fun show(
        context: Context,
        boxDetailModel: BoxDetailModel?
    ) {
        (context as? Activity)?.apply {
            // A dialog cannot be shown on a destroyed or finishing Activity, so show returns
            // early. Any context that is not an Activity skips this check.
            if (isDestroyed || isFinishing) {
                return
            }
        }
        val alertDialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_box_detail_dialog, null, false)
        Glide.with(context).load(boxDetailModel?.box?.image)
            .apply(normal16Options)
            .into(view.findViewById<ImageView>(R.id.iv_goods))
        view.findViewById<TextView>(R.id.tv_goods_name).text = boxDetailModel?.box?.name

        // The price number is drawn at 20dp and the unit word at 14dp, because the true flag makes
        // AbsoluteSizeSpan sizes dip-based.
        view.findViewById<TextView>(R.id.tv_price).text = formatSpannable(
            SpannableData(boxDetailModel?.box?.one_price ?: "", mutableListOf(AbsoluteSizeSpan(20, true))),
            SpannableData("森林币", mutableListOf(AbsoluteSizeSpan(14, true)))
        )
        view.findViewById<TextView>(R.id.tv_origin_price).text = "原价：¥${boxDetailModel?.box?.one_price}"
        alertDialog.setView(view)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        val window = alertDialog.window
        window?.apply {
            // A transparent background and zero padding let the inflated layout reach the window
            // edges.
            decorView.background = ColorDrawable(0)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            attributes.width = SizeUtil.getScreenSize(context).width()
            // For example, a 2000 px tall screen gives a 1700 px tall dialog.
            attributes.height = (SizeUtil.getScreenSize(context).height() * 0.85f).toInt()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
}
