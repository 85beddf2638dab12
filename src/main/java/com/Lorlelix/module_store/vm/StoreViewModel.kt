/*
 * Drives the store screen: it pages the store list through BaseListViewModel and runs exchange,
 * pickup and goods-detail requests whose results go to their own LiveData. exchange and pickup
 * call showLoading first and hideLoading in onRequestFinish.
 */
package com.Lorlelix.module_store.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.StoreModel
import com.Lorlelix.module_mall.GoodsDetailModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class StoreViewModel : BaseListViewModel<StoreModel>() {

    /**
     * Set true after a plain exchange succeeds; it is never set false here.
     */
    val changeResultData = MutableLiveData<Boolean>()

    /**
     * Shared signal, set true both by pickup and by an exchange with isGoods set, so observers
     * cannot tell which one succeeded.
     */
    val goodsChangeResultData = MutableLiveData<Boolean>()

    val goodsDetailData = MutableLiveData<GoodsDetailModel>()

    override fun getPageData(page: Int, map: Map<String, Any?>) {
        RetrofitHelper
            .create(
                Api.get().getStoreList(
                    mapOf(
                        "type" to map["type"].toString(),
                        "page" to page.toString()
                    )
                )
            )
            .subscribe(object : EasyObserver<List<StoreModel>?>() {
                override fun onResultSuccess(
                    data: List<StoreModel>?,
                    code: Int,
                    msg: String?
                ) {
                    // Page 1 resets the list and leaves loading open; the end is known only once a
                    // later page comes back empty. For example, if pages 1 and 2 hold items and
                    // page 3 returns [], page 3 sets finishLoadLiveData true.
                    if (page == 1) {
                        refreshLiveData.value = data ?: arrayListOf()
                        refreshResultLiveData.value = true
                        finishLoadLiveData.value = false
                    } else {
                        if (data.isNullOrEmpty()) {
                            finishLoadLiveData.value = true
                            loadResultLiveData.value = true
                        } else {
                            finishLoadLiveData.value = false
                            loadResultLiveData.value = true
                            loadLiveData.value = data
                        }
                    }
                }

                // Only the flag for the current kind of load goes false, and finishLoadLiveData
                // stays false so loading can be tried again.
                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    if (page == 1) {
                        refreshResultLiveData.value = false
                    } else {
                        loadResultLiveData.value = false
                    }
                    finishLoadLiveData.value = false
                }
            })
    }

    /**
     * isGoods only picks which LiveData reports success; the request is the same exchangeCoin call
     * carrying only the id.
     */
    fun exchange(id: String, isGoods: Boolean = false) {
        showLoading()
        RetrofitHelper
            .create(Api.get().exchangeCoin(mutableMapOf<String, String>().apply {
                put("id", id)
            }))
            .subscribe(object : EasyObserver<Any?>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    if (isGoods) {
                        goodsChangeResultData.value = true
                    } else {
                        changeResultData.value = true
                    }
                }

                // hideLoading runs from onRequestFinish rather than onResultSuccess, so it does
                // not depend on the request succeeding.
                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

    fun getGoodsDetail(id: Int) {
        RetrofitHelper
            .create(Api.get().getGoodsDetail(id))
            .subscribe(object : EasyObserver<GoodsDetailModel?>() {
                override fun onResultSuccess(data: GoodsDetailModel?, code: Int, msg: String?) {
                    // A null detail is dropped, so observers only receive a real GoodsDetailModel.
                    if (data != null) {
                        goodsDetailData.value = data
                    }
                }

            })

    }

    /**
     * Sends the item id with the chosen address id; success sets goodsChangeResultData, the same
     * signal a goods exchange uses.
     */
    fun pickup(id: String, addressId: String) {
        showLoading()
        RetrofitHelper
            .create(Api.get().pickup(mutableMapOf<String, String>().apply {
                put("id", id)
                put("address_id", addressId)
            }))
            .subscribe(object : EasyObserver<Any?>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    goodsChangeResultData.value = true
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

}
