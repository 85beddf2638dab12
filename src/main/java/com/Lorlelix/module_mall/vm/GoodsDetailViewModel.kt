/*
 * Loads one goods item for the detail screen and drives its status layout. On success the item is
 * posted and the layout switches to content. On failure it switches to the network-error view. The
 * loading indicator started before the request is hidden in onRequestFinish.
 */
package com.Lorlelix.module_mall.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_mall.GoodsDetailModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.widget.StatusLayout

class GoodsDetailViewModel : BaseViewModel() {

    //商品详情
    val goodsDetailData = MutableLiveData<GoodsDetailModel>()

    fun getGoodsDetail(id: Int) {
        showLoading()
        RetrofitHelper.create(Api.get().getGoodsDetail(id)).subscribe(object : EasyObserver<GoodsDetailModel>(){
            override fun onResultSuccess(data: GoodsDetailModel?, code: Int, msg: String?) {
                data?.let {
                    goodsDetailData.value = it
                }
                // Content status is set even when the payload is null, so the screen shows
                // whatever goods data it already held.
                switchStatus(StatusLayout.Status.STATUS_CONTENT)
            }

            override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                super.onResultFail(code, msg, e)
                switchStatus(StatusLayout.Status.STATUS_NET_ERR)
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }
}
