/*
 * Loads coupon lists and redeems exchange codes through the Api, publishing results as LiveData.
 * getCouponList sends the type as the "type" parameter and posts the result to couponListData.
 * exchangeCDK shows loading, posts to exchangeResultData on success and hides loading in
 * onRequestFinish.
 */
package com.Lorlelix.module_mine.coupon

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.module_mine.model.ExchangeResultModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

import java.util.ArrayList

class CouponListViewModel:BaseViewModel() {
    val couponListData = MutableLiveData<List<CouponModel>>()
    val exchangeResultData = MutableLiveData<Boolean>()
    fun getCouponList(type :String){
        val params = mutableMapOf<String,String>()
        params["type"] = type
        RetrofitHelper.create(Api.get().getCouponList(params)).subscribe(object : EasyObserver<List<CouponModel>>(){
            override fun onResultSuccess(data: List<CouponModel>?, code: Int, msg: String?) {
                // A null body becomes an empty list, so the observing adapter clears its rows.
                couponListData.value = data ?: ArrayList()
            }
        })
    }

    fun exchangeCDK(cdk:String){//兑换优惠券
        showLoading()
        val params = mutableMapOf<String,String>()
        params["cdk"] = cdk
        RetrofitHelper.create(Api.get().exchangeCdk(params)).subscribe(object :EasyObserver<ExchangeResultModel>(){
            override fun onResultSuccess(data: ExchangeResultModel?, code: Int, msg: String?) {
                // Only true is ever posted; the container activity reacts by reloading its first
                // coupon tab.
                exchangeResultData.value = true
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }
}
