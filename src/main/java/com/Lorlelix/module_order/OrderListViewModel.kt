/*
 * Loads paged order lists into the LiveData inherited from BaseListViewModel and offers cancel and
 * pay actions that reload page 1 once they succeed. getPageData picks the mall or box endpoint
 * from orderType and posts results either as a refresh (page 1) or an append (later pages), along
 * with success flags for the UI. cancelOrder and pay take the same type/orderType pair, so their
 * reload fills the list the screen already shows. pay first fetches payment data from the server,
 * then hands it to the Alipay SDK on a worker thread or builds a WeChat PayReq from it.
 */
package com.Lorlelix.module_order

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.BasePageModel
import com.Lorlelix.module_index.PayInfoModel
import com.Lorlelix.module_index.PayResult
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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class OrderListViewModel : BaseListViewModel<OrderInfoModel>() {

    /**
     * Set to true on every successful response and false on any failure, whatever the page, so an
     * observer learns whether the latest request worked.
     */
    var goodsResultLiveData = MutableLiveData<Boolean>()

    override fun getPageData(page: Int, map: Map<String, Any?>) {
        // orderType only selects the endpoint: "mall" uses getOrderList, and any other value,
        // including a missing key, uses getBoxOrderList.
        val orderType = map["orderType"]?.toString()
        val params = mutableMapOf(
            "type" to map["type"].toString(),
            "page" to page.toString()
        )
        RetrofitHelper.create(
            if (orderType == "mall") Api.get().getOrderList(params)
            else Api.get().getBoxOrderList(params)
        ).subscribe(object :
            EasyObserver<BasePageModel<OrderInfoModel>>() {


            override fun onResultSuccess(
                data: BasePageModel<OrderInfoModel>?,
                code: Int,
                msg: String?
            ) {
                val list = data?.data
                goodsResultLiveData.value = true
                // Page 1 replaces the whole list through refreshLiveData, while later pages are
                // appended through loadLiveData.
                if (page == 1) {
                    refreshLiveData.value = list ?: mutableListOf()
                    refreshResultLiveData.value = true
                    // Null data makes both sides null, which compare equal, so paging is
                    // marked finished.
                    finishLoadLiveData.value = data?.current_page == data?.last_page
                } else {
                    loadResultLiveData.value = true
                    // For example, current_page 3 with last_page 3 ends paging, while 2 with 3
                    // keeps load-more open.
                    finishLoadLiveData.value = data?.current_page == data?.last_page
                    // An empty or null later page posts nothing, so observers are not asked to
                    // append an empty list.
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
                // A failed request never marks paging finished, which leaves load-more available
                // for a retry.
                finishLoadLiveData.value = false
            }

        })
    }

    fun cancelOrder(id: Int, type: String, orderType: String) {
        // The loading indicator is hidden in onRequestFinish, not in onResultSuccess, which is
        // also the hook that receives the error.
        showLoading()
        RetrofitHelper.create(
            Api.get().cancelOrder(
                mutableMapOf(
                    "id" to id
                )
            )
        ).subscribe(object : EasyObserver<OrderInfoModel>() {
            override fun onResultSuccess(data: OrderInfoModel?, code: Int, msg: String?) {
                // The reload reads the same list (mall or box) as the screen it was called from.
                getPageData(1, mutableMapOf("type" to type, "orderType" to orderType))
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }

    fun pay(sn: String, payWay: String, type: String, orderType: String) {
        // The cast requires iView to be a BaseActivity, because the Activity is needed for
        // PayTask, runOnUiThread and createWXAPI.
        val activity = iView as BaseActivity
        val params = mutableMapOf("order_sn" to sn, "payment" to payWay)
        RetrofitHelper.create(Api.get().pay(params)).subscribe(object : EasyObserver<PayInfoModel>() {

            override fun onResultSuccess(data: PayInfoModel?, code: Int, msg: String?) {
                // Only the exact value "alipay" takes the Alipay path; every other payWay is
                // handled as WeChat.
                if (payWay == "alipay") {
                    // payV2 blocks until the payment finishes, so it runs off the main thread
                    object : Thread() {
                        override fun run() {
                            val alipay = PayTask(activity)
                            val resultPayMap = alipay.payV2(data?.pay_data ?: "", true)
                            // The result is handled back on the UI thread because it sets LiveData
                            // values and shows a toast, and neither may be done from the worker
                            // thread.
                            activity.runOnUiThread {
                                try {
                                    val payResult = PayResult(resultPayMap)
                                    // Only a resultStatus of "9000" reloads the list and posts the
                                    // refresh events; any other status shows a toast.
                                    if(payResult.resultStatus == "9000"){
                                        // Reloads page 1 of the same list, and the three events
                                        // ask other screens to refresh their store and box data.
                                        getPageData(1, mutableMapOf("type" to type, "orderType" to orderType))
                                        EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                                        EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                                        EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_BOX))
                                    } else {
                                        // Empty parts are dropped before joining, so an empty
                                        // result shows just the fixed text, while a result of "x"
                                        // shows that text followed by ":x".
                                        val failStr = listOf("支付失败",payResult.result)
                                            .filter {
                                                it.isNotEmpty()
                                            }
                                            .joinToString(":")
                                        showToast(failStr)
                                    }
                                }catch (e:Exception) {
                                    // Any exception from parsing the result map is only logged, so
                                    // it does not crash the UI thread.
                                    showLog(e)
                                }
                            }
                        }
                    }.start()

                } else {
                    // pay_data holds a JSON object whose fields are copied by key; optString
                    // yields an empty string for any key that is missing.
                    val jsonObject = JSONObject(data?.pay_data ?: "")
                    val payReq = PayReq()
                    payReq.appId = jsonObject.optString("appid")
                    payReq.partnerId = jsonObject.optString("partnerid")
                    payReq.prepayId = jsonObject.optString("prepayid")
                    payReq.packageValue = jsonObject.optString("package")
                    payReq.nonceStr = jsonObject.optString("noncestr")
                    payReq.timeStamp = jsonObject.optString("timestamp")
                    payReq.sign = jsonObject.optString("sign")
                    // sendReq only hands the request to WeChat, and no payment result is handled
                    // in this method.
                    WXAPIFactory.createWXAPI(
                        activity,
                        "YOUR_WECHAT_APP_ID",
                        false
                    ).sendReq(payReq)
                }
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })

    }
}
