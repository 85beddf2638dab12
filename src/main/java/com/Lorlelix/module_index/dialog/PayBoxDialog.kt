/*
 * Builds and shows a bottom-anchored purchase dialog for a box and runs its whole payment flow.
 * The shown price, the quantity sent and the coupon limit all follow the same precedence: a full
 * purchase wins over five shots, which win over a single shot. The coupon picker and the pay
 * button share the local selectedCouponModel, and the pay button reads it at click time. Payment
 * runs as a fixed chain: PayWayDialog, then unpack (which yields order_sn), then pay with that
 * order_sn. Success either goes through the Alipay SDK or is handled at once, then refresh events
 * are posted and getLotteryResult shows the drawn items.
 */
package com.Lorlelix.module_index.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.model.LotteryResultModel
import com.Lorlelix.module_index.BoxDetailModel
import com.Lorlelix.module_index.PayInfoModel
import com.Lorlelix.module_index.PayResult
import com.Lorlelix.module_index.UnpackResultModel
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.EVENT_REFRESH_BOX
import com.Lorlelix.util.EVENT_REFRESH_STORE_FRAGMENTS
import com.Lorlelix.util.EVENT_REFRESH_STORE_GOODS
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.showLog
import com.alipay.sdk.app.PayTask
import org.greenrobot.eventbus.EventBus

object PayBoxDialog {
    fun show(
        context: Context,
        fiveShot: Boolean,
        isFull: Boolean,
        boxDetailModel: BoxDetailModel?,
        isMock: Boolean = false,
    ) {
        // Showing a dialog on the window of a finishing or destroyed Activity can throw, so
        // nothing is built in that case.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }
        // Shared by both click listeners below; null means no coupon and becomes an empty
        // coupons_id in the unpack request.
        var selectedCouponModel: CouponModel? = null
        val dialog = AlertDialog.Builder(context).create()
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_pay_box_dialog, null, false)
        dialog.setView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Gives a transparent, unpadded window pinned to the bottom and as wide as the screen, so
        // the layout itself draws the sheet.
        dialog.window?.run {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            attributes.width = SizeUtil.getScreenSize(context).width()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_type).visibility =
            if (fiveShot) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_subtitle).visibility =
            if (fiveShot) View.VISIBLE else View.GONE
        // isFull is checked first, so isFull=true with fiveShot=true still shows total_price; a
        // missing model or box gives an empty price.
        val price = if (isFull) {
            boxDetailModel?.box?.total_price ?: ""
        } else if (fiveShot) {
            boxDetailModel?.box?.five_price ?: ""
        } else {
            boxDetailModel?.box?.one_price ?: ""
        }
        // Renders the currency sign at 20dp and the amount at 36dp in one TextView.
        view.findViewById<TextView>(R.id.tv_price).text = formatSpannable(
            SpannableData("¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(20, true))),
            SpannableData(price, mutableListOf<CharacterStyle>(AbsoluteSizeSpan(36, true)))
        )
        view.findViewById<TextView>(R.id.tv_origin_price).text =
            "¥${price}"

        view.findViewById<TextView>(R.id.tv_pay).apply {
            setOnClickListener {
                // Flags are sent as "1"/"0" strings; a missing case_id becomes an empty string.
                val map = mutableMapOf(
                    Pair("is_simulate", if (isMock) "1" else "0"),
                    Pair("num", if (fiveShot) "5" else "1"),
                    Pair("case_id", (boxDetailModel?.box?.case_id ?: "").toString()),
                    Pair("is_all", if (isFull) "1" else "0"),
                    Pair("coupons_id", (selectedCouponModel?.id ?: "").toString()),
                )
                // A full purchase buys every remaining item, so num becomes the surplus, e.g.
                // surplus 12 gives "12"; a missing surplus gives "0".
                if (isFull) {
                    map["num"] = (boxDetailModel?.box?.surplus ?: 0).toString()
                }
                // The payment method string chosen in PayWayDialog is passed unchanged to pay as
                // payWay.
                PayWayDialog.show(context, object : Callback<String> {
                    override fun onCall(t: String?) {
                        showLog("pay_way:${t}")
                        pay(context, map, dialog, boxDetailModel, t!!)
                    }
                })
            }
        }

        view.findViewById<TextView>(R.id.tv_coupon_name).setOnClickListener {
            // Mirrors the num rule used for payment, except that a missing surplus gives "" here
            // rather than "0".
            val limit = if (isFull) {
                boxDetailModel?.box?.surplus?.toString() ?: ""
            } else {
                if (fiveShot) {
                    "5"
                } else {
                    "1"
                }
            }
            // type is fixed to "1", and the box is identified by box.id, not by the case_id used
            // for payment.
            val map = mutableMapOf(
                Pair("type", "1"),
                Pair("limit", limit),
                Pair("box_id", (boxDetailModel?.box?.id ?: "").toString()),
            )
            // The loading indicator is only available when the context is a BaseActivity; other
            // contexts just skip it.
            if (context is BaseActivity) {
                context.showLoading()
            }
            RetrofitHelper.create(Api.get().getBoxCoupons(map))
                .subscribe(object : EasyObserver<List<CouponModel>>() {
                    override fun onResultSuccess(data: List<CouponModel>?, code: Int, msg: String?) {
                        // A null list becomes an empty mutable list, and the current selection is
                        // handed to the chooser.
                        ChooseCouponDialog.show(
                            context,
                            data?.toMutableList() ?: arrayListOf(),
                            selectedCouponModel,
                            object : Callback<CouponModel> {
                                override fun onCall(t: CouponModel?) {
                                    // A null pick leaves the previous coupon and its label
                                    // unchanged, so this path never clears a selection.
                                    t?.run {
                                        selectedCouponModel = t
                                        view.findViewById<TextView>(R.id.tv_coupon_name).text =
                                            selectedCouponModel?.name ?: ""
                                    }
                                }
                            }
                        )
                    }

                    // onRequestFinish receives the error, if any, and hides the loading shown
                    // before the coupon request.
                    override fun onRequestFinish(e: Throwable?) {
                        super.onRequestFinish(e)
                        if (context is BaseActivity) {
                            context.hideLoading()
                        }
                    }
                })
        }

        dialog.show()
    }

    /**
     * Creates the order through unpack, then requests payment data for that order with the chosen
     * payWay. The loading shown here is hidden either in the unpack observer's onResultFail or in
     * the pay observer's onRequestFinish, so after a successful unpack it stays up through the
     * second request.
     */
    private fun pay(
        context: Context,
        map: MutableMap<String, String>,
        dialog: AlertDialog,
        boxDetailModel: BoxDetailModel?,
        payWay: String,
    ) {
        if (context is BaseActivity) {
            context.showLoading()
        }
        RetrofitHelper.create(Api.get().unpack(map))
            .subscribe(object : EasyObserver<UnpackResultModel>() {

                override fun onResultSuccess(
                    resultModel: UnpackResultModel?,
                    code: Int,
                    msg: String?
                ) {
                    // pay depends on the order_sn returned by unpack; if the result is null, an
                    // empty order_sn is sent.
                    val payMap = mutableMapOf(
                        Pair("order_sn", resultModel?.order_sn ?: ""),
                        Pair("payment", payWay),
                    )
                    RetrofitHelper.create(Api.get().pay(payMap))
                        .subscribe(object : EasyObserver<PayInfoModel>() {
                            override fun onResultSuccess(
                                data: PayInfoModel?,
                                code: Int,
                                msg: String?
                            ) {
                                // Only "alipay" goes through the SDK; any other payWay is treated
                                // as complete as soon as the pay request succeeds.
                                if (payWay == "alipay") {
                                    // Alipay blocks, so it runs off the main thread and reports back on the UI thread
                                    Thread {
                                        // PayTask is constructed with the activity, so the context
                                        // is used as a BaseActivity here.
                                        val activity = context as BaseActivity
                                        val alipayTask = PayTask(activity)
                                        val payResult =
                                            alipayTask.payV2(data?.pay_data ?: "", true)
                                        // The SDK call has returned on the worker thread; dialog
                                        // and toast work must go back to the UI thread.
                                        activity.runOnUiThread {
                                            try {
                                                // PayResult parses the raw map returned by payV2
                                                // into resultStatus and result.
                                                val result = PayResult(payResult)
                                                val resultStatus = result.resultStatus
                                                // 判断resultStatus 为9000则代表支付成功
                                                if (resultStatus == "9000") {
                                                    // Closes the purchase dialog before the refresh
                                                    // events are posted and the lottery result is
                                                    // fetched.
                                                    dialog.dismiss()
                                                    EventBus.getDefault()
                                                        .post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                                                    EventBus.getDefault()
                                                        .post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                                                    EventBus.getDefault()
                                                        .post(MessageEvent(EVENT_REFRESH_BOX))
                                                    getLotteryResult(
                                                        resultModel?.order_sn ?: "",
                                                        context,
                                                        resultModel,
                                                        boxDetailModel
                                                    )
                                                } else {
                                                    // Empty parts are dropped before joining, so an
                                                    // empty result gives the bare failure text and a
                                                    // non-empty one gives "failure text:result".
                                                    ToastUtil.showToast(
                                                        arrayListOf(
                                                            "支付失败",
                                                            result.result
                                                        )
                                                            .filter { it.isNotEmpty() }
                                                            .joinToString(":")
                                                    )
                                                }
                                            } catch (e: Exception) {
                                                // Parsing or UI errors are only logged, so the
                                                // purchase dialog stays open with no toast.
                                                showLog(e)
                                            }
                                        }
                                    }.start()
                                } else {
                                    // Same success steps as the Alipay branch, without waiting for
                                    // an SDK result.
                                    dialog.dismiss()
                                    EventBus.getDefault()
                                        .post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                                    EventBus.getDefault()
                                        .post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                                    EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_BOX))
                                    getLotteryResult(
                                        resultModel?.order_sn ?: "",
                                        context,
                                        resultModel,
                                        boxDetailModel
                                    )
                                }
                            }

                            // Hides the loading shown at the start of pay, whether or not the pay
                            // request succeeded; on the Alipay path this can happen before the SDK
                            // returns.
                            override fun onRequestFinish(e: Throwable?) {
                                super.onRequestFinish(e)
                                if (context is BaseActivity) {
                                    context.hideLoading()
                                }
                            }
                        })
                }

                // An unpack failure only hides the loading, so the purchase dialog stays open for
                // another try.
                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    if (context is BaseActivity) {
                        context.hideLoading()
                    }
                }
            })
    }

    /**
     * Fetches the items drawn for the paid order by order_sn and shows them in
     * LotteryResultDialog. Only onResultSuccess is overridden here, so a failed fetch shows no
     * result dialog.
     */
    private fun getLotteryResult(
        orderSn: String,
        context: Context,
        resultModel: UnpackResultModel?,
        boxDetailModel: BoxDetailModel?
    ) {
        RetrofitHelper.create(
            Api.get().getLotteryResult(
                mutableMapOf(
                    Pair("order_sn", orderSn)
                )
            )
        )
            .subscribe(object : EasyObserver<List<LotteryResultModel>>() {
                override fun onResultSuccess(
                    data: List<LotteryResultModel>?,
                    code: Int,
                    msg: String?
                ) {
                    // resultModel and boxDetailModel are passed through so the result dialog has the order
                    // and box context.
                    LotteryResultDialog.show(
                        context,
                        resultModel,
                        boxDetailModel,
                        resultList = data?.toMutableList() ?: arrayListOf()
                    )
                }
            })
    }
}
