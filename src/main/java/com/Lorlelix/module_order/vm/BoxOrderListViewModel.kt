/*
 * Drives a paged order list read from either the mall order endpoint or the box order endpoint,
 * and lets the user cancel or pay for an order in it. getPageData reports outcomes through the
 * LiveData fields inherited from BaseListViewModel plus goodsResultLiveData. cancelOrder and a
 * successful Alipay payment both reload page 1 with the same type and orderType, so the list shows
 * the new state. Payment first gets payment data for the order number from the server, then either
 * runs the Alipay SDK on a worker thread or builds a WeChat pay request.
 */
package com.Lorlelix.module_order.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.BasePageModel
import com.Lorlelix.module_index.PayInfoModel
import com.Lorlelix.module_index.PayResult
import com.Lorlelix.module_order.OrderInfoModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.EVENT_REFRESH_BOX
import com.Lorlelix.util.EVENT_REFRESH_STORE_FRAGMENTS
import com.Lorlelix.util.EVENT_REFRESH_STORE_GOODS
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.showLog
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class BoxOrderListViewModel : BaseListViewModel<OrderInfoModel>() {
    /**
     * Set to true on every successful page load and to false on every failure, whatever the page
     * number.
     */
    var goodsResultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun getPageData(page: Int, map: Map<String, Any?>) {
        // Only the exact value "mall" selects the mall endpoint; a missing or different orderType
        // goes to the box endpoint.
        val orderType = map["orderType"]?.toString()
        val params = mutableMapOf("type" to map["type"].toString(), "page" to page.toString())
        RetrofitHelper.create(
            if (orderType == "mall") Api.get().getOrderList(params) else
                Api.get().getBoxOrderList(params)
        ).subscribe(object : EasyObserver<BasePageModel<OrderInfoModel>>() {
            override fun onResultSuccess(
                data: BasePageModel<OrderInfoModel>?,
                code: Int,
                msg: String?
            ) {
                val list = data?.data
                goodsResultLiveData.value = true
                // Page 1 replaces the whole list, with an empty list when the body or its data is
                // null; later pages append.
                if (page == 1) {
                    refreshLiveData.value = list ?: mutableListOf()
                    refreshResultLiveData.value = true
                    // Paging ends when the current page equals the last: current_page 3 with
                    // last_page 3 gives true. A null body also gives true, because both sides are
                    // null.
                    finishLoadLiveData.value = data?.current_page == data?.last_page
                } else {
                    loadResultLiveData.value = true
                    finishLoadLiveData.value = data?.current_page == data?.last_page
                    // An empty later page still reports its result and finish flag but emits
                    // nothing to append.
                    if (!list.isNullOrEmpty()) {
                        loadLiveData.value = list
                    }
                }
            }

            override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                super.onResultFail(code, msg, e)
                goodsResultLiveData.value = false
                if (page == 1) {
                    refreshResultLiveData.value = false
                } else {
                    loadResultLiveData.value = false
                }
                // Any failure resets the finish flag to false, so a failed last page does not
                // leave the list marked complete.
                finishLoadLiveData.value = false
            }
        })
    }

    fun cancelOrder(id: Int, type: String, orderType: String) {
        showLoading()
        RetrofitHelper.create(
            Api.get().cancelOrder(mutableMapOf("id" to id))
        ).subscribe(object : EasyObserver<OrderInfoModel>() {
            override fun onResultSuccess(data: OrderInfoModel?, code: Int, msg: String?) {
                // After a cancel, page 1 comes from the same endpoint (mall or box) as the list.
                getPageData(1, mutableMapOf("type" to type, "orderType" to orderType))
            }

            // This hook receives the error, if any, and clears the spinner shown at entry, so
            // clearing does not depend on success.
            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }

    fun pay(sn: String, payWay: String, type: String, orderType: String) {
        // The attached view must be a BaseActivity; any other view type makes this cast throw
        // before the request is sent.
        val activity = iView as BaseActivity
        val map = mutableMapOf("order_sn" to sn, "payment" to payWay)
        RetrofitHelper.create(
            Api.get().pay(map)
        ).subscribe(object : EasyObserver<PayInfoModel>() {
            override fun onResultSuccess(data: PayInfoModel?, code: Int, msg: String?) {
                if (payWay == "alipay") {
                    // payV2 returns only when the Alipay flow has finished, so it runs on a new
                    // thread. Its result is handled back on the UI thread, where LiveData values
                    // and toasts are set.
                    Thread {
                        val alipay = PayTask(activity)
                        // 调用支付接口，获取支付结果
                        val resultPayMap = alipay.payV2(data?.pay_data ?: "", true)
                        activity.runOnUiThread {
                            try {
                                val payResult = PayResult(resultPayMap)
                                // Only status "9000" counts as success; the list reloads and three
                                // refresh events are posted on the default EventBus.
                                if (payResult.resultStatus == "9000") {
                                    getPageData(1, mutableMapOf("type" to type, "orderType" to orderType))
                                    EventBus.getDefault()
                                        .post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                                    EventBus.getDefault()
                                        .post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                                    EventBus.getDefault()
                                        .post(MessageEvent(EVENT_REFRESH_BOX))
                                } else {
                                    // The empty-string filter stops a trailing colon: an empty
                                    // result gives the prefix alone, a non-empty one gives
                                    // "prefix:result".
                                    val failStr = listOf("支付失败", payResult.result).filter {
                                        it.isNotEmpty()
                                    }.joinToString(":")
                                    showToast(failStr)
                                }
                            } catch (e: Exception) {
                                showLog(e)
                            }
                        }
                    }.start()
                } else {
                    // Any payWay other than "alipay" comes here; optString gives an empty string
                    // for each missing key.
                    val jsonObject = JSONObject(data?.pay_data ?: "")
                    val req = PayReq()
                    req.appId = jsonObject.optString("appid")
                    req.partnerId = jsonObject.optString("partnerid")
                    req.prepayId = jsonObject.optString("prepayid")
                    req.packageValue = jsonObject.optString("package")
                    req.nonceStr = jsonObject.optString("noncestr")
                    req.timeStamp = jsonObject.optString("timestamp")
                    req.sign = jsonObject.optString("sign")
                    val wxApi: IWXAPI =
                        WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
                    // The request is only handed to WeChat here, and the list is not reloaded
                    // afterwards.
                    wxApi.sendReq(req)
                }
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }
}
