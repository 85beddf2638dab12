/*
 * Loads one order's detail into orderDetailData and keeps it current after the user cancels or
 * pays. cancelOrder and a successful Alipay payment both run getOrderDetail again for the same id,
 * so observers get the updated order from the server instead of a local patch. Payment gets
 * payment data for the order number from the server, then either runs the Alipay SDK off the main
 * thread or builds and sends a WeChat pay request.
 */
package com.Lorlelix.module_order.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.base.BaseViewModel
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

class OrderDetailViewModel : BaseViewModel() {
    val orderDetailData = MutableLiveData<OrderInfoModel>()

    fun getOrderDetail(id: Int) {
        showLoading()
        RetrofitHelper.create(Api.get().getOrderDetail(id))
            .subscribe(object : EasyObserver<OrderInfoModel>() {
                override fun onResultSuccess(data: OrderInfoModel?, code: Int, msg: String?) {
                    // A null body publishes nothing, so the order already shown stays in place.
                    data?.let {
                        orderDetailData.value = it
                    }
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

    fun cancelOrder(id: Int) {
        showLoading()
        RetrofitHelper.create(
            Api.get().cancelOrder(mutableMapOf("id" to id))
        ).subscribe(object : EasyObserver<OrderInfoModel>() {
            override fun onResultSuccess(data: OrderInfoModel?, code: Int, msg: String?) {
                // Success fetches the detail again, and that request shows the loading indicator
                // again while it runs.
                getOrderDetail(id)
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }

    fun pay(sn: String, id: Int, payWay: String) {
        // The attached view must be a BaseActivity, because the Alipay task, the UI-thread hop and
        // the WeChat API all use it as their context.
        val activity = iView as BaseActivity
        val map = mutableMapOf("order_sn" to sn, "payment" to payWay)
        RetrofitHelper.create(
            Api.get().pay(map)
        ).subscribe(object : EasyObserver<PayInfoModel>() {
            override fun onResultSuccess(data: PayInfoModel?, code: Int, msg: String?) {
                if (payWay == "alipay") {
                    // payV2 returns only when the Alipay flow has finished, so it runs on its own
                    // thread. The result is applied on the UI thread, where LiveData values and
                    // toasts are set.
                    Thread {
                        val alipay = PayTask(activity)
                        // 调用支付接口，获取支付结果
                        val resultPayMap = alipay.payV2(data?.pay_data ?: "", true)
                        activity.runOnUiThread {
                            try {
                                val payResult = PayResult(resultPayMap)
                                // Status "9000" is the only success case: the order is reloaded by
                                // id and three refresh events are posted on the default EventBus.
                                if (payResult.resultStatus == "9000") {
                                    getOrderDetail(id)
                                    EventBus.getDefault()
                                        .post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                                    EventBus.getDefault()
                                        .post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                                    EventBus.getDefault()
                                        .post(MessageEvent(EVENT_REFRESH_BOX))
                                } else {
                                    // An empty result string is dropped, so the toast shows the
                                    // fixed prefix alone or the prefix and the result joined by a
                                    // colon.
                                    val failStr = listOf("支付失败", payResult.result).filter {
                                        it.isNotEmpty()
                                    }.joinToString(":")
                                    showToast(failStr)
                                }
                            } catch (e: Exception) {
                                // Any exception while reading the result is only logged, with no
                                // toast and no reload.
                                showLog(e)
                            }
                        }
                    }.start()
                } else {
                    // Any payWay other than "alipay" comes here; optString turns missing keys into
                    // empty strings instead of throwing.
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
                    // Unlike the Alipay path, nothing is reloaded after the request is handed to
                    // WeChat.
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
