/*
 * Shows a bottom dialog listing the given coupons, marks the one matching selectedCouponModel as
 * checked, and on confirm passes the checked coupon back through callback. Item taps go to the
 * adapter's toggleChecked. The checked flags on the list elements are the only selection state the
 * confirm button reads.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.module_index.adapter.DialogCouponAdapter
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.util.SizeUtil

object ChooseCouponDialog {

    fun show(
        context: Context,
        coupons: MutableList<CouponModel>,
        selectedCouponModel: CouponModel?,
        callback: Callback<CouponModel>
    ) {
        // Returns without showing anything or calling callback when the Activity is destroyed or
        // finishing.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }

        var adapter = DialogCouponAdapter()
        val dialog = AlertDialog.Builder(context).create()
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_choose_coupon_dialog, null, false)

        dialog.setView(contentView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // The content's minimum height and the window height are both 80% of the screen height,
        // e.g. 1600 px on a 2000 px screen.
        contentView.minimumHeight = (SizeUtil.getScreenSize(context).height() * 0.8f).toInt()

        dialog.window?.run {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            attributes.width = SizeUtil.getScreenSize(context).width()
            attributes.height = (SizeUtil.getScreenSize(context).height() * 0.8f).toInt()
        }

        //关闭页面
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }

        contentView.findViewById<RecyclerView>(R.id.recycler_coupon).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        //设置空数据视图
        adapter.setEmptyView(R.layout.layout_empty)
        //选中状态
        if (selectedCouponModel != null && coupons.isNotEmpty()) {
            // Matched by id: the chosen copy has checked set, which counts in CouponModel equality.
            // The checked flag is set on the caller's own list element.
            val selectedIndex = coupons.indexOfFirst { it.id == selectedCouponModel.id }
            // A selected coupon with no matching id leaves every checked flag as it was passed in.
            if (selectedIndex >= 0) {
                coupons[selectedIndex].checked = true
            }
        }
        adapter.setNewInstance(coupons)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.toggleChecked(position)
        }

        // Dismisses first, then reports the first checked coupon, or null when none is checked;
        // closing by back, outside tap or the close icon never calls callback.
        contentView.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener {
                dialog.dismiss()
                callback.onCall(adapter.data.find { it.checked })
            }

        dialog.show()

    }

}
