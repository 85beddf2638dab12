/*
 * Shows a bottom-anchored payment sheet for opening a box once, five times, or buying everything
 * left, then runs the purchase. The flow is: pick an optional coupon, tap pay, choose a payment
 * way, create the order with unpack, then fetch pay data with pay and hand it to the Alipay or
 * WeChat SDK. Callers must use the five-argument show, because onCreateDialog reads fiveShot,
 * isFull and boxDetailModel when it builds the view. Alipay reports its result inline on a worker
 * thread. WeChat reports later through an EventBus message, so the order number and unpack result
 * are kept on the fragment until onMessageEvent reads them. Both success paths post the same three
 * refresh events and then fetch lottery results to display.
 */
package com.Lorlelix.module_index.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.model.LotteryResultModel
import com.Lorlelix.module_index.BoxDetailModel
import com.Lorlelix.module_index.UnpackResultModel
import com.Lorlelix.module_index.PayInfoModel
import com.Lorlelix.module_index.PayResult
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.EVENT_REFRESH_BOX
import com.Lorlelix.util.EVENT_REFRESH_STORE_FRAGMENTS
import com.Lorlelix.util.EVENT_REFRESH_STORE_GOODS
import com.Lorlelix.util.EVENT_WX_PAY_RESULT
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.showLog

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class PayBoxDialogFragment : DialogFragment() {
    /**
     * Stays empty until the WeChat branch of pay runs; the Alipay branch passes its order number
     * straight to getLotteryResult instead.
     */
    private var orderSn = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not only while the dialog is visible, so a
        // WeChat result can still arrive; onDestroy undoes it, and registering the same subscriber
        // twice would make EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a fragment that is being torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Only EVENT_WX_PAY_RESULT is handled; every other message falls through the when and is
        // ignored.
        when (messageEvent.msg) {
            EVENT_WX_PAY_RESULT -> {
                // Only a tag of exactly "0" counts as success; any other tag, null included, shows
                // the failure toast.
                if (messageEvent.tag == "0") {
                    EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                    EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                    EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_BOX))
                    dismiss()

                    // Uses the orderSn and resultModel stored by pay's WeChat branch; the result
                    // dialog is opened on the activity, so it is not tied to this dismissed sheet.
                    getLotteryResult(orderSn, requireActivity(), resultModel, boxDetailModel)
                } else {
                    ToastUtil.showToast("支付失败")
                }
            }
        }
    }

    /**
     * Set only by show; when isFull is true it wins over fiveShot for both the displayed price and
     * the requested count.
     */
    private var fiveShot: Boolean = false
    private var isFull: Boolean = false
    private var isMock: Boolean = false
    /**
     * Public, and overwritten by the WeChat branch of pay with the unpack result of the current
     * order.
     */
    var resultModel: UnpackResultModel? = null
    var boxDetailModel: BoxDetailModel? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain AlertDialog with a custom view; the transparent decor background, zero padding
        // and bottom gravity below make the layout sit flush along the screen bottom.
        val dialog = AlertDialog.Builder(context).create()
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_pay_box_dialog, null, false)
        dialog.setView(contentView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            window.decorView.setPadding(0, 0, 0, 0)
            window.setGravity(Gravity.BOTTOM)
            // Attributes are edited in place before the dialog is shown, so the sheet spans the
            // full screen width.
            window.attributes.width = SizeUtil.getScreenSize(requireContext()).width()
        }
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        // The type and subtitle rows appear only in five-shot mode.
        contentView.findViewById<TextView>(R.id.tv_type).visibility =
            if (fiveShot) View.VISIBLE else View.GONE
        contentView.findViewById<TextView>(R.id.tv_subtitle).visibility =
            if (fiveShot) View.VISIBLE else View.GONE
        // Picks the price by mode in order: isFull gives total_price, else fiveShot gives
        // five_price, else one_price; with isFull and fiveShot both true the total price is shown,
        // and a missing box gives "".
        val price = if (isFull)
            boxDetailModel?.box?.total_price ?: ""
        else if (fiveShot)
            boxDetailModel?.box?.five_price ?: ""
        else
            boxDetailModel?.box?.one_price ?: ""
        // Renders the currency sign at 20dp and the amount at 36dp in one text.
        contentView.findViewById<TextView>(R.id.tv_price).text =
            formatSpannable(
                SpannableData("¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(20, true))),
                SpannableData(price, mutableListOf<CharacterStyle>(AbsoluteSizeSpan(36, true)))
            )
        contentView.findViewById<TextView>(R.id.tv_origin_price).text = "¥$price"
        // Local to this dialog build and captured by both click listeners, so the coupon chosen in
        // the picker is what the pay click later sends.
        var couponModel: CouponModel? = null
        contentView.findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // is_simulate is always "0"; num is "5" or "1"; coupons_id is empty when no coupon was
            // picked.
            val map = mutableMapOf(
                "is_simulate" to "0",
                "num" to if (fiveShot) "5" else "1",
                "case_id" to (boxDetailModel?.box?.case_id ?: "").toString(),
                "is_all" to if (isFull) "1" else "0",
                "coupons_id" to (couponModel?.id ?: "").toString()
            )
            // A full purchase replaces num with the remaining count, e.g. surplus 12 gives "12"; a
            // missing box gives "0".
            if (isFull) {
                map["num"] = (boxDetailModel?.box?.surplus ?: 0).toString()
            }
            // The chosen payment way string is passed on as payWay; pay treats "alipay" as Alipay
            // and every other value as the WeChat route.
            PayWayDialog.show(requireContext(), object : Callback<String> {
                override fun onCall(t: String?) {
                    showLog("pay_way:${t}")
                    pay(requireActivity(), map, dialog, boxDetailModel, t!!)
                }
            })
        }
        contentView.findViewById<TextView>(R.id.tv_coupon_name).setOnClickListener {
            // Mirrors the count sent on payment (surplus, "5" or "1"), but a missing box yields ""
            // here rather than "0".
            val limit =
                if (isFull) (boxDetailModel?.box?.surplus?.toString() ?: "") else if (fiveShot) "5" else "1"
            val map = mutableMapOf(
                "type" to "1",
                "limit" to limit,
                "box_id" to (boxDetailModel?.box?.id ?: "").toString()
            )
            // The loading indicator is shown only when the host is a BaseActivity; onRequestFinish
            // hides it the same way.
            if (requireActivity() is BaseActivity) {
                (requireActivity() as BaseActivity).showLoading()
            }
            RetrofitHelper.create(Api.get().getBoxCoupons(map))
                .subscribe(object : EasyObserver<List<CouponModel>>() {
                    override fun onResultSuccess(
                        data: List<CouponModel>?,
                        code: Int,
                        msg: String?
                    ) {
                        // The current selection is passed in so the picker can start from it; a
                        // null choice leaves both couponModel and the label unchanged.
                        ChooseCouponDialog.show(
                            requireActivity(),
                            data?.toMutableList() ?: arrayListOf(),
                            couponModel,
                            object : Callback<CouponModel> {
                                override fun onCall(t: CouponModel?) {
                                    if (t != null) {
                                        couponModel = t
                                        contentView.findViewById<TextView>(R.id.tv_coupon_name).text =
                                            couponModel?.name ?: ""
                                    }
                                }
                            })
                    }

                    // Hides the loading shown before the coupon request.
                    override fun onRequestFinish(e: Throwable?) {
                        super.onRequestFinish(e)
                        if (requireActivity() is BaseActivity) {
                            (requireActivity() as BaseActivity).hideLoading()
                        }
                    }
                })
        }
        return dialog
    }

    /**
     * Chains two requests: unpack creates the order from map, then pay sends that order_sn with
     * payWay to get pay_data for the SDK. Loading is hidden by the inner request's
     * onRequestFinish, or by the outer onResultFail if unpack fails.
     */
    fun pay(
        activity: Context,
        map: MutableMap<String, String>,
        dialog: AlertDialog,
        boxDetailModel: BoxDetailModel?,
        payWay: String
    ) {
        if (activity is BaseActivity) {
            activity.showLoading()
        }
        RetrofitHelper.create(Api.get().unpack(map))
            .subscribe(object : EasyObserver<UnpackResultModel>() {
                override fun onResultSuccess(
                    resultModel: UnpackResultModel?,
                    code: Int,
                    msg: String?
                ) {
                    // The order number from unpack keys the payment request; an absent result
                    // sends an empty order_sn.
                    val payMap = mutableMapOf(
                        "order_sn" to (resultModel?.order_sn ?: ""),
                        "payment" to payWay
                    )

                    RetrofitHelper.create(Api.get().pay(payMap))
                        .subscribe(object : EasyObserver<PayInfoModel>() {
                            override fun onResultSuccess(
                                data: PayInfoModel?,
                                code: Int,
                                msg: String?
                            ) {
                                if (payWay == "alipay") {
                                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs
                                    // on a new thread and the outcome is handled back on the UI
                                    // thread.
                                    Thread {
                                        val payTask = PayTask(activity as BaseActivity)
                                        val result = payTask.payV2(data?.pay_data ?: "", true)
                                        (requireActivity() as BaseActivity).runOnUiThread {
                                            try {
                                                // PayResult parses the raw result; only a
                                                // resultStatus of "9000" takes the success path.
                                                val payResult = PayResult(result)
                                                val resultStatus = payResult.resultStatus
                                                // Same success steps as the WeChat event handler:
                                                // close the sheet, post the three refresh events,
                                                // then load lottery results for this order.
                                                if (resultStatus == "9000") {
                                                    dialog.dismiss()
                                                    EventBus.getDefault()
                                                        .post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                                                    EventBus.getDefault()
                                                        .post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                                                    EventBus.getDefault()
                                                        .post(MessageEvent(EVENT_REFRESH_BOX))
                                                    getLotteryResult(
                                                        resultModel?.order_sn ?: "",
                                                        activity,
                                                        resultModel,
                                                        boxDetailModel
                                                    )
                                                } else {
                                                    // Drops empty parts before joining with ":", e.g. an
                                                    // empty result gives just the failure text, and
                                                    // result "x" gives failure text followed by ":x".
                                                    val s =
                                                        arrayListOf("支付失败", payResult.result)
                                                            .filter {
                                                                it.isNotEmpty()
                                                            }
                                                            .joinToString(":")
                                                    ToastUtil.showToast(s)
                                                }
                                            } catch (e: Exception) {
                                                // Parsing errors are only logged; the user gets no
                                                // toast in that case.
                                                showLog(e)
                                            }
                                        }
                                    }.start()
                                } else {
                                    // WeChat finishes outside this call, so the unpack result is
                                    // kept on the fragment for onMessageEvent.
                                    this@PayBoxDialogFragment.resultModel = resultModel
                                    // order number used when the WeChat pay result event arrives
                                    this@PayBoxDialogFragment.orderSn = resultModel?.order_sn ?: ""
                                    // optString returns "" for any missing key, so an absent field
                                    // yields an empty PayReq value rather than an exception.
                                    val jsonObject = JSONObject(data?.pay_data ?: "")
                                    val req = PayReq()
                                    // Each PayReq field is copied from the matching lower-case key
                                    // of pay_data.
                                    req.appId = jsonObject.optString("appid")
                                    req.partnerId = jsonObject.optString("partnerid")
                                    req.prepayId = jsonObject.optString("prepayid")
                                    req.packageValue = jsonObject.optString("package")
                                    req.nonceStr = jsonObject.optString("noncestr")
                                    req.timeStamp = jsonObject.optString("timestamp")
                                    req.sign = jsonObject.optString("sign")
                                    val msgApi = WXAPIFactory.createWXAPI(
                                        activity, "YOUR_WECHAT_APP_ID", false
                                    )
                                    // This method does not wait for the outcome; the fragment
                                    // learns it only through EVENT_WX_PAY_RESULT in
                                    // onMessageEvent.
                                    msgApi.sendReq(req)
                                }
                            }

                            override fun onRequestFinish(e: Throwable?) {
                                super.onRequestFinish(e)
                                if (activity is BaseActivity) {
                                    activity.hideLoading()
                                }
                            }
                        })
                }

                // If unpack fails the inner request never starts, so the loading indicator is
                // hidden here instead.
                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    if (activity is BaseActivity) {
                        activity.hideLoading()
                    }
                }
            })
    }

    /**
     * Sets the mode fields before DialogFragment.show, because onCreateDialog reads them when the
     * view is built.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        fiveShot: Boolean,
        isFull: Boolean,
        boxDetailModel: BoxDetailModel?
    ) {
        this.fiveShot = fiveShot
        this.isFull = isFull
        this.boxDetailModel = boxDetailModel
        show(manager, tag)
    }

    /**
     * Fetches the draw results for orderSn and opens LotteryResultDialog on the given context with
     * the unpack result and box details. A failed request gets only EasyObserver's default
     * handling, and no dialog appears.
     */
    fun getLotteryResult(
        orderSn: String,
        activity: Context,
        resultModel: UnpackResultModel?,
        boxDetailModel: BoxDetailModel?
    ) {

        RetrofitHelper.create(Api.get().getLotteryResult(mutableMapOf("order_sn" to orderSn)))
            .subscribe(object : EasyObserver<List<LotteryResultModel>>() {
                override fun onResultSuccess(
                    data: List<LotteryResultModel>?,
                    code: Int,
                    msg: String?
                ) {
                    // A null result list is shown as an empty list; the false flag is passed
                    // through unchanged.
                    LotteryResultDialog.show(
                        activity,
                        resultModel,
                        boxDetailModel,
                        false,
                        data?.toMutableList() ?: arrayListOf()
                    )
                }
            })

    }
}
