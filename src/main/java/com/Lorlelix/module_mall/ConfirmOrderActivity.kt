/*
 * Runs the goods checkout screen. Launch extras give the payment type, the goods, the SKU and the
 * quantity. The default address and the goods detail are loaded first. Every address value that
 * arrives triggers a pre-order quote, whether it comes from the initial load or from a pick on the
 * address list. Picking a coupon also re-quotes, through the shared selectedCouponModel.
 * Confirming sends the order, opens its detail page, broadcasts store refresh events and closes
 * this screen.
 */
package com.Lorlelix.module_mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.viewModels
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityConfirmOrderBinding
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.module_index.dialog.ChooseCouponDialog
import com.Lorlelix.module_mall.vm.ConfirmOrderViewModel
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_ADDRESS_LIST
import com.Lorlelix.route.ROUTE_ORDER_DETAIL
import com.Lorlelix.util.EVENT_REFRESH_STORE_FRAGMENTS
import com.Lorlelix.util.EVENT_REFRESH_STORE_GOODS
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.widget.AppBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class ConfirmOrderActivity : BaseActivity() {

    /**
     * This is assigned in setView. The observers and click handlers all read it, so it must exist
     * before they run.
     */
    private lateinit var binding: ActivityConfirmOrderBinding

    private val vm: ConfirmOrderViewModel by viewModels()

    /**
     * This value is sent as the payment field. The value "fragment" switches the goods price
     * display from score to fragment count.
     */
    @Autowired
    @JvmField
    var type: String = ""   //支付方式

    @Autowired
    @JvmField
    var id: Int = 0   //商品id

    /**
     * The default -1 matches no SKU entry, so the goods image and a "-- " price are used instead.
     */
    @Autowired
    @JvmField
    var skuId: Int = -1   //商品规格id

    @Autowired
    @JvmField
    var num: Int = 1   //商品数目

    /**
     * This stays null until a coupon is chosen in the dialog. While null, the coupon id goes out
     * as an empty string.
     */
    private var selectedCouponModel: CouponModel? = null

    override fun setView(): View {
        binding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            setTitle("商品下单")
        }
    }

    override fun getData() {
        super.getData()
        vm.getDefaultAddress()
        // If no id extra was passed, id stays 0.
        vm.getGoodsDetail(id)
    }

    override fun observerData() {
        super.observerData()

        // This observer fires on the initial load. It fires again when onActivityResult posts an
        // address picked from the list, so every address change both redraws the card and
        // re-quotes.
        vm.defaultAddressLiveData.observe(this) {
            binding.groupAddress.visibility = View.VISIBLE
            binding.tvAddAddress.visibility = View.GONE

            if (it.tab_text.isNullOrEmpty()) {
                binding.tvTab.visibility = View.GONE
            } else {
                binding.tvTab.visibility = View.VISIBLE
                binding.tvTab.text = it.tab_text
            }

            // is_default is a string flag, and only "1" shows the default badge.
            binding.tvDefaultAddress.visibility = if (it.is_default == "1") View.VISIBLE else View.GONE

            binding.tvAddress.text = "${it.province_name} ${it.city_name} ${it.area_name}"

            binding.tvAddressDetail.text = it.address

            binding.tvContact.text = "${it.consignee} ${it.phone}"

            // A missing address id is sent to the quote as -1.
            val addressId = it.id ?: -1
            // The goods list is a single-item list. For id 5, num 2 and skuId 9, it serializes to
            // [{"goods_id":5,"goods_num":2,"sku_price_id":9,"dispatch_type":"express"}], keeping
            // this insertion order.
            val goodsList = listOf(
                mutableMapOf(
                    "goods_id" to id,
                    "goods_num" to num,
                    "sku_price_id" to skuId,
                    "dispatch_type" to "express"
                )
            )
            val goodsListJson = Gson().toJson(goodsList)
            val couponId = selectedCouponModel?.id?.toString() ?: ""
            vm.getPreOrderInfo(addressId, goodsListJson, type, couponId)
        }

        vm.goodsDetailData.observe(this) {
            // skuInfo is null when sku_price is null or has no entry whose id equals skuId.
            val skuInfo = it.sku_price?.find { sku -> sku.id == skuId }
            val imgUrl = skuInfo?.image ?: it.image

            //如果是合成币，显示合成币相关的
            val isFragment = type == "fragment"
            // Example: with type "fragment" and fragment_num 30, count is "30" and unit is the
            // SKU's fragment_name. Otherwise count is score and unit is 森林币. A missing SKU gives
            // "-- ".
            val count = if (isFragment) skuInfo?.fragment_num?.toString() ?: "-- " else skuInfo?.score?.toString() ?: "-- "
            val unit = if (isFragment) skuInfo?.fragment_name ?: "" else "森林币"

            Glide.with(this).load(imgUrl).into(binding.ivCover)
            binding.tvGoodsName.text = it.title

            // The header price uses 28dp digits and a 14dp unit. The summary section below uses
            // 14dp and 10dp.
            binding.tvPrice.text = formatSpannable(
                SpannableData(count, mutableListOf(AbsoluteSizeSpan(28, true))),
                SpannableData(unit, mutableListOf(AbsoluteSizeSpan(14, true))),
            )

            binding.sectionPrice.sectionContentText.text = formatSpannable(
                SpannableData(count, mutableListOf(AbsoluteSizeSpan(14, true))),
                SpannableData(unit, mutableListOf(AbsoluteSizeSpan(10, true))),
            )

            // The hint shows only while no coupon description has been set as text.
            binding.sectionCoupon.sectionContentText.hint = "无可用优惠券   "
        }

        vm.preOrderInfoData.observe(this) {
            binding.tvExpressPrice.text = "￥" + it.total_fee

            //底部价钱
            val sum =
                if (it.is_fragment == "1") "${it.fragment_num}个${it.fragment_name}"
                else formatSpannable(
                    SpannableData(it.score_amount ?: "null", mutableListOf(AbsoluteSizeSpan(28, true))),
                    SpannableData("森林币", mutableListOf(AbsoluteSizeSpan(14, true))),
                )
            binding.tvSummaryPrice.text = sum

            binding.sectionWeight.sectionContentText.text = "￥" + it.dispatch_amount
        }

        // This runs only after the order succeeds. A missing order id is passed on as 0. finish()
        // keeps back navigation from returning to this already submitted form.
        vm.confirmOrderResultData.observe(this) {
            val bundle = Bundle()
            bundle.putInt("id", it.id ?: 0)
            Navigation.navigate(ROUTE_ORDER_DETAIL, bundle)

            EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
            EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))

            finish()
        }

        // Each coupon-list result opens the dialog with the current choice passed in as the
        // preselection.
        vm.couponListData.observe(this) {
            ChooseCouponDialog.show(this, it.toMutableList(), selectedCouponModel, object : Callback<CouponModel> {
                override fun onCall(t: CouponModel?) {
                    // A null result keeps the earlier coupon and skips re-quoting.
                    if (t != null) {
                        selectedCouponModel = t
                        binding.sectionCoupon.sectionContentText.text = selectedCouponModel?.description ?: ""
                        // Without an address, no quote is requested here. The chosen coupon is
                        // still included later, when the address observer quotes.
                        if (vm.defaultAddressLiveData.value != null) {
                            val addressId = vm.defaultAddressLiveData.value?.id ?: -1
                            val goodsList = listOf(
                                mutableMapOf(
                                    "goods_id" to id,
                                    "goods_num" to num,
                                    "sku_price_id" to skuId,
                                    "dispatch_type" to "express"
                                )
                            )
                            val goodsListJson = Gson().toJson(goodsList)
                            val couponId = selectedCouponModel?.id?.toString() ?: ""
                            vm.getPreOrderInfo(addressId, goodsListJson, type, couponId)
                        }
                    }
                }
            })
        }
    }

    override fun init() {
        // The view model is attached before any click can start a request.
        vm.attachView(this)

        binding.layoutAddress.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("source", "order")
            // Request code 100 must match the check in onActivityResult. Otherwise the picked
            // address is ignored.
            Navigation.navigateForResult(ROUTE_ADDRESS_LIST, bundle, 0, this, 100)
        }

        binding.sectionCoupon.setOnClickListener {
            vm.getCouponList()
        }

        binding.layoutConfirm.setOnClickListener {
            // The button is disabled for one second to absorb repeated taps. It is re-enabled on a
            // timer, whatever the request's outcome.
            it.isClickable = false

            it.postDelayed({
                it?.isClickable = true
            }, 1000)

            // With no address, the user is sent to pick one instead of placing an order.
            if (vm.defaultAddressLiveData.value == null) {   //处理用户是不是在页面无地址
                //去地址列表页面
                val bundle = Bundle()
                bundle.putString("source", "order")
                Navigation.navigateForResult(ROUTE_ADDRESS_LIST, bundle, 0, this, 100)
            } else {
                val params = mutableMapOf<String, Any>()
                // Both ids are sent as strings, and as empty strings when absent.
                params["address_id"] = vm.defaultAddressLiveData.value?.id?.toString() ?: ""
                params["coupons_id"] = selectedCouponModel?.id?.toString() ?: ""
                params["payment"] = type
                params["from"] = "goods"
                params["groupon_id"] = ""
                params["invoice"] = ""
                params["remark"] = ""
                params["order_type"] = "goods"
                val goodsList = listOf(
                    mutableMapOf(
                        "goods_id" to id,
                        "goods_num" to num,
                        "sku_price_id" to skuId,
                        "dispatch_type" to "express"
                    )
                )
                params["goods_list"] = Gson().toJson(goodsList)
                vm.confirmOrder(params)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request 100 with RESULT_OK is handled.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The safe cast gives null for a missing or wrongly typed extra, and that result is
            // ignored.
            val model = data?.getSerializableExtra("addressInfoModel") as? AddressInfoModel
            if (model != null){
                // Setting the value fires the address observer, which redraws the card and
                // re-quotes with the current coupon.
                vm.defaultAddressLiveData.value = model
            }
        }
    }
}
