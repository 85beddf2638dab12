/*
 * Loads share info and sign-in records from Api through RetrofitHelper.create, and publishes the
 * results in shareInfoLiveData and signRecordLiveData. Each request calls showLoading first and
 * hides it in onRequestFinish, after the superclass handling, rather than in the success callback.
 */
package com.Lorlelix.module_mine

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.ShareInfoModel
import com.Lorlelix.model.SignRecordModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class MineViewModel : BaseViewModel() {

    var signRecordLiveData = MutableLiveData<List<SignRecordModel>>()

    var shareInfoLiveData = MutableLiveData<ShareInfoModel>()

    /**
     * 分享信息
     */
    fun getShareInfo() {
        showLoading()
        RetrofitHelper.create(Api.get().getShareUrl())
            .subscribe(object : EasyObserver<ShareInfoModel>() {
                override fun onResultSuccess(data: ShareInfoModel?, code: Int, msg: String?) {
                    // A null payload leaves shareInfoLiveData unchanged, so observers are not
                    // notified.
                    data?.let {
                        shareInfoLiveData.value = it
                    }
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

    /**
     * 签到记录
     */
    fun getSignRecord() {
        showLoading()
        RetrofitHelper.create(Api.get().getSignRecord())
            .subscribe(object : EasyObserver<List<SignRecordModel>>() {
                override fun onResultSuccess(data: List<SignRecordModel>?, code: Int, msg: String?) {
                    // A null payload is published as an empty list, so observers receive a
                    // non-null list on success.
                    signRecordLiveData.value = data ?: ArrayList()
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }


}
