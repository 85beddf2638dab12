/*
 * Fetches one box order's detail by id and publishes it through boxOrderDetailData for an observer
 * to render, showing the loading indicator while the request runs.
 */
package com.Lorlelix.module_order.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_order.model.BoxOrderDetailModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class BoxOrderDetailViewModel : BaseViewModel() {
    val boxOrderDetailData = MutableLiveData<BoxOrderDetailModel>()

    fun getBoxOrderDetail(id: Int) {
        showLoading()
        RetrofitHelper.create(Api.get().getBoxOrderDetail(id))
            .subscribe(object : EasyObserver<BoxOrderDetailModel>() {
                override fun onResultSuccess(data: BoxOrderDetailModel?, code: Int, msg: String?) {
                    // A null body publishes nothing, so observers keep the previous detail rather
                    // than receiving null.
                    data?.let {
                        boxOrderDetailData.value = it
                    }
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }
}
