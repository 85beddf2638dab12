/*
 * Fetches the express tracking records for an order and publishes only the first record through
 * expressDetailLiveData, without showing a loading indicator.
 */
package com.Lorlelix.module_order.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_order.model.OrderExpressDetailModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class OrderExpressViewModel : BaseViewModel() {

    val expressDetailLiveData = MutableLiveData<OrderExpressDetailModel>()

    fun getOrderExpress(id: String) {
        RetrofitHelper.create(
            Api.get().getOrderExpress(id)
        ).subscribe(object : EasyObserver<List<OrderExpressDetailModel>>() {
            override fun onResultSuccess(
                data: List<OrderExpressDetailModel>?,
                code: Int,
                msg: String?
            ) {
                // A null or empty list publishes nothing and leaves any earlier value unchanged;
                // records after the first are ignored.
                if (!data.isNullOrEmpty()) {
                    expressDetailLiveData.value = data[0]
                }
            }
        })
    }
}
