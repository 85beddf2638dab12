/*
 * Shows a bottom dialog that pages through a box's case list in a three-column grid and reports
 * the id of the item the user picks. show builds the window and adapter, loads page 1, and wires
 * pull-to-refresh and load-more to getPageData. getPageData fills the shared adapter and refresh
 * layout, then reports the page now loaded through a callback. show keeps that page in currentPage
 * so the next load-more asks for the page after it.
 */
package com.Lorlelix.module_index.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.Lorlelix.R
import com.Lorlelix.databinding.LayoutChangeBoxDialogBinding
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.module_index.BoxCaseModel
import com.Lorlelix.module_index.BoxDetailModel
import com.Lorlelix.module_index.adapter.ChangeBoxAdapter
import com.Lorlelix.model.BasePageModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.ToastUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

object ChangeBoxDialog {

    fun show(context: Context, boxDetailModel: BoxDetailModel, callback: Callback<Int>) {
        // A destroyed or finishing Activity can no longer host a window, so nothing is shown and
        // callback is never called.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }

        var adapter = ChangeBoxAdapter()
        val dialog = AlertDialog.Builder(context).create()
        val binding = LayoutChangeBoxDialogBinding.inflate(LayoutInflater.from(context))
        // A missing box or id gives an empty box_id, and the request is still sent with it.
        val boxId = boxDetailModel.box?.id?.toString() ?: ""
        // Last page that loaded; after the first request only pageCallBack changes it.
        var currentPage = 1

        dialog.setView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Transparent, unpadded, bottom-aligned and as wide as the screen, so the layout sits like
        // a bottom sheet.
        dialog.window?.run {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            attributes.width = SizeUtil.getScreenSize(context).width()
        }

        binding.tvTitle.text = boxDetailModel.box?.name ?: "null"

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        //动态设置高度
        binding.layoutRefresh.layoutParams.height =
            (SizeUtil.getScreenSize(context).height() * 0.6f).toInt()

        binding.recyclerBox.run {
            layoutManager = GridLayoutManager(context,3)
            this.adapter = adapter
        }

        adapter.setEmptyView(R.layout.layout_empty)

        // Items with protect == 1 only show a toast and keep the dialog open; any other item sends
        // its id to callback and closes the dialog.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].protect == 1) {
                ToastUtil.showToast("该箱子处于保护期，无法选择")
            } else {
                callback.onCall(adapter.data[position].id)
                dialog.dismiss()
            }
        }

        // Receives the page that getPageData reports after each response; a null value sets the
        // page to 0.
        var pageCallBack:Callback<Int> = object :Callback<Int>{
            override fun onCall(t: Int?) {
                currentPage = t ?: 0
            }
        }

        getPageData(currentPage, boxId, adapter, binding.layoutRefresh, pageCallBack)
        //刷新加载
        binding.layoutRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts at page 1, which replaces the list instead of appending
                // to it.
                getPageData(1, boxId, adapter, binding.layoutRefresh, pageCallBack)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the page after the last loaded one, e.g. page 3 when
                // currentPage is 2.
                getPageData(currentPage + 1, boxId, adapter, binding.layoutRefresh, pageCallBack)
            }
        })

        dialog.show()

    }

    /**
     * 请求列表数据
     */
    private fun getPageData(
        page: Int,
        boxId: String,
        changeBoxAdapter: ChangeBoxAdapter,
        layoutRefresh: SmartRefreshLayout,
        callback:Callback<Int>
    ) {
        RetrofitHelper.create(Api.get().getBoxCaseList(mutableMapOf("box_id" to boxId, "page" to page)))
            .subscribe(object : EasyObserver<BasePageModel<BoxCaseModel>>() {
                override fun onResultSuccess(
                    data: BasePageModel<BoxCaseModel>?,
                    code: Int,
                    msg: String?
                ) {
                    val list = data?.data

                    // Page 1 replaces the adapter's data, using an empty list when the response
                    // has none, and ends the refresh; later pages append and end the load-more.
                    if (page == 1) {
                        layoutRefresh.finishRefresh(true)
                        changeBoxAdapter.setList(list ?: ArrayList())
                        // No more data once current_page equals last_page; when data is null both
                        // sides are null, compare equal, and load-more is turned off.
                        layoutRefresh.setNoMoreData(data?.current_page == data?.last_page)

                        callback.onCall(1)

                    } else {
                        layoutRefresh.finishLoadMore(true)
                        changeBoxAdapter.addData(list ?: ArrayList())
                        layoutRefresh.setNoMoreData(data?.current_page == data?.last_page)
                        callback.onCall(page)
                    }
                }

                override fun onResultFail(
                    code: Int,
                    msg: String?,
                    e: Throwable?,
                ) {
                    super.onResultFail(code, msg, e)
                    // On failure currentPage goes back to the last page that did load, e.g. a
                    // failed request for page 3 reports 2, so the next load-more asks for 3 again.
                    if (page == 1) {
                        layoutRefresh.finishRefresh(false)
                        callback.onCall(1)
                    } else {
                        layoutRefresh.finishLoadMore(false)
                        callback.onCall(page - 1)
                    }
                    // Load-more is enabled again after any failure so the user can retry.
                    layoutRefresh.setNoMoreData(false)

                }
            })

    }

}
