/*
 * Shows a bottom-anchored dialog listing lottery records and lets each row open its detail.
 * Tapping a row's tv_look view requests that record's detail from the server and, on success,
 * opens LotteryRecordDetailDialog with the returned items. Both dialogs use the same layout and
 * sizing, and this one stays open underneath the detail dialog.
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
import com.Lorlelix.module_index.LotteryRecordModel
import com.Lorlelix.module_index.adapter.LotteryRecordAdapter
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.SizeUtil

object LotteryRecordDialog {

    fun show(context: Context, records: MutableList<Data>) {
        // A finishing or destroyed Activity cannot host a new dialog window, so the call returns
        // early; other contexts go straight on.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return
            }
        }
        val adapter = LotteryRecordAdapter()
        val dialog = AlertDialog.Builder(context).create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_lottery_record_dialog, null, false)
        dialog.setView(contentView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Pinned to 65% of the screen height, the same size as the detail dialog that opens over
        // it.
        contentView.findViewById<RecyclerView>(R.id.recycler_record).layoutParams.height = (SizeUtil.getScreenSize(context).height() * 0.65f).toInt()


        var window = dialog.window
        window?.apply {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0,0,0,0)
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

        // tv_look has to be registered as a child click view here, or the item-child listener
        // below never receives its taps; the empty layout stands in when records is empty.
        adapter.apply {
            addChildClickViewIds(R.id.tv_look)
            setEmptyView(R.layout.layout_empty_center)
            setNewInstance(records)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.tv_look -> {
                    // The request asks for page 1 only, and a record whose id is null is sent as
                    // 0; e.g. a row with id 42 sends record_id=42 and page=1.
                    RetrofitHelper.create(Api.get().lotteryRecordDetail(
                        mutableMapOf("record_id" to (adapter.data[position].id ?: 0), "page" to 1))
                    ).subscribe(object : EasyObserver<LotteryRecordModel>() {
                        // Only the success callback is overridden here. The context is the one
                        // captured when this dialog opened, so if that Activity is finishing when
                        // the response arrives, the detail dialog's own guard drops it.
                        override fun onResultSuccess(
                            data: LotteryRecordModel?, code: Int, msg: String?
                        ) {
                            // If the response carries no data, the detail dialog shows an empty
                            // list.
                            LotteryRecordDetailDialog.show(context, data?.data?.toMutableList() ?: mutableListOf())
                        }
                    })
                }
            }
        }

        dialog.show()
    }
}
