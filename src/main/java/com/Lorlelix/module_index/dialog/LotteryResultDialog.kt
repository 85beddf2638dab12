/*
 * Shows the bottom dialog after a box draw, in one of two modes chosen by isMock. In trial mode it
 * shows the first won item from unpackResultModel, and its button reopens PayBoxDialogFragment for
 * boxDetailModel. Otherwise it shows the box cover and a banner built from resultList, and its
 * button returns to the main screen. unpackResultModel is read only in trial mode and resultList
 * only in normal mode, so callers need to fill only the one their mode uses.
 */
package com.Lorlelix.module_index.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.LayoutLotteryResultDialogBinding
import com.Lorlelix.model.LotteryResultModel
import com.Lorlelix.module_index.BoxDetailModel
import com.Lorlelix.module_index.UnpackResultModel
import com.Lorlelix.module_index.adapter.LotteryResultAdapter
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_MAIN
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.corner8Options
import com.bumptech.glide.Glide

object LotteryResultDialog {

    fun show(
        context: Context,
        unpackResultModel: UnpackResultModel?,
        boxDetailModel: BoxDetailModel?,
        isMock: Boolean = false,
        resultList: MutableList<LotteryResultModel> = ArrayList()
    ) {
        if (context is Activity) {
            // Showing a dialog on a finishing or destroyed Activity would fail, so nothing is
            // built or shown in that case.
            if (context.isDestroyed || context.isFinishing) {
                return
            }
        }
        val dialog = AlertDialog.Builder(context).create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_lottery_result_dialog, null, false)
        // The binding wraps the same inflated view that findViewById searches, so both reach the
        // same widgets.
        val dialogBinding = LayoutLotteryResultDialogBinding.bind(contentView)
        dialog.setView(contentView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        var window = dialog.window
        window?.apply {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0,0,0,0)
            setGravity(Gravity.BOTTOM)
            //设置宽度,使在底部
            attributes.width = SizeUtil.getScreenSize(context).width()
        }

        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The title depends only on isMock.
        contentView.findViewById<TextView>(R.id.tv_dialog_title).text = if (isMock) "试玩-抽取成功" else "抽取成功"

        // The mock and banner groups are always set opposite each other, so only one mode's
        // widgets are visible.
        if (isMock) {
            dialogBinding.groupMock.visibility = View.VISIBLE
            dialogBinding.groupBanner.visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_check).text = "抽一发"
            contentView.findViewById<TextView>(R.id.tv_check).setOnClickListener {
                dialog.dismiss()
                // The cast requires the context to be a BaseActivity. This dialog is dismissed
                // before the pay fragment is shown, so the two are not stacked, and boxDetailModel
                // is handed over as is.
                PayBoxDialogFragment().show(
                    (context as BaseActivity).supportFragmentManager,
                    "pay",
                    false,
                    false,
                    boxDetailModel
                )
            }
            // Only the first item is displayed. With null or empty data, the cover, title and
            // subtitle keep whatever the layout defines. The subtitle is a fixed prefix joined to
            // the string form of cost.
            if (!unpackResultModel?.data.isNullOrEmpty()) {
                Glide.with(context).load(unpackResultModel!!.data!![0].image).apply(corner8Options).into(contentView.findViewById<ImageView>(R.id.iv_cover))
                contentView.findViewById<TextView>(R.id.tv_title).setText(unpackResultModel.data!![0].name)
                contentView.findViewById<TextView>(R.id.tv_subtitle).setText("价值：￥" + unpackResultModel.data!![0].cost)
            }
        } else {
            dialogBinding.groupMock.visibility = View.GONE
            dialogBinding.groupBanner.visibility = View.VISIBLE
            // In normal mode the cover comes from the box itself rather than from a won item.
            Glide.with(context).load(boxDetailModel?.box?.image).apply(corner8Options)
                .into(contentView.findViewById<ImageView>(R.id.iv_cover))
            contentView.findViewById<TextView>(R.id.tv_check).setOnClickListener {
                dialog.dismiss()
                // Index 3 is passed to the main route. With CLEAR_TOP and SINGLE_TOP, an existing
                // main activity is brought forward and the activities above it are finished,
                // instead of a new instance being stacked.
                Navigation.navigate(
                    ROUTE_MAIN,
                    Bundle().apply {
                        putInt("index", 3)
                    },
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }

            dialogBinding.banner.setIndicator(dialogBinding.bannerIndicator, false)
            // The banner's pages come from resultList, which defaults to an empty list when the
            // caller passes none.
            dialogBinding.banner.setAdapter(LotteryResultAdapter(context, resultList), true)
        }

        dialog.show()
    }
}
