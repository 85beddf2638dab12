/*
 * Shows one order's details. getData asks the view model for the order by id, and the observer
 * registered in observerData redraws status, address, prices, step indicators and goods each time
 * data arrives. init wires the copy, customer-service, express-tracking and pay buttons, with
 * paying going through a pay-way dialog into vm.pay. A subscriber for the pay-result event
 * refetches the order and, on success, posts refresh events. The id field is the key for fetching,
 * paying and the express route.
 */
package com.Lorlelix.module_order

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityOrderDetailBinding
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.interfaces.IView
import com.Lorlelix.module_index.dialog.PayWayDialog
import com.Lorlelix.module_order.vm.OrderDetailViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_ORDER_EXPRESS
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.EVENT_REFRESH_BOX
import com.Lorlelix.util.EVENT_REFRESH_STORE_FRAGMENTS
import com.Lorlelix.util.EVENT_REFRESH_STORE_GOODS
import com.Lorlelix.util.EVENT_WX_PAY_RESULT
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.util.copyWord
import com.Lorlelix.widget.AppBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderDetailBinding
    private val vm: OrderDetailViewModel by viewModels()

    @Autowired
    @JvmField
    var id = 0

    override fun needRegister(): Boolean {
        return true
    }

    override fun getData() {
        super.getData()
        vm.getOrderDetail(id)
    }

    override fun setView(): View {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar = AppBar(this).apply { setTitle("订单详情") }

    override fun observerData() {
        super.observerData()
        vm.orderDetailData.observe(this) {
            // All four steps are cleared first, so a refreshed order with a lower status does not
            // keep checks from an earlier emission.
            binding.tvStep1.isChecked = false
            binding.tvStep2.isChecked = false
            binding.tvStep3.isChecked = false
            binding.tvStep4.isChecked = false
            // Takes the first goods entry, or null when the list is null or empty.
            val item = it.item?.run { if (isEmpty()) null else get(0) }
            binding.tvStatus.text = it.status_desc
            binding.tvOrderNo.text = it.order_sn
            binding.sectionTradeNo.sectionContentText.text = it.order_three
            binding.tvReceiveName.text = "${it.consignee} ${it.phone}"

            // The trade-number section is hidden regardless of the text set just above.
            binding.sectionTradeNo.visibility = View.GONE
            binding.tvReceiveAddress.text =
                "${it.province_name},${it.city_name},${it.area_name},${it.address}"
            binding.sectionCreateDate.sectionContentText.text =
                DateUtil.formatDate((it.createtime ?: 0L) * 1000, "yyyy-MM-dd HH:mm")
            binding.tvFeePrice.text = "￥${it.dispatch_amount}"
            // Only is_fragment == 1 counts as a fragment order. For example, fee 3 with name X
            // shows "3个X", while otherwise goods_amount "50" shows "50森林币".
            val isFragment = it.is_fragment == 1
            binding.tvTotalPriceTitle.text = if (isFragment) "支付碎片" else "支付森林币"
            binding.tvTotalPrice.text =
                if (isFragment) {
                    "${it.fragment_fee}个${it.fragment_name}"
                } else {
                    (it.goods_amount + "森林币")
                }
            // Status 0 shows the pay bar with step 1. Status 1 shows the second bar with steps
            // 1–2. Status 2 checks every step and hides the bottom bar. Any other status hides the
            // bottom bar and leaves all steps unchecked.
            when (it.status) {
                0 -> { // 待支付
                    binding.tvStep1.isChecked = true
                    binding.layoutBottom.isVisible = true
                    binding.layoutPay.isVisible = true
                    binding.layoutPay2.isVisible = false
                }
                1 -> {
                    binding.tvStep1.isChecked = true
                    binding.tvStep2.isChecked = true
                    binding.layoutBottom.isVisible = true
                    binding.layoutPay.isVisible = false
                    binding.layoutPay2.isVisible = true
                    // Hidden when there is no first item or when it has no express number.
                    binding.tvExpress.isVisible = item?.express_no != null
                }
                2 -> { //完成
                    binding.tvStep1.isChecked = true
                    binding.tvStep2.isChecked = true
                    binding.tvStep3.isChecked = true
                    binding.tvStep4.isChecked = true
                    binding.layoutBottom.isVisible = false
                }
                else -> {
                    binding.layoutBottom.isVisible = false
                }
            }
            // With no item, the cover and title keep whatever they showed before.
            if (item != null) {
                Glide.with(this).load(item.goods_image).into(binding.ivCover)
                binding.tvGoodsName.text = item.goods_title
            }
        }
    }

    override fun init() {
        vm.attachView(this)
        binding.tvCopyOrderNo.setOnClickListener {
            copyWord(this, binding.tvOrderNo.text.toString())
            showToast("复制成功")
        }
        // All three views open the same customer-service screen.
        arrayOf(binding.tvCustomer, binding.tvConnect2, binding.tvConnect3).forEach {
            it.setOnClickListener {
                Navigation.navigateToMQ(this)
            }
        }
        binding.tvExpress.setOnClickListener {
            val bundle = Bundle()
            // The express screen receives the order id as a string under "orderId".
            bundle.putString("orderId", "$id")
            Navigation.navigate(ROUTE_ORDER_EXPRESS, bundle)
        }
        binding.tvPay.setOnClickListener {
            PayWayDialog.show(
                this@OrderDetailActivity,
                object : Callback<String> {
                    override fun onCall(t: String?) {
                        // Before any data has loaded, the order number falls back to an empty
                        // string. A null pay way from the dialog makes t!! throw.
                        vm.pay(
                            vm.orderDetailData.value?.order_sn ?: "",
                            id,
                            t!!
                        )
                    }
                }
            )
        }
    }


    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {
        // The order is refetched on every pay result. A tag of "0" means success, and any other
        // tag shows the failure toast.
        if (messageEvent.msg == EVENT_WX_PAY_RESULT) {
            //刷新订单状态
            vm.getOrderDetail(id)
            if (messageEvent.tag == "0") { //支付成功,刷新碎片、商品和盒子数据
                // These events let other subscribers reload fragments, goods and boxes after a
                // successful payment.
                EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_BOX))
            } else {
                ToastUtil.showToast("支付失败")
            }
        }
    }

}
