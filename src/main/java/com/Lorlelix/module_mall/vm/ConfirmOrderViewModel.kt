/*
 * Backs the order confirmation screen: each public method sends one request through RetrofitHelper
 * and posts the parsed result into its own LiveData for the screen to observe. The methods share
 * no state, so any of them can be called in any order. Null payloads are dropped, except for the
 * coupon list, which falls back to an empty list. getCouponList, getGoodsDetail and confirmOrder
 * show a loading indicator and hide it in onRequestFinish. The other two run silently.
 */
package com.Lorlelix.module_mall.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.module_mall.ConfirmOrderResultModel
import com.Lorlelix.module_mall.GoodsDetailModel
import com.Lorlelix.module_mall.PreOrderInfoModel
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class ConfirmOrderViewModel : BaseViewModel() {

    //默认地址
    val defaultAddressLiveData = MutableLiveData<AddressInfoModel>()
    //商品详情
    val goodsDetailData = MutableLiveData<GoodsDetailModel>()
    //确认下单结果
    val confirmOrderResultData = MutableLiveData<ConfirmOrderResultModel>()
    //订单预览信息
    val preOrderInfoData = MutableLiveData<PreOrderInfoModel>()
    //优惠券列表
    val couponListData = MutableLiveData<List<CouponModel>>()

    /**
     * The coupon type is fixed to "1". A null payload becomes an empty list, so observers still
     * receive a value.
     */
    fun getCouponList() {
        val map = LinkedHashMap<String,String>()
        map["type"] = "1"
        showLoading()
        RetrofitHelper.create(Api.get().getCouponList(paramMap = map)).subscribe(object : EasyObserver<List<CouponModel>>(){
            override fun onResultSuccess(data: List<CouponModel>?, code: Int, msg: String?) {
                couponListData.value = data ?: arrayListOf()
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }

    /**
     * Only a non-null item is posted, so a failed or empty response leaves the previous goods
     * value in place.
     */
    fun getGoodsDetail(id: Int) {
        showLoading(true)
        RetrofitHelper.create(Api.get().getGoodsDetail(id)).subscribe(object : EasyObserver<GoodsDetailModel>(){
            override fun onResultSuccess(data: GoodsDetailModel?, code: Int, msg: String?) {
                data?.let {
                    goodsDetailData.value = it
                }
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }

    /**
     * No loading indicator is shown here. If the server returns no default address,
     * defaultAddressLiveData is never set and observers get no update.
     */
    fun getDefaultAddress() {
        RetrofitHelper.create(Api.get().getDefaultAddress()).subscribe(object : EasyObserver<AddressInfoModel>(){
            override fun onResultSuccess(data: AddressInfoModel?, code: Int, msg: String?) {
                data?.let {
                    defaultAddressLiveData.value = it
                }
            }
        })
    }

    /**
     * The caller-built map is sent unchanged. Nothing here adds or checks fields, so the caller
     * must supply every key the endpoint needs.
     */
    fun confirmOrder(map: MutableMap<String,Any>) {
        showLoading(true)
        RetrofitHelper.create(Api.get().confirmOrder(map)).subscribe(object : EasyObserver<ConfirmOrderResultModel>(){
            override fun onResultSuccess(data: ConfirmOrderResultModel?, code: Int, msg: String?) {
                data?.let {
                    confirmOrderResultData.value = it
                }
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }

    /**
     * Builds the preview request from the caller's address, goods list, payment and coupon.
     * buy_type is fixed to "alone", from is fixed to "goods" and groupon_id is sent empty. For
     * example, addressId 12 with couponId "" gives address_id=12 and coupons_id="" alongside the
     * fixed keys.
     */
    fun getPreOrderInfo(
        addressId: Int,
        goodsList: String,
        payment: String,
        couponId: String
    ) {
        // A linked map keeps the parameters in the order they are inserted.
        val map = linkedMapOf<String, Any>()
        map["address_id"] = addressId
        map["buy_type"] = "alone"
        map["coupons_id"] = couponId
        map["from"] = "goods"
        map["groupon_id"] = ""
        map["goods_list"] = goodsList
        map["payment"] = payment
        // Unlike the other loaders, this request runs without a loading indicator.
        RetrofitHelper.create(Api.get().getPreOrderInfo(paramMap = map)).subscribe(object : EasyObserver<PreOrderInfoModel>(){
            override fun onResultSuccess(data: PreOrderInfoModel?, code: Int, msg: String?) {
                data?.let {
                    preOrderInfoData.value = it
                }
            }
        })
    }
}
