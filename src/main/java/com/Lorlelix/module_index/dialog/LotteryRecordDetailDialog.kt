/*
 * Shows a bottom-anchored, full-width dialog listing the given records in a vertical RecyclerView,
 * closable by its close icon, a tap outside or back. LotteryRecordDialog opens it once a record's
 * detail request succeeds, and each call builds a fresh dialog and adapter, so no state is kept
 * between calls.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.module_index.Data
import com.Lorlelix.module_index.adapter.LotteryRecordDetailAdapter
import com.Lorlelix.util.SizeUtil

object LotteryRecordDetailDialog {

    fun show(context: Context, records: MutableList<Data>) {
        // A non-Activity context skips this check; for an Activity that is finishing or destroyed,
        // showing a dialog on its window would fail, so the call returns without showing anything.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return
            }
        }
        val adapter = LotteryRecordDetailAdapter()
        val dialog = AlertDialog.Builder(context).create()
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_lottery_record_dialog, null, false)
        // The list height is fixed at 65% of the screen height whatever the record count, e.g. a
        // 2000-pixel-high screen gives 1300 pixels.
        contentView.findViewById<RecyclerView>(R.id.recycler_record).layoutParams.height =
            (SizeUtil.getScreenSize(context).height() * 0.65f).toInt()
        dialog.setView(contentView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        var window = dialog.window
        window?.apply {
            // A transparent background and zero padding let the inflated layout reach the window
            // edges instead of sitting inside the default dialog frame.
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            //设置宽度,使在底部
            attributes.width = SizeUtil.getScreenSize(context).width()
        }

        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }

        contentView.findViewById<RecyclerView>(R.id.recycler_record).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        adapter.apply {
            addChildClickViewIds(R.id.tv_look)
            setEmptyView(R.layout.layout_empty_center)
            setNewInstance(records)
        }

        dialog.show()
    }
}
